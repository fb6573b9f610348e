package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubSearchResultActivityTest {
    private static final String PATH = "/api/club/system/clubSearch";

    /** The clubs found for the keyword are listed with it marked; a tap opens the club. */
    @Test
    public void listsTheFoundClubs() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"clubId\":7,\"clubName\":\"飞羽俱乐部\",\"clubType\":3}]}}");
            ActivityController<ClubSearchResultActivity> controller = Robolectric.buildActivity(ClubSearchResultActivity.class,
                    new Intent().putExtra("keyword", "飞羽")).setup();
            ClubSearchResultActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            assertTrue(backend.lastRequest(PATH).body.contains("\"keyword\":\"飞羽\""));
            View row = list.getAdapter().getView(0, null, list);
            assertTrue(((TextView) row.findViewById(R.id.tv_club_name)).getText() instanceof Spanned);
            row.findViewById(R.id.lay_turn).performClick();
            Intent index = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubIndexActivity.class.getName(), index.getComponent().getClassName());
            assertEquals(7, index.getIntExtra("clubId", 0));
            controller.pause().stop().destroy();
        }
    }
}
