package com.wq.photo.event;

import com.wq.photo.ImagePreviewActivity;

/**
 * Posted by the preview screen's confirm button: the gallery hands the selection back to its
 * caller and then tells the preview, through the listener, that it may close.
 */
public class FinishGalleryActivityEvent {

    private boolean originalBtnIsCheck;
    private ImagePreviewActivity.onFinishGalleryActivityListener onFinishGalleryActivityListener;

    public boolean isOriginalBtnIsCheck() {
        return originalBtnIsCheck;
    }

    public void setOriginalBtnIsCheck(boolean originalBtnIsCheck) {
        this.originalBtnIsCheck = originalBtnIsCheck;
    }

    public ImagePreviewActivity.onFinishGalleryActivityListener getOnFinishGalleryActivityListener() {
        return onFinishGalleryActivityListener;
    }

    public void setOnFinishGalleryActivityListener(ImagePreviewActivity.onFinishGalleryActivityListener listener) {
        this.onFinishGalleryActivityListener = listener;
    }
}
