/*
 * An IntentService that downloads an update APK described by a VersionModel, keeps a progress
 * notification current, and then starts installation. onHandleIntent builds the notification and
 * calls download, whose listener updates the notification and posts progress on EventBus, while
 * its observer calls installApk once a result arrives. The file name comes from the current time
 * stored in curData. Both download and installApk must read that same curData value to refer to
 * the same file.
 */
package com.renlenix.fulema.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;

import com.renlenix.fulema.R;
import com.renlenix.fulema.activity.home.UpdataActivity;
import com.renlenix.fulema.common.event.EventFactory;
import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.network.DownloadManager;
import com.renlenix.fulema.network.ListenerInterface;
import com.renlenix.fulema.utils.LogUtil;
import com.renlenix.fulema.utils.TimeUtil;
import com.renlenix.fulema.utils.file.FileUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;
import com.renlenix.fulema.utils.widget.dialog.ProgressUtil;

import io.reactivex.observers.DefaultObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadService extends IntentService {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * One fixed notification id, so each notify replaces the same notification and each cancel
     * removes it.
     */
    private final int DOWNLOAD_ID = 100;

    public DownLoadService() {
        super("DownLoadService");
    }

    private VersionModel data;
    private int eventCode;
    /**
     * Base name of the saved APK, overwritten with the current time at the start of every
     * onHandleIntent before download and installApk read it.
     */
    private String curData="1010110";

    @Override
    protected void onHandleIntent(Intent intent) {

        curData=String.valueOf(TimeUtil.getCurrentLong());
        data = (VersionModel) intent.getSerializableExtra("download");
        LogUtil.e("开始下载"+data.getUrl());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Starts as a determinate bar at 0 of 100; ongoing keeps it showing until one of the
        // cancel calls removes it.
        notificationBuilder = new NotificationCompat.Builder(this).setShowWhen(false)
                .setSmallIcon(R.mipmap.logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                .setTicker("服了吗正在更新...").setContentTitle("服了吗")
                .setContentText("正在下载 服了吗  0%").setOngoing(true).setAutoCancel(true).setProgress(100, 0, false);

        notificationManager.notify(DOWNLOAD_ID, notificationBuilder.build());

        download();

    }


    private void download() {
        ListenerInterface.DownloadProgressListener downloadProgressListener = new ListenerInterface.DownloadProgressListener() {

            @Override
            public void onDownloadProgress(long currentBytesCount, long totalBytesCount, boolean done) {
                int currentPercent = (int) (currentBytesCount * 100 / totalBytesCount);
                // The bar is redrawn only on multiples of 4 percent to limit notification updates:
                // 3 of 4 MB gives 75 and is skipped, while 76 is shown; 100 also passes, so the
                // full bar is posted just before the next check cancels it.
                if (currentPercent <= 100 && currentPercent % 4 == 0) {
                    notificationBuilder.setProgress(100, currentPercent, false);
                    notificationBuilder.setContentText("正在下载 服了吗  " + currentPercent + "%");
                    notificationManager.notify(DOWNLOAD_ID, notificationBuilder.build());
                }
                if (currentPercent == 100) {
                    notificationManager.cancel(DOWNLOAD_ID);
                }
                // Posted on every callback, not only on multiples of 4, carrying event code 115
                // and the current percentage.
                EventBus.getDefault().post(new EventFactory.UpdataEvent<>(115, Integer.valueOf(currentPercent)));
            }
        };

        // Saves into FileUtil.DIR_DOWN as curData plus ".apk", the same path that installApk
        // rebuilds below.
        DownloadManager.getInstance().setDownloadListener(downloadProgressListener).download(data.getUrl(), FileUtil.DIR_DOWN, curData + ".apk",
                new DefaultObserver() {
                    @Override
                    public void onNext(Object o) {
                        installApk();

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("下载失败" + e);
                        // Failure and completion both dismiss the progress dialog and drop the
                        // notification.
                        ProgressUtil.dismissProgress();
                        notificationManager.cancel(DOWNLOAD_ID);

                    }

                    @Override
                    public void onComplete() {

                        ProgressUtil.dismissProgress();
                        notificationManager.cancel(DOWNLOAD_ID);
                    }
                });
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removes the notification when the app's task is removed, so it does not stay behind.
        notificationManager.cancel(DOWNLOAD_ID);
    }

    private void installApk() {
        // Clears the need_updata flag as soon as the downloaded file is handed on.
        SPUtil1.put("need_updata", false);

        // The MIME type is looked up from the extension of the download URL, such as .apk.
        String type = android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(data.getUrl()));
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // From Android 8 on, installing is left to UpdataActivity, which receives the model and
        // the curData name to locate the file; the method returns before the view intent built
        // above is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent inten = new Intent(this, UpdataActivity.class);
            inten.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            inten.putExtra("download", data);
            inten.putExtra("curData", curData);
            startActivity(inten);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//在Android7.0上
            // From Android 7 on, the app that receives the view intent is granted read access to
            // the URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(FileUtil.getFileUri(new File(FileUtil.DIR_DOWN + curData + ".apk")), type);
        startActivity(intent);
    }

}
