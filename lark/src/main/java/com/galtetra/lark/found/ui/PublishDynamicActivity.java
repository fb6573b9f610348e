/*
 * Composes and sends a post of either plain text or photos, with an optional shown address and
 * linked activity picked in child screens. Sending photos uploads the selected paths one at a
 * time. Each upload starts the next from its callback, and a failed upload goes through a retry
 * chain. The final success or the retry failure is posted to the handler. The handler then builds
 * the request JSON, and onData finishes with a result once the server accepts the post, first
 * sharing to WeChat Moments when the box is checked. imageList, mUploadFileList and the two retry
 * fields are the state these callbacks share, and doPublish and onClick reset it before each run.
 */
package com.galtetra.lark.found.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.found.ui.adapter.PublishDynamicImageAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.utils.api.FileUploadHelper;
import com.utils.api.IApiCallback;
import com.utils.api.IUploadFileCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.galtetra.httplib.KeelApplication;
import com.utils.share.ShareManager;
import com.utils.ui.base.BaseActivity;
import com.galtetra.httplib.upyun.MUploadFile;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.AddDynamicDetail;
import lark.model.obj.RespDynamicDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import picture.PictureGalleryActivity;

/**
 * 发布动态的页面
 * 
 */
public class PublishDynamicActivity extends BaseActivity implements
		IApiCallback, View.OnClickListener {

	/**
	 * Request codes that tell the three child screens apart in onActivityResult.
	 */
	private final static int REQUEST_CODE_POSITION = 0x01;
	private final static int REQUEST_CODE_ACTIVITY = 0x02;
	private final static int REQUEST_CODE_GRIDE_VIEW = 0x03;
	/**
	 * Message codes for the handler; they share values with the request codes but travel through a
	 * separate channel, so the overlap has no effect.
	 */
	private final static int HANDLER_DOPUBLISH_SUCCESSED = 0x01;
	private final static int HANDLER_DOPUBLISH_FAILED = 0x02;
	/**
	 * Sent as the "type" field of the post request.
	 */
	private final static int APP_TYPE = 0;

	private EditText etContentTXT;

	/**
	 * Only 2 sets up the image grid and imageList, and doPublish acts only on 0 and 2.
	 */
	private int publishType; // 进入此页面时传入，0为文字，2为照片

	private TextView tvPosition;
	private TextView tvActivityTitle;
	/**
	 * -1 means no linked activity, which makes the request JSON omit activityId.
	 */
	private int activiyId = -1;

	private CheckBox checkBoxShareFriendsCircle;

	private final static int MAX_NUM = 9; // 最多可选的图片数
	private ArrayList<String> imageList; // 待发布的图片路径
	private PublishDynamicImageAdapter adapter; // 图片列表适配器
	/**
	 * Its size is also the index of the next image to upload, so it must be emptied before each
	 * send.
	 */
	private List<MUploadFile> mUploadFileList; // 已上传的文件

	private static final String UPYUN_URL = "http://media-bucket.example/"; // 又拍云访问地址
	
	/**
	 * Retry state for the current image; reUploadTimes counts finished retry attempts and is reset
	 * on a retry success, on giving up, and on each send tap.
	 */
	private boolean reUploadResult = false; // 标志重传结果
	private int reUploadTimes = 0; // 重传的次数
	
	// share过程中的回调函数
	private ShareCallBackListener shareCallBackListener = null;
	
	/**
	 * Upload callbacks hand their final outcome back through this handler; success moves on to the
	 * post request with the URLs ordered by imageList, and failure closes the loading dialog.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == HANDLER_DOPUBLISH_SUCCESSED){
				addDynamicDetail(getUpyunURLList()); 
			}else if(msg.what == HANDLER_DOPUBLISH_FAILED){
				dismissLoadingDialog();
				EUtil.showToast("发布动态失败,请重试!");
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_dynamic);
		showActionBar(true);
		setActionBarName("发布预览");
		getActionBarRightTXT("发送").setOnClickListener(this);
		getActionBarBack().setOnClickListener(this);
		publishType = getIntent().getIntExtra("publishType", 0);

		etContentTXT = (EditText) findViewById(R.id.content_txt);
		tvPosition = (TextView) findViewById(R.id.publish_dynamic_position);
		tvActivityTitle = (TextView) findViewById(R.id.relation_activity_title);
		checkBoxShareFriendsCircle = (CheckBox) findViewById(R.id.friends_circle);
		GridView imageGrid = (GridView) findViewById(R.id.gridview);

		((RelativeLayout) findViewById(R.id.show_position_layout))
				.setOnClickListener(this);
		((RelativeLayout) findViewById(R.id.relation_activity_layout))
				.setOnClickListener(this);
		ShareManager.getInstance(this)
				.shareDynamic(new RespDynamicDetail(), R.mipmap.im_single_icon);
		// Without WeChat the checkbox gets a different background and a click listener whose
		// onClick branch shows an install hint; with WeChat no listener is set, leaving the box to
		// toggle on its own.
		if (!ShareManager.getInstance(this).isWeixinInstalled()) {
			checkBoxShareFriendsCircle
					.setBackgroundResource(R.mipmap.found_dynamic_friends_circle_dd);
			checkBoxShareFriendsCircle.setOnClickListener(this);
		}else{
			checkBoxShareFriendsCircle.setOnClickListener(null);
		}
		// imageList and adapter exist only in photo mode; in text mode imageList stays null, which
		// the back handling relies on.
		if (publishType == 2) {
			etContentTXT.setHint("描述下你的照片(140个字以内)");
			imageGrid.setVisibility(View.VISIBLE);
			imageList = new ArrayList<>();
			adapter = new PublishDynamicImageAdapter(PublishDynamicActivity.this, imageList, MAX_NUM);
			imageGrid.setAdapter(adapter);
			imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Taps at or past the last image are treated as the add cell, and the gallery
					// is limited to the remaining slots, e.g. with 3 images it may return up to 6
					// more.
					if (position >= imageList.size()) {
						if (imageList.size() < MAX_NUM) {
							startActivityForResult(new Intent(PublishDynamicActivity.this, PictureGalleryActivity.class)
									.putExtra("maxNum", MAX_NUM - imageList.size()), REQUEST_CODE_GRIDE_VIEW);
						} else {
							EUtil.showToast(String.format("已满%d张图片", MAX_NUM));
						}
					}
				}
			});
		} else {
			etContentTXT.setHint("描述下活动中的趣事(140个字以内)");
			imageGrid.setVisibility(View.GONE);
		}
		etContentTXT.addTextChangedListener(new TextWatcher() {
			private int editStart;
			private int editEnd;
			private CharSequence temp;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				temp = s;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				editStart = etContentTXT.getSelectionStart();
				editEnd = etContentTXT.getSelectionEnd();

				// temp holds the full text captured in onTextChanged; past 140 characters the
				// character before the cursor is deleted and the text re-set, e.g. typing a 141st
				// character at the end removes it again and moves the cursor to the end.
				if (temp.length() > 140) {
					s.delete(editStart - 1, editEnd);
					etContentTXT.setText(s);
					int tempSelection = etContentTXT.getText().length();
					etContentTXT.setSelection(tempSelection);
					EUtil.showToast("输入的字数已经超过了限制！");
				}

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled child screens change nothing.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_POSITION) {
				tvPosition.setText(data.getStringExtra("position"));
			} else if (requestCode == REQUEST_CODE_ACTIVITY) {
				tvActivityTitle.setText(data.getStringExtra("activityTitle"));
				// A missing activityId extra yields 0, not -1, so the request would then still
				// carry an activityId.
				activiyId = data.getIntExtra("activityId", 0);
			} else if (requestCode == REQUEST_CODE_GRIDE_VIEW) {
				if(data != null){
					// Picked paths are appended after the existing ones, so repeated picks build
					// up the list.
					imageList.addAll(data.getStringArrayListExtra("imageList"));
					adapter.notifyDataSetChanged();
				}else{
					EUtil.showToast("无数据");
				}
			}
		}
	}

	@Override
	public void onData(Object output, Object input) {
		// The dialog is closed first so it is gone on every outcome, including a null output,
		// which shows no message.
		dismissLoadingDialog();
		if (output != null) {
			AddDynamicDetail mDynamicDetailList = (AddDynamicDetail) output;
			if (mDynamicDetailList.isRet()) {
				RespDynamicDetail mDynamicDetail = mDynamicDetailList.getData();
				// The share is only started here; its outcome is reported through
				// ShareCallBackListener.
				if (checkBoxShareFriendsCircle.isChecked()) {
					ShareManager.getInstance(this).shareDynamic(mDynamicDetail, R.mipmap.im_single_icon);
					if(shareCallBackListener == null){
						shareCallBackListener = new ShareCallBackListener();
					}
					ShareManager.mController.postShare(KeelApplication.getApplicationConxt(), 
							SHARE_MEDIA.WEIXIN_CIRCLE, shareCallBackListener);
				}				
				// Returns the launching intent as the result so the caller can tell a post was
				// made.
				setResult(RESULT_OK, getIntent());
				finish();
			} else {
				EUtil.showToast("该动态发布失败！");
			}
		}
	}

	/**
	 * 提交动态信息
	 * 
	 * @param upyunURLList
	 */
	private void addDynamicDetail(List<String> upyunURLList) {
		// 获取位置信息
		SharedPreferences sp = getSharedPreferences("location", 0);

		// Coordinates are stored as strings in the "location" preferences; fixed defaults are used
		// when none are stored, so the request carries lat and lng.
		Double lat = Double.parseDouble(sp.getString("lat", "39.915116"));
		Double lng = Double.parseDouble(sp.getString("lng", "116.403948"));

		JSONArray images = null;

		// Text posts pass null here, and org.json's put with a null value removes the key, so such
		// requests carry no images field.
		if (upyunURLList != null) {
			images = new JSONArray();
			for (int i = 0; i < upyunURLList.size(); i++) {
				try {
					JSONObject obj = new JSONObject();
					// Each upload path is put under its index key and read back unchanged, then
					// prefixed with the bucket base address; e.g. i = 0 and path a/b.jpg give the
					// base followed by a/b.jpg.
					obj.put(i + "", upyunURLList.get(i));
					images.put(UPYUN_URL + obj.getString(i + ""));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		String tempAddress = tvPosition.getText().toString().trim();
		// The two placeholder labels of the position view mean no address, so they are sent as an
		// empty string.
		if(tempAddress.equals("显示位置") || tempAddress.equals("不显示位置")){
			tempAddress = "";
		}
		
		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("reportAddress", tempAddress);
			obj.put("images", images);
			// put with null removes the key, so an unlinked post omits activityId entirely.
			if (activiyId == -1) {
				obj.put("activityId", null);
			} else {
				obj.put("activityId", activiyId);
			}
			obj.put("type", APP_TYPE);
			obj.put("lng", lng);
			obj.put("lat", lat);
			obj.put("content", etContentTXT.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The response comes back to onData of this activity.
		ActivityReqUtil.addDynamicDetail(PublishDynamicActivity.this,
				PublishDynamicActivity.this, null, new AddDynamicDetail(),
				"addDynamicDetail", obj, true);
	}

	/**
	 * 上传文件到又拍云
	 */
	private void uploadUpyunFile() {
		// Uploads the image at index mUploadFileList.size(), so each call handles the next unsent
		// path; e.g. with 3 images the calls use indexes 0, 1 and 2, and after the third success
		// the sizes match and the handler is told to publish. A null output ends the chain without
		// a message.
		FileUploadHelper.startUploadFile(PublishDynamicActivity.this,
				new IUploadFileCallback() {

					@Override
					public void onProgress(int percent) {
					}

					@Override
					public void onData(Object output, Object input) {
						if (output != null) {
							MUploadFile mUploadFile = (MUploadFile) output;
							if (mUploadFile.isResult()) {
								mUploadFileList.add(mUploadFile);
								if (mUploadFileList.size() == imageList.size()) {
									Message msg = handler.obtainMessage(HANDLER_DOPUBLISH_SUCCESSED);
									handler.sendMessage(msg);
								} else {
									uploadUpyunFile();
								}
							}else{
								// The retry callback continues the uploads or reports the failure.
								reUpload(mUploadFile);
							}
						}
					}
				}, null, new MUploadFile(".jpg"), null, imageList.get(mUploadFileList.size()));
	}

	/**
	 * 文件上传失败时重传
	 */
	private boolean reUpload(MUploadFile mUploadFile){
		// Retries a failed file up to three times after its first failure. The counter rises on
		// each retry result, so failures at counts 0, 1 and 2 retry again, and the call that sees
		// 3 posts the failure. A success resets the counter, giving each image its own budget, and
		// rejoins the normal chain via uploadUpyunFile. The returned flag is read before the
		// asynchronous retry reports.
		if(reUploadTimes < 3){			
			FileUploadHelper.startUploadFile(PublishDynamicActivity.this,
					new IUploadFileCallback() {
						
						@Override
						public void onProgress(int percent) {
						}

						@Override
						public void onData(Object output, Object input) {
							if (output != null) {
								reUploadTimes ++;
								MUploadFile mUploadFile = (MUploadFile) output;
								if (mUploadFile.isResult()) {
									reUploadResult = true;
									reUploadTimes = 0;
									mUploadFileList.add(mUploadFile);
									if(mUploadFileList.size() == imageList.size()){
										handler.sendMessage(handler.obtainMessage(HANDLER_DOPUBLISH_SUCCESSED));
									}else{
										uploadUpyunFile();
									}
								}else {
									reUpload(mUploadFile);
								}
							}
						}
					}, null, new MUploadFile(".jpg"), null, mUploadFile.getFile());
		}else{
			// Counters are cleared so a later send starts with a fresh budget.
			reUploadTimes = 0;
			reUploadResult = false;
			handler.sendMessage(handler.obtainMessage(HANDLER_DOPUBLISH_FAILED));
		}
		return reUploadResult;	
	}
	/**
	 * 获取又拍云的URL
	 * 
	 * @return List<String>
	 */
	private List<String> getUpyunURLList() {
		// Orders URLs by imageList, matching each path against the uploaded files' paths; an
		// unmatched path is skipped, and a duplicate path takes the first matching upload.
		List<String> upyunURLList = new ArrayList<String>();
		for (int i = 0; i < imageList.size(); i++) {
			for(MUploadFile s : mUploadFileList){
				if(imageList.get(i).equals(s.getFile())){
					upyunURLList.add(s.getUrl());
					break;
				}
			}
		}
		return upyunURLList;
	}

	@Override
	public void onClick(View v) {
		// The send view is recognised by the id of getActionBarRightTXT; retry state is cleared so
		// a new send gets the full retry budget.
		if (v.getId() == getActionBarRightTXT("发送").getId()) {
			reUploadResult = false;
			reUploadTimes = 0;
			doPublish();
		} else if (v.getId() == R.id.show_position_layout) {
			startActivityForResult(new Intent(PublishDynamicActivity.this,
					ShowPositionActivity.class), REQUEST_CODE_POSITION);
		} else if (v.getId() == R.id.relation_activity_layout) {
			startActivityForResult(new Intent(PublishDynamicActivity.this,
					RelationActivity.class), REQUEST_CODE_ACTIVITY);
		} else if (v.getId() == R.id.friends_circle) {
			EUtil.showToast("请安装微信客户端!");
		} else if (v.getId() == getActionBarBack().getId()) {
			// In photo mode the screen closes at once only with no images and no text; otherwise
			// the user must confirm leaving.
			if (publishType == 2) {
				if (imageList.size() == 0
						&& etContentTXT.getText().toString().trim().isEmpty()) {
					finish();
				} else {
					new AlertDialog.Builder(PublishDynamicActivity.this)
							.setMessage("确定放弃本次操作？")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				}
			} else {
				// imageList is null outside photo mode, so this reduces to checking that the text
				// is empty.
				if (imageList == null
						&& etContentTXT.getText().toString().trim().isEmpty()) {
					finish();
				} else {
					new AlertDialog.Builder(PublishDynamicActivity.this)
							.setMessage("确定放弃本次操作？")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				}
			}
		}
	}

	/**
	 * 上传相关数据
	 */
	private void doPublish() {
		// Photo posts need at least one image but no text; text posts need non-blank text.
		if (publishType == 2) {
			// 判断是否传递过来了图片
			if (imageList.size() == 0) {
				EUtil.showToast("发布的图片不能为空");
			} else {
				// The list is created on the first send and emptied on later ones, because its
				// size picks the next image to upload.
				if (mUploadFileList == null) {
					mUploadFileList = new ArrayList<MUploadFile>();
				} else {
					mUploadFileList.clear();
				}
				showLoadingDialog();
				uploadUpyunFile();
			}
		} else if (publishType == 0) {
			// 判读文字是否为空
			if (etContentTXT.getText().toString().trim().isEmpty()) {
				EUtil.showToast("发布的内容不能为空");
			} else {
				showLoadingDialog();
				// Text posts skip uploading and send the request with no images.
				addDynamicDetail(null);
			}
		}
	}

	/**
	 * The back key mirrors the action bar back button; while the confirm dialog is shown true is
	 * returned, consuming the key so the activity stays open until the user confirms.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (publishType == 2) {
				if (imageList.size() == 0
						&& etContentTXT.getText().toString().trim().isEmpty()) {
					b = super.onKeyDown(keyCode, event);
				} else {
					new AlertDialog.Builder(PublishDynamicActivity.this)
							.setMessage("确定放弃本次操作？")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				}
			} else {
				if (imageList == null
						&& etContentTXT.getText().toString().trim().isEmpty()) {
					b = super.onKeyDown(keyCode, event);
				} else {
					new AlertDialog.Builder(PublishDynamicActivity.this)
							.setMessage("确定放弃本次操作？")
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											finish();
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
										}
									}).create().show();
				}
			}
		} else {
			// Other keys keep their default handling.
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
	
	// 分享到朋友圈的结果回调
	private class ShareCallBackListener implements SocializeListeners.SnsPostListener{

		@Override
		public void onStart() {
			
		}

		/**
		 * Only eCode 200 counts as success; any other code shows the failure toast.
		 */
		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode,
				SocializeEntity entity) {
			platform.toString();
			String showText;
			if (eCode == 200) {
				showText = "分享成功";
			} else {
				showText = "分享失败";
			}
			EUtil.showToast(showText);
			
		}
		
	}

}
