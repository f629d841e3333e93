/*
 * Writes a bitmap as a PNG to a fixed file in the root of external storage, asks the media scanner
 * to index it, shows a toast and returns the path. Both methods run the same steps and differ only
 * in the file name, so each call overwrites the file from the previous call.
 */
package com.renlenix.fulema.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.renlenix.fulema.FlmApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapUtils {

    public static String saveBitmap(Bitmap bmp) {
        try {
            String saveFile = Environment.getExternalStorageDirectory().getPath() + "/" + "样例公众号" + ".png";
            File f = new File(saveFile);
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Uri uri = Uri.fromFile(f);
            // The scan broadcast makes the new file show up in gallery apps.
            FlmApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            Toast.makeText(FlmApplication.getContext(),"二维码保存成功",Toast.LENGTH_SHORT).show();
            return saveFile;
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string tells the caller that the write failed; no toast is shown.
            return "";
        }
    }

    public static String contactBitmap(Bitmap bitmap) {
        try {
            // Same steps as saveBitmap, with a different fixed file name.
            String saveFile = Environment.getExternalStorageDirectory().getPath() + "/" + "样例公司" + ".png";
            File f = new File(saveFile);
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Uri uri = Uri.fromFile(f);
            FlmApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
            Toast.makeText(FlmApplication.getContext(),"二维码保存成功",Toast.LENGTH_SHORT).show();
            return saveFile;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
