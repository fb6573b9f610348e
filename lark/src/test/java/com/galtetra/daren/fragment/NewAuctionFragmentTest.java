package com.galtetra.daren.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewAuctionFragmentTest {
    private static final String LIST = "/auction/GetAuctionList.api";

    /** The auction tab of the talent screen asks for the auctions. */
    @Test
    public void asksForTheAuctions() throws Exception {
        // As LarkApp does at start.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new NewAuctionFragment()).commitNow();
            for (int i = 0; i < 300 && backend.lastRequest(LIST) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(backend.lastRequest(LIST));
        }
    }
}
