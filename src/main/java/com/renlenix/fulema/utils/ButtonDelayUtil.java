package com.renlenix.fulema.utils;

public class ButtonDelayUtil {
    private static final int DELAY = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted click, so the click may go
     * on; a quicker second click gives false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
