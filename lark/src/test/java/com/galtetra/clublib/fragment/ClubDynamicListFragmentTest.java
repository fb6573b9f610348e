package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubDynamicListActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubDynamicListFragmentTest {
    private static final String PATH = "/api/club/movement/list";

    /** The club's dynamics tab shows them; its footer opens the full list with the user's role. */
    @Test
    public void showsTheDynamicsAndOpensTheFullList() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"mvId\":4,\"nickName\":\"阿明\",\"content\":\"打球\"}]}}");
            Bundle args = new Bundle();
            args.putInt("clubId", 7);
            args.putString("roleCode", "ROLE_CLUB_MEMBER");
            ClubDynamicListFragment fragment = new ClubDynamicListFragment();
            fragment.setArguments(args);
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = (ListView) fragment.getView().findViewById(R.id.id_stickynavlayout_innerscrollview);
            ClubMedalFragmentsTest.waitFor(backend, PATH);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
            View footer = list.getAdapter().getView(1, null, list);
            footer.performClick();
            Intent all = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(ClubDynamicListActivity.class.getName(), all.getComponent().getClassName());
            assertEquals("ROLE_CLUB_MEMBER", all.getStringExtra("roleCode"));
            controller.pause().stop().destroy();
        }
    }
}
