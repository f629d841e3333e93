/*
 * Shared constants: the length used for list requests and a default key.
 */
package com.renlenix.fulema.base;

public interface Constans {

    //请求的长度
    int LIST_NUM = 10;

    String KEY = "KEY";//默认key

}
