package com.galtetra.lark.im;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.R;
import com.utils.common.AppData;

import lark.model.obj.EMBroadcast;
import lark.model.obj.RespMessage;
import lark.model.obj.UnreadNotifyMessage;

/**
 * @Description 个推推送广播接收器
 */
public class GtPushReceiver extends BroadcastReceiver{

	/**
	 * Serves as both the PendingIntent request code and the notify id, so each new notification
	 * replaces the previous one. FLAG_UPDATE_CURRENT then refreshes its extras.
	 */
	private int notificationId = 2;
	
	@Override
	public void onReceive(Context context, Intent intent){
		Bundle bundle = intent.getExtras();
		int action = bundle.getInt("action");
		// Only action 10001 is handled; other actions are ignored.
		switch (action) {
			case 10001:
				byte[] payload = bundle.getByteArray("payload");
				if (payload != null) {
					// 获取到Payload信息
					String payStr = new String(payload);
					Log.i("aa", "获取透穿消息（Payload）:====" + payStr);
					Gson gson = new Gson();
					RespMessage msg = gson.fromJson(payStr, RespMessage.class);
					EMBroadcast broadcasts = new EMBroadcast();
					// Ensures a stored unread record exists before it is read back and changed.
					if(AppData.getInstance().getUnreadNotifyMessage() == null) {
						AppData.getInstance().saveUnreadNotifyMessage(new UnreadNotifyMessage());
					}
					UnreadNotifyMessage unreadMsg = AppData.getInstance().getUnreadNotifyMessage();
					// Only these types bump the unread count and may notify. Other types still
					// re-save the record and post message 5.
					if (msg.getMsgType() == 1 || msg.getMsgType() == 2 || msg.getMsgType() == 3
							|| msg.getMsgType() == 4 || msg.getMsgType() == 5 || msg.getMsgType() == 6 || msg.getMsgType() == 17) {
						broadcasts.setTitle(msg.getTitle());
						broadcasts.setTime(System.currentTimeMillis());
						unreadMsg.setBroadcast(broadcasts);
						unreadMsg.setBroadcastUnreadNum(unreadMsg.getBroadcastUnreadNum() + 1);
						// With no stored user settings, the notification is shown by default.
						// Otherwise it is shown only when broadcastMessage is 1.
						if(AppData.getInstance().getUserMsg() == null) {
							showNotification(context, msg);
						} else {
							if (AppData.getInstance().getUserMsg().getBroadcastMessage() == 1) {
								showNotification(context, msg);
							}
						}
					}
					IMHelper.getInstance().setUnreadNotifyCount(unreadMsg.getBroadcastUnreadNum());
					AppData.getInstance().saveUnreadNotifyMessage(unreadMsg);
					// Posted after the save, so whatever handles message 5 can read the updated
					// count.
					Message message = IMHelper.handler.obtainMessage(5);
					IMHelper.handler.sendMessage(message);
				}
				break;
		}
	}

	/**
	 * 显示状态栏通知
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	private void showNotification(Context context, RespMessage msg) {
		Notification notification = new Notification(R.mipmap.lark_icon, msg.getTicker(), System.currentTimeMillis());
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		
		ComponentName comp = new ComponentName("com.galtetra.lark", "com.galtetra.lark.activity.MainActivity");
		Intent notificationIntent = new Intent();
		notificationIntent.putExtra("selectType", 1003);
		notificationIntent.setComponent(comp);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentItent = PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, msg.getTitle(), msg.getText(), contentItent);
		IMHelper.getInstance().notificationManager.notify(notificationId, notification);
	}
}
