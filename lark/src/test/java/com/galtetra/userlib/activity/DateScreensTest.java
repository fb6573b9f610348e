package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.commonlib.moduleapi.DateModuleApi;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.DateEntry;
import com.galtetra.userlib.R;
import com.galtetra.userlib.event.DateCreateEvent;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The date (约运动) screens, opened the way DateModuleApi and DateEntry open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DateScreensTest {
    private LarkBackend backend;
    private ActivityController<?> controller;
    private ActivityController<Activity> caller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        caller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        caller.pause().stop().destroy();
        backend.close();
    }

    /** Opens the screen the calling screen started, with the intent it put. */
    private <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = shadowOf(caller.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    private static final String DATE = "{\"datesportId\":5,\"title\":\"周末踢球\",\"nickname\":\"阿飞\",\"startTime\":4102444800000,"
            + "\"address\":\"体育中心\",\"payType\":1,\"membersCount\":3,\"playerCount\":10,\"joinStatus\":0,\"isCheck\":1,"
            + "\"datesportStatus\":1,\"members\":[],\"tagList\":[\"5人制\"]}";

    /** The user's own dates (type 1) come from queryMyDatesport; a row opens its detail. */
    @Test
    public void myDateListShowsTheDates() throws Exception {
        backend.answerPath("/api/datesport/queryMyDatesport", "{\"ret\":true,\"errcode\":200,\"data\":[" + DATE + "]}");
        DateModuleApi.getInstance().startDateList(caller.get(), DateListActivity.TYPE_MINE);
        final DateListActivity activity = openStarted(DateListActivity.class);
        Wait.until(() -> activity.list.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter adapter = activity.mListView.getAdapter();
        View row = adapter.getView(activity.mListView.getHeaderViewsCount(), null, activity.mListView);
        assertEquals("周末踢球", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3/10", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_date_list_empty).getVisibility());
    }

    /** The detail shows the date; joining asks for status 1 and reads the date again. */
    @Test
    public void detailJoinsTheDate() throws Exception {
        backend.answerPath("/api/datesport/datesportDetail", "{\"ret\":true,\"errcode\":200,\"data\":" + DATE + "}");
        backend.answerPath("/api/datesport/updateUserDatesportStatus", "{\"ret\":true,\"errcode\":200}");
        DateEntry.startDateDetailActivity(caller.get(), 5, 1);
        final DateDetailActivity activity = openStarted(DateDetailActivity.class);
        Wait.until(() -> activity.detail != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("体育中心", ((TextView) activity.findViewById(R.id.tv_date_detail_address)).getText().toString());
        assertEquals("发起者买单", ((TextView) activity.findViewById(R.id.tv_date_detail_pay)).getText().toString());
        activity.findViewById(R.id.tv_date_detail_join).performClick();
        Wait.until(() -> backend.getRequests().size() >= 3);
        JSONObject sent = new JSONObject(backend.lastRequest("/api/datesport/updateUserDatesportStatus").body);
        assertEquals(5, sent.getInt("datesportId"));
        assertEquals(1, sent.getInt("status"));
    }

    /** The detail's member count opens the members (getJoinedList); a row opens that member's home. */
    @Test
    public void detailCountOpensTheMembers() throws Exception {
        backend.answerPath("/api/datesport/datesportDetail", "{\"ret\":true,\"errcode\":200,\"data\":" + DATE + "}");
        backend.answerPath("/api/datesport/getJoinedList", "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":1,\"items\":["
                + "{\"uid\":31,\"nickName\":\"小李\",\"gender\":1,\"level\":3,\"tagsList\":[\"前锋\"]}]}}");
        DateEntry.startDateDetailActivity(caller.get(), 5, 1);
        DateDetailActivity detail = openStarted(DateDetailActivity.class);
        detail.findViewById(R.id.tv_date_detail_count).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ActivityController<DateMemberActivity> members = Robolectric.buildActivity(DateMemberActivity.class, intent).setup();
        try {
            final DateMemberActivity activity = members.get();
            Wait.until(() -> activity.list.size() == 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(5, new JSONObject(backend.lastRequest("/api/datesport/getJoinedList").body).getInt("datesportId"));
            View row = activity.mListView.getAdapter().getView(1, null, activity.mListView);
            assertEquals("小李", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals("LV.3", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());
            activity.mListView.performItemClick(row, 1, 0);
            WebPageInfo page = (WebPageInfo) shadowOf(activity).getNextStartedActivity().getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
            assertTrue(page.getInitUrl().endsWith("my-homepage.html?currentUid=31"));
        } finally {
            members.pause().stop().destroy();
        }
    }

    /** Step one: the sport page sets the sport and its play types; the runners' page has none. */
    @Test
    public void createStepOneCarriesTheSport() {
        DateEntry.startDateCreateActivity(caller.get());
        DateCreateOneActivity activity = openStarted(DateCreateOneActivity.class);
        assertEquals(4, activity.list1.size());
        // The pager reports the page it settles on 100 ms later.
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, activity.sportType);
        assertEquals("半场3v3", activity.list1.get(0));
        activity.viewPager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(12, activity.sportType);
        assertEquals(View.GONE, activity.findViewById(R.id.lay_date_play_type).getVisibility());
        activity.findViewById(R.id.tv_date_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DateCreateTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("sportType", 0));
        assertEquals("", next.getStringExtra("playType"));
    }

    private final List<DateCreateEvent> created = new ArrayList<>();

    @Subscribe
    public void onEvent(DateCreateEvent event) {
        created.add(event);
    }

    /** Step two: the treat button makes the creator pay; the date goes to createDatesportSet and is announced. */
    @Test
    public void createStepTwoSendsTheDate() throws Exception {
        backend.answerPath("/api/datesport/createDatesportSet", "{\"ret\":true,\"errcode\":200}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DateCreateTwoActivity.class)
                .putExtra("sportType", 3).putExtra("playType", "5人制");
        final DateCreateTwoActivity activity = Robolectric.buildActivity(DateCreateTwoActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_date_title)).setText("周末踢球");
        ((EditText) activity.findViewById(R.id.et_date_count)).setText("10");
        activity.radioGroup.check(R.id.tb_treat);
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.tv_date_submit).performClick();
            Wait.until(activity::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        JSONObject sent = new JSONObject(backend.lastRequest("/api/datesport/createDatesportSet").body);
        assertEquals(1, sent.getInt("payType"));
        assertEquals("5人制", sent.getString("playType"));
        assertEquals(10, sent.getInt("playerCount"));
        assertEquals(1, created.size());
        assertTrue(activity.isFinishing());
    }
}
