package com.belvabex.sport.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Has the system media scanner add one saved file (an image saved to the pictures folder), so the
 * gallery shows it.
 */
public class MediaScanner {
    private final Context mContext;
    private final String mPath;

    public MediaScanner(Context context, String path) {
        mContext = context;
        mPath = path;
    }

    public void scan() {
        MediaScannerConnection.scanFile(mContext, new String[]{mPath}, null, null);
    }
}
