/*
 * Logs a user in with a mobile number and an SMS code. The code button checks the number, sends it
 * through UserReqUtil.vakudCode and starts a 60-second countdown that a static Handler and
 * Runnable share through the static btnCode and time fields. The next button sends the number, the
 * code, the device ID, the push client ID and an optional channel through UserReqUtil.userLogin.
 * Responses come back through onData. A successful login is saved to preferences and AppData,
 * starts the Hx login and the device-info upload, then either returns the caller's type as the
 * result or opens MyPagerLabelActivity for a new user.
 */
package com.galtetra.uilib.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.galtetra.uilib.R;
import com.galtetra.uilib.user.broadcastreceiver.SMSBroadcastReceiver;
import com.galtetra.uilib.utils.Check;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.galtetra.httplib.KeelApplication;
import com.utils.ui.base.BaseActivity;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lark.api.UserReqUtil;
import lark.model.UserExtentionActivity;
import lark.model.UserLogin;
import lark.model.ValidCode;
import lark.model.obj.HXUserEntity;
import lark.model.obj.RespHXUserEntity;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

/**
 * 手机号 + 验证码登录
 */
public class ValidateActivity extends BaseActivity implements IApiCallback {
	private TextView tvValidateProtocol;
	private EditText etPhone;
	private EditText etCode;
	/**
	 * Static so the static runnable can reach it, which means it points at the button of whichever
	 * instance ran init last.
	 */
	private static TextView btnCode;
	private Button btnNext;

	/**
	 * Seconds left in the countdown, shared by all instances; reset to 60 in init and when the
	 * countdown reaches zero.
	 */
	private static int time = 60;
	private String deviceId;
	private String cid;
	private int uid;
	private String securityString;
	private SharedPreferences.Editor editor;
	/**
	 * Preference file that onData fills with mobile, uid, dsn and securityString after a
	 * successful login.
	 */
	private String NAME = "Database";
	private int countBackND;
	/**
	 * From the launching intent's "type" extra (default 0); returned as the result code when an
	 * existing user logs in.
	 */
	private int type;
	private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";

	static Handler handler = new Handler();
	/**
	 * Each tick shows the current value and then decrements it, re-posting itself one second
	 * later. Starting from 60 the button reads 60s, 59s … 1s. On the next tick time is 0, so the
	 * button is re-enabled and time goes back to 60.
	 */
	static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			try {
				// handler自带方法实现定时器
				if (time > 0) {
					handler.postDelayed(this, 1000);
					btnCode.setText(Integer.toString(time--) + "s");
					btnCode.setClickable(false);
				} else {
					btnCode.setEnabled(true);
					btnCode.setClickable(true);
					btnCode.setText("获取");
					// 取消定时器
					handler.removeCallbacks(runnable);
					time = 60;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	private SMSBroadcastReceiver mSMSBroadcastReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.validate);

		// 动画效果
		overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);

		showActionBar(true);
		setActionBarName("登录");
		getActionBarBack().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Result 5000 marks a cancelled login, the same as the back key in onKeyDown.
				setResult(5000);
				finish();
			}
		});

		Intent intent = getIntent();
		type = intent.getIntExtra("type", 0);

		// 获取deviceID
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Sent as "dsn" in the login request and saved under the same key once login succeeds.
		deviceId = tm.getDeviceId();
		// 获取推送 CID
		cid = PushManager.getInstance().getClientid(this);
		// The editor is created after init, which is fine because only onData uses it, and onData
		// runs after a network response.
		init();

		SharedPreferences sp = getSharedPreferences(NAME, Activity.MODE_PRIVATE);
		editor = sp.edit();

	}

	private void init() {
		tvValidateProtocol = (TextView) findViewById(R.id.tvValidateProtocolUrl);
		etPhone = (EditText) findViewById(R.id.etValidatePhone);
		etCode = (EditText) findViewById(R.id.etValidateCode);
		btnCode = (TextView) findViewById(R.id.btnValidateCode);
		btnNext = (Button) findViewById(R.id.btnValidateNext);

		// 编辑框输入监听
		etPhone.addTextChangedListener(new EditTextWordLengthWatcher(11, etPhone, this));
		// Resets the static counter so a new instance does not continue a countdown left over from
		// an earlier one.
		time = 60;

		/**
		 * 查看协议
		 */
		tvValidateProtocol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("triNum", 0);
				intent.setClass(ValidateActivity.this, TriUrlActivity.class);
				startActivity(intent);
			}
		});
		/**
		 * 发送验证码
		 */
		btnCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phone = ValidateActivity.this.etPhone.getText().toString();
				boolean isPhone = new Check().isCheckPhone(phone);

				if (!phone.equals("")) {
					if (isPhone) {
						EUtil.showToast("已发送");
						// Clears any code typed earlier so the newly sent code is not added after
						// it.
						if (!etCode.getText().toString().isEmpty()) {
							etCode.setText("");
						}

						// 让验证码输入框获取焦点
						etCode.setFocusable(true);
						etCode.setFocusableInTouchMode(true);
						etCode.requestFocus();

						try {
							JSONObject obj = new JSONObject();
							obj.put("phone", phone);
							obj.put("type", 3);
							UserReqUtil.vakudCode(ValidateActivity.this, ValidateActivity.this, null,
									new ValidCode(), "validCode", obj, true);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Any pending tick is removed before posting, so repeated sends restart
						// one countdown rather than running two in parallel.
						btnCode.setClickable(false);
						handler.removeCallbacks(runnable);
						handler.postDelayed(runnable, 1000);

					} else {
						EUtil.showToast("手机号格式有点儿问题哦");
					} // ~ if---else-- 是否符合要求的手机格式

				} else {
					EUtil.showToast("手机号不能为空哦");
				} // ~ if---else-- 手机输入框是否有内容
			}
		});
		/**
		 * 登录
		 */
		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phone = ValidateActivity.this.etPhone.getText().toString();
				// 去除验证码首尾空格
				String code = etCode.getText().toString().trim();

				// 第一层判断
				if (!phone.equals("")) {

					boolean isPhone = new Check().isCheckPhone(phone);

					// 第二层判断
					if (isPhone) {

						// 第三层判断
						if (!code.equals("")) {

							// The dialog is closed in onData, which runs for every response.
							showLoadingDialog();
							// 登录验证
							try {
								JSONObject object = new JSONObject();
								object.put("mobile", phone);
								object.put("validCode", code);
								object.put("type", 0);
								object.put("dsn", deviceId);
								object.put("umengToken", cid);
								// regChannel is added only when getChannelID returns a non-empty
								// string; when the meta-data cannot be read it returns "0", so 0
								// is sent.
								if (!TextUtils.isEmpty(getChannelID())) {
									object.put("regChannel", Integer.valueOf(getChannelID()));
								}
								UserReqUtil.userLogin(ValidateActivity.this, ValidateActivity.this, null,
										new UserLogin(), "UserLogin", object, true);
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							EUtil.showToast("验证码不能为空哦");
						} // ~ if---else-- 第三层

					} else {
						EUtil.showToast("手机号格式有点儿问题哦");
					} // ~ if---else-- 第二层

				} else {
					EUtil.showToast("手机号不能为空哦");
				} // ~ if---else-- 第一层

			}
		});

	}

	@Override
	public void onData(Object output, Object input) {
		dismissLoadingDialog();
		// A null output is treated as a network failure; only a toast is shown.
		if (output == null) {
			EUtil.showToast("网络异常");
		}

		if (output != null) {

			// A code response needs no further work, since the countdown already started when the
			// button was clicked.
			if (output instanceof ValidCode) {
				ValidCode code = (ValidCode) output;

			} else if (output instanceof UserLogin) {
				UserLogin userLogin = (UserLogin) output;
				// When ret is false the server's errmsg is shown; when ret is true but data is
				// null a generic failure toast is shown.
				if (userLogin.isRet()) {
					if (userLogin.getData() != null) {
						uid = userLogin.getData().getRespUserEntity().getId();
						securityString = userLogin.getData().getRespUserEntity().getSecurityString();
						editor.putString("mobile", etPhone.getText().toString());
						editor.putInt("uid", uid);
						editor.putString("dsn", deviceId);
						editor.putString("securityString", securityString);
						// commit writes the values synchronously, so they are stored before the
						// login flow goes on.
						editor.commit();
						PushManager.getInstance().bindAlias(ValidateActivity.this, uid + "");

						/**
						 * 存储用户信息
						 */
						Log.e("xy", userLogin.getData().getRespUserEntity().getUserType() + "   getUserType  ");
						// The user entity must be saved before upPhoneInfo, which reads uid and
						// mobile back from AppData.
						AppData.getInstance().saveUserEntity(userLogin.getData().getRespUserEntity());
						HXUserEntity hxUserEntity = new HXUserEntity();
						RespHXUserEntity respHXUserEntity = userLogin.getData().getRespHXUserEntity();
						hxUserEntity.setRespHXUserEntity(respHXUserEntity);
						hxUserEntity.setUid(userLogin.getData().getRespUserEntity().getId());
						hxUserEntity.setNick(userLogin.getData().getRespUserEntity().getNick());
						hxUserEntity.setIcon(userLogin.getData().getRespUserEntity().getImage());
						AppData.getInstance().saveHXUserEntity(hxUserEntity);

						// Used only in the new-user toast below.
						countBackND = userLogin.getData().getRespAccumulateUserInitSetting().getRegisterAccumulate(); // 新用户注册
																														// 奖励的鸟蛋
						/**
						 * 环信自动登录
						 */
						if (respHXUserEntity != null) {
							KeelApplication.getLoginHxInterface().doLogin(respHXUserEntity.getUsername(),
									respHXUserEntity.getPassword());
						}

						// 保存下Cookie
						AppData.getInstance().saveUserCookie(userLogin.getData().getUserCookieName());
						// 上传手机信息
						upPhoneInfo();

						// loginType 1 means an existing user, who returns to the caller; any other
						// value goes to MyPagerLabelActivity with index 1.
						if (userLogin.getData().getRespUserEntity().getLoginType() == 1) { // 老用户
							setResult(type);
							this.finish();
						} else {
							// 新用户
							EUtil.showToast("注册成功！鸟蛋+" + countBackND);
							Intent intent = new Intent();
							intent.putExtra("index", 1);
							intent.setClass(this, MyPagerLabelActivity.class);
							startActivity(intent);
							this.finish();
						}

					} else {
						EUtil.showToast("登录失败，请重新登录");
					}

				} else {
					EUtil.showToast(userLogin.getErrmsg());
				}

			}

		}

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes a pending tick so it does not run after this screen is gone. btnCode is cleared
		// only if it belongs to this activity, so a newer instance's button is left alone.
		handler.removeCallbacks(runnable);
		if (btnCode != null && btnCode.getContext() == this) {
			btnCode = null;
		}
		this.finish();

	}

	/**
	 * 从验证码短信中读取验证码
	 * 
	 * @param text 短信内容
	 * @return 最后一个独立的4位数字
	 */
	public static String getDynamicPassword(String text) {
		// 注意是“数字”
		Pattern continuousNumberPattern = Pattern.compile("(?<![0-9])([0-9]{4})(?![0-9])");
		Matcher m = continuousNumberPattern.matcher(text);
		String dynamicPassword = "";
		while (m.find()) {
			System.out.print(m.group());
			dynamicPassword = m.group();
		}
		return dynamicPassword.replace(" ", "");
	}

	/**
	 * 返回键单独设置点击事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Checking for repeat count 0 ignores the auto-repeat events sent while the key is held.
		// Without it, holding back would call setResult and finish again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			setResult(5000);
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void upPhoneInfo() {
		// Latitude and longitude are stored as strings; when none are stored, 0.0 is sent for
		// both.
		SharedPreferences sp = getSharedPreferences("location", Activity.MODE_PRIVATE);
		Double lat = Double.valueOf(sp.getString("latitude", "0.0"));
		Double lng = Double.valueOf(sp.getString("longitude", "0.0"));

		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("mobile", AppData.getInstance().getUserEntity().getMobile());
			obj.put("channel", Integer.valueOf(getChannelID()));
			obj.put("app_version", getAppVersion());// 版本
			obj.put("lat", lat);
			obj.put("lng", lng);
			obj.put("extention", getMobileInfo());
			// The UserExtentionActivity response reaches onData, which matches neither branch and
			// only closes the dialog.
			UserReqUtil.addUserMobileExtention(ValidateActivity.this, ValidateActivity.this, null,
					new UserExtentionActivity(), "addUserMobileExtention", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取渠道id
	 * 
	 * @return
	 */
	public String getChannelID() {
		// Reads UMENG_CHANNEL from the manifest meta-data and keeps the part after the first
		// underscore, so "store_12" gives "12". If there is no underscore, the meta-data is
		// missing, or the value ends in "_" (split drops the trailing empty string), the exception
		// is caught and "0" is returned. "a__b" gives an empty second part, so "" is returned.
		String channel = "0";
		try {
			ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			String[] phoneMac = appInfo.metaData.getString("UMENG_CHANNEL").split("_");
			// 取下划线后的部分作为渠道号
			channel = TextUtils.isEmpty(phoneMac[1]) ? "" : phoneMac[1];
		} catch (Exception e) {
		}
		return channel;
	}

	/**
	 * 获取手机信息
	 * 
	 * @return
	 */
	public String getMobileInfo() {
		// Builds one line such as "MODEL:X, VERSION.RELEASE:
		// 9,width:1080,height:1920,density:3.0,densityDpi:480" for the "extention" field.
		String extention = "";
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int height = metric.heightPixels; // 屏幕高度（像素）
		float density = metric.density; // 屏幕密度（0.75 / 1.0 /
										// 1.5）
		int densityDpi = metric.densityDpi; // 屏幕密度DPI（120 /
											// 160
											// / 240）
		extention = "MODEL:" + Build.MODEL;
		extention += ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
		extention += ",width:" + width;
		extention += ",height:" + height;
		extention += ",density:" + density;
		extention += ",densityDpi:" + densityDpi;

		return extention;
	}

	/**
	 * 获取版本号
	 * 
	 * @return 返回内部版本号
	 */
	public String getAppVersion() {
		// Sizes the buffer with available(), reads the raw internalver resource with a single
		// read, and decodes it as UTF-8. Any error leaves the result as "", and the stream is
		// always closed.
		String version = "";
		InputStream in = null;
		try {
			in = getResources().openRawResource(R.raw.internalver);
			int length = in.available();
			byte[] buffer = new byte[length];
			in.read(buffer);
			version = EncodingUtils.getString(buffer, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return version;
	}
}
