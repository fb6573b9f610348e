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

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import android.app.Activity;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.lark.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class VenueSearchActivityTest {
    /** The sport's venues are listed; the tapped one goes back as "venue". */
    @Test
    public void returnsTheTappedVenue() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/place/placeSearch", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":31,\"name\":\"体育馆\",\"address\":\"中山路1号\"},{\"id\":32,\"name\":\"球馆\",\"address\":\"人民路2号\"}]}}");
            // As ClubEntry.startVenueSearch opens it.
            ActivityController<VenueSearchActivity> controller = Robolectric.buildActivity(VenueSearchActivity.class,
                    new Intent().putExtra("categoryId", 3)).setup();
            VenueSearchActivity activity = controller.get();
            Wait.until(() -> activity.findViewById(R.id.list_view) != null
                    && ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount() == 2);
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            assertTrue(backend.lastRequest("/api/place/placeSearch").body.contains("\"categoryId\":3"));
            View row = list.getAdapter().getView(1, null, list);
            row.findViewById(R.id.layout_turn).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(32, ((RespBizPlaceBaseInfo) shadowOf(activity).getResultIntent().getSerializableExtra("venue")).getId());
            controller.pause().stop().destroy();
        }
    }
}
