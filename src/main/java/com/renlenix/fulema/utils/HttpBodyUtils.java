/*
 * Builds OkHttp request bodies: a multipart image part from a File, and JSON bodies from a Map or
 * a raw String, all typed application/json except the image part. Maps are serialized with Gson,
 * except in the keyed variants, which wrap the map under one key using org.json.
 */
package com.renlenix.fulema.utils;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpBodyUtils {
    public static MultipartBody.Part prepareImagePart(String name, File file) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), reqFile);
    }


    public static RequestBody getBodyRequest(Map<String, Object> map) {
        return getBodyRequestBase("application/json", map);
    }

    public static RequestBody getBodyRequestJson(String key, Map<String, Object> map) {
        return getBodyRequestBaseJson("application/json", key, map);
    }

    public static RequestBody getBodyRequestBase(String base, Map<String, Object> map) {
        return RequestBody.create(MediaType.parse(base), getBodyJson(map));
    }

    public static RequestBody getBodyRequestBaseJson(String base, String key, Map<String, Object> map) {
        return RequestBody.create(MediaType.parse(base), getBodyJson1(key, map));
    }

    public static RequestBody getBodyRequest(String Str) {
        return RequestBody.create(MediaType.parse("application/json"), Str);
    }

    private static String getBodyJson(Map<String, Object> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Gives the same Gson text as getBodyJson, but returns it as a public String instead of
     * wrapping it in a body.
     */
    public static String getBodyJsonpw(Map<String, Object> map) {
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Example: key "data" with map {a=1} gives {"data":{"a":1}}; if put throws, the empty object
     * {} is returned instead.
     */
    private static String getBodyJson1(String key, Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, new JSONObject(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
