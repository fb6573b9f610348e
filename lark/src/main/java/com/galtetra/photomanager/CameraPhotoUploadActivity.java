/*
 * Takes one photo with the system camera and either hands it to clipImages or shows it and exposes
 * it as the only entry of getImageList. init asks for a capture into a PNG named by the current
 * time on external storage, and mImagePath keeps that file for the other steps. onActivityResult
 * then clips the file, or scales it with calculateSampleSize, shows it through showBitmap and
 * stores its path as one Image. A cancelled or failed result finishes the activity, and onDestroy
 * deletes the file. The lifecycle overrides report each event to the tracing agent before calling
 * the base class.
 */
package com.galtetra.photomanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.httplib.models.obj.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera upload screen; mImageList is rebuilt on each accepted result, so it holds zero or one
 * image.
 */
@NBSInstrumented
public class CameraPhotoUploadActivity extends BasePhotoUploadActivity implements TraceFieldInterface {
    /**
     * Request code that marks the camera capture result in onActivityResult.
     */
    private static final int START_ACTIVITY_REQUEST_CODE = 201;

    /**
     * Backing list returned by getImageList; it is cleared before each add so at most one image is
     * kept.
     */
    private List<Image> mImageList = new ArrayList<>();
    /**
     * Capture target, set by init or replaced by a request-200 result; deleted and cleared in
     * onDestroy.
     */
    private File mImagePath;
    private ImageView mImageView;

    @Override
    protected View getPhotoView() {
        // A full-screen ImageView with CENTER_INSIDE shows the whole photo without cropping,
        // scaled down to fit when larger.
        mImageView = new ImageView(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(params);
        mImageView.setBackgroundColor(Color.WHITE);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return  mImageView;
    }

    @Override
    protected List<Image> getImageList() {
        return mImageList;
    }

    @Override
    protected void init() {
        super.init();
        // Only starts the camera when external storage is mounted, because the capture is written
        // there; otherwise it shows a short toast and no path is set.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mImagePath = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
            // EXTRA_OUTPUT makes the camera write the full image to mImagePath instead of
            // returning a thumbnail in the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mImagePath));
            startActivityForResult(intent, START_ACTIVITY_REQUEST_CODE);
        } else {
            Toast.makeText(getApplicationContext(), "No SD", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks a BitmapFactory sample size from the ratio of the longer image side to the matching
     * screen side. For a 4000x3000 image on a 1080x1920 screen the width branch gives
     * round(4000/1080) = round(3.70) = 4. For 3000x4000 it gives round(4000/1920) = round(2.08) =
     * 2. An image that fits on the screen keeps 1.
     */
    private int calculateSampleSize(int width, int height) {
        int res = 1;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        if (width > screenWidth || height > screenHeight) {
            if (width > height) {
                res = Math.round((float) width / (float) screenWidth);
            } else {
                res = Math.round((float) height / (float) screenHeight);
            }
        }
        return res;
    }

    private void showBitmap() {
        BitmapFactory.Options op = new BitmapFactory.Options();
        // First pass reads only outWidth and outHeight, so no pixel memory is used for the
        // full-size file.
        op.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(mImagePath.getAbsolutePath(), op);
        op.inSampleSize = calculateSampleSize(op.outWidth, op.outHeight);
        // Second pass decodes real pixels at the reduced size; inJustDecodeBounds must be reset or
        // no bitmap is returned.
        op.inJustDecodeBounds = false;
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(mImagePath.getAbsolutePath(), op);
        mImageView.setImageBitmap(bitmap);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // The capture path must still be set; with clipping on, the file goes to clipImages
            // and the display waits for the request-200 result.
            if (START_ACTIVITY_REQUEST_CODE == requestCode && mImagePath != null) {
                if (mNeedClipImage) {
                    List<String> list = new ArrayList<>();
                    list.add(mImagePath.getAbsolutePath());
                    clipImages(list);
                } else {
                    showBitmap();
                    Image img = new Image();
                    img.setImageUrl(mImagePath.getAbsolutePath());
                    mImageList.clear();
                    mImageList.add(img);
                }
            } else if (200 == requestCode && data != null) {
                ArrayList<String> imageList = data.getStringArrayListExtra("imageList");
                if (imageList != null && imageList.size() > 0) {
                    mImagePath = new File(imageList.get(0));
                    showBitmap();
                    Image img = new Image();
                    img.setImageUrl(mImagePath.getAbsolutePath());
                    mImageList.clear();
                    mImageList.add(img);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deleting the file here means any path still held in mImageList points at a removed file
        // once the activity is destroyed.
        if (mImagePath != null) {
            mImagePath.delete();
            mImagePath = null;
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
