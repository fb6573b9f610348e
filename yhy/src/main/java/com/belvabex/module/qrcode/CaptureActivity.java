package com.belvabex.module.qrcode;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.router.YhyRouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorvevik.yhy.R;

/**
 * 扫一扫 (route /qrcode/capture), opened from the top bar card's menu: the camera's preview fills
 * the screen and each preview frame is read for a QR code; a code that is a web address opens
 * its page (the web view), any other code is shown as its text.
 */
public class CaptureActivity extends BaseNewActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera mCamera;
    private TextView mResultView;
    private boolean mDone;

    @Override
    protected int setLayoutId() {
        return R.layout.ac_capture;
    }

    @Override
    protected void initView() {
        mResultView = (TextView) findViewById(R.id.capture_result);
        findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
        if (mCamera == null && !mDone && holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * A preview frame (NV21, its luminance first): a QR code in it ends the scan.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mDone || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            mDone = true;
            scanned(text);
        }
    }

    static String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }

    private void scanned(String text) {
        if (text.startsWith("http://") || text.startsWith("https://")) {
            WebParams params = new WebParams();
            params.setUrl(text);
            YhyRouter.getInstance().startWebViewActivity(this, params);
            finish();
        } else {
            mResultView.setText(text);
            mResultView.setVisibility(View.VISIBLE);
        }
    }
}
