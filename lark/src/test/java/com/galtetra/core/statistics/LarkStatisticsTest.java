package com.galtetra.core.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtetra.lark.Wait;
import com.lorvevik.statistics.StatisticsUtils;

import local.backend.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LarkStatisticsTest {

    @Test
    public void fiftyEventsGoToTheStatisticsServerAsOneSignedBatch() throws Exception {
        try (BackendServer server = new BackendServer(0)) {
            server.answer("/logstore/upload", "{\"errcode\":200,\"errmsg\":\"\"}");
            StatisticsUtils.init(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "/logstore/upload");
            try {
                for (int i = 0; i < 49; i++) {
                    StatisticsUtils.onEvent("click_" + i);
                }
                Wait.turns(20);
                assertEquals(0, server.getRequests().size());

                StatisticsUtils.onEvent("click_49");
                Wait.until(() -> !server.getRequests().isEmpty());
                BackendServer.Request sent = server.getRequests().get(0);
                JSONObject body = new JSONObject(sent.body);
                assertEquals(50, body.getJSONArray("messages").length());
                assertEquals("click_0", body.getJSONArray("messages").getJSONObject(0).getString("event_id"));
                assertTrue(body.getJSONObject("base").has("dev_id"));
                assertEquals(LarkSignUtils.getSign(sent.body), sent.headers.get("sign"));
            } finally {
                StatisticsUtils.shutdown();
            }
        }
    }

    /** A batch the server refuses with an errcode but no errmsg is kept, and goes out at the next start. */
    @Test
    public void aRefusedBatchGoesOutAtTheNextStart() throws Exception {
        try (BackendServer server = new BackendServer(0)) {
            server.answer("/logstore/upload", "{\"errcode\":500}");
            String url = server.getBaseUrl() + "/logstore/upload";
            StatisticsUtils.init(RuntimeEnvironment.getApplication(), url);
            try {
                for (int i = 0; i < 50; i++) {
                    StatisticsUtils.onEvent("click_" + i);
                }
                assertTrue(Wait.until(() -> server.getRequests().size() == 1 + LarkStatistics.RETRY_TIMES));
                Wait.turns(20);
            } finally {
                StatisticsUtils.shutdown();
            }

            server.answer("/logstore/upload", "{\"errcode\":200,\"errmsg\":\"\"}");
            StatisticsUtils.init(RuntimeEnvironment.getApplication(), url);
            try {
                assertTrue(Wait.until(() -> server.getRequests().size() == 2 + LarkStatistics.RETRY_TIMES));
                JSONObject body = new JSONObject(server.getRequests().get(1 + LarkStatistics.RETRY_TIMES).body);
                assertEquals(50, body.getJSONArray("messages").length());
                assertEquals("click_0", body.getJSONArray("messages").getJSONObject(0).getString("event_id"));
            } finally {
                StatisticsUtils.shutdown();
            }
        }
    }
}
