package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubCreateLogoActivityTest {

    /** The system logos are shown; the picked one goes back as "clubLogo". */
    @Test
    public void picksALogo() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/logo", "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "[{\"logoUrl\":\"http://img.example/logo1.png\"},{\"logoUrl\":\"http://img.example/logo2.png\"}]}");
            ClubCreateLogoActivity activity = Robolectric.buildActivity(ClubCreateLogoActivity.class).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.grid_view);
            Wait.until(() -> grid.getAdapter().getCount() != 0);
            grid.performItemClick(null, 1, 1);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals("http://img.example/logo2.png", shadowOf(activity).getResultIntent().getStringExtra("clubLogo"));
        }
    }
}
