package com.galtetra.httplib.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.CommonReqUtil;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.models.BaseParameter;
import com.galtetra.httplib.models.SearchPlaceInfo;
import com.galtetra.httplib.models.user.RespUserCookiesName;
import com.galtetra.lark.Wait;
import com.galtetra.larkutillib.LarkUtils;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ReqBaseTest {

    private LarkBackend backend;
    private Context context;
    private final List<Object[]> results = new ArrayList<Object[]>();
    private final IApiCallback callback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            results.add(new Object[]{output, input});
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        context = KeelApplication.getApplicationConext();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void awaitResults(int count) throws Exception {
        Wait.until(() -> results.size() >= count);
        assertEquals(count, results.size());
    }

    @Test
    public void setCookiesIsPostedToItsApiPathAndTheParsedAnswerReachesTheCallback() throws Exception {
        backend.answerPath("/userInfo/appInit.api",
                "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{\"userCookiesName\":\"c-42\"}}");
        JSONObject body = LarkUtils.jsonObjectReq(context);
        body.put("dsn", "d-1");

        UserReqUtil.getInstance().setCookies(context, callback, new RespUserCookiesName(), body);
        awaitResults(1);

        RespUserCookiesName answer = (RespUserCookiesName) results.get(0)[0];
        assertEquals("c-42", answer.getData().getUserCookiesName());
        assertEquals(UserReqUtil.NETWORK_KEY_SET_COOKIES, results.get(0)[1]);
        LarkBackend.Request sent = backend.lastRequest("/userInfo/appInit.api");
        assertEquals("POST", sent.method);
        assertEquals(new URL(EAPIConstants.getUserUrl()).getHost(), sent.headers.get("host"));
        JSONObject sentBody = new JSONObject(sent.body);
        assertEquals("d-1", sentBody.getString("dsn"));
        assertEquals(2, sentBody.getInt("platformType"));
    }

    @Test
    public void aCachedModelIsKeptFromItsLastGoodAnswerAndReturnedByTheNextRequest() throws Exception {
        backend.answerPath("/api/user/base/parameter", "{\"ret\":true,\"errcode\":200,\"data\":[{},{}]}");
        JSONObject body = LarkUtils.jsonObjectReq(context);

        assertNull(UserReqUtil.getInstance().baseParameter(context, callback, new BaseParameter(), body));
        awaitResults(1);

        BaseParameter kept = (BaseParameter) UserReqUtil.getInstance().baseParameter(context, callback, new BaseParameter(), body);
        assertNotNull(kept);
        assertEquals(2, kept.getData().size());
        awaitResults(2);
        assertEquals(2, backend.getRequests().size());
    }

    @Test
    public void anUnansweredRequestGivesTheCallbackNothingAndTellsTheHandlerTheHttpCode() throws Exception {
        final List<Message> messages = new ArrayList<Message>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(Message.obtain(msg));
            }
        };
        CommonReqUtil.searchPlace(context, callback, handler, new SearchPlaceInfo(), "searchPlace", new JSONObject(), true);
        awaitResults(1);

        assertNull(results.get(0)[0]);
        assertEquals(1, messages.size());
        assertEquals(EAPIConstants.handler.show_err, messages.get(0).what);
        assertEquals("404", messages.get(0).getData().getString(EAPIConstants.Header.ERROR_CODE));
        assertNotNull(backend.lastRequest("/search/searchPlace.api"));
    }
}
