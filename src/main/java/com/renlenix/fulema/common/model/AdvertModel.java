/*
 * Ad payload: a content string plus a nested web link whose android part gives a url and a list of
 * key/value parameters; content is the only field with a setter.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class AdvertModel {
    private String content;
    private WebLinkBean web_link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public WebLinkBean getWeb_link() {
        return web_link;
    }

    public static class WebLinkBean {
        private AndroidBean android;

        public AndroidBean getAndroid() {
            return android;
        }

        public static class AndroidBean {
            /**
             * A list rather than a map, so entries keep their order and a repeated key is not
             * merged.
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
