package com.galtetra.lark.im.helper;

import android.os.Handler;
import android.os.Message;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.utils.common.AppData;
import com.galtetra.httplib.KeelApplication;

import lark.bridge.LoginHxInterface;

/**
 * Login and logout run on worker threads. Results are posted to a handler bound to the looper of
 * the thread that created this helper, so that thread needs a looper.
 */
public class HxLoginHelper implements LoginHxInterface {

	// 消息常量
	private static int HANDLER_MESSAGE_LOGIN_SUCCESS = 1;
	private static int HANDLER_MESSAGE_LOGIN_ERROR = 2;
	private static int HANDLER_MESSAGE_LOGOUT_SUCCESS = 3;
	private static int HANDLER_MESSAGE_LOGOUT_ERROR = 4;

	/**
	 * 设置handler接收消息
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (message.what == HANDLER_MESSAGE_LOGIN_SUCCESS) {
				// Auto-login is turned on only after a successful login.
				EMChat.getInstance().setAutoLogin(true);
			} else if (message.what == HANDLER_MESSAGE_LOGIN_ERROR) {
				com.umeng.analytics.MobclickAgent.onEvent(KeelApplication.getApplicationConxt(), "hx_login_error");
			} else if (message.what == HANDLER_MESSAGE_LOGOUT_SUCCESS) {
				// The stored entity is cleared only on logout success. On failure it is kept and
				// an analytics event is logged.
				AppData.getInstance().saveHXUserEntity(null);
			} else if (message.what == HANDLER_MESSAGE_LOGOUT_ERROR) {
				com.umeng.analytics.MobclickAgent.onEvent(KeelApplication.getApplicationConxt(), "hx_logout_error");
			}
		}
	};

	/**
	 * 登录
	 */
	@Override
	public void doLogin(final String hxUsername, final String hxPassword) {
		// Starts the chat SDK with its new-message listener, so an open chat shows what arrives.
		IMHelper.initSDK();
		new Thread(new Runnable() {
			public void run() {
				try {
					EMChatManager.getInstance().login(hxUsername, hxPassword, new EMCallBack() {

						// 登录成功
						@Override
						public void onSuccess() {
							handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_LOGIN_SUCCESS));
						}

						// 登录失败
						@Override
						public void onError(int code, String message) {
							handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_LOGIN_ERROR));
						}

						// 登陆过程
						@Override
						public void onProgress(int progress, String status) {

						}
					});
				} catch (Exception e) {
				}
			}
		}).start();
	}

	/**
	 * 登出
	 */
	@Override
	public void doLogout() {
		new Thread(new Runnable() {
			public void run() {
				try {
					EMChatManager.getInstance().logout(new EMCallBack() {
						// 登出成功
						@Override
						public void onSuccess() {
							handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_LOGOUT_SUCCESS));
						}

						// 登出失败
						@Override
						public void onError(int code, String message) {
							handler.sendMessage(handler.obtainMessage(HANDLER_MESSAGE_LOGOUT_ERROR));
						}

						// 登出过程
						@Override
						public void onProgress(int progress, String status) {

						}
					});
				} catch (Exception e) {
				}
			}
		}).start();
	}
}
