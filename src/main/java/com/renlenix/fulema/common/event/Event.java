package com.renlenix.fulema.common.event;

/**
 * An EventBus message: a code saying what happened, and optional data.
 */
public class Event {
    private final int code;
    private final Object data;

    public Event(int code) {
        this(code, null);
    }

    public Event(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
