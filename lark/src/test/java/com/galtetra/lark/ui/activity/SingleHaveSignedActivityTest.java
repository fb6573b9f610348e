package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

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
public class SingleHaveSignedActivityTest {

    /** The sign-up list of an activity (its productId, as GameDetailActivity passes it). */
    @Test
    public void listsTheMembersAndThePlace() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/userMemberInfoList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":{"
                    + "\"maleNum\":1,\"femaleNum\":1,\"totalNum\":2,\"bizPlaceName\":\"朝阳体育馆\","
                    + "\"startTime\":1700000000000,\"endTime\":1700003600000,\"userMemberInfos\":["
                    + "{\"nick\":\"小李\",\"gender\":1,\"replaceNum\":0,\"icon\":{}},"
                    + "{\"nick\":\"小张\",\"gender\":2,\"replaceNum\":1,\"icon\":{}}]}}}");
            SingleHaveSignedActivity activity = Robolectric.buildActivity(SingleHaveSignedActivity.class,
                    new Intent().putExtra("productId", 12)).setup().get();
            TextView address = (TextView) activity.findViewById(R.id.single_have_signed_header_address);
            Wait.until(() -> address.getText().length() != 0);
            assertEquals("朝阳体育馆", address.getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.single_have_signed_list);
            assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertEquals(12, new JSONObject(backend.lastRequest(path).body).getInt("productId"));
        }
    }
}
