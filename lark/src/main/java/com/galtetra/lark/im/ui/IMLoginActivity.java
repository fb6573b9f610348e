/*
 * Signs a user in to the Easemob chat service and returns RESULT_OK to the caller on success. The
 * SDK is initialised in onCreate, before any login attempt. onClickLogin checks both fields,
 * stores the user name in IMHelper, and starts a background thread that calls login with a
 * callback that closes the progress dialog and finishes with RESULT_OK; onClickRegister opens the
 * registration screen.
 */
package com.galtetra.lark.im.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.galtetra.lark.im.helper.IMHelper;
import com.utils.ui.base.BaseActivity;

/**
 * 登录页面
 */
public class IMLoginActivity extends BaseActivity {

	private EditText etUserName;
	private EditText etPassword;
	
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what == 1){
				Intent intent = new Intent();
		        setResult(RESULT_OK, intent);
		        finish();
			}
		};
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		// Must run before login, which uses the chat SDK.
		IMHelper.initSDK();

		etUserName = (EditText) findViewById(R.id.name_edittext);
		etPassword = (EditText) findViewById(R.id.password_edittext);
		
	}
	
	/**
	 * 登陆
	 * 
	 * @param view
	 */
	public void onClickLogin(View view) {
		// Both inputs are trimmed, so a value of only spaces counts as empty.
		final String usernameStr = etUserName.getText().toString().trim();
		final String passwordStr = etPassword.getText().toString().trim();
		// Stored before the checks, so even an empty name is written to IMHelper.
		IMHelper.getInstance().userName = usernameStr;
		if (TextUtils.isEmpty(usernameStr)) {
			Toast.makeText(this, "用户名不能为空！", 0).show();
			return;
		}else if(TextUtils.isEmpty(passwordStr)){
			Toast.makeText(this, "密码不能为空！", 0).show();
			return;
		}else{
			final  ProgressDialog pd = new ProgressDialog(IMLoginActivity.this);
	        pd.setMessage("登录中...");
	        pd.show();
	        new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						// On success the activity finishes with RESULT_OK; on error only the
						// dialog closes, with no message to the user.
						EMChatManager.getInstance().login(usernameStr, passwordStr, new EMCallBack() {
							
							@Override
							public void onSuccess() {
								pd.dismiss();
								Intent intent = new Intent();
						        setResult(RESULT_OK, intent);
						        finish();
							}
							
							@Override
							public void onProgress(int progress, String status) {
								
							}
							
							@Override
							public void onError(int code, String message) {
								pd.dismiss();	
							}
						});
					} catch (Exception e) {
						// Exceptions thrown by the login call itself close the dialog and are only
						// logged under the tag "aa".
						pd.dismiss();
						Log.i("aa", "=====登录异常信息====" + e.getMessage());
					}	
				}
			}).start();
		}
		
	}

	/**
	 * 注册
	 * 
	 * @param view
	 */
	public void onClickRegister(View view) {
		startActivity(new Intent(IMLoginActivity.this, IMRegisterActivity.class));
	}
}
