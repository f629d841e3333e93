// Stand-in for the JPush client's JPushInterface: no push service here, so the badge number and alias are kept as state.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static int badgeNumber;
    private static String alias;

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
