/*
 * Gathers helpers for the discovery screens: starting the praise list, activity detail and
 * home-page screens, integer codes shared by those screens and their requests, device checks for
 * location and connectivity, and an unread-dynamic flag. The flag and its listener are static.
 * setUnreadNotifyCount stores the flag and posts a message to the static handler, which later
 * hands the stored value to whatever listener is registered when the message is delivered.
 * Home-page navigation first maps a user id and master flag to one of three page types, then
 * starts the matching screen.
 */
package com.galtetra.lark.found.helper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.galtetra.lark.dynamic.DynamicPraiseListActivity;
import com.galtetra.uilib.user.MasterHomeActivity;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.common.AppData;

public class FoundHelper {

	/**
	 * Created on the first getInstance call. The object has no fields of its own, so every method
	 * works from its arguments and the static members.
	 */
	private static FoundHelper instance = null;

	private static UnreadDynamicEventListener unreadDynamicEventListener;
	// 是否有未读的点赞和评论信息
	private static boolean isUnreadDynamic;

	private FoundHelper() {
	}

	public static FoundHelper getInstance() {
		if (instance == null) {
			instance = new FoundHelper();
		}
		return instance;
	}

	// 点赞列表
	public void intoPraiseListActivity(Context context, int dynamicId) {
		// The praise list screen receives the id under the extra key dynamicDetailsId.
		Intent it = new Intent(context, DynamicPraiseListActivity.class);
		it.putExtra("dynamicDetailsId", dynamicId);
		context.startActivity(it);
	}

	// 进入活动详情
	public void intoActivityDetail(Context ctx, int activityId) {
		// The target screen is named by package and class strings rather than a class reference,
		// so a renamed or moved class is not caught at compile time and only fails when started.
		ComponentName cname = new ComponentName("com.galtetra.lark",
				"com.galtetra.lark.ui.activity.GameDetailActivity");
		Intent iinent = new Intent();
		iinent.putExtra("activityId", activityId);// 要传递的值
		iinent.setComponent(cname);
		ctx.startActivity(iinent);
	}

	// 评论type
	// 评论type(0:评论动态，1:评论评论)

	public static final int COMMENT_TYPR_DIRECT = 0; // 评论动态的评论，直接评论
	public static final int COMMENT_TYPR_INDIRECT = 1;// 评论与评论之间的评论

	// 性别
	// 0-保密1-男2-女

	public static final int SEX_NULL = 0;
	public static final int SEX_MALE = 1;
	public static final int SEX_FEMALE = 2;

	// 动态类型 0纯文本,1活动分享,2纯图片

	public static final int DYNAMIC_TYPE_TXT = 0;
	public static final int DYNAMIC_TYPE_ACTIVITY = 1;
	public static final int DYNAMIC_TYPE_IMAGE = 2;

	// isMaster 1师傅 0普通用户
	public static final int USER_IS_MASTER = 1;
	public static final int USER_NO_MASTER = 0;

	/* 点赞 */
	public static final int NO_PRAISE = 0;
	public static final int HAS_PRAISE = 1;

	/* 关注隐藏等操作类型OptionType 0好友 1师傅 */
	public static final int OPTION_TYPE_FRIEND = 0;
	public static final int OPTION_TYPE_MASTER = 1;

	/* 和该动态发布者的关系 0粉丝 1我关注 2互相关注 3未关注 4自己 */
	public static final int RELATION_TYPE_FANS = 0;
	public static final int RELATION_TYPE_WOGUANZHU = 1;
	public static final int RELATION_TYPE_HUXIANG = 2;
	public static final int RELATION_TYPE_NO = 3;
	public static final int RELATION_TYPE_OWN = 4;

	/* 跳转主页类型 1个人主页 2他人主页 3师傅主页 */
	public static final int USER_HOME_TYPE_PERSONAL = 1;
	public static final int USER_HOME_TYPE_OTHER = 2;
	public static final int USER_HOME_TYPE_MASTER = 3;

	/* 添加删除好友的type 1关注 2取消关注 */
	public static final int ADD_FIREND = 1;
	public static final int DELETE_FIREND = 2;

	/* 举报的跟用户的行为相关的枚举量 */
	public static final int USER_BEHAVIOR_PRAISE = 1;
	public static final int USER_BEHAVIOR_CANCEL_PRAISE = 2;
	public static final int USER_BEHAVIOR_REPORT = 3;

	/* handler传递未读动态信息 */
	private static final int HANDLER_UNREAD_DYNAMIC_MESSAGE = 1;

	// 跳转个人主页（此方法适合从好友进入）
	public void intoPersonalHomPageActivity(Context context, int uid,
			int isMaster, int requestCode) {
		// Same dispatch as the overload below, but the own-page and other-user screens also get a
		// true flag and the caller's request code; the master page gets neither.
		int result = getUserHomeType(uid, isMaster);
		if (result == USER_HOME_TYPE_PERSONAL) {
			UserHomeActivity.invokeStartActivity(context, true, requestCode);
		} else if (result == USER_HOME_TYPE_OTHER) {
			UserHomeActivity.invokeStartActivity(context, uid, true,
					requestCode);
		} else if (result == USER_HOME_TYPE_MASTER) {
			MasterHomeActivity.invokeStartActivity(context, uid);
		}
	}

	// 跳转个人主页/师傅主页/他人主页
	public void intoPersonalHomPageActivity(Context context, int uid,
			int isMaster) {
		int result = getUserHomeType(uid, isMaster);
		if (result == USER_HOME_TYPE_PERSONAL) {
			UserHomeActivity.invokeStartActivity(context);
		} else if (result == USER_HOME_TYPE_OTHER) {
			UserHomeActivity.invokeStartActivity(context, uid);
		} else if (result == USER_HOME_TYPE_MASTER) {
			MasterHomeActivity.invokeStartActivity(context, uid);
		}
	}

	// 根据用户身份调转到个人主页 他人主页 师傅主页 1:个人主页 2:他人主页 3：师傅主页
	private int getUserHomeType(int uid, int isMaster) {
		// The master flag wins over identity: isMaster 1 gives 3 even for the logged-in user's own
		// uid. Any other isMaster value compares uid with the logged-in id, e.g. uid 42 while
		// logged in as 42 gives 1, while logged in as 7 gives 2.
		int result = USER_HOME_TYPE_PERSONAL;
		// 判断是否是师傅
		if (isMaster == USER_IS_MASTER) {
			result = USER_HOME_TYPE_MASTER;
		} else {
			// 判断是否是用户自己
			if (AppData.getInstance().getUserEntity().getId() != uid) {
				result = USER_HOME_TYPE_OTHER;
			} else {
				result = USER_HOME_TYPE_PERSONAL;
			}
		}
		return result;
	}

	// use Handler to send message
	public static Handler handler = new Handler() {
		// A Handler made without a Looper binds to the thread that first loads this class, so
		// listeners run on that thread whatever thread called setUnreadNotifyCount.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HANDLER_UNREAD_DYNAMIC_MESSAGE:
				// The flag is read when the message is handled, not when it was sent, so two quick
				// calls setting true then false both report false.
				if (unreadDynamicEventListener != null) {
					unreadDynamicEventListener
							.onUnreadDynamicEvent(isUnreadDynamic);
				}
				break;
			}
		};
	};

	// 设置是否有未读动态
	public void setUnreadNotifyCount(boolean isUnreadDynamic) {
		FoundHelper.isUnreadDynamic = isUnreadDynamic;
		Message m = handler.obtainMessage(HANDLER_UNREAD_DYNAMIC_MESSAGE);
		handler.sendMessage(m);
	}

	// register UnreadDynamicEventListener callback
	public void registerUnreadDynamicEventListener(
			UnreadDynamicEventListener listener) {
		// Only one listener is kept: registering another replaces the previous one, and releasing
		// it means pending messages reach no one.
		unreadDynamicEventListener = listener;
	}

	// release UnreadDynamicEventListener callback
	public void releaseUnreadDynamicEventListener() {
		unreadDynamicEventListener = null;
	}

	// UnreadDynamicEventListener interface
	public interface UnreadDynamicEventListener {
		public void onUnreadDynamicEvent(boolean isUnreadDynamic);
	}

	public static final boolean isOPen(final Context context) {
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// GPS或网络定位任一开启即可
		boolean gps = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		// Either provider is enough: GPS off with network location on still returns true.
		if (gps || network) {
			return true;
		}
		return false;
	}

	// 打开系统定位设置页面
	public static final void openGPS(Context context) {
		Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
		context.startActivity(intent);
	}

	// 检测当前网络是否可用
	public static boolean isNetworkAvailable(Activity activity) {
		// Returns true on the first entry whose state is CONNECTED, so entries after it are
		// neither checked nor logged. A missing service or an empty array gives false.
		Context context = activity.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					System.out.println(i + "===状态===" + info[i].getState());
					System.out
							.println(i + "===类型===" + info[i].getTypeName());
					// 判断当前网络状态是否为连接状态
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
