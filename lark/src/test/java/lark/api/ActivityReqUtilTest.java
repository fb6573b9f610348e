package lark.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.utils.api.IApiCallback;

import lark.model.DefaultConfig;
import lark.model.Index;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ActivityReqUtilTest {

    private final List<Object> results = new ArrayList<Object>();
    private final IApiCallback callback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            results.add(output);
        }
    };

    private void await(int count) throws Exception {
        Wait.until(() -> results.size() >= count);
        assertEquals(count, results.size());
    }

    @Test
    public void theIndexRequestReachesTheActivityApiAndItsSubjectsReachTheCallback() throws Exception {
        Context context = KeelApplication.getApplicationConext();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/app/api/activity/index.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"subjects\":"
                    + "[{\"id\":5,\"title\":\"夜跑\",\"type\":2,\"image\":{\"imageUrl\":\"http://img/5.png\"}}],"
                    + "\"pageObj\":{\"items\":[{\"id\":9,\"title\":\"羽毛球\"}],\"total\":1}}}");
            JSONObject body = new JSONObject().put("cityId", 1);

            assertNull(ActivityReqUtil.index(context, callback, null, new Index(), "getActivityList", body, true));
            await(1);

            Index index = (Index) results.get(0);
            assertEquals(true, index.isRet());
            assertEquals("夜跑", index.getData().getSubjects().get(0).getTitle());
            assertEquals("http://img/5.png", index.getData().getSubjects().get(0).getImage().getImageUrl());
            assertEquals(9, index.getData().getPageObj().getItems().get(0).getId());
            assertEquals(1, new JSONObject(backend.lastRequest("/app/api/activity/index.api").body).getInt("cityId"));
        }
    }

    @Test
    public void aKeptDefaultConfigIsUsedWithoutAskingTheServerAgain() throws Exception {
        Context context = KeelApplication.getApplicationConext();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/app/api/base/defaultConfig.api", "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"hotCityList\":[{\"id\":1,\"name\":\"杭州\"}]}}");
            ActivityReqUtil.defaultConfig(context, callback, null, new DefaultConfig(), "defaultConfig", true);
            await(1);

            DefaultConfig kept = (DefaultConfig) ActivityReqUtil.defaultConfig(context, callback, null,
                    new DefaultConfig(), "defaultConfig", false);
            assertEquals("杭州", kept.getData().getHotCityList().get(0).getName());
            Wait.turns(10);
            assertEquals(1, backend.getRequests().size());
            assertEquals(1, results.size());
        }
    }
}
