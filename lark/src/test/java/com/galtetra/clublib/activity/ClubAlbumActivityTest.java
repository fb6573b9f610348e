package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubAlbumActivityTest {
    private static final String LIST = "/api/club/multimedia/list";
    private static final String DELETE = "/api/club/multimedia/update";

    /** The club's pictures are shown; an admin taps one to select it and deletes it through the server. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void adminDeletesASelectedPicture() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"multimediaId\":71,\"multimediaUrl\":\"http://img.example/71.jpg\"},"
                    + "{\"multimediaId\":72,\"multimediaUrl\":\"http://img.example/72.jpg\"}]}}");
            backend.answerPath(DELETE, "{\"ret\":true,\"errcode\":200}");
            ClubAlbumActivity activity = Robolectric.buildActivity(ClubAlbumActivity.class,
                    new Intent().putExtra("clubId", 9).putExtra("roleCode", "ROLE_CLUB_ADMIN")).setup().get();
            GridView grid = ((PullToRefreshGridView) activity.findViewById(R.id.grid_view)).getRefreshableView();
            Wait.until(() -> grid.getAdapter().getCount() == 2);
            assertTrue(backend.lastRequest(LIST).body.contains("\"clubId\":9"));

            activity.findViewById(R.id.tv_edit).performClick();
            Wait.until(() -> grid.getChildCount() == 2);
            Finger.tap(grid.getChildAt(1).findViewById(R.id.image));
            TextView delete = (TextView) activity.findViewById(R.id.tv_delete);
            assertEquals("删除(1)", delete.getText().toString());
            delete.performClick();
            Wait.until(() -> grid.getAdapter().getCount() == 1);
            assertTrue(backend.lastRequest(DELETE).body.contains("\"multimediaIds\":[72]"));
            assertEquals(1, grid.getAdapter().getCount());
        }
    }
}
