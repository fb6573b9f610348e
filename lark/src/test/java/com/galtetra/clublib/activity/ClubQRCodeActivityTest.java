package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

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
public class ClubQRCodeActivityTest {
    private static final String PATH = "/api/club/system/clubQRCode";

    /** The club's card is fetched and shown with its code; "保存" opens the save screen with it. */
    @Test
    public void showsTheClubsCode() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"clubName\":\"晨跑俱乐部\",\"qrCode\":\"club:12\"}}");
            ClubQRCodeActivity activity = Robolectric.buildActivity(ClubQRCodeActivity.class,
                    new Intent().putExtra("clubId", 12)).setup().get();
            TextView name = (TextView) activity.findViewById(R.id.tv_club_name);
            Wait.until(() -> name.getText().length() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":12"));
            assertEquals("晨跑俱乐部", name.getText().toString());
            assertNotNull(((ImageView) activity.findViewById(R.id.img_qrcode)).getDrawable());

            activity.findViewById(R.id.tv_save).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubQrCodeSaveActivity.class.getName(), next.getComponent().getClassName());
            assertNotNull(next.getSerializableExtra("qrCodeInfo"));
        }
    }
}
