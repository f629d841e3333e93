/*
 * Holds two lists: goods types, each with an image and a name, and entries with content text and a
 * nested web_link. Reaching a link takes getWeb_link, then getAndroid, then getUrl or getParam.
 * With no setter or constructor, any of those steps can return null when the data lacks that part.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class LIndexModel {
    private List<GoodsTypeDTO> goods_type;
    private List<WisdomLaundryCenterDTO> wisdom_laundry_center;

    public List<GoodsTypeDTO> getGoods_type() {
        return goods_type;
    }

    public List<WisdomLaundryCenterDTO> getWisdom_laundry_center() {
        return wisdom_laundry_center;
    }

    public static class GoodsTypeDTO {
        private String type_img;
        private String type_name;

        public String getType_img() {
            return type_img;
        }

        public String getType_name() {
            return type_name;
        }
    }

    public static class WisdomLaundryCenterDTO {
        private String content;
        private WebLinkBean web_link;

        public String getContent() {
            return content;
        }

        public WebLinkBean getWeb_link() {
            return web_link;
        }

        /**
         * Only an android branch is modeled.
         */
        public static class WebLinkBean {
            private AndroidBean android;

            public AndroidBean getAndroid() {
                return android;
            }

            public static class AndroidBean {
                /**
                 * Key/value pairs are kept as a list, not a map, so duplicate keys can appear and
                 * finding a key means scanning in order.
                 */
                private List<ParamBean> param;
                private String url;

                public List<ParamBean> getParam() {
                    return param;
                }

                public String getUrl() {
                    return url;
                }

                public static class ParamBean {
                    private String key;
                    private String value;

                    public String getKey() {
                        return key;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
