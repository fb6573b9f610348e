/*
 * Lets the user pick a video from the media store and uploads it through QCloudDataLayer, showing
 * progress and then a thumbnail. Tapping tv_action opens the picker. onActivityResult passes the
 * chosen Uri on to be resolved to a file path. doUploadVideo then builds the attributes and
 * destination, and doUploadProcess starts the async upload. The data layer is built once in
 * onCreate, and its isUploading check stops a new pick during a transfer. Separately, onData
 * receives Sign results as an IApiCallback and hands accepted data to BizService.
 */
package com.galtetra.commonlib.qcloud;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.club.Sign;
import com.galtetra.larkutillib.ToastUtils;
import com.tencent.upload.Const;
import com.tencent.upload.task.Dentry;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.VideoAttr;

import java.io.File;

public class VideoUploadActivity extends BaseActivity implements View.OnClickListener, IApiCallback{

	public static final int VIDEO_SELECT_REQUEST_CODE = 11004;

	private QCloudDataLayer mQCloudDataLayer;
	private TextView mTextViewProgress;// 上传进度
	private ImageView image;// 上传完成后的视频缩略图
	private Const.FileType mFileType = Const.FileType.Video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upload_activity);
		
		BizService.getInstance().init(this);
		
		setTitle("视频上传");
		findViewById(R.id.tv_action).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.tv_action)).setText("上传");
		findViewById(R.id.tv_action).setOnClickListener(this);
		
		mQCloudDataLayer = new QCloudDataLayer(this, mFileType);
		mQCloudDataLayer.loadConfigOption();
		
		mTextViewProgress = (TextView) findViewById(R.id.textViewProgress);
		image = (ImageView) findViewById(R.id.iamge);
	}
	
	private void OnClickUploadVideo() {
		// While isUploading reports true the picker is not opened, so a new upload cannot be
		// started over a running one.
		if (mQCloudDataLayer.isUploading()) {
			Toast.makeText(this, "正在上传，请稍后再试", Toast.LENGTH_SHORT).show();
		} else {
			try {
				Intent target = new Intent(Intent.ACTION_PICK,	MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(target, VIDEO_SELECT_REQUEST_CODE);
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(this, "请安装文件管理器",Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == VIDEO_SELECT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			onVideoSelectActivityResult(data);
		}
	}
	
	private void onVideoSelectActivityResult(Intent data) {
		// Any exception, such as getData throwing on a null Intent from the picker, is printed and
		// swallowed, so a bad pick just ends without feedback.
		try {
			Uri uri = data.getData();
			String strPath = Utils.getPath(this, uri);
			if (!TextUtils.isEmpty(strPath)) {
				doUploadVideo(new File(strPath));
			} else {
				Toast.makeText(this, "选择视频路径为空", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void doUploadVideo(File file) {
		if (file == null || !file.exists()) {
			Toast.makeText(this, "视频不存在", Toast.LENGTH_SHORT).show();
			return;
		}
		
		VideoAttr attr = new VideoAttr();
		final String srcFilePath = file.getAbsolutePath();
		// The destination is the directory from getCurPath plus the source file name; with
		// mCurPath unset, clip.mp4 becomes "/clip.mp4".
		String destFilePath = getCurPath() + file.getName();
		attr.isCheck = false;
		// Prefixing the current time in milliseconds gives repeated uploads of the same file
		// different titles.
		attr.title = System.currentTimeMillis() + file.getName();
		attr.desc = "cos-video-desc-" + file.getName();
		
		Dentry dentry = new Dentry(3).setPath(destFilePath);
		doUploadProcess(srcFilePath, dentry, attr);
	}
	
	private void doUploadProcess(final String srcFilePath,
			final Dentry destDentry, Object externData) {
		mQCloudDataLayer.asyncUploadFile("", srcFilePath, destDentry,
				externData, new QCloudDataLayer.IUploadListener() {

					@Override
					public void onUploadStateChange(ITask.TaskState state) {
					}

					@Override
					public void onUploadSucceed(Dentry result) {
						Toast.makeText(VideoUploadActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
						// The thumbnail is taken from the local source file and scaled to 512x384;
						// if extraction fails, null clears the image view.
						image.setImageBitmap(getVideoThumbnail(srcFilePath, 512, 384, 0));
					}

					@Override
					public void onUploadFailed(int errCode, String errMsg) {
						String strResult = "上传失败:" + srcFilePath;
						strResult += "  errcode:" + errCode + " errmsg:" + errMsg;
						Toast.makeText(VideoUploadActivity.this, strResult, Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onUploadProgress(long totalSize,
							long sendSize) {
						// 100 * sendSize is computed as a long and then divided by a float, so 512
						// of 2048 bytes gives 51200 / 2048.0 = 25, truncated to a whole percent.
						long progress = (long) (100 * sendSize / (totalSize * 1.0f));
						mTextViewProgress.setText("上传进度:" + progress + "%");
					}
				});
	}
	
	// 获取当前选择路径
	private String getCurPath() {
		String curPath = "";
		// Traced cases: null or empty gives "/". "videos/" is kept as is. "videos/clip.mp4" is cut
		// after its last slash to "videos/". "clip.mp4" has no slash and falls back to "/". Every
		// result ends with a slash, so a file name can be appended directly.
		if (TextUtils.isEmpty(mCurPath)) {
			curPath = getRootPath();
		} else {
			int last = mCurPath.length() - 1;
			// 已经是目录路径
			if (mCurPath.charAt(last) == '/') {
				curPath =  mCurPath;
			} else {
				int lastPos = mCurPath.lastIndexOf("/");
				if(lastPos < 0) {
					curPath = getRootPath();
				} else {
					curPath = mCurPath.substring(0, lastPos + 1);
				}
			}
		}
		return curPath;
	}
	private String mCurPath;// 当前视频选择路径
	private void setCurPath(String path) {
		mCurPath = path;
	}
	private String getRootPath() {
		return "/";
	} 

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (v.getId() == R.id.tv_action) {
			OnClickUploadVideo();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
	
	
	private void updateSign(UpdateSignTask.OnGetSignListener listener){
	}
	
	
	@Override
	public void onData(Object data, Object from) {
		if(null != data){
			// Assumes every non-null payload is a Sign; any other type throws ClassCastException
			// here.
			Sign sign = (Sign) data;
			// The message is shown and the Sign data is passed to BizService.updateSign only when
			// isRet is true; otherwise the result is dropped.
			if(sign.isRet()){
				Log.e("0--------0", sign.getErrMsg());
				ToastUtils.show(this, sign.getErrMsg());
				BizService.getInstance().updateSign(sign.getData());
			}
			
		}
	}
	
	/**
	 * 获取视频缩略图
	 */
	private Bitmap getVideoThumbnail(String path,int w,int h,int kind) {
		// 1 即 MediaStore.Video.Thumbnails.MINI_KIND
		Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, 1); 
		if (bitmap == null) {
			return null;
		}
		System.out.println("w"+bitmap.getWidth()); 
		System.out.println("h"+bitmap.getHeight()); 
		// OPTIONS_RECYCLE_INPUT recycles the full frame once the centre-cropped w x h copy is
		// made, so only the returned bitmap remains usable.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, w, h , ThumbnailUtils.OPTIONS_RECYCLE_INPUT); 
		return bitmap;
	}
	
}
