/*
 * Callback interface through which camera code hands prepared intents for the camera, crop,
 * gallery and user album to the host.
 */
package com.ralderio.nb.camera.callback;

import android.content.Intent;

/**
 * 相机操作的回调方法
 */
public interface CameraOperate {
    void onOpenCamera(Intent cameraIntent);

    void onOpenCrop(Intent cropIntent);

    void onOpenGallery(Intent cameraIntent);

    void onOpenUserAlbum(Intent galleryIntent);
}
