package com.galtetra.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.error.VolleyError;
import com.galtetra.commonlib.reqbean.user.ReqVerifyPhone;
import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.user.RespUserSecurity;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AbsHttpRequestProxyTest {

    /** A request proxy as the program's own ones are made: the app server, common params, headers. */
    static class AppProxy extends AbsHttpRequestProxy {
        final List<String> reported = new ArrayList<String>();

        AppProxy(Object bean, RequestListener<?> listener) {
            HttpReqParam param = bean.getClass().getAnnotation(HttpReqParam.class);
            this.requestParamBody = bean;
            this.listener = listener;
            this.protocal = param.protocal();
            this.clazz = param.responseType();
            this.method = param.method();
            this.format = param.format();
        }

        @Override
        protected String getDomain() {
            return EAPIConstants.getUserUrl();
        }

        @Override
        protected TreeMap<String, String> getCommonParamMap() {
            TreeMap<String, String> map = new TreeMap<String, String>();
            map.put("protocol_ver", "1");
            return map;
        }

        @Override
        protected TreeMap<String, String> getHeader() {
            TreeMap<String, String> head = new TreeMap<String, String>();
            head.put("Content-Type", "application/json;Charset=UTF-8");
            head.put("APPVersion", "2.0");
            return head;
        }

        @Override
        protected void reportNetworkError(String requestUrl, String errorMessage, VolleyError error) {
            reported.add(requestUrl);
        }
    }

    private final List<Object> results = new ArrayList<Object>();
    private final AbsHttpRequestProxy.RequestListener<RespUserSecurity> listener =
            new AbsHttpRequestProxy.RequestListener<RespUserSecurity>() {
                @Override
                public void onSuccess(RespUserSecurity o) {
                    results.add(o);
                }

                @Override
                public void onFailed(VolleyError volleyError) {
                    results.add(volleyError);
                }
            };

    @Before
    public void setUp() {
        // As LarkApp does at start.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    @Test
    public void aRequestBeanIsPostedToItsProtocolPathWithTheCommonParamsAndItsAnswerParsed() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/user/login/validateMobile", "{\"ret\":true,\"errcode\":200}");
            ReqVerifyPhone bean = new ReqVerifyPhone();
            bean.setPhone("13800000000");
            new AppProxy(bean, listener).excute();
            Wait.until(() -> !results.isEmpty());

            RespUserSecurity answer = (RespUserSecurity) results.get(0);
            assertTrue(answer.isRet());
            LarkBackend.Request sent = backend.lastRequest("/api/user/login/validateMobile");
            assertEquals("2.0", sent.headers.get("appversion"));
            JSONObject body = new JSONObject(sent.body);
            assertEquals("13800000000", body.getString("phone"));
            assertEquals("1", body.getString("protocol_ver"));
        }
    }

    @Test
    public void aFailedRequestIsReportedAndTheListenerToldOfTheError() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            AppProxy proxy = new AppProxy(new ReqVerifyPhone(), listener);
            proxy.excute();
            Wait.until(() -> !results.isEmpty());

            assertTrue(results.get(0) instanceof VolleyError);
            assertEquals(EAPIConstants.getUserUrl() + "api/user/login/validateMobile", proxy.reported.get(0));
        }
    }
}
