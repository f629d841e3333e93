/*
 * StartBuilder launches the camera or the picker with the type as request code. cameraFile is
 * shared between Start and FactoryFinish to record where the camera writes, so FactoryFinish must
 * run on the same PhotoFactory that started the camera. An album result is turned from its Uri
 * into a file through UriUtils.
 */
package com.renlenix.fulema.utils.photo;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;
import com.renlenix.fulema.utils.file.FileUtil;

import java.io.File;

/**
 * Takes a photo (start type 101) or picks one from the album (102) for the activity; the
 * activity hands its onActivityResult to FactoryFinish to get the picture's path.
 */
public class PhotoFactory {
    private static final int TYPE_CAMERA = 101;
    private static final int TYPE_ALBUM = 102;
    private final Activity activity;
    private File cameraFile;

    public PhotoFactory(Activity activity) {
        this.activity = activity;
    }

    public StartBuilder FactoryStart() {
        return new StartBuilder();
    }

    public FinishBuilder FactoryFinish(int requestCode, int resultCode, Intent data) {
        // path stays null for a cancelled result, an unknown request code, a camera result before
        // any Start, or an album Uri that cannot be mapped to a file.
        String path = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_CAMERA && cameraFile != null) {
                path = cameraFile.getPath();
            } else if (requestCode == TYPE_ALBUM && data != null && data.getData() != null) {
                File file = UriUtils.uri2File(data.getData());
                path = file == null ? null : file.getPath();
            }
        }
        return new FinishBuilder(path);
    }

    public class StartBuilder {
        /**
         * Stays 0 unless set; any value but 101 opens the album picker, and FactoryFinish reads a
         * path only for 101 or 102.
         */
        private int type;

        public StartBuilder SetStartType(int type) {
            this.type = type;
            return this;
        }

        public void Start() {
            Intent intent;
            if (type == TYPE_CAMERA) {
                // A timestamped name in the external cache gives each shot its own file, which the
                // camera app writes through the Uri from FileUtil and the write grant.
                cameraFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getFileUri(cameraFile))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_PICK)
                        .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            }
            activity.startActivityForResult(intent, type);
        }
    }

    public static class FinishBuilder {
        private final String path;

        FinishBuilder(String path) {
            this.path = path;
        }

        /**
         * The picture's file path, or null when the result is no picture.
         */
        public String getPath() {
            return path;
        }
    }
}
