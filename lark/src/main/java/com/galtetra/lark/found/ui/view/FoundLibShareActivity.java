/*
 * Shows a dialog-like screen that sets up a share of an egg count passed in the launching intent,
 * then lets the user pick one of four social platforms or cancel. initView asks ShareManager to
 * prepare the share content first, then tags each platform icon with a Boolean saying whether its
 * app is installed. onClick reads that tag to either post the share or show a toast. The shared
 * ShareManager.mController carries the prepared content, SSO callbacks and listeners. Every exit
 * goes through finish, which applies the close animations that initAnimation reads from the theme.
 */
package com.galtetra.lark.found.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.galtetra.lark.found.ui.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMSsoHandler;
import com.utils.common.EUtil;
import com.utils.share.ShareManager;

public class FoundLibShareActivity extends Activity implements View.OnClickListener {
	private ImageView imgWX, imgWXCircle, imgQQ, imgSina;
	private Button btnCancal;
	/**
	 * One listener instance is reused for every post, so each platform click reports to the same
	 * onComplete.
	 */
	private ShareListener shareListener = new ShareListener();
	/**
	 * Resource id of the theme's close animation, filled by initAnimation; stays 0 when the theme
	 * defines none.
	 */
	protected int activityCloseEnterAnimation;
	protected int activityCloseExitAnimation;

	/**
	 * Defaults to 0 when the intent carries no "eggNum" extra.
	 */
	private long eggNum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_found_lib_share);
		setFinishOnTouchOutside(true);
		eggNum = getIntent().getLongExtra("eggNum", 0);
		initView();
		initAnimation();
	}
	
	private void initView() {
		// Content is prepared before any click, so performShare only has to post it.
		ShareManager.getInstance(this).shareBirdEgg(eggNum, R.mipmap.share_money);
		imgWX = (ImageView) findViewById(R.id.found_lib_share_weixin);
		imgWXCircle = (ImageView) findViewById(R.id.found_lib_share_pengyouquan);
		if(!ShareManager.getInstance(this).isWeixinInstalled()) {
			imgWX.setImageResource(R.mipmap.more_weixin_no);
			// Each icon gets a tag on both branches because onClick unboxes it as a Boolean, and a
			// missing tag would fail there.
			imgWX.setTag(false);
			imgWXCircle.setImageResource(R.mipmap.more_weixin_circle_no);
			imgWXCircle.setTag(false);
		} else {
			imgWX.setTag(true);
			imgWXCircle.setTag(true);
		}
		imgWX.setOnClickListener(this);
		imgWXCircle.setOnClickListener(this);
		imgQQ = (ImageView) findViewById(R.id.found_lib_share_qq);
		if(!ShareManager.getInstance(this).isQQInstalled()) {
			imgQQ.setImageResource(R.mipmap.more_qq_no);
			imgQQ.setTag(false);
		} else {
			imgQQ.setTag(true);
		}
		imgQQ.setOnClickListener(this);
		imgSina = (ImageView) findViewById(R.id.found_lib_share_xinlang);
		if(!ShareManager.getInstance(this).isSinaInstalled()) {
			imgSina.setImageResource(R.mipmap.more_sina_no);
			imgSina.setTag(false);
		} else {
			imgSina.setTag(true);
		}
		imgSina.setOnClickListener(this);
		btnCancal = (Button) findViewById(R.id.found_lib_share_cancel);
		btnCancal.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);//得到屏幕大小
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Example: on a 1080 px wide screen the window becomes 1060 px wide.
		params.width = dm.widthPixels - 20;//设置宽度 = 屏宽 - 20px
		getWindow().setAttributes(params);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.found_lib_share_weixin) {
			// The tag is always present here, since initView sets it for all four platform icons.
			boolean onOff = (Boolean) v.getTag();
			if(onOff) {
				performShare(SHARE_MEDIA.WEIXIN);
			} else {
				EUtil.showToast("您未安装微信");
			}
		} else if(v.getId() == R.id.found_lib_share_pengyouquan) {
			boolean onOff = (Boolean) v.getTag();
			if(onOff) {
				performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
			} else {
				EUtil.showToast("您未安装微信");
			}
		} else if(v.getId() == R.id.found_lib_share_qq) {
			boolean onOff = (Boolean) v.getTag();
			if(onOff) {
				performShare(SHARE_MEDIA.QQ);
			} else {
				EUtil.showToast("您未安装QQ");
			}
		} else if(v.getId() == R.id.found_lib_share_xinlang) {
			boolean onOff = (Boolean) v.getTag();
			if(onOff) {
				performShare(SHARE_MEDIA.SINA);
			} else {
				EUtil.showToast("您未安装新浪微博");
			}
		} else if(v.getId() == R.id.found_lib_share_cancel) {
			finish();
		}
	}

	/**
	 * 初始化动画效果
	 */
	@SuppressWarnings("deprecation")
	public void initAnimation() {
		// This is a two-step lookup: first the theme's windowAnimationStyle resource, then the
		// close-enter and close-exit animations inside that style. A getResourceId default of 0
		// leaves either one unset.
		TypedArray activityStyle = getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowAnimationStyle });
		int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
		activityStyle.recycle();
		activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[] { android.R.attr.activityCloseEnterAnimation,
				android.R.attr.activityCloseExitAnimation });
		activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
		activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
		if (activityStyle != null) {
			activityStyle.recycle();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/**使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = ShareManager.mController.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void performShare(SHARE_MEDIA platform) {
		ShareManager.mController.postShare(FoundLibShareActivity.this, platform, shareListener);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that no child view consumes closes the activity and is reported as handled.
		// This works alongside setFinishOnTouchOutside in onCreate.
		finish();
		return true;
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after super.finish so the theme's close animations replace the default transition;
		// with ids of 0 no animation plays.
		overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the listeners registered on the shared controller once this screen is destroyed.
		ShareManager.mController.getConfig().cleanListeners();
	}

	private class ShareListener implements SocializeListeners.SnsPostListener {

		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
			// A code of 200 shows the success toast, 40000 shows nothing, and any other code shows
			// the failure toast. In every case listeners are cleared and the activity closes.
			if (eCode == 200) {
				EUtil.showToast("邀请成功");
			} else {
				if (eCode == 40000) {
				} else {
					EUtil.showToast("邀请失败");
				}
			}
			ShareManager.mController.getConfig().cleanListeners();
			finish();
		}
	}
}
