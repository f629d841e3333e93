/*
 * Converts strings to and from Base64 over UTF-8 bytes with NO_WRAP, so the encoded text has no
 * line breaks; both methods return an empty string for null input or when the charset is
 * unsupported.
 */
package com.renlenix.fulema.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class Base64Utils {

    public static String getBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                // For example, "abc" encodes to "YWJj".
                result = new String(Base64.encode(str.getBytes("utf-8"),
                        Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getFromBase64(String str) {
        String result = "";
        if (str != null) {
            try {
                result = new String(Base64.decode(str, Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
