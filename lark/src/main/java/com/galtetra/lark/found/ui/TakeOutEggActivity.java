/*
 * Runs the egg-taking screen. A request for the user's remaining tries decides whether the WebView
 * shows a no-eggs page or a tappable page, and a tap sends the take request and shows a waiting
 * page. Both server replies arrive in iApiCallback, which stores a TakeAges reply in takeAges. A
 * Timer messages handler every second, starting five seconds after the tap, until that field holds
 * data; handler then swaps the WebView for the result layout. The earned count is saved as
 * "eggCount" in the "BirdEgg" preferences, where the no-eggs share button reads it later, and
 * onDestroy cancels the timer and drops queued handler messages.
 */
package com.galtetra.lark.found.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.found.ui.view.FoundLibShareActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

import lark.api.UserReqUtil;
import lark.model.LeftTimes;
import lark.model.TakeAges;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeOutEggActivity extends BaseActivity {

	private RelativeLayout webviewLayout, resultLayout, netErrorLayout;// webview页面/结果展示页面/网络异常提示页面
	private LinearLayout clickLayout;// 点击Layout
	private WebView webView;// 精灵页面
	/**
	 * Null until the take request replies; handler's EGG_ANIMATION_DELAY branch does nothing while
	 * it or its data is null, which is what turns the timer into a poll.
	 */
	private TakeAges takeAges = null;
	private ImageView imgTitle, imgSun, imgArm, imgClose, imgBack;

	private Animation sunAnimation = null, eggNumAnimation = null;
	private TextView tvShare, tvBottomNum, tvEggNum;
	private int uid;
	/**
	 * Created on the first tap only, as a daemon timer; it is cancelled once the result text hides
	 * or the activity is destroyed.
	 */
	private Timer timer = null;
	private TimerTask task = null, taskGone = null;
	/**
	 * Message codes kept negative so they stay apart from code 1, the network-error case in
	 * handler.
	 */
	private static final int EGG_ANIMATION_DELAY = -1;
	private static final int EGG_TEXT_GONE = -2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_take_out_egg);
		// uid is read once here and sent with both requests.
		uid = AppData.getInstance().getUserEntity().getId();
		initView();
		getBirdEggLeftTime();
	}

	private void initView() {
		webviewLayout = (RelativeLayout) findViewById(R.id.take_out_egg_webview_layout);
		resultLayout = (RelativeLayout) findViewById(R.id.take_out_egg_result_layout);
		netErrorLayout = (RelativeLayout) findViewById(R.id.take_out_egg_net_error);
		webView = (WebView) findViewById(R.id.take_out_egg_webview);
		if (Build.VERSION.SDK_INT >= 19) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.getSettings().setJavaScriptEnabled(true);

		clickLayout = (LinearLayout) findViewById(R.id.take_out_egg_click);
		tvShare = (TextView) findViewById(R.id.take_out_egg_result_share);

		tvBottomNum = (TextView) findViewById(R.id.take_out_egg_result_bottom_num);
		tvEggNum = (TextView) findViewById(R.id.take_out_egg_result_egg_num);
		imgTitle = (ImageView) findViewById(R.id.take_out_egg_result_title);
		imgSun = (ImageView) findViewById(R.id.take_out_egg_result_sun);
		imgArm = (ImageView) findViewById(R.id.take_out_egg_result_arm);
		imgClose = (ImageView) findViewById(R.id.take_out_egg_result_close);
		imgClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imgBack = (ImageView) findViewById(R.id.take_out_egg_back);
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// 精灵动画延迟、数字隐藏及网络异常处理
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case EGG_ANIMATION_DELAY:
				// Runs on every one-second tick, but only the first tick after the TakeAges reply
				// passes this check; it cancels task, so polling stops there.
				if (takeAges != null && takeAges.getData() != null) {
					if (task != null) {
						task.cancel();
					}
					// The WebView is destroyed here and is not used again in the result path.
					webView.removeAllViews();
					webView.destroy();
					webviewLayout.setVisibility(View.GONE);
					resultLayout.setVisibility(View.VISIBLE);
					// Saved before display so the share button on a later no-eggs visit can send
					// this count.
					long number = takeAges.getData().getAccumulate();
					SharedPreferences sp = getSharedPreferences("BirdEgg",Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.putLong("eggCount", number);
					editor.commit();
					tvEggNum.setText("+" + number);
					eggNumAnimation = AnimationUtils.loadAnimation(TakeOutEggActivity.this, R.anim.egg_num_text_animation);
					tvEggNum.startAnimation(eggNumAnimation);

					// timer exists here because a tap created it before task could fire; taskGone
					// hides the "+n" text two seconds later.
					if (timer != null) {
						if (taskGone != null) {
							taskGone.cancel();
						}
						taskGone = new TimerTask() {

							@Override
							public void run() {
								Message message = new Message();
								message.what = EGG_TEXT_GONE;
								handler.sendMessage(message);
							}
						};
						timer.schedule(taskGone, 2000);
					}

					// Picks the title by range: 5 falls in 4 to 7 and shows title2, while 0 or
					// anything above 10 keeps the current image.
					if (number >= 1 && number <= 3) {
						imgTitle.setImageResource(R.mipmap.take_out_egg_result_title1);
					} else if (number >= 4 && number <= 7) {
						imgTitle.setImageResource(R.mipmap.take_out_egg_result_title2);
					} else if (number >= 8 && number <= 10) {
						imgTitle.setImageResource(R.mipmap.take_out_egg_result_title3);
					}
					tvBottomNum.setText(number + "");
					sunAnimation = AnimationUtils.loadAnimation(TakeOutEggActivity.this, R.anim.egg_num_result_animation);
					LinearInterpolator lin = new LinearInterpolator();
					// A linear interpolator gives the sun animation a constant rate instead of
					// easing in and out.
					sunAnimation.setInterpolator(lin);
					if (sunAnimation != null) {
						imgSun.startAnimation(sunAnimation);
					}
					tvShare.setVisibility(View.VISIBLE);
					tvShare.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(TakeOutEggActivity.this, FoundLibShareActivity.class);
							intent.putExtra("eggNum", takeAges.getData().getAccumulate());
							startActivity(intent);
							overridePendingTransition(R.anim.found_push_bottom_in, 0);
						}
					});
				}
				break;
			// Final step: hides the count and cancels timer, so no timer thread is left running
			// once the result is shown.
			case EGG_TEXT_GONE:
				tvEggNum.setVisibility(View.GONE);
				if (taskGone != null) {
					taskGone.cancel();
				}
				if (timer != null) {
					timer.cancel();
				}
				break;
			// Code 1 shows the network-error layout and the back button; this handler is also
			// passed to both UserReqUtil requests.
			case 1:
				if (isLoadingDialogShowing()) {
					dismissLoadingDialog();
				}
				netErrorLayout.setVisibility(View.VISIBLE);
				imgBack.setVisibility(View.VISIBLE);
				EUtil.showToast("网络异常");
				break;
			default:
				break;
			}
		}

	};

	/**
	 * 处理剩余次数和取鸟蛋结果
	 */
	IApiCallback iApiCallback = new IApiCallback() {
		@Override
		public void onData(Object output, Object input) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			if (output != null) {
				if (output instanceof LeftTimes) {
					LeftTimes leftTimes = (LeftTimes) output;
					// Zero or negative tries left shows the no-eggs page; its share button sends
					// the count stored by an earlier result.
					if (leftTimes.getData().getLeftTimes() < 1) {
						imgBack.setVisibility(View.VISIBLE);
						webView.loadUrl("file:///android_asset/noEggs.html");
						tvShare.setVisibility(View.VISIBLE);
						tvShare.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								SharedPreferences sp = getSharedPreferences("BirdEgg",Context.MODE_PRIVATE);
								// 0 when no result has been saved yet on this device.
								long num = sp.getLong("eggCount",0);
								Intent intent = new Intent(TakeOutEggActivity.this,FoundLibShareActivity.class);
								intent.putExtra("eggNum", num);
								startActivity(intent);
							}
						});
						
					} else {
						webView.loadUrl("file:///android_asset/haveEggs.html");
						imgBack.setVisibility(View.VISIBLE);
						clickLayout.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								takeOutEgg();
								imgBack.setVisibility(View.GONE);
								webView.loadUrl("file:///android_asset/doing.html");
								// The null check ensures only one timer and polling task are set
								// up, even if a second tap arrives before the click is disabled.
								if (timer == null) {
									timer = new Timer(true);
									if (task != null) {
										task.cancel();
									}
									task = new TimerTask() {
										@Override
										public void run() {
											Message message = new Message();
											message.what = EGG_ANIMATION_DELAY;
											handler.sendMessage(message);
										}
									};
									// First tick at 5 s, then every 1 s; for example, a reply at
									// 6.3 s is shown on the 7 s tick.
									timer.schedule(task, 5000, 1000);
								}
								// Blocks further taps so takeOutEgg is sent only once for this
								// screen.
								clickLayout.setClickable(false);
							}
						});
					}
				}
				if (output instanceof TakeAges) {
					takeAges = (TakeAges) output;
				}
			}
		}

	};

	private void getBirdEggLeftTime() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("key", "OWN_RANDOM_GET");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply comes back to iApiCallback as a LeftTimes; the loading dialog shown next is
		// dismissed there.
		UserReqUtil.leftTimes(this, iApiCallback, handler, new LeftTimes(), "TakeOutEggActivity", jsonObject, true);
		showLoadingDialog();
	}

	private void takeOutEgg() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply lands in iApiCallback as a TakeAges and is picked up by the next timer tick.
		UserReqUtil.takeAges(this, iApiCallback, handler, new TakeAges(), "BirdEggAnimationActivity", jsonObject, true);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Wrapped in try/catch so an exception from the WebView, which the result path may already
		// have destroyed, doesn't stop the cleanup below.
		try {
			webView.getSettings().setBuiltInZoomControls(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (timer != null) {
			timer.cancel();
		}
		// Drops any tick already queued so handleMessage won't touch views after teardown.
		handler.removeCallbacksAndMessages(null);
		imgSun.clearAnimation();
	}
}
