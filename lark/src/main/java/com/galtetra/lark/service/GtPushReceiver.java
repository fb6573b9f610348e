/*
 * Handles push broadcasts: for action 10001 it decodes the payload bytes as JSON into a Payload,
 * starts a refresh of the message box list and posts a system notification. Tapping that
 * notification goes to NotificationClickIntentReceiver with the Payload attached. When the list
 * request answers through onData, each returned MsgBox is stored and two EventBus events make the
 * message box and message center refresh. The notificationId field is rewritten for every message
 * and then read by showNotification.
 */
package com.galtetra.lark.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.gson.Gson;
import com.galtetra.baselib.event.NotifyBoxEvent;
import com.galtetra.baselib.event.NotifyEvent;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.MsgBoxList;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 个推推送的接收器:收到透传数据后刷新消息箱并显示通知.
 */
public class GtPushReceiver extends BroadcastReceiver implements IApiCallback {

	PendingIntent pendingIntent;
	Intent notificationIntent;
	/**
	 * Set from the payload's box type before each notification, so it serves both as the
	 * PendingIntent request code and as the notification id; a later message of the same box type
	 * replaces the earlier notification instead of stacking.
	 */
	private int notificationId = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.i("Lark", "onReceive() action=" + bundle.getInt("action"));
		switch (bundle.getInt("action")) {
		case 10001:
			// 获取透传数据
			bundle.getString("taskid");
			bundle.getString("messageid");

			byte[] payload = bundle.getByteArray("payload");

			if (payload != null) {
				String data = new String(payload);
				// The list refresh is issued before parsing, so it still runs when the JSON below
				// fails to parse and no notification is shown.
				reqData(context);
				try {
					Gson gson = new Gson();
					Payload payloadMessage = gson.fromJson(data, Payload.class);
					notificationId = (int) payloadMessage.getBoxType();
					showNotification(context, payloadMessage);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 10002:
			bundle.getString("clientid");
			break;
		default:
			break;
		}
	}

	private void showNotification(Context context, Payload payload) {
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationIntent = new Intent(context, NotificationClickIntentReceiver.class).setAction("com.galtetra.lark.service.NotificationClickIntentReceiver");
		KeelApplication.getApp().isStartNotify = true;
		notificationIntent.putExtra("payload", payload);
		// With the box type as request code, FLAG_UPDATE_CURRENT makes a pending tap intent of the
		// same type carry this newer payload.
		pendingIntent = PendingIntent.getBroadcast(context, notificationId , notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		// bitmap
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.lark_icon_notify);
		// set name
		String name = "百灵鸟";
		String head = "";
		
		// Box types 1 to 14 put a category label before the payload title and keep the app name as
		// content title; any other type, 15 included, uses the payload title as content title with
		// no label.
		if (payload.getBoxType() == 1) {
			head = "动态消息:";
		} else if (payload.getBoxType() == 2) {
			head = "俱乐部消息:";
		} else if (payload.getBoxType() == 3) {
			head = "约运动消息:";
		} else if (payload.getBoxType() == 4) {
			head = "活动消息:";
		} else if (payload.getBoxType() == 5) {
			head = "赛事消息:";
		} else if (payload.getBoxType() == 6) {
			head = "场馆订单消息:";
		} else if (payload.getBoxType() == 7) {
			head = "约达人消息:";
		} else if (payload.getBoxType() == 8) {
			head = "运动贴士:";
		} else if (payload.getBoxType() == 9) {
			head = "赞:";
		} else if (payload.getBoxType() == 10) {
			head = "评论:";
		} else if (payload.getBoxType() == 11) {
			head = "回复:";
		} else if (payload.getBoxType() == 12) {
			head = "关注:";
		} else if (payload.getBoxType() == 13) {
			head = "系统消息:";
		} else if (payload.getBoxType() == 14) {
			head = "百灵鸟小秘书:";
		} else {
			name = payload.getTitle();
			head = "";
		}
		
		String titile = "";
		// For type 15 the text is the payload body under the payload title; for type 3 with title
		// "X" the text is "约运动消息:X" under "百灵鸟".
		if (payload.getBoxType() == 15) {
			titile = payload.getBody();
		} else {
			titile = head + payload.getTitle();
		}

		// 创建消息Builder
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setLargeIcon(bitmap).setSmallIcon(R.mipmap.im_logo)
				.setContentTitle(name).setContentText(titile).setWhen(System.currentTimeMillis()).setOngoing(false) // false设置可以滑动删除,true不能
				.setAutoCancel(true).setContentIntent(pendingIntent)
				// 默认声音、震动和灯光
				.setDefaults(Notification.DEFAULT_ALL);
		// 发布消息
		mNotificationManager.notify(notificationId, mBuilder.build());
	}

	private void reqData(Context context) {
		JSONObject context_obj = LarkUtils.jsonObjectReq(context);
		NotifyReqUtil.getMsgBoxList(context, this, null, new MsgBoxList(), "getMsgBoxList", context_obj, true);
	}

	@Override
	public void onData(Object data, Object Request) {
		if (data != null && data instanceof MsgBoxList) {
			MsgBoxList mMsgBoxList = (MsgBoxList) data;
			// Only a successful reply with errcode 200 touches the database; any other reply is
			// dropped without notice.
			if (mMsgBoxList.isRet() && mMsgBoxList.getErrcode() == 200) {
				List<MsgBox> boxLists = mMsgBoxList.getData().getItems();
				MsgBoxDao msgBoxDao = DBManager.getInstance().getMsgDaoSession().getMsgBoxDao();
				if (boxLists.size() > 0) {
					for (int i = 0; i < boxLists.size(); i++) {
						// insertOrReplace overwrites a row with the same key, so fetching the same
						// boxes again does not duplicate them.
						msgBoxDao.insertOrReplace(boxLists.get(i));
					}
				}
				// Both events are posted even when the list is empty, so listeners refresh anyway.
				EventBus.getDefault().post(new NotifyBoxEvent());// 刷新消息箱
				EventBus.getDefault().post(new NotifyEvent(0));// 刷新消息中心主界面的消息数
			}
		}
	}
}
