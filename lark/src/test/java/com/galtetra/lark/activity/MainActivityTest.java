package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.event.MainChoiceEvent;
import com.galtetra.clublib.view.ClubJoinDialog;
import com.galtetra.dao.user.User;
import com.galtetra.lark.Finger;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The screen opens on the home tab; a MainChoiceEvent (as NormalNotifyMessageActivity posts
     * for the message box) selects its tab; the screen stops listening once destroyed.
     */
    @Test
    public void mainChoiceEventSelectsItsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());

        EventBus.getDefault().post(new MainChoiceEvent(MainActivity.TAB_MESSAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        assertEquals(main.getSupportFragmentManager().findFragmentByTag("tab4").getClass().getName(),
                "com.galtetra.lark.fragment.Chat_MessageFragment");

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    /** Recreated (turned, or restored) on the messages tab, the screen shows that one tab, with no second copy over it. */
    @Test
    public void aRecreatedScreenShowsOneTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Finger.tap(controller.get().findViewById(R.id.main_tab_message));
        MainActivity main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) main.findViewById(R.id.main_content);
        int shown = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            shown += content.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        controller.pause().stop().destroy();
    }

    /** Once the main screen has started, a dialog sized from the screen (joining a club) takes four fifths of its width. */
    @Test
    public void dialogsOpenedLaterTakeTheirShareOfTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClubJoinDialog dialog = new ClubJoinDialog(main, null);
        dialog.show();
        assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels * 0.8),
                dialog.getWindow().getAttributes().width);
    }

    /** The signed-in user's boxes, which the screen asks for at its start, show on the messages tab each by its own name. */
    @Test
    public void theMessagesTabNamesEachBox() throws Exception {
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        DBManager.getInstance().getMsgDaoSession().getMsgBoxDao().deleteAll();
        DBManager.getInstance().updateUser(new User(1003));
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(Backend.path(EAPIConstants.getUserUrl() + "push/getMsgBoxList.api"),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"boxType\":2,\"timestamp\":1700000000000,\"unread\":3},"
                    + "{\"boxType\":9,\"timestamp\":1690000000000,\"unread\":1}]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            Backend.await(backend, 1);
            main.selectTab(MainActivity.TAB_MESSAGE);
            Backend.await(backend, 1);
            ListView list = (ListView) main.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(R.id.list);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            assertEquals(2, rows.getCount());
            assertEquals("俱乐部消息", ((TextView) rows.getView(0, null, list).findViewById(R.id.name)).getText().toString());
            assertEquals("点赞", ((TextView) rows.getView(1, null, list).findViewById(R.id.name)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
