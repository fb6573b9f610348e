package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SelectClothingActivityTest {
    private static final String PATH = "/auction/GetClothPayInfo.api";

    /** Opened from the auction detail, the three clothing albums are offered with their prices. */
    @Test
    public void offersTheThreeAlbums() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"eggsAmount\":100,\"albumList\":["
                    + "{\"albumId\":1,\"name\":\"运动\",\"money\":0},{\"albumId\":2,\"name\":\"休闲\",\"money\":20},"
                    + "{\"albumId\":3,\"name\":\"正装\",\"money\":50}]}}");
            SelectClothingActivity activity = Robolectric.buildActivity(SelectClothingActivity.class,
                    new Intent().putExtra("auction_id", 12)).setup().get();
            TextView second = (TextView) activity.findViewById(R.id.select_clothing_rb_2);
            Wait.until(() -> second.getText().length() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"productId\":12"));
            assertEquals("休闲", second.getText().toString());
            assertEquals("免费", ((TextView) activity.findViewById(R.id.select_clothing_bird_egg_1)).getText().toString());
            assertEquals("20鸟蛋", ((TextView) activity.findViewById(R.id.select_clothing_bird_egg_2)).getText().toString());
        }
    }

    /** When the albums cannot be loaded the page says so, and a tap on an option leaves it open. */
    @Test
    public void saysWhenTheAlbumsCannotBeLoaded() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":500,\"errMsg\":\"系统繁忙\"}");
            SelectClothingActivity activity = Robolectric.buildActivity(SelectClothingActivity.class,
                    new Intent().putExtra("auction_id", 12)).setup().get();
            Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("获取服装信息失败，请重试", ShadowToast.getTextOfLatestToast());
            Finger.tap(activity.findViewById(R.id.select_clothing_rb_2));
            assertFalse(activity.isFinishing());
        }
    }
}
