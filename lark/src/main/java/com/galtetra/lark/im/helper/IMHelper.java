package com.galtetra.lark.im.helper;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.found.ui.DynamicDetailActivity;
import com.galtetra.lark.im.ui.NewIMChatActivity;
import com.galtetra.lark.ui.activity.GameDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lark.model.obj.RespMessage;

/**
 * The chat helper of the lark IM screens: it starts the Easemob SDK, passes each new chat
 * message to the one registered NewMessageEventListener (on the main thread, message
 * MSG_NEW_MESSAGE), keeps the unread counts, and opens the screens a message leads to.
 */
public class IMHelper {

    /** Handler message: a new chat message arrived, obj is the sender. */
    public static final int MSG_NEW_MESSAGE = 1;
    /** Handler message: the unread broadcast count changed (GtPushReceiver). */
    public static final int MSG_UNREAD_NOTIFY_CHANGED = 5;

    private static IMHelper instance;

    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            IMHelper helper = getInstance();
            if (msg.what == MSG_NEW_MESSAGE && helper.newMessageEventListener != null) {
                helper.newMessageEventListener.onNewMessageEvent((String) msg.obj);
            }
        }
    };

    /** The signed-in chat user name. */
    public String userName;
    /** True while a chat screen is in front. */
    public boolean isChatActivity;
    public NotificationManager notificationManager = (NotificationManager) KeelApplication.getApplicationConext()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    private NewMessageEventListener newMessageEventListener;
    private int unreadCount;
    private int unreadNotifyCount;

    private final EMEventListener eventListener = new EMEventListener() {
        @Override
        public void onEvent(EMNotifierEvent event) {
            if (event.getEvent() == EMNotifierEvent.Event.EventNewMessage) {
                EMMessage message = (EMMessage) event.getData();
                handler.obtainMessage(MSG_NEW_MESSAGE, message.getFrom()).sendToTarget();
            }
        }
    };

    public interface NewMessageEventListener {
        void onNewMessageEvent(String msgFrom);
    }

    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    /** Starts the chat SDK on the application context and listens for new messages. */
    public static void initSDK() {
        Context context = KeelApplication.getApplicationConext();
        EMChat.getInstance().init(context);
        IMHelper helper = getInstance();
        helper.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        EMChatManager.getInstance().registerEventListener(helper.eventListener);
    }

    public void registerNewMessageEventListener(Context context, NewMessageEventListener listener) {
        newMessageEventListener = listener;
    }

    public void releaseNewMessageEventListener() {
        newMessageEventListener = null;
    }

    /** The conversations that hold messages, the latest first. */
    public List<EMConversation> getAllConversations() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation c1, EMConversation c2) {
                long t1 = c1.getLastMessage().getMsgTime();
                long t2 = c2.getLastMessage().getMsgTime();
                return t1 == t2 ? 0 : (t1 > t2 ? -1 : 1);
            }
        });
        return list;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadNotifyCount(int unreadNotifyCount) {
        this.unreadNotifyCount = unreadNotifyCount;
    }

    public int getUnreadNotifyCount() {
        return unreadNotifyCount;
    }

    /** Opens the chat with hxUserId; chatType 1 is a one-to-one chat. */
    public void intoChatActivity(Activity activity, int chatType, String hxUserId, String userName, String userIcon) {
        Intent intent = new Intent(activity, NewIMChatActivity.class);
        intent.putExtra("chatType", chatType);
        intent.putExtra("hxUserId", hxUserId);
        intent.putExtra("userName", userName);
        intent.putExtra("userIcon", userIcon);
        activity.startActivity(intent);
    }

    /** Opens a user's home page; type tells where it was opened from. */
    public void intoPersonalHomPageActivity(Context context, int uid, int type) {
        AppEntry.enterUserhomeActivity(context, uid);
    }

    public void intoActivityDetail(Context context, int activityId) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /** Opens the dynamic a message is about; dynamicType 1 is an activity's dynamic. */
    public void intoDynamicDetailActivity(Context context, RespMessage message, int dynamicType) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", message.getActivityid());
        intent.putExtra("dynamicType", dynamicType);
        context.startActivity(intent);
    }
}
