package com.galtetra.uilib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.user.ActivityAchieveActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ActivityAchieveActivityTest {
    private static final String PATH = "/app/api/user/achievements.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(5);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * The signed-in user's achievements: a row per sport with its medals and the user's label (or,
     * for an activity not yet rated, the way to rate it), then the medal history.
     */
    @Test
    public void listsTheUsersMedalsAndHistory() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{\"respMedalLabels\":["
                + "{\"categoryId\":1,\"medals\":3,\"selfLabel\":\"神投手\"},{\"categoryId\":12,\"medals\":0,\"productId\":9}],"
                + "\"medalHistories\":[\"2016-05-01;;;首次参赛\"]}}");

        ActivityAchieveActivity activity = Robolectric.buildActivity(ActivityAchieveActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.activity_achieve_recyclerview);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(5, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3", text(row(list, 0), R.id.activity_achieve_list_item_champion));
        assertEquals("神投手", text(row(list, 0), R.id.activity_achieve_list_item_myself_name));
        assertEquals("首次参赛", text(row(list, 2), R.id.activity_achieve_list_item_content));
        View rate = row(list, 1).findViewById(R.id.activity_achieve_list_item_myself);
        assertEquals("去自我评价>", ((TextView) rate).getText().toString());
        rate.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity", next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("productId", 0));
    }

    /** A user with a medal history but no sport rows sees the history, an entry with nothing after its date too. */
    @Test
    public void listsHistoryWithoutMedalRows() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{"
                + "\"medalHistories\":[\"2016-05-01;;;首次参赛\",\"2016-07-01;;;\"]}}");

        ActivityAchieveActivity activity = Robolectric.buildActivity(ActivityAchieveActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.activity_achieve_recyclerview);
        Wait.until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("首次参赛", text(row(list, 0), R.id.activity_achieve_list_item_content));
        assertEquals("2016-07-01", text(row(list, 1), R.id.activity_achieve_list_item_time));
    }

    /** The row at position, the list scrolled to it. */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
