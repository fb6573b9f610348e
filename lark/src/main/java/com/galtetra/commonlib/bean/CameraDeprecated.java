/*
 * Implements ICamera on top of android.hardware.Camera. It opens a camera by id, using the first
 * back-facing one by default, and sets preview and picture sizes, focus, flash and orientation.
 * Photo and focus results go to callbacks supplied by the caller. A caller opens the camera, sets
 * the preview display and then calls startPreview, which creates the internal callbacks once and
 * applies parameters before starting. mCamera is the shared state: each public operation does
 * nothing while it is null, and release stops the preview and nulls it.
 */
package com.galtetra.commonlib.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 基于已废弃的 android.hardware.Camera API 的实现
 */
public class CameraDeprecated implements ICamera {

    private Camera mCamera;
    private boolean mIsPreviewing = false;
    private boolean mIsFlashOn = false;
    /**
     * Holds -1 until a camera is chosen. initPreview resolves a negative value to the default back
     * camera.
     */
    private int mCurrentCameraId = -1;

    private Camera.PictureCallback mPictureCallback;
    private Camera.AutoFocusCallback mAutoFocusCallback;
    private TackPhotoCallback mTackPhotoCallback;
    private FocusCompletedCallback mFocusCompletedCallback;
    private OnPreviewSizeChooseListener mOnPreviewSizeChooseListener;

    @Override
    public boolean open() {
        // When no back-facing camera exists, the id is -1, getCamera returns null and open reports
        // false.
        mCurrentCameraId = getDefaultCameraId();
        mCamera = getCamera(mCurrentCameraId);
        return mCamera != null;
    }

    @Override
    public boolean open(int cameraId) {
        // A negative id is rejected before any call to Camera.open, and the previous camera and id
        // are left untouched.
        if (cameraId < 0) {
            return false;
        } else {
            mCurrentCameraId = cameraId;
            mCamera = getCamera(cameraId);
            return mCamera != null;
        }
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) {
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startPreview(int width, int height) {
        if (mCamera != null) {
            try {
                // The callbacks must exist before preview starts, because focus and tackPhoto pass
                // them straight to the camera.
                initCallback();
                if (initPreview(width, height)) {
                    mCamera.startPreview();
                    mIsPreviewing = true;
                    // The flash is cleared here because initPreview has just written
                    // FLASH_MODE_OFF into the parameters.
                    mIsFlashOn = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopPreview() {
        if (mCamera != null) {
            mIsPreviewing = false;
            // The flash is turned off while the camera is still held, before the preview stops.
            setFlashOnOff(false);
            mCamera.stopPreview();
        }
    }

    @Override
    public void focus(Point focusPoint) {
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();

                //获取相机参数来查看是否支持自动聚焦
                List<String> supportedFocusMode = parameters.getSupportedFocusModes();
                if (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }

                // 在相机内的焦点应该被确定的地方
                if (parameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();

                    //通过控件坐标值计算设置焦点位置,
                    //正常坐标范围是[-1000, 1000],且大矩形为[-1000, 1000]
                    int pointX = focusPoint.x;
                    int pointY = focusPoint.y;

                    //创建聚焦区域（以焦点为中心、边长600的矩形，超出范围时截断）
                    int focusAreaLeft = -1000;
                    int focusAreaTop = -1000;
                    int focusAreaRight = 1000;
                    int focusAreaBottom = 1000;
                    // The area is a 600-wide square centred on the point, with each edge clamped
                    // to the driver range. Example: point (800, -900) gives left 500, right 1000
                    // (clamped from 1100), top -1000 (clamped from -1200) and bottom -600.
                    int areaRadius = 300;
                    if (pointX - areaRadius < focusAreaLeft) {
                        focusAreaLeft = -1000;
                    } else {
                        focusAreaLeft = pointX - areaRadius;
                    }
                    if (pointY - areaRadius < focusAreaTop) {
                        focusAreaTop = -1000;
                    } else {
                        focusAreaTop = pointY - areaRadius;
                    }
                    if (pointX + areaRadius > focusAreaRight) {
                        focusAreaRight = 1000;
                    } else {
                        focusAreaRight = pointX + areaRadius;
                    }
                    if (pointY + areaRadius > focusAreaBottom) {
                        focusAreaBottom = 1000;
                    } else {
                        focusAreaBottom = pointY + areaRadius;
                    }
                    // A weight of 100 is given to the single focus area.
                    Camera.Area focusArea = new Camera.Area(new Rect(focusAreaLeft, focusAreaTop, focusAreaRight, focusAreaBottom), 100);
                    focusAreas.add(focusArea);

                    parameters.setFocusAreas(focusAreas);
                }
                mCamera.setParameters(parameters);

                // Triggers a one-shot autofocus. Its callback later switches back to continuous
                // picture focus.
                mCamera.autoFocus(mAutoFocusCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setFlashOnOff(boolean onOff) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(onOff ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
            // The flag is updated only when a camera is held, so isFlashOn stays unchanged when
            // mCamera is null.
            mIsFlashOn = onOff;
        }
    }

    @Override
    public void tackPhoto() {
        if (mCamera != null) {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            mCamera.takePicture(null, null, mPictureCallback);
        }
    }

    @Override
    public void setTackPhotoCallback(TackPhotoCallback callback) {
        mTackPhotoCallback = callback;
    }

    @Override
    public void setFocusCallback(FocusCompletedCallback callback) {
        mFocusCompletedCallback = callback;
    }

    @Override
    public void setOnPreviewSizeChooseListener(OnPreviewSizeChooseListener l) {
        mOnPreviewSizeChooseListener = l;
    }

    @Override
    public void release() {
        if (mCamera != null) {
            mIsPreviewing = false;
            setFlashOnOff(false);
            mCamera.stopPreview();
            mCamera.release();
            // Nulling the camera makes isOpenSuccess false and turns the other operations into
            // no-ops until open is called again.
            mCamera = null;
        }
    }

    @Override
    public boolean isPreviewing() {
        return mIsPreviewing;
    }

    @Override
    public boolean isFlashOn() {
        return mIsFlashOn;
    }

    @Override
    public boolean isOpenSuccess() {
        return mCamera != null;
    }

    private void initCallback() {
        if (mPictureCallback == null) {
            mPictureCallback = new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes, Camera camera) {
                    // The camera stops its preview after takePicture, so the flag is cleared here.
                    // A caller must start the preview again.
                    mIsPreviewing = false;
                    if (mTackPhotoCallback != null) {
                        mTackPhotoCallback.tackPhoto(bytes);
                    }
                }
            };
        }

        if (mAutoFocusCallback == null) {
            mAutoFocusCallback = new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mFocusCompletedCallback != null) {
                        mFocusCompletedCallback.onFocusCompleted(success);
                    }
                    // Restores continuous picture focus after the one-shot autofocus that focus()
                    // requested.
                    setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            };
        }
    }

    private void setFocusMode(String mode) {
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                List<String> modes = parameters.getSupportedFocusModes();
                // Unsupported modes are skipped, but the parameters are still written back.
                if (modes.contains(mode)) {
                    parameters.setFocusMode(mode);
                }
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Plain width and height pair returned by getBestSize.
     */
    private class Size {
        int width;
        int height;

        Size() {
        }

        Size(int w, int h) {
            width = w;
            height = h;
        }
    }

    private boolean initPreview(int w, int h) {
        if (mCamera == null) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Falls back to the default back camera if no id was set, so getCameraInfo gets a real
        // index when one exists.
        mCurrentCameraId = mCurrentCameraId < 0 ? getDefaultCameraId() : mCurrentCameraId;
        Camera.getCameraInfo(mCurrentCameraId, info);
        int degree = info.orientation;

        Camera.Parameters parameters = mCamera.getParameters();

        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        parameters.setPictureFormat(ImageFormat.JPEG);

        // Writing the sensor orientation to the "rotation" parameter makes the driver rotate saved
        // JPEGs to match.
        parameters.set("rotation", degree);

        // The preview and picture sizes are chosen separately from the same target, so they can
        // differ when the supported lists differ.
        Size size_preview = getBestSize(parameters.getSupportedPreviewSizes(), w, h, degree);
        parameters.setPreviewSize(size_preview.width, size_preview.height);
        if (mOnPreviewSizeChooseListener != null) {
            mOnPreviewSizeChooseListener.onPreviewSizeChoose(size_preview.width, size_preview.height, degree);
        }

        Size size_picture = getBestSize(parameters.getSupportedPictureSizes(), w, h, degree);
        parameters.setPictureSize(size_picture.width, size_picture.height);

        //获取相机参数来查看是否支持连续自动聚焦
        List<String> supportedFocusMode = parameters.getSupportedFocusModes();
        if (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        // Front cameras are mirrored, so their orientation is inverted. Example: a front sensor at
        // 270 gives a display of 90, while a back sensor at 90 stays 90.
        int displayDegree = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (360 - degree) % 360 : degree;
        mCamera.setDisplayOrientation(displayDegree);
        mCamera.setParameters(parameters);

        return true;
    }

    private Size getBestSize(List<Camera.Size> sizeList, int bestWidth, int bestHeight, int degree) {
        // Sensors rotated by 90 or 270 report landscape sizes, so the target is swapped first.
        // Example: 1080x1920 becomes 1920x1080. The add and subtract swap still works if the sum
        // overflows, because int arithmetic wraps.
        if (90 == degree || 270 == degree) {
            bestWidth = bestWidth + bestHeight;
            bestHeight = bestWidth - bestHeight;
            bestWidth = bestWidth - bestHeight;
        }

        if (sizeList != null && sizeList.size() > 0) {
            sortList(sizeList);
            Camera.Size size;
            for (int i = 0; i < sizeList.size(); i++) {
                size = sizeList.get(i);
                // After the ascending sort, the first size that covers the target in both
                // dimensions is the smallest adequate one.
                if (size.width >= bestWidth && size.height >= bestHeight) {
                    return new Size(size.width, size.height);
                }
            }
            // When no size is large enough, the last and largest size is used.
            size = sizeList.get(sizeList.size() - 1);
            return new Size(size.width, size.height);
        }
        // With a null or empty list, the target (already swapped) is returned unchanged.
        return new Size(bestWidth, bestHeight);
    }

    private void sortList(List<Camera.Size> sizeList) {
        if (sizeList != null && sizeList.size() > 1) {
            Camera.Size size1 = sizeList.get(0);
            Camera.Size size2 = sizeList.get(1);
            // Only the first two entries are compared. The list is assumed to be ordered one way,
            // and it is reversed as a whole when it starts larger.
            if (size1.width > size2.width || size1.height > size2.height) {
                Collections.reverse(sizeList);
            }
        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera getCamera(int cameraId) {
        Camera camera = null;
        try {
            // Returns null for a negative id or when opening throws, for example if the camera is
            // busy.
            camera = cameraId >= 0 ? Camera.open(cameraId) : null;
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            Log.e("getCameraInstance", e.toString());
        }
        return camera;
    }

    private int getDefaultCameraId() {
        return getFaceCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    private int getFaceFrontCameraId() {
        return getFaceCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * 获取摄像头id
     *
     * @param facing 当前摄像头的朝向
     * @return 当前像头的id
     */
    private int getFaceCameraId(int facing) {
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Returns the first camera index with the requested facing, or -1 when none matches.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private boolean checkCameraHardware(Context context) {
        // Reports whether the package manager lists the camera feature.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }
}
