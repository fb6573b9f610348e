package com.galtetra.commonlib.zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jw.hybridkit.ui.activity.WebActivity;

/**
 * 扫一扫: the camera's preview, read for a QR code. A code holding a web address opens that page;
 * any other code's text is shown. Without a camera the screen says so.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera mCamera;
    private TextView mTip;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private boolean mHandled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commonlib_activity_capture, true);
        setTitle("扫一扫");
        mTip = (TextView) findViewById(R.id.tv_capture_tip);
        SurfaceView preview = (SurfaceView) findViewById(R.id.surface_capture_preview);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            mTip.setText("无法打开相机");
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
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mHandled || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                size.width, size.height, false);
        try {
            Result result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            handleResult(result.getText());
        } catch (NotFoundException e) {
            // no code in this frame
        } finally {
            mReader.reset();
        }
    }

    /** What a read code leads to: its web page, or its text. */
    void handleResult(String text) {
        mHandled = true;
        releaseCamera();
        if (URLUtil.isNetworkUrl(text)) {
            WebActivity.startWeb(this, text);
        } else {
            ToastUtils.show(this, text);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.surface_capture_preview)).getHolder();
        if (mCamera == null && !mHandled && holder.getSurface() != null && holder.getSurface().isValid()) {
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
}
