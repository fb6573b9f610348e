package com.belvabex.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetPageDataReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetPageDataResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import local.backend.BackendServer;
import local.backend.yhy.YhyProtocol;

@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class YhyCallerTest {
    private YhyBackend backend;
    private Response<GetPageDataResp> result;
    private YhyCode failure;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend(false);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private YhyCaller<Response<GetPageDataResp>, GetPageDataResp> getPageData() {
        return new ResourceCenterApi().getPageData(new GetPageDataReq(new GetPageDataReq.Companion.P("_APP_INDEX", "330100", "2.0")),
                new YhyCallback<Response<GetPageDataResp>>() {
                    @Override
                    public void onSuccess(Response<GetPageDataResp> data) {
                        result = data;
                    }

                    @Override
                    public void onFail(YhyCode code, Exception exception) {
                        failure = code;
                    }
                });
    }

    @Test
    public void callWaitsForDeviceRegistrationThenSendsItsSignedForm() {
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_APP_INDEX\",\"pageName\":\"首页\",\"cardList\":[]}");
        getPageData().execAsync();
        backend.settle();
        // The device is not registered and the backend does not register it yet: the call is held.
        assertTrue(backend.received("device.register"));
        assertFalse(backend.received("resourcecenter.getPageData"));
        assertNull(result);

        // Registration is tried again every 10 s; once it succeeds the held call goes.
        backend.answerRegistration();
        backend.registerDevice();

        assertNotNull(result);
        assertEquals("首页", result.getContent().getPageName());
        BackendServer.Request sent = null;
        for (BackendServer.Request request : backend.server.getRequests()) {
            if ("resourcecenter.getPageData".equals(YhyProtocol.method(request))) {
                sent = request;
            }
        }
        Map<String, String> params = sent.params();
        assertEquals("POST", sent.method);
        assertEquals("{\"pageCode\":\"_APP_INDEX\",\"cityCode\":\"330100\",\"version\":\"2.0\"}", params.get("pageInfoQuery"));
        assertEquals("1", params.get("_aid"));
        assertEquals("1000", params.get("_domid"));
        assertEquals("md5", params.get("_sm"));
        assertEquals(32, params.get("_sig").length());
        // Environment 4 (online) sends no _env.
        assertFalse(params.containsKey("_env"));
    }

    @Test
    public void serverErrorCodeAndUnansweredMethodFail() {
        backend.answerRegistration();
        backend.registerDevice();
        backend.server.answer("resourcecenter.getPageData", YhyProtocol.error(5001, "no page"));
        getPageData().execAsync();
        backend.settle();
        assertEquals(YhyCode.SERVER_ERROR, failure);

        failure = null;
        new ResourceCenterApi().getBooth(new com.belvabex.network.req.resourcecenter.GetBoothReq(
                com.belvabex.network.req.resourcecenter.GetBoothReq.BoothType.JX_HOME_AD), new YhyCallback<Response<com.belvabex.network.resp.resourcecenter.GetBoothResp>>() {
            @Override
            public void onSuccess(Response<com.belvabex.network.resp.resourcecenter.GetBoothResp> data) {
            }

            @Override
            public void onFail(YhyCode code, Exception exception) {
                failure = code;
            }
        }).execAsync();
        backend.settle();
        assertEquals(YhyCode.HTTP_ERROR, failure);
    }

    @Test
    public void cancelledCallDeliversNothing() {
        backend.answerRegistration();
        backend.registerDevice();
        backend.answer("resourcecenter.getPageData", "{\"pageCode\":\"_APP_INDEX\",\"cardList\":[]}");
        YhyCaller<Response<GetPageDataResp>, GetPageDataResp> caller = getPageData().execAsync();
        caller.cancel();
        backend.settle();
        assertTrue(caller.isCancel());
        assertNull(result);
        assertNull(failure);
    }
}
