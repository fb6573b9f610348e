/*
 * Runs a camera preview behind a ShotView frame, captures a photo, crops it to the frame, saves it
 * as a JPEG and returns the file path. The preview starts only once the camera has opened and the
 * surface exists. Whichever of onResume and surfaceCreated happens second starts it, using
 * mIsSurfaceViewReady and isOpenSuccess. Two buttons change meaning with the mode: while
 * previewing they cancel and toggle the flash, and after a capture they retry and use the photo.
 * updateButton switches the labels, and enableButton locks the controls during work.
 */
package com.galtetra.commonlib.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.bean.CameraDeprecated;
import com.galtetra.commonlib.bean.ICamera;
import com.galtetra.commonlib.view.ShotView;
import com.galtetra.larkutillib.FileConstants;

import java.io.File;
import java.io.FileOutputStream;

public class ClipCameraActivity extends BaseActivity {

	/**
	 * Float extra holding the frame ratio passed to ShotView. DEFAULT_RATIO is used when it is
	 * absent.
	 */
	public static final String CLIP_RATIO = "clipRatio";
	/**
	 * String extra holding the tip drawn on the frame while previewing.
	 */
	public static final String CLIP_TIP = "clipTip";
	/**
	 * Result extra holding the absolute path of the saved JPEG.
	 */
	public static final String CLIP_RESULT = "clipResult";
	public static final float DEFAULT_RATIO = 1.5851852F;

	/**
	 * Cropped bitmap from the latest capture. It is what confirmOrFlash saves.
	 */
	private Bitmap mResultBitmap;
	private View mTackPhoto;
	private TextView mCancelOrRetry;
	private TextView mConfirm;

	private ICamera mCamera;

	private ShotView mShotView;

	private SurfaceView mSurfaceView;
	/**
	 * True between surfaceCreated and surfaceDestroyed. Together with the camera's open state, it
	 * decides who starts the preview.
	 */
	private boolean mIsSurfaceViewReady = false;
	private String mClipTip = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.clip_camera_layout, true);
		setTitle("完善身份信息");
		init();
	}

	private void init() {
		mIsSurfaceViewReady = false;
		mCamera = new CameraDeprecated();
		mCamera.setTackPhotoCallback(new ICamera.TackPhotoCallback() {
			// Switches to review mode first, then decodes the capture and crops it to the frame's
			// current position.
			public void tackPhoto(byte[] data) {
				updateButton(false);
				mResultBitmap = clip(convert2Bitmap(data),
						mShotView.getShotPosition());
			}
		});

		mCamera.setOnPreviewSizeChooseListener(new ICamera.OnPreviewSizeChooseListener() {
			public void onPreviewSizeChoose(int width, int height, int degree) {
				updateSurfaceViewLayout(width, height, degree);
			}
		});

		mSurfaceView = (SurfaceView) findViewById(R.id.surface_view);
		SurfaceHolder holder = mSurfaceView.getHolder();
		holder.addCallback(new SurfaceHolderCallback());

		MyLis listener = new MyLis();
		mTackPhoto = findViewById(R.id.take_photo);
		mCancelOrRetry = (TextView) findViewById(R.id.cancel_or_retry);
		mConfirm = (TextView) findViewById(R.id.confirm);

		mTackPhoto.setOnClickListener(listener);
		mCancelOrRetry.setOnClickListener(listener);
		mConfirm.setOnClickListener(listener);
		initShotView();

	}

	private void initShotView() {
		mClipTip = getIntent().getStringExtra(CLIP_TIP);
		float ratio = getIntent().getFloatExtra(CLIP_RATIO, DEFAULT_RATIO);
		mShotView = (ShotView) findViewById(R.id.shot_view);
		mShotView.setShotRatio(ratio);
		mShotView.setMaskColor(0x55000000);
		mShotView.setTip(mClipTip);
		mShotView.setTipColor(0xAAFFFFFF);
		mShotView.setOnShotViewClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				focus();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The camera is reopened on every resume because onPause releases it. If the surface does
		// not exist yet, surfaceCreated starts the preview later. If opening fails, the activity
		// shows a toast and finishes.
		if (mCamera.open()) {
			if (mCamera.isOpenSuccess() && mIsSurfaceViewReady) {
				startPreview();
			}
			updateButton(true);
		} else {
			Toast.makeText(getApplicationContext(), "相机打开失败，请重试",
					Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onPause() {
		mSurfaceView.setKeepScreenOn(false);
		mCamera.release();
		super.onPause();
	}

	/**
	 * Enlarges one side of the surface so the preview keeps its aspect ratio while covering the
	 * view. Nothing changes while the view has zero height.
	 */
	private void updateSurfaceViewLayout(int width, int height, int degree) {
		if (mSurfaceView != null) {

			ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
			}

			// 旋转90或270度时交换宽高
			if (90 == degree || 270 == degree) {
				// Swaps without a temporary variable. For example, 640x480 becomes width 1120,
				// then height 640, then width 480.
				width += height;
				height = width - height;
				width = width - height;
			}

			if (mSurfaceView.getHeight() > 0) {

				// 根据屏幕高度调整宽度
				int screenWidth = (int) ((width / (float) height) * mSurfaceView
						.getHeight());
				if (screenWidth > mSurfaceView.getWidth()) {
					params.width = screenWidth;
					mSurfaceView.setLayoutParams(params);
					return;
				}

				// 根据屏幕宽度调整高度
				int screenHeight = (int) (mSurfaceView.getWidth() / (width / (float) height));
				if (screenHeight > mSurfaceView.getHeight()) {
					params.height = screenHeight;
					mSurfaceView.setLayoutParams(params);
					return;
				}
			}
		}
	}

	private void startPreview() {
		if (mCamera == null || mSurfaceView == null) {
			return;
		}
		mCamera.setPreviewDisplay(mSurfaceView.getHolder());
		DisplayMetrics dm = getResources().getDisplayMetrics();
		mCamera.startPreview(dm.widthPixels, dm.heightPixels);
		mSurfaceView.setKeepScreenOn(true);
	}

	/**
	 * Scales by the smaller bitmap-to-view ratio and centres the crop horizontally. It uses
	 * clipRect.right as the width and clipRect.bottom as the height. For example, a 3000x4000
	 * bitmap on a 1500x2000 view gives ratio 2. With right 1000, top 300 and bottom 900, that
	 * yields x=500, y=600, width 2000 and height 1800.
	 */
	private Bitmap clip(Bitmap bitmap, Rect clipRect) {
		if (bitmap == null || clipRect == null) {
			return null;
		}

		float widthRatio = (float) bitmap.getWidth()
				/ mSurfaceView.getWidth();
		float heightRatio = (float) bitmap.getHeight()
				/ mSurfaceView.getHeight();
		float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;

		int x = (int) (clipRect.right * ratio);
		x = (bitmap.getWidth() - x) / 2;

		int y = (int) (clipRect.top * ratio);
		int width = (int) (clipRect.right * ratio);
		int height = (int) (clipRect.bottom * ratio);
		return Bitmap.createBitmap(bitmap, x, y, width, height);
	}

	private Bitmap convert2Bitmap(byte[] data) {
		// A null result flows through: clip returns null, saveBitmap returns null, and confirm
		// shows the failure toast.
		if (data == null) {
			return null;
		}
		return NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0,
				data.length);
	}

	private void focus() {
		mCamera.focus(new Point(0, 0));
	}

	private void tackPhoto() {
		// The controls stay disabled until the capture callback calls updateButton.
		enableButton(false);
		mCamera.tackPhoto();
	}

	private void exitOrRetry() {
		enableButton(false);
		// While previewing this acts as cancel. After a capture it restarts the preview and
		// re-enables the controls for a retry.
		if (mCamera.isPreviewing()) {
			finish();
		} else {
			DisplayMetrics dm = getResources().getDisplayMetrics();
			mCamera.startPreview(dm.widthPixels, dm.heightPixels);
			updateButton(mCamera.isPreviewing());
		}
	}

	private void enableButton(boolean enable) {
		mCancelOrRetry.setEnabled(enable);
		mConfirm.setEnabled(enable);
		mShotView.setEnabled(enable);
		mTackPhoto.setEnabled(enable);
	}

	/**
	 * Sets the previewing layout or the review layout, and always re-enables every control at the
	 * end.
	 */
	private void updateButton(boolean isPreviewing) {
		mTackPhoto.setVisibility(isPreviewing ? View.VISIBLE : View.INVISIBLE);
		mCancelOrRetry.setText(isPreviewing ? "取消" : "重拍");
		mConfirm.setText(isPreviewing ? (mCamera.isFlashOn() ? "闪光灯开"
				: "闪光灯关") : "使用照片");
		mShotView.setTip(isPreviewing ? mClipTip : "");
		enableButton(true);
	}

	private class MyLis implements View.OnClickListener {

		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			int id = v.getId();
			if (id == R.id.take_photo) {
				tackPhoto();
			} else if (id == R.id.cancel_or_retry) {
				exitOrRetry();
			} else if (id == R.id.confirm) {
				confirmOrFlash();
			}
			NBSEventTraceEngine.onClickEventExit();
		}
	}

	private void confirmOrFlash() {
		// While previewing, this toggles the flash and rereads the camera's state for the label.
		// Otherwise it saves the photo and finishes either way, and RESULT_OK is set only when
		// saving succeeded.
		if (mCamera.isPreviewing()) {
			mCamera.setFlashOnOff(!mCamera.isFlashOn());
			mConfirm.setText(mCamera.isFlashOn() ? "闪光灯开" : "闪光灯关");
		} else {

			enableButton(false);
			String savePath = saveBitmap(mResultBitmap);
			if (savePath != null) {
				Intent data = new Intent();
				data.putExtra(CLIP_RESULT, savePath);
				setResult(RESULT_OK, data);
			} else {
				tip("图片截取失败");
			}
			finish();
		}
	}

	/**
	 * Writes a JPEG at quality 90. It returns null for a null bitmap or any failure. A null file
	 * from getOutputMediaFile makes the FileOutputStream constructor throw, and that exception is
	 * caught here.
	 */
	private String saveBitmap(Bitmap bitmap) {
		String savePath = null;
		if (bitmap != null) {
			FileOutputStream stream = null;
			try {
				File file = getOutputMediaFile();
				stream = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
				stream.flush();
				stream.close();
				savePath = file.getAbsolutePath();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (stream != null) {
					try {
						stream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return savePath;
	}

	/**
	 * Returns null when external storage is not mounted (with a toast) or when the directory
	 * cannot be created. The file name is the current milliseconds followed by ".jpg".
	 */
	private File getOutputMediaFile() {
		File mediaFile = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			File mediaStorageDir = new File(
					FileConstants.getImageSaveFilePath());
			if (!mediaStorageDir.exists()) {
				if (!mediaStorageDir.mkdirs()) {
					return null;
				}
			}
			String timeStamp = System.currentTimeMillis() + ".jpg";
			mediaFile = new File(mediaStorageDir.getAbsolutePath(), timeStamp);

		} else {
			tip("没有SD卡");
		}
		return mediaFile;
	}

	private void tip(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	private class SurfaceHolderCallback implements SurfaceHolder.Callback {

		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {

		}

		/**
		 * Covers the case where the surface arrives after onResume has already opened the camera.
		 */
		public void surfaceCreated(SurfaceHolder holder) {
			if (mCamera.isOpenSuccess()) {
				startPreview();
			}
			mIsSurfaceViewReady = true;
		}

		public void surfaceDestroyed(SurfaceHolder holder) {
			mIsSurfaceViewReady = false;
		}
	}
}
