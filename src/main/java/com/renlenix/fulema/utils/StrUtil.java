package com.renlenix.fulema.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StrUtil {

    /**
     * Two decimals, rounded half up: 3 gives "3.00", 2.345 gives "2.35".
     */
    public static String toDoubleFloat(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * One decimal, rounded half up: 4.66 gives "4.7".
     */
    public static String toSingleFloat(double d) {
        return BigDecimal.valueOf(d).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Drops trailing zeros: 3.0 gives "3", 2.50 gives "2.5".
     */
    public static String avoid0(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /**
     * An 11-digit mainland mobile number starting 13 to 19.
     */
    public static boolean isMobileNo(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * At least 6 characters, letters and digits only, with both a letter and a digit.
     */
    public static boolean isPassWord(String s) {
        return s != null && s.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,}");
    }
}
