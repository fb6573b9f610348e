package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.MalformedURLException;
import java.net.URL;

/** The order page of a signed-up official game, opened as OfficialGameEntry opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficialGameOrderDetailInfoActivityTest {

    /** The path SportVenueReqUtil.getUserOrder asks: the user host's URL followed by the method. */
    private static final String PATH = path(EAPIConstants.getUserUrl() + "/api/stadium/gameSignUp/getUserOrder");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private OfficialGameOrderDetailInfoActivity open(String orderId) throws Exception {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), OfficialGameOrderDetailInfoActivity.class);
        intent.putExtra("gameEventOrderId", orderId);
        OfficialGameOrderDetailInfoActivity activity =
                Robolectric.buildActivity(OfficialGameOrderDetailInfoActivity.class, intent).setup().get();
        Wait.until(() -> backend.lastRequest(PATH) != null);
        Wait.turns(50);
        return activity;
    }

    private static String path(String url) {
        try {
            return new URL(url).getPath();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String text(OfficialGameOrderDetailInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderWithItsEggAndClubDeductions() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"tradeOrderNo\":\"T-77\","
                + "\"orderAmount\":120.0,\"payAmount\":115.5,\"accumulate\":25,\"clubAmount\":2.0}}");
        OfficialGameOrderDetailInfoActivity activity = open("G-9");

        assertEquals("G-9", new JSONObject(backend.lastRequest(PATH).body).getString("orderNO"));
        assertEquals("T-77", text(activity, R.id.tv_order_num));
        assertEquals("¥ 120.0", text(activity, R.id.tv_sign_price));
        assertEquals("¥ 115.5", text(activity, R.id.tv_count_price));
        assertEquals(" - ¥ 2.5", text(activity, R.id.tv_egg_price));
        assertEquals(" - ¥ 2.0", text(activity, R.id.tv_club_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_egg).getVisibility());
    }

    @Test
    public void hidesDeductionsThatAreZeroAndIgnoresAFailedAnswer() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderAmount\":50.0,\"payAmount\":50.0}}");
        OfficialGameOrderDetailInfoActivity activity = open("G-1");
        assertEquals(View.GONE, activity.findViewById(R.id.rl_egg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_club_price).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_egg_price).isShown());
        assertFalse(activity.findViewById(R.id.tv_club_price).isShown());

        backend.answerPath(PATH, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"no order\"}");
        OfficialGameOrderDetailInfoActivity failed = open("G-2");
        assertEquals("", text(failed, R.id.tv_sign_price));
        assertTrue(!failed.isFinishing());
    }
}
