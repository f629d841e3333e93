/*
 * Detail data for one cake: an int activity id, comments with their count, tag and slide image
 * lists, a detail bean, a list of attribute options and a tableware fee string. Each attribute
 * option carries its own prices, activity names and stock, separate from the base prices in the
 * detail bean.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CakeDetailModel {
    /**
     * Reads 0 when never assigned, which a caller cannot tell apart from an id of 0.
     */
    private int activity_id;
    private List<CommentListBean> comment_list;
    /**
     * A separate string, not derived from comment_list, so it need not match that list's size.
     */
    private String comment_num;
    private List<String> desc_tag;
    private DetailBean detail;
    private List<GoodsAttrBean> goods_attr;
    private List<String> slide_img;
    private String tableware_money;

    public int getActivity_id() {
        return activity_id;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getComment_num() {
        return comment_num;
    }

    public List<String> getDesc_tag() {
        return desc_tag;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public List<String> getSlide_img() {
        return slide_img;
    }

    public String getTableware_money() {
        return tableware_money;
    }

    public static class CommentListBean {
        private String content;
        private String create_time;
        private String headimgurl;
        private List<String> img;
        private String nickname;
        /**
         * A string, so a rating widget needs it parsed, and parsing a null or empty star throws.
         */
        private String star;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public List<String> getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getStar() {
            return star;
        }
    }

    public static class DetailBean {
        private int advance_times;
        private String description;
        private String godos_txt;
        private String goods_img;
        private String goods_price;
        /**
         * Both prices are strings, so checking whether min and max differ needs parsing: "12" and
         * "12.00" are equal amounts but unequal strings.
         */
        private String goods_price_max;
        private String goods_sale_num;
        /**
         * is_eatin and advance_times are ints that read 0 when never assigned.
         */
        private int is_eatin;
        private String title;

        public int getAdvance_times() {
            return advance_times;
        }

        public String getDescription() {
            return description;
        }

        public String getGodos_txt() {
            return godos_txt;
        }

        /**
         * The only setter in this model, so godos_txt can be replaced in place on a shared
         * instance.
         */
        public void setGodos_txt(String godos_txt) {
            this.godos_txt = godos_txt;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_max() {
            return goods_price_max;
        }

        public String getGoods_sale_num() {
            return goods_sale_num;
        }

        public int getIs_eatin() {
            return is_eatin;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One entry of goods_attr, holding its own name, money, packing fee, activity fields and stock
     * count, all strings except act_type and stock_num.
     */
    public static class GoodsAttrBean {
        private String act_name1;
        private String act_name2;
        private String act_price;
        private int act_type;
        private String attr_money;
        private String attr_name;
        private String goods_id;
        private String id;
        private String pack_money;
        /**
         * Reads 0 when never assigned, so a missing value and an empty stock look the same.
         */
        private int stock_num;

        public String getAct_name1() {
            return act_name1;
        }

        public String getAct_name2() {
            return act_name2;
        }

        public String getAct_price() {
            return act_price;
        }

        public int getAct_type() {
            return act_type;
        }

        public String getAttr_money() {
            return attr_money;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        public String getPack_money() {
            return pack_money;
        }

        public int getStock_num() {
            return stock_num;
        }
    }
}
