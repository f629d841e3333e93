/*
 * Holds one day as three display strings (month-day, year-month-day and weekday) that are set
 * independently, so nothing keeps them describing the same day, plus a toString that prints all
 * three.
 */
package com.renlenix.fulema.common.model;

public class WeekModel {

    private String month_day;    //几月几号
    private String year_month_day; //年-月-日
    private String week;         //星期几

    public String getMonth_day() {
        return month_day;
    }

    public void setMonth_day(String month_day) {
        this.month_day = month_day;
    }

    public String getYear_month_day() {
        return year_month_day;
    }

    public void setYear_month_day(String year_month_day) {
        this.year_month_day = year_month_day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * With month_day m, year_month_day y and week w it returns WeekModel{month_day='m',
     * year_month_day='y', week='w'}; an unset field prints as null inside its quotes.
     */
    @Override
    public String toString() {
        return "WeekModel{" +
                "month_day='" + month_day + '\'' +
                ", year_month_day='" + year_month_day + '\'' +
                ", week='" + week + '\'' +
                '}';
    }
}
