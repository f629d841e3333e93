/*
 * Returns a URL unchanged if it contains "http" anywhere; otherwise it puts the fixed API base
 * address in front of it.
 */
package com.renlenix.fulema.utils;

public class HttpUrlUtils {
    public  static  String httUrl(String url){
        if (url.contains("http")){
            return url;
        }else {
            return "https://api.service.example/" + url;
        }
    }
}
