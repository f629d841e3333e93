package com.renlenix.fulema.utils;

import java.text.DecimalFormat;

public class DistanceUtil {
    public static Float getKm(int m){
        float km = Float.valueOf(m)/1000;
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###.#");
        return Float.valueOf(decimalFormat.format(km));
    }
}
