package com.renlenix.fulema.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.renlenix.fulema.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to a WeChat chat through the OpenSDK, under the app id flm_wx_appid.
 */
public class ShareUtils {
    /**
     * Original id of the app's mini program; a placeholder like flm_wx_appid.
     */
    private static final String XCX_ID = "gh_000000000000";

    /**
     * Shares a mini-program card: title, the downloaded picture as cover, and url as the page
     * path (also the web fallback).
     */
    public static void initXcx(Activity activity, String title, Bitmap bitmap, String url) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = url;
        mini.userName = XCX_ID;
        mini.path = url;
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        if (bitmap != null) {
            msg.thumbData = ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, 500, 400), Bitmap.CompressFormat.JPEG, 80);
        }
        send(activity, msg, "miniProgram");
    }

    /**
     * Shares a picture.
     */
    public static void shareImg(Activity activity, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = ImageUtils.bitmap2Bytes(ImageUtils.scale(bitmap, 150, 150), Bitmap.CompressFormat.JPEG, 80);
        send(activity, msg, "img");
    }

    private static void send(Activity activity, WXMediaMessage msg, String type) {
        String appId = activity.getString(R.string.flm_wx_appid);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast("请先安装微信");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
