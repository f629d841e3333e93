/*
 * Models a product detail response: a DetailBean for the item, a slide image URL list, comments
 * with their own image lists, a comment count and a list of HotGoodsBean items. Prices, sale
 * counts and comment_num are Strings, while act_id and advance_times are ints that read 0 when
 * unset. DetailBean's setter for godos_txt is the only setter, and every other field is only read
 * through getters.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FlowerDetailModel {
    private List<CommentListBean> comment_list;
    /**
     * comment_num is a String kept apart from comment_list, and nothing here makes its value equal
     * the list size.
     */
    private String comment_num;
    private DetailBean detail;
    private List<HotGoodsBean> hot_goods;
    private List<String> slide_img;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getComment_num() {
        return comment_num;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public List<HotGoodsBean> getHot_goods() {
        return hot_goods;
    }

    public List<String> getSlide_img() {
        return slide_img;
    }

    public static class CommentListBean {
        private String content;
        private String create_time;
        private String headimgurl;
        /**
         * Each comment holds its own image URL list, which is null when unset.
         */
        private List<String> img;
        private String nickname;
        /**
         * star is a String, so numeric use must parse it.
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
        private int act_id;
        private int advance_times;
        private String description;
        /**
         * godos_txt is used as it stands, and setGodos_txt is the only setter in the model, so
         * this text can be replaced after the object is built.
         */
        private String godos_txt;
        private String goods_img;
        /**
         * goods_price and goods_price_max are separate Strings, so comparing them requires
         * parsing, and nothing here checks their order.
         */
        private String goods_price;
        private String goods_price_max;
        private String goods_rule;
        private String goods_sale_num;
        private String title;

        public int getAct_id() {
            return act_id;
        }

        public int getAdvance_times() {
            return advance_times;
        }

        public String getDescription() {
            return description;
        }

        public String getGodos_txt() {
            return godos_txt;
        }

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

        public String getGoods_rule() {
            return goods_rule;
        }

        public String getGoods_sale_num() {
            return goods_sale_num;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class HotGoodsBean {
        private String goods_img;
        private String goods_price;
        private String id;
        private String title;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
