package com.galtetra.lark.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.dynamic.RespPraiseUser;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.lark.found.helper.FoundHelper;

import java.net.URL;
import java.util.ArrayList;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DynamicPublishAndPraiseTest {

    private static String path(String method) throws Exception {
        return new URL(EAPIConstants.getUserUrl() + method).getPath();
    }

    /** A dynamic's praise count opens this list (FoundHelper): the users who praised it. */
    @Test
    public void thePraiseListShowsWhoPraisedTheDynamic() throws Exception {
        try (LarkBackend backend = new SignedIn(3)) {
            backend.answerPath(path("api/user/praise/loadPraise"), "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"user\":{\"uid\":7,\"nick_name\":\"小李\",\"gender\":1,\"icon\":{\"imageUrl\":\"http://img/l.png\"}}}]}}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            FoundHelper.getInstance().intoPraiseListActivity(from, 31);
            Intent intent = shadowOf(from).getNextStartedActivity();
            ActivityController<DynamicPraiseListActivity> controller =
                    Robolectric.buildActivity(DynamicPraiseListActivity.class, intent).setup();
            final DynamicPraiseListActivity activity = controller.get();
            Wait.until(() -> activity.list.size() == 1);
            assertEquals(31, new JSONObject(backend.lastRequest(path("api/user/praise/loadPraise")).body).getInt("dynamicDetailsId"));
            assertEquals("小李", ((RespPraiseUser) activity.list.get(0)).getUser().getNick_name());
            controller.pause().stop().destroy();
        }
    }

    /** The feed screen: the follow tab turns the pager to its second page; the pen opens the publish screen. */
    @Test
    public void theFeedScreenSwitchesTabsAndOpensPublish() throws Exception {
        try (LarkBackend backend = new SignedIn(3)) {
            backend.answerPath(path("api/user/dynamic/list"), "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            ActivityController<DynamicListActivity> controller = Robolectric.buildActivity(DynamicListActivity.class).setup();
            DynamicListActivity activity = controller.get();
            ((RadioButton) activity.findViewById(R.id.radio_follow)).setChecked(true);
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
            activity.findViewById(R.id.img_publish).performClick();
            assertEquals(PublishDynamicActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }

    /** The sport feed, scrolled far down, is filled anew once a dynamic is published. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFeedScrolledDownIsFilledAnewAfterPublishing() throws Exception {
        try (LarkBackend backend = new SignedIn(3)) {
            backend.answerPath(path("api/user/dynamic/list"), feed("约球"));
            ActivityController<DynamicListActivity> controller = Robolectric.buildActivity(DynamicListActivity.class).setup();
            DynamicListActivity activity = controller.get();
            ListView list = (ListView) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DynamicSportFragment).findFirst().get().getView().findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.getCount() > 15));
            Finger.drag(list, -3 * list.getHeight());
            assertTrue(list.getFirstVisiblePosition() > 3);
            backend.answerPath(path("api/user/dynamic/list"), feed("跑步"));
            Finger.tap(activity.findViewById(R.id.img_publish));
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
            assertTrue(Wait.until(() -> {
                ArrayList<View> found = new ArrayList<>();
                list.findViewsWithText(found, "跑步", View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            }));
            controller.pause().stop().destroy();
        }
    }

    private static String feed(String word) {
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            items.append(i == 1 ? "" : ",").append("{\"id\":").append(i)
                    .append(",\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"").append(word).append(i).append("\"}}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}";
    }

    /** A text dynamic with a picked topic: "发布" sends the text and the topic; success closes with RESULT_OK. */
    @Test
    public void publishSendsTheTextAndThePickedTopic() throws Exception {
        try (LarkBackend backend = new SignedIn(3)) {
            backend.answerPath(path("api/user/dynamic/releaseDynamic"), "{\"ret\":true,\"errcode\":200}");
            ActivityController<PublishDynamicActivity> controller = Robolectric.buildActivity(PublishDynamicActivity.class).setup();
            final PublishDynamicActivity activity = controller.get();
            activity.findViewById(R.id.lay_topic).performClick();
            Intent topicPicker = shadowOf(activity).getNextStartedActivity();
            shadowOf(activity).receiveResult(topicPicker, Activity.RESULT_OK,
                    new Intent().putExtra("topicId", 4).putExtra("topicName", "夜跑打卡"));
            activity.etContent.editText.setText(" 今晚约跑 ");
            activity.findViewById(R.id.tv_action).performClick();
            Wait.until(activity::isFinishing);
            JSONObject sent = new JSONObject(backend.lastRequest(path("api/user/dynamic/releaseDynamic")).body);
            assertEquals("今晚约跑", sent.getString("content"));
            assertEquals(3, sent.getInt("uid"));
            assertEquals(4, sent.getInt("topicId"));
            assertEquals(0, sent.getJSONArray("images").length());
            assertFalse(sent.getString("reportAddress").length() > 0);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            controller.pause().stop().destroy();
        }
    }
}
