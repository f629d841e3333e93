/*
 * Models a listing page response as six lists: adverts, give_who tags, goods types, hot goods,
 * keyword strings and korean_goods items. HotGoodsBean and KoreanGoodsBean each hold only an image
 * string. Every getter returns the stored list or value itself.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class FlowerModel {
    private List<AdvertBean> advert;
    private List<GiveWhoBean> give_who;
    private List<GoodsTypeBean> goods_type;
    private List<HotGoodsBean> hot_goods;
    /**
     * keyword is a plain list of Strings with no nested type.
     */
    private List<String> keyword;
    private List<KoreanGoodsBean> korean_goods;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public List<GiveWhoBean> getGive_who() {
        return give_who;
    }

    public List<GoodsTypeBean> getGoods_type() {
        return goods_type;
    }

    public List<HotGoodsBean> getHot_goods() {
        return hot_goods;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public List<KoreanGoodsBean> getKorean_goods() {
        return korean_goods;
    }

    public static class AdvertBean {
        private String content;
        private WebLinkBean web_link;

        public String getContent() {
            return content;
        }

        public WebLinkBean getWeb_link() {
            return web_link;
        }

        public static class WebLinkBean {
            /**
             * android reuses the AndroidBean type nested in AdvertModel.WebLinkBean instead of
             * declaring its own, so changes to that type also change what this field holds.
             */
            private AdvertModel.WebLinkBean.AndroidBean android;

            public AdvertModel.WebLinkBean.AndroidBean getAndroid() {
                return android;
            }
        }
    }

    public static class GiveWhoBean {
        private String id;
        private String tag_desc;
        private String tag_name;

        public String getId() {
            return id;
        }

        public String getTag_desc() {
            return tag_desc;
        }

        public String getTag_name() {
            return tag_name;
        }
    }

    public static class GoodsTypeBean {
        private String id;
        private String type_img;
        private String type_name;

        public String getId() {
            return id;
        }

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }
    }

    /**
     * Shares its name with FlowerDetailModel.HotGoodsBean but holds only goods_img, so the two
     * types cannot be swapped.
     */
    public static class HotGoodsBean {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }

    public static class KoreanGoodsBean {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }
}
