package com.lorvevik.yhy.common;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders on external storage, each ending with a separator.
 */
public class DirConstants {
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory().getPath() + File.separator + "yhy" + File.separator;
    public static final String DIR_LOGS = DIR_ROOT + "logs" + File.separator;
    public static final String DIR_PFX = DIR_ROOT + "pfx" + File.separator;
}
