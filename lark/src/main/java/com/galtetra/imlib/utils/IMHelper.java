/*
 * Singleton that sets up the Hyphenate chat SDK and EaseUI and turns SDK callbacks into EventBus
 * events. init builds EMOptions and creates share handlers by reflection. Only if EaseUI.init
 * returns true does it store the context, install the notification text provider and profile
 * provider, register the connection, group-change and message listeners, and initialise
 * IMPreferenceManager. Incoming messages are passed through IMChatManager, may be shown in the
 * notification bar, are posted as IMMessageEvent with a numeric kind, and may trigger one
 * vibration and tone per batch. The isHxLogin flag is shared by setGlobalListeners, the connection
 * listener and setHxLogin.
 */
package com.galtetra.imlib.utils;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.event.IMMessageEvent;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.ui.EaseGroupRemoveListener;
import com.hyphenate.easeui.utils.IMChatUtils;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.event.NotifyEvent;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.imlib.constant.IMGroupConstant;
import com.galtetra.imlib.constant.IMShareConstant;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.process.manager.IMChatManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IMHelper {
	
	protected static final String TAG = "IMHelper";
	/**
	 * Assigned only inside init after EaseUI.init succeeds. getNotifier, setEaseUIProviders and
	 * the message listener all use it, so they depend on that successful init.
	 */
	private EaseUI easeUI;
	
	/**
	 * EMEventListener
	 */
	protected EMMessageListener messageListener = null;
	
	/**
	 * application context
	 */
	private Context appContext;
	
	/**
	 * HuanXin sync groups status listener
	 */
	private List<DataSyncListener> syncGroupsListeners;
	
	/**
	 * HuanXin sync contacts status listener
	 */
	private List<DataSyncListener> syncContactsListeners;
	
	/**
	 * HuanXin sync black list status listener
	 */
	private List<DataSyncListener> syncBlackListListeners;
	
	private boolean isSyncingGroupsWithServer = false;
	private boolean isSyncingContactsWithServer = false;
	private boolean isSyncingBlackListWithServer = false;
	private boolean isGroupsSyncedWithServer = false;
	private boolean isContactsSyncedWithServer = false;
	private boolean isBlackListSyncedWithServer = false;
	/**
	 * Checked and set only by registerGroupAndContactListener.
	 */
	private boolean isGroupAndContactListenerRegisted;
	/**
	 * Seeded from EMClient.isLoggedInBefore in setGlobalListeners and cleared by the connection
	 * listener on error 206. Elsewhere it changes only through setHxLogin.
	 */
	private boolean isHxLogin;
	public boolean isVoiceCalling;
	public boolean isVideoCalling;

	private LocalBroadcastManager broadcastManager;

	private boolean alreadyNotified = false;
	/**
	 * Private, so instances come only from getInstance.
	 */
	private IMHelper() {
	}

	private String username;
	private Map<String, EaseUser> contactList;

	/**
	 * singleton
	 * 
	 * @return
	 */
	public static synchronized IMHelper getInstance() {
		// Runs under the class lock of the synchronized method, so concurrent first callers share
		// a single instance.
		if (instance == null) {
			instance = new IMHelper();
		}
		return instance;
	}
	

	private static IMHelper instance = null;

	/**
	 * init helper
	 * 
	 * @param context
	 *            application context
	 */
	public void init(Context context) {
		// Options and share handlers are prepared before the EaseUI check, so they run on every
		// init call even when EaseUI.init returns false.
		EMOptions options = initChatOptions();
		initShareJumpList();

		// If EaseUI.init returns false, appContext, easeUI and the listeners are left untouched
		// (null on a first call).
		if (EaseUI.getInstance().init(context, options)) {

			appContext = context;

			// debug mode, you'd better set it to false, if you want release your App officially.
			EMClient.getInstance().setDebugMode(false);
			// get easeui instance
			easeUI = EaseUI.getInstance();
			// easeUI must already be assigned here, because setEaseUIProviders and
			// setGlobalListeners, called next, both dereference it.
			easeUI.getNotifier().setNotificationInfoProvider(new IMNotificationInfoProvider());
			//to set user's profile and avatar
			setEaseUIProviders();
			// setGlobalListeners
			setGlobalListeners();
			broadcastManager = LocalBroadcastManager.getInstance(appContext);
			//初始化PreferenceManager
			IMPreferenceManager.getInstance().init(appContext);
		}
	}
	/**
	 * 初始化分享和接收 分享列表
	 */
	private void initShareJumpList() {
		// Each class name in IMShareConstant.shareFunction is loaded, created through its no-arg
		// constructor and appended to IMChatManager's share list. A checked exception stops the
		// loop at that entry: handlers created earlier stay in the list and later ones are
		// skipped. A class that is not an IMShareInterface raises ClassCastException, which these
		// catches do not handle.
		try {
			for(int i=0; i<IMShareConstant.shareFunction.length; i++){
				IMShareInterface imShareInterface =   (IMShareInterface)Class.forName(IMShareConstant.shareFunction[i]).newInstance();
				IMChatManager.getInstance().getShareJumpList().add(imShareInterface);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	public Context getAppContext() {
		return appContext;
	}
	/**
	 * init easemob sdk options
	 * 
	 * @return
	 */
	private EMOptions initChatOptions() {
		Log.d(TAG, "init HuanXin Options");
		EMOptions options = new EMOptions();
		// 默认添加好友时，是不需要验证的，改成需要验证
		options.setAcceptInvitationAlways(false);
		// 关闭已读回执
		options.setRequireAck(false);
		// 关闭送达回执
		options.setRequireDeliveryAck(false);
		//设置自动登录
		options.setAutoLogin(true);
		//退出群聊不删除聊天记录
		options.setDeleteMessagesAsExitGroup(false);
		// The logged value is the SDK default, because it is read before
		// setSortMessageByServerTime changes it.
		Log.e("init", "option_sortTime:"+options.isSortMessageByServerTime());
		options.setSortMessageByServerTime(true);
		options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");
		return options;
	}
	
	protected void setEaseUIProviders() {
		// set profile provider if you want easeUI to handle avatar and nickname
		easeUI.setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
			
			@Override
			public EaseUser getUser(String username) {
				// Every EaseUI profile lookup goes through getUserInfo, so EaseUI always receives
				// a non-null EaseUser.
				return getUserInfo(username);
			}
		});
	}

	public boolean isHxLogin() {
		return isHxLogin;
	}

	public void setHxLogin(boolean hxLogin) {
		isHxLogin = hxLogin;
	}

	/**
	 * set global listener
	 */
	protected void setGlobalListeners() {
		// Starts from the SDK's saved-login state; the connection listener below may later clear
		// it.
		isHxLogin = EMClient.getInstance().isLoggedInBefore();
		// create the global connection listener
		connectionListener = new EMConnectionListener() {
			@Override
			public void onDisconnected(int error) {
				Log.i("imlib", "IMHelp_error:" + error);
				// 206: logged in on another device
				if (error == 206) {
					// Records two analytics events and marks the user logged out. Any other error
					// code is only logged.
					MobclickAgent.onEvent(getAppContext(), "im_login_another_device");
					StatisticsUtils.onEvent("IM_CHAT_EVENTPOINT_EASE_TICK_OUT");
					isHxLogin = false;
				}
			}

			@Override
			public void onConnected() {
				Log.i("imlib", "IMHelp_error:" + "onConnected");
				//环信服务器连接成功
				if (!isContactsSyncedWithServer) {
				}
				
				if (!isBlackListSyncedWithServer) {
				}
			}
		};
		Log.e("init", "connectionListener添加");
		EMClient.getInstance().addConnectionListener(connectionListener);

		// Both removal callbacks follow one rule. If the group id is in
		// IMGroupConstant.delGroupMap, that entry is consumed and nothing is written. Otherwise a
		// local system notice is saved, unless the conversation's last message is already one.
		EMClient.getInstance().groupManager().addGroupChangeListener(new EaseGroupRemoveListener() {

			@Override
			public void onGroupDestroyed(String groupId, String groupName) {
				Log.i("message", "del groupId:" + groupId +"   groupName:"+groupName);
				EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat);

				// With no local conversation there is nothing to annotate, so the event is
				// dropped.
				if (conversation == null) {
					return;
				}
				// A delGroupMap entry suppresses the notice only once, because it is removed here;
				// a later event for the same group is handled normally.
				if(IMGroupConstant.delGroupMap.get(groupId)!= null){
					Log.e("message","退出群聊");
					IMGroupConstant.delGroupMap.remove(groupId);
				}else{
					// The count check short-circuits, so getLastMessage is never called on an
					// empty conversation, and an empty conversation always gets a notice. Example:
					// if the last message has no em_system_TYPE, the default 0 differs from 1 and
					// the notice is written. Repeated callbacks therefore add at most one notice
					// in a row.
					if (conversation.getAllMsgCount() == 0 || (1 != conversation.getLastMessage().getIntAttribute("em_system_TYPE",0))) {
						IMProcessProvider.getIMGroupsManager().saveSendGroupMessage(groupId,false);
						String msg = IMUtils.getGroupDestroyedMessage(conversation);

						// The notice is built as an outgoing text but stored with saveMessage
						// rather than sent. The tags em_system_info and em_system_TYPE 1 make the
						// check above recognise it.
						EMMessage messageSend = EMMessage.createTxtSendMessage(msg, groupId);
						messageSend.setAttribute("em_system_info",true);
						messageSend.setAttribute("em_system_TYPE",1);
						EMClient.getInstance().chatManager().saveMessage(messageSend);

						// Posts kind 6 with no payload, the same kind all three group callbacks
						// use.
						EventBus.getDefault().post(new IMMessageEvent(6, null));
					}
				}
			}

			@Override
			public void onUserRemoved(String groupId, String groupName) {
				// Same flow as onGroupDestroyed; only the notice text differs, coming from
				// IMUtils.getGroupRemovedMessage.
				EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat);
				if (conversation == null) {
					return;
				}
				if(IMGroupConstant.delGroupMap.get(groupId)!= null){
					Log.e("message","退出群聊1111");
					IMGroupConstant.delGroupMap.remove(groupId);
				}else{
					if (conversation.getAllMsgCount() == 0 || (1 != conversation.getLastMessage().getIntAttribute("em_system_TYPE",0))) {
						IMProcessProvider.getIMGroupsManager().saveSendGroupMessage(groupId,false);
						String msg = IMUtils.getGroupRemovedMessage(conversation);

						EMMessage messageSend = EMMessage.createTxtSendMessage(msg, groupId);
						messageSend.setAttribute("em_system_info",true);
						messageSend.setAttribute("em_system_TYPE",1);
						EMClient.getInstance().chatManager().saveMessage(messageSend);

						EventBus.getDefault().post(new IMMessageEvent(6, null));
					}
				}
			}

			@Override
			public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
				// Only signals kind 6; nothing is stored for auto-accepted invitations.
				EventBus.getDefault().post(new IMMessageEvent(6, null));
			}
		});
		// register message event listener
		registerEventListener();
	}

	/**
	 * register group and contact listener, you need register when login
	 */
	public void registerGroupAndContactListener() {
		// Only sets the flag; after the first call, repeated calls do nothing.
		if (!isGroupAndContactListenerRegisted) {
			isGroupAndContactListenerRegisted = true;
		}
	}

	/**
	 * the global connection listener
	 */
	private EMConnectionListener connectionListener;

	/**
	 * Callback type held by the three sync listener lists.
	 */
	public interface DataSyncListener {
		/**
		 * sync complete
		 * @param syncSuccess true：data sync successful，false: failed to sync data
		 */
		void onSyncComplete(boolean syncSuccess);
	}

	/**
	 * get notifier
	 * 
	 * @return
	 */
	public EaseNotifier getNotifier() {
		// Needs a successful init, since easeUI is assigned only there.
		return easeUI.getNotifier();
	}

	/**
	 * Looks the user up in the contact database. When there is no entry it falls back to a bare
	 * ImUser carrying only the id, so callers always get an EaseUser.
	 */
	private EaseUser getUserInfo(String username) {
		// To get instance of EaseUser, here we get it from the contact database
		ImUser imUser = IMProcessProvider.getIMContactManager().getContactUserByDB(username);
		if(imUser == null) {
			imUser = new ImUser();
			imUser.setUid(username);
		}
		EaseUser user = new EaseUser(imUser);
		return user;
	}

	protected void registerEventListener() {
		// Maps SDK callbacks to IMMessageEvent kinds: 1 received (foreground only), 2 command, 3
		// read ack, 4 delivery ack, 5 changed. The payload is the message list, or the single
		// message for kind 5.
		messageListener = new EMMessageListener() {
			
			@Override
			public void onMessageReceived(List<EMMessage> messages) {
				// Posts the batch size before any per-message work, whether or not the app is in
				// the foreground.
				EventBus.getDefault().post(new NotifyEvent(messages.size(), NotifyEvent.Type.message));
				// True when the app is in the background. In that case each message goes to the
				// notification bar and kind 1 is not posted.
				boolean notProcessed = easeUI.isApplicationBroughtToBackground(getAppContext());

				// Becomes true if any message in the batch should ring: a one-to-one message, or a
				// group message whose group is not blocked. Chat room messages never ring.
				// Example: a batch with one blocked-group text and one private text rings once.
				boolean ifSound = false;
				for (EMMessage m : messages) {
					Log.e("message","message:"+m.toString());
					// Runs for each message before the notifier and before the kind 1 event are
					// given it.
					IMProcessProvider.getIMChatManager().addExtInfo(m);
					if (notProcessed) {
						// if IMHelper can't handle this message, notify it in the notification bar
						getNotifier().onNewMsg(m);
					}
					// Same test as IMMessageListener.isAtMe. A match records the message's getTo
					// (the group or room id) in IMPreferenceManager.
					if ((m.getChatType() == EMMessage.ChatType.GroupChat || m.getChatType() == EMMessage.ChatType.ChatRoom)
							&& m.getType() == EMMessage.Type.TXT && m.getBooleanAttribute("is_at", false)
							&& IMChatUtils.isAtMe(m)) {
						IMPreferenceManager.getInstance().setAtMe(m.getTo());
					}
					if (m.getChatType() != EMMessage.ChatType.ChatRoom) { //消息通知和声音
						if (m.getChatType() == EMMessage.ChatType.GroupChat) {
							String no = m.getTo();
							if (!IMModuleApi.getInstance().getGroupIsMsgBlocked(no)) { //未屏蔽该群，有声音
								ifSound = true;
							}
						} else {
							ifSound = true;
						}
					}
				}
				if (!notProcessed) {
					EventBus.getDefault().post(new IMMessageEvent(1, messages));
				}
				if (ifSound) {
					// Fires once per batch, not once per message.
					EaseUI.getInstance().getNotifier().viberateAndPlayTone();
				}
			}
			
			@Override
			public void onCmdMessageReceived(List<EMMessage> messages) {
				EventBus.getDefault().post(new IMMessageEvent(2, messages));
				
			}
			
			@Override
			public void onMessageReadAckReceived(List<EMMessage> messages) {
				EventBus.getDefault().post(new IMMessageEvent(3, messages));
				
			}
			
			@Override
			public void onMessageDeliveryAckReceived(List<EMMessage> message) {
				EventBus.getDefault().post(new IMMessageEvent(4, message));
			}
			
			@Override
			public void onMessageChanged(EMMessage message, Object change) {
				EventBus.getDefault().post(new IMMessageEvent(5, message));
			}
		};
		
		EMClient.getInstance().chatManager().addMessageListener(messageListener);
	}

	public boolean isSyncingContactsWithServer(){
		return isSyncingContactsWithServer;
	}

	public boolean isContactsSyncedWithServer(){
		return isContactsSyncedWithServer;
	}

}
