package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.HonorWallAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.AwardedHonorFragment;
import com.galtetra.sportvenuelib.governmentcompetition.fragment.official.NotAwardedHonorFragment;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The honor wall as OfficialGameEntry.enterHonorWallActivity opens it: HonorWallAdapter's two tabs of medals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficialGameHonorWallActivityTest {

    private static final String PATH = Backend.path(EAPIConstants.getUserUrl() + "api/user/medal/list");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private OfficialGameHonorWallActivity open() throws Exception {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), OfficialGameHonorWallActivity.class);
        intent.putExtra("categoryId", 3);
        intent.putExtra("currentUid", 42);
        OfficialGameHonorWallActivity activity = Robolectric.buildActivity(OfficialGameHonorWallActivity.class, intent).setup().get();
        Backend.await(backend, 2);
        return activity;
    }

    /** The tab's medal grid, or null while its loading, empty or error view stands in its place. */
    private RecyclerView grid(OfficialGameHonorWallActivity activity, Class<?> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return (RecyclerView) fragment.getView().findViewById(R.id.recyclerview_honor_wall);
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void bothTabsAskForTheirMedalsAndShowThem() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"medalId\":1,\"name\":\"铁人\","
                + "\"maxStar\":5,\"medalStartLevel\":2,\"ownValue\":3,\"goalValue\":10},{\"medalId\":2,\"name\":\"快手\"}]}");
        OfficialGameHonorWallActivity activity = open();

        assertEquals("荣誉墙", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals("未获得勋章", tabs.getTabAt(1).getText().toString());
        int[] types = new int[2];
        for (LarkBackend.Request request : backend.getRequests()) {
            JSONObject body = new JSONObject(request.body);
            assertEquals(42, body.getInt("currentUid"));
            assertEquals(3, body.getInt("categoryId"));
            types[body.getInt("type") - 1]++;
        }
        assertEquals(1, types[0]);
        assertEquals(1, types[1]);

        RecyclerView awarded = grid(activity, AwardedHonorFragment.class);
        assertEquals(2, awarded.getAdapter().getItemCount());
        awarded.measure(0, 0);
        awarded.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = awarded.findViewHolderForAdapterPosition(0);
        assertEquals("铁人", ((TextView) first.itemView.findViewById(R.id.tv_medal_name)).getText().toString());
        assertEquals("3/10", ((TextView) first.itemView.findViewById(R.id.tv_metal_sort)).getText().toString());
        assertEquals(2, grid(activity, NotAwardedHonorFragment.class).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((HonorWallAdapter) pager.getAdapter()).getItem(1) instanceof NotAwardedHonorFragment);
    }

    @Test
    public void aRefusedAnswerPutsTheErrorViewInPlaceOfBothGrids() throws Exception {
        backend.answerPath(PATH, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"busy\"}");
        OfficialGameHonorWallActivity activity = open();
        assertNull(grid(activity, AwardedHonorFragment.class));
        assertNull(grid(activity, NotAwardedHonorFragment.class));
    }
}
