package com.galtetra.lark.im.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.Wait;
import com.galtetra.lark.im.GtPushReceiver;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.uilib.Entry;
import com.galtetra.uilib.user.UserHomeActivity;
import com.galtetra.uilib.user.ValidateActivity;
import com.utils.common.AppData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lark.model.obj.RespUserEntity;
import lark.model.obj.UnreadNotifyMessage;
import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMMessagesAndPushTest {

    private static void deliver(String from, String nick, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setFrom(from);
        message.setTo(EMChatManager.getInstance().getCurrentUser());
        message.setAttribute("Nick", nick);
        message.setAttribute("Icon", "");
        EMChatManager.getInstance().importMessage(message, true);
    }

    private static String text(ListView list, int id) {
        return text(list, 0, id);
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    /** A chat message the chat server delivers reaches the message list IMHelper feeds: its sender's row shows it. */
    @Test
    public void aDeliveredMessageReachesTheMessageList() {
        RespUserEntity user = new RespUserEntity();
        user.setNick("我");
        AppData.getInstance().saveUserEntity(user);
        IMHelper.initSDK();
        EMChatManager.getInstance().login("me_" + System.nanoTime(), "pw", null);
        deliver("wang", "老王", "打球吗");

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewIMMessageFragment fragment = new NewIMMessageFragment();
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = (ListView) fragment.getView().findViewById(R.id.recent_contact_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("老王", text(list, R.id.username_textview));
        assertEquals("打球吗", text(list, R.id.lastmessage_textview));

        deliver("wang", "老王", "七点见");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("七点见", text(list, R.id.lastmessage_textview));
        IMHelper.getInstance().releaseNewMessageEventListener();
        controller.pause().stop().destroy();
    }

    /**
     * A pushed broadcast message counts as unread, is stored and shows a notification, with no chat
     * sign-in before it (the helper is new, as after a launch).
     */
    @Test
    public void aPushedBroadcastIsCountedAndNotified() throws Exception {
        Field helper = IMHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setComponent(new ComponentName(context, GtPushReceiver.class));
        intent.putExtra("action", 10001);
        intent.putExtra("payload", "{\"msgType\":1,\"title\":\"周末活动\",\"text\":\"报名开始\",\"ticker\":\"新广播\"}".getBytes());
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        UnreadNotifyMessage unread = AppData.getInstance().getUnreadNotifyMessage();
        assertEquals(1, unread.getBroadcastUnreadNum());
        assertEquals("周末活动", unread.getBroadcast().getTitle());
        assertEquals(1, IMHelper.getInstance().getUnreadNotifyCount());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("新广播", notifications.get(0).tickerText.toString());
    }

    /** A row's chat (opened through IMHelper, as the message list opens it) shows the conversation's messages. */
    @Test
    public void theChatShowsTheConversation() {
        EMChatManager.getInstance().login("me_" + System.nanoTime(), "pw", null);
        deliver("li", "小李", "明天几点");
        ActivityController<FragmentActivity> from = Robolectric.buildActivity(FragmentActivity.class).setup();
        IMHelper.getInstance().intoChatActivity(from.get(), 1, "li", "小李", "");
        Intent started = shadowOf(from.get()).getNextStartedActivity();
        ActivityController<NewIMChatActivity> controller = Robolectric.buildActivity(NewIMChatActivity.class, started).setup();
        ListView list = (ListView) controller.get().findViewById(R.id.chat_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("明天几点", text(list, R.id.message_textview));
        assertEquals(0, EMChatManager.getInstance().getConversation("li").getUnreadMsgCount());
        controller.pause().stop().destroy();
        from.pause().stop().destroy();
    }

    /** A conversation that also holds a file message (which the chat has no row for) opens and shows its text. */
    @Test
    public void aChatHoldingAFileMessageShowsItsText() {
        EMChatManager.getInstance().login("me_" + System.nanoTime(), "pw", null);
        EMMessage file = EMMessage.createReceiveMessage(EMMessage.Type.FILE);
        file.addBody(new FileMessageBody());
        file.setFrom("qian");
        file.setTo(EMChatManager.getInstance().getCurrentUser());
        EMChatManager.getInstance().importMessage(file, true);
        deliver("qian", "小钱", "文件收到没");
        ActivityController<FragmentActivity> from = Robolectric.buildActivity(FragmentActivity.class).setup();
        IMHelper.getInstance().intoChatActivity(from.get(), 1, "qian", "小钱", "");
        ActivityController<NewIMChatActivity> controller = Robolectric.buildActivity(NewIMChatActivity.class,
                shadowOf(from.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        controller.get().findViewById(R.id.chat_listview).findViewsWithText(shown, "文件收到没", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        controller.pause().stop().destroy();
        from.pause().stop().destroy();
    }

    /** A reply that arrives while the chat is away (in the gallery, then at home) shows when the user comes back. */
    @Test
    public void aReplyArrivingWhileTheChatIsAwayShowsOnReturn() {
        EMChatManager.getInstance().login("me_" + System.nanoTime(), "pw", null);
        deliver("zhao", "老赵", "明早爬山");
        ActivityController<FragmentActivity> from = Robolectric.buildActivity(FragmentActivity.class).setup();
        IMHelper.getInstance().intoChatActivity(from.get(), 1, "zhao", "老赵", "");
        ActivityController<NewIMChatActivity> controller = Robolectric.buildActivity(NewIMChatActivity.class,
                shadowOf(from.get()).getNextStartedActivity()).setup();
        ListView list = (ListView) controller.get().findViewById(R.id.chat_listview);
        Finger.tap(controller.get().findViewById(R.id.add_button));
        Finger.tap(controller.get().findViewById(R.id.add_picture_imageview));
        controller.pause().stop();
        deliver("zhao", "老赵", "带上头灯");
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("带上头灯", text(list, 1, R.id.message_textview));
        controller.pause().stop();
        deliver("zhao", "老赵", "下雨就改周日");
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("下雨就改周日", text(list, 2, R.id.message_textview));
        controller.pause().stop().destroy();
        from.pause().stop().destroy();
    }

    /**
     * Signed in (which signs in to chat), the user opens another user's chat from that user's home
     * page and writes; the other user's reply, arriving while the chat is open, shows in its list,
     * also after a trip to the gallery. After a new launch the stored sign-in brings the chat back:
     * a message goes out and the reply shows.
     */
    @Test
    @Config(application = LarkApp.class)
    public void aReplyArrivingWhileTheChatIsOpenShowsInIt() throws Exception {
        String me = "me_" + System.nanoTime();
        try (LarkBackend backend = new LarkBackend()) {
            Activity caller = signInToChat(backend, me);

            ActivityController<NewIMChatActivity> controller = chatFromHome(caller, "周六打球吗");
            NewIMChatActivity chat = controller.get();
            ListView list = (ListView) chat.findViewById(R.id.chat_listview);
            deliver("hong", "小红", "好啊，几点");
            Wait.until(() -> list.getAdapter().getCount() == 2);
            assertEquals(2, list.getAdapter().getCount());
            assertEquals("好啊，几点", text(list, 1, R.id.message_textview));

            // A trip to the gallery (+ → 图片) and back: a reply arriving then still shows.
            Finger.tap(chat.findViewById(R.id.add_button));
            Finger.tap(chat.findViewById(R.id.add_picture_imageview));
            assertEquals(Intent.ACTION_PICK, shadowOf(chat).getNextStartedActivityForResult().intent.getAction());
            controller.pause().stop().restart().resume();
            deliver("hong", "小红", "记得带雨衣");
            Wait.until(() -> list.getAdapter().getCount() == 3);
            assertEquals("记得带雨衣", text(list, 2, R.id.message_textview));
            controller.pause().stop().destroy();

            relaunch();
            ListView again = (ListView) chatFromHome(caller, "今晚古城吃饭？").get().findViewById(R.id.chat_listview);
            deliver("hong", "小红", "好，七点");
            Wait.until(() -> again.getAdapter().getCount() == 2);
            assertEquals("今晚古城吃饭？", text(again, 0, R.id.message_textview));
            assertEquals("好，七点", text(again, 1, R.id.message_textview));
        }
    }

    /**
     * Signs in as user 21, whose chat account is me, from the sign-in page the program opens where a
     * page needs a user (phone and code, 下一步), and waits for the chat sign-in; user 31's home page
     * answers as 小红. Returns the page that opened the sign-in.
     */
    public static Activity signInToChat(LarkBackend backend, String me) throws Exception {
        backend.answerPath("/app/api/user/userLogin.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserEntity\":{\"id\":21,"
                + "\"nick\":\"阿强\",\"loginType\":1,\"image\":{\"imageUrl\":\"\"}},\"respHXUserEntity\":{\"username\":\"" + me
                + "\",\"password\":\"pw\"},\"respAccumulateUserInitSetting\":{\"registerAccumulate\":0}}}");
        backend.answerPath("/app/api/user/visitorUser.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"respVisitorEntity\":"
                + "{\"nick\":\"小红\",\"relationType\":0},\"respHXUserEntity\":{\"username\":\"hong\"}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Entry.startValidateActivity(caller, 3);
        ValidateActivity validate = Robolectric.buildActivity(ValidateActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) validate.findViewById(com.galtetra.uilib.R.id.etValidatePhone)).setText("13812345678");
        ((EditText) validate.findViewById(com.galtetra.uilib.R.id.etValidateCode)).setText("1234");
        Finger.tap(validate.findViewById(com.galtetra.uilib.R.id.btnValidateNext));
        Wait.until(() -> me.equals(EMChatManager.getInstance().getCurrentUser()));
        return caller;
    }

    /** A new launch: the process starts with nothing in memory and the program starts again. */
    public static void relaunch() throws Exception {
        Field user = EMChatManager.class.getDeclaredField("currentUser");
        Field listeners = EMChatManager.class.getDeclaredField("listeners");
        Field helper = IMHelper.class.getDeclaredField("instance");
        user.setAccessible(true);
        listeners.setAccessible(true);
        helper.setAccessible(true);
        user.set(EMChatManager.getInstance(), null);
        ((List<?>) listeners.get(EMChatManager.getInstance())).clear();
        helper.set(null, null);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Opens user 31's home page (as a user's list opens it), taps 聊天 there and sends text. */
    private static ActivityController<NewIMChatActivity> chatFromHome(Activity caller, String text) throws Exception {
        UserHomeActivity.invokeStartActivity(caller, 31);
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView name = (TextView) home.findViewById(com.galtetra.uilib.R.id.name);
        Wait.until(() -> name.getText().length() != 0);
        home.findViewById(com.galtetra.uilib.R.id.action_chat).performClick();
        ActivityController<NewIMChatActivity> controller = Robolectric.buildActivity(NewIMChatActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        NewIMChatActivity chat = controller.get();
        ListView list = (ListView) chat.findViewById(R.id.chat_listview);
        ((EditText) chat.findViewById(R.id.input_message_edittext)).setText(text);
        chat.findViewById(R.id.send_textview).performClick();
        Wait.until(() -> list.getAdapter().getCount() == 1);
        return controller;
    }
}
