/*
 * Holds two lists, huiyuan and rengong. Their element types have the same six String fields but
 * are distinct classes, so an entry of one cannot be passed where the other is expected. Fields
 * are set only by reflection-based binding.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class NetVIpModel {
    private List<HuiyuanBean> huiyuan;
    private List<RengongBean> rengong;

    public List<HuiyuanBean> getHuiyuan() {
        return huiyuan;
    }

    public List<RengongBean> getRengong() {
        return rengong;
    }

    public static class HuiyuanBean {
        private String id;
        private String img;
        private String info;
        /**
         * Current and original price are both Strings, so comparing them, for example to show a
         * difference, needs parsing first.
         */
        private String money;
        private String original_price;
        private String title;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Kept separate from HuiyuanBean despite identical fields, so changing one type does not
     * change the other.
     */
    public static class RengongBean {
        private String id;
        private String img;
        private String info;
        private String money;
        private String original_price;
        private String title;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getInfo() {
            return info;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getTitle() {
            return title;
        }
    }
}
