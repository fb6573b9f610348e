/*
 * Runs when a notification posted by GtPushReceiver is tapped. It reads the Payload extra and
 * reports the click to the server when a task tag is present. It then picks a target activity by
 * box type and starts it on top of MainActivity, so leaving the target returns to the main screen.
 * Box types 1–8, 9–13, 14 and 15 each map to one activity, and any other value falls back to
 * MainActivity. The reply to the click report arrives in onData, which takes no further action.
 */
package com.galtetra.lark.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.notifymsg.ClickMsg;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.activity.WelcomeActivity;
import com.galtetra.lark.activity.notify.DynamicNotifyMessageActivity;
import com.galtetra.lark.activity.notify.NormalNotifyMessageActivity;
import com.galtetra.lark.activity.notify.OfficialSecretaryMessageActivity;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击通知栏的通知后触发的事件
 * 
 */
public class NotificationClickIntentReceiver extends BroadcastReceiver implements IApiCallback {
	ComponentName componentName;
	Intent notificationClickIntent;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The extra is put in by GtPushReceiver.showNotification under the same "payload" key.
		Payload payload = (Payload) intent.getSerializableExtra("payload");
		Log.i("info++++", payload.toString());

		// A null or empty tag skips the report, so only tagged pushes are sent to the server.
		if (!TextUtils.isEmpty(payload.getTaskTag())) {
			clickMsg(payload.getTaskTag());
		}

		// The box type is cast to int for the switch; type 10 opens DynamicNotifyMessageActivity,
		// and type 20 falls to the default branch.
		switch ((int) payload.getBoxType()) {
		case 1:// 动态消息
		case 2:// 俱乐部消息
		case 3:// 约运动消息
		case 4:// 活动消息
		case 5:// 赛事消息
		case 6:// 场馆订单消息
		case 7:// 约达人消息
		case 8:// 运动贴士
			
			componentName = new ComponentName(KeelApplication.getApplicationConext()
					.getPackageName(), NormalNotifyMessageActivity.class.getName());

			notificationClickIntent = new Intent(context,
					NormalNotifyMessageActivity.class);
			break;
		case 9:// 点赞
		case 10:// 评论
		case 11:// 回复:
		case 12:// 关注
		case 13:// 系统消息
			
			componentName = new ComponentName(KeelApplication.getApplicationConext()
					.getPackageName(), DynamicNotifyMessageActivity.class.getName());

			notificationClickIntent = new Intent(context,
					DynamicNotifyMessageActivity.class);
			break;
		case 14:// 百灵鸟小秘书
			componentName = new ComponentName(KeelApplication.getApplicationConext()
					.getPackageName(), OfficialSecretaryMessageActivity.class.getName());

			notificationClickIntent = new Intent(context,
					OfficialSecretaryMessageActivity.class);
			// Only this branch passes the task tag on to the target activity.
			notificationClickIntent.putExtra("taskTag", payload.getTaskTag());
			break;
		case 15:
			componentName = new ComponentName(KeelApplication.getApplicationConext()
					.getPackageName(), WelcomeActivity.class.getName());

			notificationClickIntent = new Intent(context,
					WelcomeActivity.class);
			// Type 15 forwards the whole Payload to WelcomeActivity rather than a single field.
			notificationClickIntent.putExtra("payload", payload);
			break;
		default:
			componentName = new ComponentName(KeelApplication.getApplicationConext()
					.getPackageName(),MainActivity.class.getName());
			notificationClickIntent = new Intent(context,
					MainActivity.class);			
			break;
		}
		// Every target, the default one included, receives boxType and a type of 2 as extras.
		notificationClickIntent.putExtra("boxType", payload.getBoxType());
		notificationClickIntent.putExtra("type", 2);
		notificationClickIntent.setComponent(componentName);
		// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
		notificationClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		Intent homeIntent = new Intent(context,MainActivity.class);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		// startActivities builds the back stack in array order, so MainActivity sits under the
		// target and Back from the target lands there.
		context.startActivities(new Intent[]{homeIntent,notificationClickIntent});
		
	}
	
	/**
	 * 上报通知点击
	 */
	private void clickMsg(String taskTag) {
		JSONObject context = LarkUtils.jsonObjectReq(KeelApplication.getApp().getApplicationContext());
		try {
			context.put("taskTag", taskTag);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NotifyReqUtil.clickMsg(KeelApplication.getApp().getApplicationContext(), this, null, new ClickMsg(), "clickMsg", context, true);
	}

	@Override
	public void onData(Object data, Object Request) {
		if (data != null && data instanceof ClickMsg) {
			ClickMsg mClickMsg = (ClickMsg) data;
			if (mClickMsg.isRet() && mClickMsg.getErrcode() == 200) {}
		}
	}
}
