package com.renlenix.fulema.utils.file;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.renlenix.fulema.FlmApplication;

import java.io.File;

public class FileUtil {
    /**
     * Folder for downloaded update packages, ending in "/".
     */
    public static final String DIR_DOWN = Environment.getExternalStorageDirectory().getPath() + "/fulema/download/";

    /**
     * A Uri other apps may open: through FlmFileProvider from Android 7, a file Uri before.
     */
    public static Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(FlmApplication.getContext(), FlmApplication.getContext().getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
