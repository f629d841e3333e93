/*
 * Holds three lists of cost entries, night, starting and weight. Night and weight entries pair a
 * String cost with int min and max bounds.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FreeConfigModel {
    private List<NightBean> night;
    private List<StartingBean> starting;
    private List<WeightBean> weight;

    public List<NightBean> getNight() {
        return night;
    }

    public List<StartingBean> getStarting() {
        return starting;
    }

    public List<WeightBean> getWeight() {
        return weight;
    }

    public static class NightBean {
        private String cost;
        /**
         * Nothing here checks that min is below max or that entries do not overlap. Choosing the
         * entry for a value is left to callers, and unset bounds read 0.
         */
        private int max;
        private int min;

        public String getCost() {
            return cost;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }

    public static class StartingBean {
        private String cost;

        public String getCost() {
            return cost;
        }
    }

    public static class WeightBean {
        private String cost;
        private int max;
        private int min;

        public String getCost() {
            return cost;
        }

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }
}
