/*
 * Three read-only Strings plus a nested TagBean type that pairs a name with a number string.
 */
package com.renlenix.fulema.common.model;

public class RunnerModel {
    private String day;
    private String name;
    private String service_times;

    public String getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public String getService_times() {
        return service_times;
    }

    public static class TagBean {
        private String name;
        /**
         * The number is held as text, so parse it before sorting or summing.
         */
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
