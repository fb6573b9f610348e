/*
 * Changes the logged-in user's mobile number through two requests to the same modifyMobile call.
 * Tapping tvCode checks the old number against the stored one and the new number's format, sends a
 * type 0 request and starts a 60-second countdown run by the static handler and runnable. Tapping
 * save sends a type 1 request with the entered validation code. index records which request was
 * last sent, and onData saves the returned user and closes the screen only when the save request
 * succeeds.
 */
package com.galtetra.uilib.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.utils.Check;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.ui.base.BaseActivity;

import lark.api.UserReqUtil;
import lark.model.ModifyMobile;
import lark.model.ValidCode;
import lark.model.obj.RespUserEntity;

import org.json.JSONObject;

public class ChangephoneActivity extends BaseActivity implements IApiCallback{

	private SharedPreferences.Editor editor;
	private String NAME="Database";

	private Button btnSave;
	private String phoneOld, phoneNew;
	/**
	 * These fields are static so the static runnable can reach them; they point at the views of
	 * the most recently created instance until it is destroyed.
	 */
	private static TextView tvCode;
    private static int time;
	private static EditText etCode, etPhoneOld, etPhoneNew;
	private int uid;
	/**
	 * Set to 1 after the code request and 2 after the save request; onData acts on success only
	 * when it is 2.
	 */
	private int index;
	private RespUserEntity userEntity;
 
	@Override  
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_setting_safe_changephone);
        showActionBar(true);
        setActionBarName("更换手机号");
		userEntity=AppData.getInstance().getUserEntity();
		uid=userEntity.getId();

		SharedPreferences sp = this.getSharedPreferences(NAME, MODE_PRIVATE);
		editor = sp.edit();

		tvCode = (TextView) findViewById(R.id.tvMyPagerSettingSafeChangeCode);
		etPhoneOld = (EditText) findViewById(R.id.etMyPagerSettingSafeChangePhoneOld);
		etPhoneNew = (EditText) findViewById(R.id.etMyPagerSettingSafeChangePhoneNew);
		etCode = (EditText) findViewById(R.id.etMyPagerSettingSafeChangeCode);
		btnSave = (Button) findViewById(R.id.btnMyPagerSettingSafeChangeSave);

		etPhoneOld.addTextChangedListener(new EditTextWordLengthWatcher(11, etPhoneOld, this));

		etPhoneNew.addTextChangedListener(new EditTextWordLengthWatcher(11, etPhoneNew, this));

		// Reset on every creation; being static, the count is shared with any other live instance.
		time = 60;
		// Moves the cursor to the end of the old-number field's text.
		CharSequence text = etPhoneOld.getText();
		if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
		}
		/**
		 * 发验证码
		 */
		tvCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phoneOld = etPhoneOld.getText().toString();
				phoneNew=etPhoneNew.getText().toString();
				boolean isPhone = new Check().isCheckPhone(phoneNew);
				// Both rejection cases show the same toast, whether the old number differs from
				// the stored mobile or the new one fails Check.
				if (phoneOld.equals(userEntity.getMobile())) {
					if (isPhone) {
						etCode.setFocusable(true);
						etCode.setFocusableInTouchMode(true);
						etCode.requestFocus();
						// Focus moves to the code field before this check, so it moves even when
						// the two numbers are equal and no request is sent.
						if (phoneOld.equals(phoneNew)) {
							EUtil.showToast("两个手机号相同哦～");
						} else {
							index=1;
							try {
								JSONObject object=new JSONObject();
								object.put("uid",uid);
								object.put("oldMobile",phoneOld);
								object.put("newMobile",phoneNew);
								object.put("type",0);
								UserReqUtil.modifyMobile(ChangephoneActivity.this, ChangephoneActivity.this,
										null, new ModifyMobile(), "ModifyMobile",object,true);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Disables the button before the first tick; runnable re-enables it
							// only when the count reaches zero.
							tvCode.setClickable(false);
							handler.postDelayed(runnable, 1000);
						}

					} else {
						EUtil.showToast("手机格式有问题哦");
					}
				} else {
					EUtil.showToast("手机格式有问题哦");
				}
			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phoneOld = etPhoneOld.getText().toString();
				phoneNew = etPhoneNew.getText().toString();
				String code = etCode.getText().toString();
				// Save checks only for empty fields and the new number's format; the old number is
				// not compared with the stored mobile here.
				if (phoneNew.equals("") || code.equals("") || phoneOld.equals("")) {
					EUtil.showToast("不可以为空哦");
				} else {
					boolean isPhone = new Check().isCheckPhone(phoneNew);
					if (isPhone) {
						showLoadingDialog();
						index=2;
						try {
							JSONObject object=new JSONObject();
							object.put("uid",uid);
							object.put("oldMobile",phoneOld);
							object.put("newMobile",phoneNew);
							object.put("validateCode",code);
							object.put("type",1);
							UserReqUtil.modifyMobile(ChangephoneActivity.this, ChangephoneActivity.this,
									null, new ModifyMobile(), "ModifyMobile",object,true);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						EUtil.showToast("手机格式有问题哦");
					}
				}
			}
		});
	}

	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			if (output instanceof ValidCode) {
				dismissLoadingDialog();
				ValidCode code = (ValidCode) output;

			}else if (output instanceof ModifyMobile) {
				dismissLoadingDialog();
				ModifyMobile modifyMobile= (ModifyMobile) output;
				// A failed reply to either request shows the server's errmsg; a successful code
				// request, index 1, does nothing more.
				if (modifyMobile.isRet()){
					if (index==2){
						AppData.getInstance().saveUserEntity(modifyMobile.getData());
						EUtil.showToast("修改成功");
						finish();
					}
				}else {
					EUtil.showToast(modifyMobile.getErrmsg());
				}
			}
		}
	}

	static Handler handler = new Handler();

	/**
	 * Each tick reposts itself first, then shows the current count and decrements it. Starting at
	 * 60, it shows 60s down to 1s over sixty ticks, and the next tick restores the label and
	 * resets time to 60.
	 */
	static Runnable runnable = new Runnable() {
		@Override
		public void run() {
			try {
				if (time > 0) {
					handler.postDelayed(this, 1000);
					tvCode.setText(Integer.toString(time--) + "s");
					tvCode.setClickable(false);
				} else {
					tvCode.setEnabled(true);
					tvCode.setClickable(true);
					tvCode.setText("获取");
					handler.removeCallbacks(runnable);
					time = 60;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops pending ticks so the countdown no longer touches the views.
		handler.removeCallbacks(runnable);
		// Clears the static references only when they still hold this instance's view, so a newer
		// instance's views are kept.
		if (tvCode == findViewById(R.id.tvMyPagerSettingSafeChangeCode)) {
			tvCode = null;
			etCode = null;
			etPhoneOld = null;
			etPhoneNew = null;
		}
		finish();
	}

}
