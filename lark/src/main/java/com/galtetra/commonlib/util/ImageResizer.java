package com.galtetra.commonlib.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads video thumbnails into image views off the main thread, no larger than the thumbnail
 * size. While work is paused (a grid being flung) loading waits.
 */
public class ImageResizer {

    private final int mImageSize;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Object mPauseWorkLock = new Object();
    private boolean mPauseWork;

    public ImageResizer(int imageSize) {
        mImageSize = imageSize;
    }

    public void setPauseWork(boolean pauseWork) {
        synchronized (mPauseWorkLock) {
            mPauseWork = pauseWork;
            if (!mPauseWork) {
                mPauseWorkLock.notifyAll();
            }
        }
    }

    public void loadImage(final String videoPath, final ImageView imageView) {
        imageView.setTag(videoPath);
        imageView.setImageBitmap(null);
        if (videoPath == null) {
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (mPauseWorkLock) {
                    while (mPauseWork) {
                        try {
                            mPauseWorkLock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
                if (thumb != null) {
                    thumb = ThumbnailUtils.extractThumbnail(thumb, mImageSize, mImageSize);
                }
                final Bitmap bitmap = thumb;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been reused for another video meanwhile.
                        if (bitmap != null && videoPath.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    public void close() {
        mExecutor.shutdownNow();
    }
}
