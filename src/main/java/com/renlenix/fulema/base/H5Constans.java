/*
 * Fixed web addresses and the display titles for agreement, refund, purchase, help and
 * feature-introduction pages.
 */
package com.renlenix.fulema.base;

public interface H5Constans {

    /**
     * Base host, kept apart from the two agreement addresses, which point at another host.
     */
    String BASE_H5_URL = "http://h5.webhost.example";

    //用户隐私协议
    String PRIVACY = "https://api.backend.example/index/index/PrivacyPolicy";
    String PRIVACY_NAME = "用户隐私协议";

    //平台服务协议
    String USERAGREEMENT = "https://api.backend.example/index/index/UserAgreement";
    String SERVICE_NAME = "平台服务协议";

    //状态
    String ORDERSAY_NAME = "退款说明";
    String ORDERREFUND_NAME = "退款协议";
    String BUYNOTES_NAME = "购买协议";

    //功能介绍
    String FUNCTION_INTRODUCTION = "功能介绍";

    //常见问题
    String FAQ = "常见问题";
}
