package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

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
public class CommentActivityTest {
    private static final String PATH = "//app/api/activity/showCommentActivity.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(12);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened for an ended activity (as the broadcast list does), it shows the activity and restores the user's earlier verdict. */
    @Test
    public void showsActivityAndEarlierVerdict() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"title\":\"周末羽毛球\",\"address\":\"东区体育馆\","
                + "\"image\":{\"imageUrl\":\"\"},\"createTime\":1600000000000,\"endTime\":1600007200000,\"categoryId\":1,\"isComment\":1,\"type\":1}}");

        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("productId", 44).putExtra("stationMasterId", 31)).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.nameId);
        Wait.until(() -> name.getText().length() != 0);
        assertEquals(44, new JSONObject(backend.lastRequest(PATH).body).getInt("productId"));
        assertEquals("周末羽毛球", name.getText().toString());
        assertEquals("东区体育馆", ((TextView) activity.findViewById(R.id.addressId)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.no_simle)).isChecked());
    }
}
