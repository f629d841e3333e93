/*
 * Read-only holder for evaluation entries nested three levels deep: the outer object wraps a
 * CommentListBean, which wraps a list of DataBean entries, and each entry may carry one
 * GoodsInfoBean. Nothing in these classes assigns a field, so values arrive only through
 * reflection-based binding. Until then every getter returns its default of null or 0.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class MyEvaluateModel {
    /**
     * May be null when absent, so callers must check it before reaching getData().
     */
    private CommentListBean comment_list;

    public CommentListBean getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String content;
            /**
             * Stored as a raw long; an unset value reads 0.
             */
            private long create_time;
            private GoodsInfoBean goods_info;
            private String headimgurl;
            /**
             * Image entries are kept as plain Strings, and the list itself can be null.
             */
            private List<String> img;
            private String nickname;

            public String getContent() {
                return content;
            }

            public long getCreate_time() {
                return create_time;
            }

            public GoodsInfoBean getGoods_info() {
                return goods_info;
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

            public static class GoodsInfoBean {
                private String description;
                private String goods_img;
                /**
                 * The price is kept as text, so it must be parsed before any arithmetic.
                 */
                private String goods_price;
                private String title;

                public String getDescription() {
                    return description;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
