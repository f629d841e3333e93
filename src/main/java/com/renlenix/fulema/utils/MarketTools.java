package com.renlenix.fulema.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

/**
 * @description 启动手机厂商应用商店的工具类（华为、OPPO、VIVO、小米、360、魅族）
 */

public class MarketTools {

    /**
     * Brand keys are matched by substring: a device brand counts when it appears inside one of
     * these strings, so both "REDMI" and "XIAOMI" match the Xiaomi key.
     */
    public static class BRAND {
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String XIAOMI_BRAND = "REDMIXIAOMI";
        // 360手机商店的品牌定义为 “360”
        public static final String QH360_BRAND = "360";
        // 魅族
        public static final String MEIZU = "MEIZU";
        // 华为
        public static final String HUAWEI_BRAND = "HUAWEIHONOR";

    }

    /**
     * Store package names that getBrandName returns and that openMarket sets as the intent's
     * target package.
     */
    public static class PACKAGE_NAME {
        // 小米的商店包名
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String OPPO_PACKAGE_NAME = "com.heytap.market";
        // 360手机商店的包名
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        // 魅族手机商店的包名
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
    }

    private static final String schemaUrl = "market://details?id=";

    private static MarketTools tools;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    /**
     * 根据品牌启动相应的应用市场
     */
    public void startMarket(Context context) {
        // The boolean from the overload is dropped, so a caller of this form cannot tell whether a
        // store opened.
        startMarket(context, context.getPackageName());
    }

    public boolean startMarket(Context context, String packageName) {
        boolean result = false;
        try {
            String deviceBrand = this.getDeviceBrand();
            LogUtils.e("deviceBrand", deviceBrand);
            // Upper-casing makes the lookup case-insensitive against the upper-case BRAND keys,
            // e.g. "Honor" becomes "HONOR", which is found inside "HUAWEIHONOR".
            deviceBrand = deviceBrand.toUpperCase();
            // An empty brand has to stop here: every string contains "", so getBrandName would
            // otherwise pick the first (Huawei) store.
            if (TextUtils.isEmpty(deviceBrand)) {
                LogUtils.e("MarketTools", "没有读取到手机厂商~~");
                return false;
            }
            String brandPackage = getBrandName(deviceBrand);
            LogUtils.e("deviceBrand", brandPackage);
            // For a brand that matches no key, brandPackage is "" and is still passed on.
            result = startMarket(context, packageName, brandPackage);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            LogUtils.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return result;
    }

    /**
     * 启动应用商店中指定包名的APP
     *
     * @param marketPkg  应用市场的包名
     * @param appPkgName 需要跳转的APP包名
     */
    public boolean startMarket(Context context, String appPkgName, String marketPkg) {
        boolean result = false;
        try {
            result = openMarket(context, appPkgName, marketPkg);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            LogUtils.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return result;
    }

    /**
     * 启动应用商店中指定包名的APP
     *
     * @param marketPkg  应用市场的包名
     * @param appPkgName 需要跳转的APP包名
     */
    private boolean openMarket(Context context, String appPkgName, String marketPkg) {
        boolean result = false;
        try {
            Uri uri = Uri.parse(schemaUrl + appPkgName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Pinning the package means only that store may handle the link; if it is not
            // installed, startActivity throws ActivityNotFoundException, which is caught below.
            intent.setPackage(marketPkg);
            // The new-task flag lets this start an activity from a non-Activity context such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Reached only after startActivity returns without throwing.
            result = true;
        } catch (ActivityNotFoundException e) {
            LogUtils.e("MarketTools", "要跳转的应用市场不存在!");
            LogUtils.e("MarketTools", e.toString());
        } catch (Exception e) {
            LogUtils.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return result;
    }

    private boolean isCheckBaiduOrYYB(Context context, String packageName) {
        boolean result;
        result = isInstalled(packageName, context);
        return result;
    }

    /**
     * 该包名的应用是否安装在系统中
     *
     * @param packageName 需要判断的包名
     * @param context     上下文对象
     * @return true 安装 false 未安装
     */
    private boolean isInstalled(String packageName, Context context) {
        // An empty name returns false without asking the package manager.
        if ("".equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic info; a missing package raises NameNotFoundException,
            // which leaves packageInfo null so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return null != packageInfo;
    }

    /**
     * 根据品牌名返回应用市场的 包名
     */
    private String getBrandName(String brandName) {
        // The tests run in this order and the first hit wins, each checking key.contains(brand):
        // "OPPO" matches only the OPPO key, while an unknown brand such as "SAMSUNG" falls through
        // to "".
        if (BRAND.HUAWEI_BRAND.contains(brandName)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.contains(brandName)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.contains(brandName)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        }else if (BRAND.XIAOMI_BRAND.contains(brandName)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.contains(brandName)) {
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.MEIZU.contains(brandName)) {
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else {
            return "";
        }
    }

    /**
     * 获取手机品牌名
     */
    private String getDeviceBrand() {
        return Build.BRAND;
    }

}
