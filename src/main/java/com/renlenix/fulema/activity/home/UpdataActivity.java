/*
 * Installs a previously downloaded APK and then closes itself. onCreate reads a VersionModel from
 * the "download" extra and a file name from the "curData" extra, then calls setInstallPermission.
 * On API 26 and later without install permission, a non-cancelable dialog sends the user to this
 * app's unknown-sources settings, and onActivityResult installs and finishes when they return.
 * Otherwise installApk runs at once, followed by finish. installApk reads both fields, so onCreate
 * must set them first.
 */
package com.renlenix.fulema.activity.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import butterknife.ButterKnife;

import com.renlenix.fulema.R;
import com.renlenix.fulema.base.AbsActivity;
import com.renlenix.fulema.common.model.VersionModel;
import com.renlenix.fulema.utils.ToastUtil;
import com.renlenix.fulema.utils.file.FileUtil;
import com.renlenix.fulema.utils.sputils.SPUtil1;

import java.io.File;

public class UpdataActivity extends AbsActivity {

    private VersionModel data;
    private String curData;

    @Override
    protected boolean isNeedTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata);
        ButterKnife.bind(this);

        data = (VersionModel) getIntent().getSerializableExtra("download");
        curData = getIntent().getStringExtra("curData");

        setInstallPermission();
    }

    /**
     * Android 8.0 检查是否有安装权限 获取安装权限
     */
    public void setInstallPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                showAlert(this, "安装权限", "需要打开允许来自此来源，请去设置中开启此权限", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= 26)
                            toInstallPermissionSettingIntent();
                    }
                });
            } else {
                installApk();
                finish();
            }
        } else {
            installApk();
            finish();
        }
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, so it closes only through
     * okListener.
     */
    public static void showAlert(Context ctx, String title, String msg, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", okListener);
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.logo);
        builder.create().show();
    }

    /**
     * 跳转到设置 - 允许安装未知来源 - 页面
     */
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // onActivityResult matches 1004 without checking the result code, so an install is
        // attempted even if the user left the setting off.
        startActivityForResult(intent, 1004);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1004) {
            installApk();//安装
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes need_updata=false before any check, so the flag is cleared even when the method
     * returns early for lack of permission.
     */
    private void installApk() {
        //先设置不需要更新
        SPUtil1.put("need_updata", false);
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        Intent newIntent = new Intent();
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.setAction(Intent.ACTION_VIEW);
        // The extension comes from the download URL, not the local file. For example, a URL ending
        // in .apk gives "apk", which is then looked up in MimeTypeMap.
        String mimeType = myMime.getMimeTypeFromExtension(myMime.getFileExtensionFromUrl(data.getUrl()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                ToastUtil.showToast("需要打开允许来自此来源，请去设置中开启此权限");
                return;
            } else {
                // setFlags replaces all flags, so on API 24 and later the FLAG_ACTIVITY_NEW_TASK
                // added above is not kept and only the read-URI grant is set.
                newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Opens FileUtil.DIR_DOWN + curData + ".apk", so curData must be the bare name the
        // download was saved under.
        newIntent.setDataAndType(FileUtil.getFileUri(new File(FileUtil.DIR_DOWN + curData + ".apk")), mimeType);
        startActivity(newIntent);
    }

}
