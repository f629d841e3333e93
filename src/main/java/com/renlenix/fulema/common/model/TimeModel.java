/*
 * Holds one day string and its list of HourBean slots, each with begin and end strings. getHour
 * returns the stored list itself, which may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class TimeModel {
    private String day;
    private List<HourBean> hour;

    public String getDay() {
        return day;
    }

    public List<HourBean> getHour() {
        return hour;
    }

    public static class HourBean {
        private String begin;
        private String end;

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }
    }
}
