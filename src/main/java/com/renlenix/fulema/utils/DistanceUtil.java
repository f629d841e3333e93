/*
 * Converts metres to kilometres with one decimal by formatting in Locale.US and parsing the text
 * back: 1260 gives 1.26, then "1.3", then 1.3.
 */
package com.renlenix.fulema.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DistanceUtil {
    public static Float getKm(int m){
        float km = Float.valueOf(m)/1000;
        DecimalFormat decimalFormat = new DecimalFormat("#########.#", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(decimalFormat.format(km));
    }
}
