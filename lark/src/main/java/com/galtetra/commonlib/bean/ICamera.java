/*
 * Defines camera operations for open, preview, focus, flash, capture and release, plus callbacks
 * for captured JPEG data, focus results and the chosen preview size. The expected order is open,
 * setPreviewDisplay, startPreview and then focus or capture, ending with release.
 */
package com.galtetra.commonlib.bean;

import android.graphics.Point;
import android.view.SurfaceHolder;

public interface ICamera {
    boolean open();

    boolean open(int cameraId);

    void setPreviewDisplay(SurfaceHolder holder);

    void startPreview(int width, int height);

    void stopPreview();

    void focus(Point focusPoint);

    void setFlashOnOff(boolean onOff);

    void tackPhoto();

    void setTackPhotoCallback(TackPhotoCallback callback);

    void setFocusCallback(FocusCompletedCallback callback);

    void setOnPreviewSizeChooseListener(OnPreviewSizeChooseListener l);

    void release();

    boolean isPreviewing();

    boolean isFlashOn();

    boolean isOpenSuccess();

    interface TackPhotoCallback {
        void tackPhoto(byte[] imageData);
    }

    interface FocusCompletedCallback {
        void onFocusCompleted(boolean success);
    }

    interface OnPreviewSizeChooseListener {
        void onPreviewSizeChoose(int width, int height, int degree);
    }
}
