/*
 * Builds the app's image folder path under the default cache location.
 */
package com.belvabex.common;

import android.content.Context;
import android.text.TextUtils;

import com.belvabex.common.utils.SDCardUtil;

import java.io.File;

/**
 * <p>Note:App内部存放文件夹名称</p>
 */
public class FileConstants {

    public static final String IMG_DIR = "imgs";

    public static final String getImageDirPath(Context context) {
        String path = SDCardUtil.getDefaultCachePath(context);
        if (TextUtils.isEmpty(path)) {
            return "";
        } else {
            // With a cache path of "/c" this returns "/c/imgs/", ending in a separator so callers
            // can append a file name.
            return path + File.separator + IMG_DIR + File.separator;
        }
    }

}
