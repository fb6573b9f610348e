package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import java.util.ArrayList;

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

    /** A page of records that fails to come is asked for again on the next load-more. */
    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.setKey(r -> r.path + "?" + r.body.replaceAll(".*\"pageNo\":(\\d+).*", "$1"));
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < 20; i++) {
                items.append(i == 0 ? "" : ",").append("{\"amount\":").append(i + 1).append(",\"status\":2}");
            }
            backend.answer(PATH + "?0", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "],\"total\":21}}");
            View view = ClubMedalFragmentsTest.show(new ClubWithdrawedFragment(), 8);
            final ListView list = (ListView) view.findViewById(R.id.list_view);
            Wait.until(() -> rows(list) == 20);
            // Page 1 has no answer yet: the footer's load-more fails.
            footer(list).performClick();
            Wait.until(() -> pageOneAsked(backend) == 1);
            // The failure puts the footer back from "正在加载..." to "查看更多".
            Wait.until(() -> {
                ArrayList<View> found = new ArrayList<>();
                footer(list).findViewsWithText(found, "查看更多", View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            backend.answer(PATH + "?1", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":"
                    + "[{\"amount\":21,\"status\":2}],\"total\":21}}");
            footer(list).performClick();
            Wait.until(() -> rows(list) == 21);

            assertEquals(21, rows(list));
            assertEquals(2, pageOneAsked(backend));
        }
    }

    private static long pageOneAsked(LarkBackend backend) {
        return backend.getRequests().stream().filter(r -> r.body.contains("\"pageNo\":1")).count();
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View footer(ListView list) {
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }
}
