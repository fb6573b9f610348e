/*
 * Shows a share-and-manage sheet for one dynamic passed in the launching intent, sized to nearly
 * the full screen width and closed by any touch that reaches it. The four icons post through the
 * shared ShareManager controller, whose SNS callback shows a result toast and finishes the screen.
 * Report and delete send requests to the server, and onData turns each reply into an activity
 * result for the caller: an "isDelete" flag, plus the list index when deleting. finish plays the
 * theme's close animations, which initAnimation reads after init, and onDestroy clears listeners
 * left on the shared controller.
 */
package com.galtetra.lark.found.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.galtetra.httplib.KeelApplication;
import com.utils.share.ShareManager;

import lark.api.ActivityReqUtil;
import lark.model.DelDynamicDetail;
import lark.model.UserBehavior;
import lark.model.obj.RespDynamicDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicMoreActivity extends Activity implements IApiCallback, View.OnClickListener {

	private static final int TYPE_APP = 0;
	private static final int TYPE_MASTER=1;
	private ImageView imgWeiXin, imgWeiXinCircel, imgQQ, imgSina;
	private Button btnReport, btnDeleted, btnCancel;
	private RespDynamicDetail respDynamicDetail;

	/**
	 * Only sent back to the caller after a successful delete, so it can remove the item at this
	 * position.
	 */
	private int index; //dynamic list index
	/**
	 * Chooses which of report and delete is visible, because the owner can delete but not report.
	 */
	private boolean isOwn; //dynamic belongs to the current user

	// for activity animation
	protected int animEnter;
	protected int animExit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dynamic_more);
		setFinishOnTouchOutside(true);
		// The dynamic is required: init hands it to ShareManager for the share content, and
		// onClick reads its id.
		respDynamicDetail = (RespDynamicDetail) getIntent().getSerializableExtra("respDynamicDetail");
		index = getIntent().getIntExtra("index", 0);
		isOwn = getIntent().getBooleanExtra("isOwn", false);
		init();
		initAnimation();
	}

	private void init() {
		// The share content is set up before any icon can be tapped, so every postShare in onClick
		// shares this dynamic.
		ShareManager.getInstance(DynamicMoreActivity.this).shareDynamic(respDynamicDetail, R.mipmap.lark_icon);
		imgWeiXin = (ImageView) findViewById(R.id.more_weixin);
		imgWeiXinCircel = (ImageView) findViewById(R.id.more_pengyouquan);
		imgQQ = (ImageView) findViewById(R.id.more_qq);
		imgSina = (ImageView) findViewById(R.id.more_xinlang);
		btnReport = (Button) findViewById(R.id.more_report);
		btnDeleted = (Button) findViewById(R.id.more_deleted);
		btnCancel = (Button) findViewById(R.id.more_cancel);
		imgWeiXin.setOnClickListener(this);
		imgWeiXinCircel.setOnClickListener(this);
		imgQQ.setOnClickListener(this);
		imgSina.setOnClickListener(this);
		if (isOwn) {
			btnReport.setVisibility(View.GONE);
			btnDeleted.setVisibility(View.VISIBLE);
		} else {
			btnReport.setVisibility(View.VISIBLE);
			btnDeleted.setVisibility(View.GONE);
		}
		btnDeleted.setOnClickListener(this);
		btnReport.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// Greys out the icons of platforms that are not installed; onClick checks again on each
		// tap and shows a toast instead of posting.
		if (!ShareManager.getInstance(DynamicMoreActivity.this).isWeixinInstalled()) {
			imgWeiXin.setImageResource(R.mipmap.more_weixin_no);
			imgWeiXinCircel.setImageResource(R.mipmap.more_weixin_circle_no);
		}
		if (!ShareManager.getInstance(DynamicMoreActivity.this).isQQInstalled()) {
			imgQQ.setImageResource(R.mipmap.more_qq_no);
		}
		if (!ShareManager.getInstance(DynamicMoreActivity.this).isSinaInstalled()) {
			imgSina.setImageResource(R.mipmap.more_sina_no);
		}
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
		// Leaves a 20-pixel margin in total, for example 1080 wide gives a 1060-pixel window.
		params.width = dm.widthPixels - 20;
		getWindow().setAttributes(params);
	}

	/**
	 * Looks up the theme's window animation style, then reads its activity-close enter and exit
	 * animations from it. Both fall back to 0 when the theme does not define them.
	 */
	public void initAnimation() {
		TypedArray activityStyle = getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowAnimationStyle });
		int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
		activityStyle.recycle();

		activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId,
				new int[] { android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation });
		animEnter = activityStyle.getResourceId(0, 0);
		animExit = activityStyle.getResourceId(1, 0);
		activityStyle.recycle();
	}

	/**
	 * Created lazily on the first click and reused for every share made from this screen.
	 */
	private ShareCallBackListener shareCallBackListener = null ;
	@Override
	public void onClick(View v) {
		if(shareCallBackListener==null) shareCallBackListener = new ShareCallBackListener();
		if (v.getId() == R.id.more_weixin) {
			if (ShareManager.getInstance(DynamicMoreActivity.this).isWeixinInstalled()) {
				ShareManager.mController.postShare(KeelApplication.getApplicationConxt(), SHARE_MEDIA.WEIXIN, shareCallBackListener);	
			} else {
				EUtil.showToast("请安装微信客户端!");
			}

		} else if (v.getId() == R.id.more_pengyouquan) {
			if (ShareManager.getInstance(DynamicMoreActivity.this).isWeixinInstalled()) {
				ShareManager.mController.postShare(KeelApplication.getApplicationConxt(), SHARE_MEDIA.WEIXIN_CIRCLE,shareCallBackListener);
			} else {
				EUtil.showToast("请安装微信客户端!");
			}

		} else if (v.getId() == R.id.more_qq) {
			if (ShareManager.getInstance(DynamicMoreActivity.this).isQQInstalled()) {
				ShareManager.mController.postShare(KeelApplication.getApplicationConxt(), SHARE_MEDIA.QQ, shareCallBackListener);
			} else {
				EUtil.showToast("请安装QQ客户端!");
			}

		} else if (v.getId() == R.id.more_xinlang) {
			if (ShareManager.getInstance(DynamicMoreActivity.this).isSinaInstalled()) {
				ShareManager.mController.postShare(KeelApplication.getApplicationConxt(), SHARE_MEDIA.SINA, shareCallBackListener);
			} else {
				EUtil.showToast("请安装新浪客户端!");
			}
		} else if (v.getId() == R.id.more_deleted) {
			delDynamicDetail(respDynamicDetail.getId());
		} else if (v.getId() == R.id.more_report) {
			// Reports with behavior type 3; the server's reply comes back through onData as a
			// UserBehavior.
			reqUserBehavior(respDynamicDetail.getId(), 3);
		} else if (v.getId() == R.id.more_cancel) {
			finish();
		}
	}
	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			if (output instanceof UserBehavior) {
				UserBehavior userBehavior = (UserBehavior) output;
				if (userBehavior.isRet()) {
					EUtil.showToast("举报成功!");
					// Reuses the launching intent as the result, so the caller also gets back its
					// own extras alongside "isDelete".
					Intent intent = getIntent();
					intent.putExtra("isDelete", false);
					setResult(Activity.RESULT_OK, intent);
					finish();
				} else {
					EUtil.showToast(userBehavior.getErrmsg());
					finish();
				}
			} else if (output instanceof DelDynamicDetail) {
				DelDynamicDetail delDynamicDetail = (DelDynamicDetail) output;
				if (delDynamicDetail.isRet()) {
					Intent intent = getIntent();
					intent.putExtra("isDelete", true);
					intent.putExtra("index", index);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		}
	}

	private void reqUserBehavior(int dynamicDetailsId, int type) {
		JSONObject obj = new JSONObject();
		try {
			// Reads the current user from AppData, so a user must be logged in before this screen
			// is used.
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("type", type);
			obj.put("dynamicDetailsId", dynamicDetailsId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.userBehavior(DynamicMoreActivity.this, DynamicMoreActivity.this, null, new UserBehavior(), "userBehavior", obj, true);
	}

	private void delDynamicDetail(int dynamicDetailsId) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("type", 0);
			obj.put("dynamicDetailsId", dynamicDetailsId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the report path, a failed delete shows no message.
		ActivityReqUtil.delDynamicDetail(this, this, null, new DelDynamicDetail(), "delDynamicDetail", obj, true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the theme's close animations replace the default transition
		// whenever this screen closes, by cancel, touch, share or server reply.
		overridePendingTransition(animEnter, animExit);
	}
	
	@Override 
	protected void onDestroy() { 
		super.onDestroy(); 
		// mController is static and shared, so listeners registered here are cleared to keep them
		// from outliving this activity.
		ShareManager.mController.getConfig().cleanListeners();
	}
	
    private class ShareCallBackListener implements SocializeListeners.SnsPostListener{
		@Override
		public void onStart() {
			
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
			String showText = platform.toString();
			// 200: share succeeded
			if (eCode == 200) {
				showText = "分享成功";
			} else {
				showText = "分享失败" ;
			}
			EUtil.showToast(showText);
			DynamicMoreActivity.this.finish();
		}

	}
}
