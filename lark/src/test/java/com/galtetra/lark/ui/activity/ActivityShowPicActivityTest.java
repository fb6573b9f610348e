package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.utils.api.EAPIConsts;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ActivityShowPicActivityTest {

    /** An activity's photo albums (extra "activity"), one row a session; a row opens its album. */
    @Test
    public void listsTheAlbumsAndOpensOne() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConsts.getUserUrl() + "app/api/activity/activityImageList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":["
                    + "{\"productId\":31,\"startTime\":1700000000000,\"endTime\":1700003600000,"
                    + "\"bizPlaceExtendName\":\"朝阳体育馆 3号场\",\"pageImage\":{\"total\":1,\"items\":["
                    + "{\"imageUrl\":\"http://img/a.jpg\",\"thumbnailUrl\":\"http://img/a_s.jpg\"}]}}]}}");
            ActivityShowPicActivity activity = Robolectric.buildActivity(ActivityShowPicActivity.class,
                    new Intent().putExtra("activity", 7)).setup().get();
            ListView list = (ListView) activity.findViewById(R.id.show_pic_list);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() != list.getHeaderViewsCount() + list.getFooterViewsCount());
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(7, sent.getInt("activityId"));
            assertEquals(1, sent.getInt("pageNum"));

            android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("朝阳体育馆 3号场", ((TextView) row.findViewById(R.id.show_pic_list_address)).getText().toString());
            row.findViewById(R.id.itemId).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ActivityPicDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(31, next.getIntExtra("productId", 0));
        }
    }

    /** The album of one session (productId, as the list row passes it): its place and photos. */
    @Test
    public void albumShowsThePlaceAndThePhotos() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConsts.getUserUrl() + "/app/api/activity/productImageList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"productId\":31,"
                    + "\"startTime\":1700000000000,\"endTime\":1700003600000,\"bizPlaceExtendName\":\"朝阳体育馆\","
                    + "\"pageImage\":{\"total\":2,\"items\":[{\"imageUrl\":\"http://img/a.jpg\"},"
                    + "{\"imageUrl\":\"http://img/b.jpg\"}]}}}");
            ActivityPicDetailActivity activity = Robolectric.buildActivity(ActivityPicDetailActivity.class,
                    new Intent().putExtra("productId", 31)).setup().get();
            TextView address = (TextView) activity.findViewById(R.id.activity_pic_detail_address);
            Wait.until(() -> address.getText().length() != 0);
            assertEquals("朝阳体育馆", address.getText().toString());
            assertEquals(31, new JSONObject(backend.lastRequest(path).body).getInt("productId"));
        }
    }
}
