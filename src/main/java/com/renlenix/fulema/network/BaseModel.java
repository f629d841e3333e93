package com.renlenix.fulema.network;

/**
 * The JSON envelope of every answer: {"code": .., "msg": "..", "data": ..}.
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
