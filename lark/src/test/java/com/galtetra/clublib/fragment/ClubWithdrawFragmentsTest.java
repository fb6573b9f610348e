package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubWithdrawFragmentsTest {
    private static final String PATH = "/api/club/widthdraw/recordlist";

    /** Finished withdrawals (type 2) of the club are listed. */
    @Test
    public void finishedWithdrawalsAreListed() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":"
                    + "[{\"amount\":120.5,\"status\":2,\"accountType\":\"支付宝\"}],\"total\":1}}");
            View view = ClubMedalFragmentsTest.show(new ClubWithdrawedFragment(), 8);
            ClubMedalFragmentsTest.waitFor(backend, PATH);
            String body = backend.lastRequest(PATH).body;
            assertTrue(body.contains("\"type\":2") && body.contains("\"clubId\":8"));
            ListView list = (ListView) view.findViewById(R.id.list_view);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.lay_no_result).getVisibility());
        }
    }

    /** With no withdrawal under way (type 1) the empty panel shows. */
    @Test
    public void noPendingWithdrawalShowsTheEmptyPanel() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[],\"total\":0}}");
            View view = ClubMedalFragmentsTest.show(new ClubWithdrawingFragment(), 8);
            ClubMedalFragmentsTest.waitFor(backend, PATH);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":1"));
            assertEquals(View.VISIBLE, view.findViewById(R.id.lay_no_result).getVisibility());
        }
    }
}
