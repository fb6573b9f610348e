package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
public class ClubEmptyActivityTest {
    /** The recommended clubs are listed under the screen's back button; a tap opens the club. */
    @Test
    public void opensARecommendedClub() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/recommend/list", "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"clubId\":7,\"clubName\":\"飞羽俱乐部\",\"clubType\":3},{\"clubId\":8,\"clubName\":\"夜跑团\",\"clubType\":6}]}");
            ActivityController<ClubEmptyActivity> controller = Robolectric.buildActivity(ClubEmptyActivity.class).setup();
            ClubEmptyActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() == 2);
            assertEquals(2, list.getAdapter().getCount());
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            assertTrue(activity.findViewById(R.id.img_back).getHeight() > 0);
            list.performItemClick(list, 1, 1);
            Intent index = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubIndexActivity.class.getName(), index.getComponent().getClassName());
            assertEquals(8, index.getIntExtra("clubId", 0));
            assertEquals(6, index.getIntExtra("categoryId", 0));
            controller.pause().stop().destroy();
        }
    }
}
