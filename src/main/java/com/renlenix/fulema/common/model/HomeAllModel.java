/*
 * Models a home page response with a pop-up URL and three lists: center images, on groups of
 * images and up groups of listed items. Center images and on images each carry a link whose
 * android block holds a url and a list of key/value ParamBean entries. Reading a target means
 * chaining getLink().getAndroid() and then reading getUrl and getParam. Check for null at each
 * level, since unset parts are null. The up groups hold ListBean items, each with an image, title,
 * price, id and service type.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class HomeAllModel {
    private List<CenterBean> center;
    private List<OnBean> on;
    private String pop_up_url;
    private List<UpBean> up;

    public List<CenterBean> getCenter() {
        return center;
    }

    public List<OnBean> getOn() {
        return on;
    }

    public String getPop_up_url() {
        return pop_up_url;
    }

    public List<UpBean> getUp() {
        return up;
    }

    public static class CenterBean {
        private String imgurl;
        /**
         * CenterBean and OnBean.ImgBean each declare their own LinkBean, AndroidBean and ParamBean
         * classes with the same fields. These are separate types, so a link object from one cannot
         * stand in for the other.
         */
        private LinkBean link;

        public String getImgurl() {
            return imgurl;
        }

        public LinkBean getLink() {
            return link;
        }

        public static class LinkBean {
            private AndroidBean android;

            public AndroidBean getAndroid() {
                return android;
            }

            public static class AndroidBean {
                /**
                 * param is a List rather than a map, so entry order is kept, duplicate keys are
                 * not merged and a lookup by key means scanning the list.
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

    public static class OnBean {
        private String desc;
        /**
         * Each on group pairs a name and desc with its own list of images, and each image carries
         * its own link.
         */
        private List<ImgBean> img;
        private String name;

        public String getDesc() {
            return desc;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public static class ImgBean {
            private String imgurl;
            private LinkBean link;

            public String getImgurl() {
                return imgurl;
            }

            public LinkBean getLink() {
                return link;
            }

            public static class LinkBean {
                private AndroidBean android;

                public AndroidBean getAndroid() {
                    return android;
                }

                public static class AndroidBean {
                    /**
                     * Works like the param list in CenterBean's link: entry order is kept and
                     * duplicate keys are allowed.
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

    public static class UpBean {
        private List<ListBean> list;
        private String name;
        /**
         * service_type appears on the group and on each ListBean, and nothing here keeps the two
         * equal.
         */
        private String service_type;

        public List<ListBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getService_type() {
            return service_type;
        }

        public static class ListBean {
            private String goods_img;
            private String service_type;
            /**
             * show_price is a String, so numeric use needs parsing.
             */
            private String show_price;
            private String title;
            private String id;

            public String getGoods_img() {
                return goods_img;
            }

            public String getService_type() {
                return service_type;
            }

            public String getShow_price() {
                return show_price;
            }

            public String getTitle() {
                return title;
            }

            public String getId() {
                return id;
            }
        }
    }
}
