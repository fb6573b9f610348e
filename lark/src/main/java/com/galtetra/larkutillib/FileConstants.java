package com.galtetra.larkutillib;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage.
 */
public class FileConstants {

    public static final String APP_DIR = "lark";
    public static final String IMAGE_DIR = "images";

    /** The folder that saved and cached pictures go to. */
    public static String getImageSaveFilePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_DIR
                + File.separator + IMAGE_DIR;
    }
}
