package com.renlenix.fulema.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {
    public static String LOGTAG = "CD_LOG";

    private static boolean LOGSWITCH = true;
    public static void init(){
        if (LOGSWITCH) {
            FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
                    .methodCount(2)         // (Optional) How many method line to show. Default 2
                    .methodOffset(0)        // (Optional) Hides internal method calls up to offset. Default 5
                    .tag(LOGTAG)   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                    .build();
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        }else {
            Logger.addLogAdapter(new AndroidLogAdapter() {
                @Override
                public boolean isLoggable(int priority, String tag) {
                    return false;
                }
            });
        }
    }

    public static void e(String log){
        Logger.e(log);
    }

    public static void i(String log){
        Logger.i(log);
    }

    public static void e(String tag,String log){
        Logger.t(tag).e(log);
    }

    public static void d(Object log){
        Logger.d(log);
    }

    public static void d(String tag,String log){
        Logger.t(tag).d(log);
    }

    public static void json(String log){
        Logger.json(log);
    }

}
