package com.smart.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.smart.sdk.api.request.Live_CloseLive;
import com.smart.sdk.api.request.Live_CreateLive;
import com.smart.sdk.api.request.User_Login;
import com.smart.sdk.api.resp.Api_CreditNotification;
import com.smart.sdk.api.resp.Api_KeyValuePair;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordInfo;
import com.smart.sdk.api.resp.Api_Response;
import com.smart.sdk.client.util.Base64Util;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class ApiContextTest {

    private final ApiContext context = new ApiContext("yhy-app", 7, null);

    @Test
    public void requestRoundTripThroughTheBackend() throws Exception {
        try (BackendServer server = new BackendServer(0)) {
            SdkProtocol.use(server);
            server.answer("live.createLive", SdkProtocol.answer(
                    "{\"liveId\":42,\"pushStreamUrl\":\"rtmp://push/42\",\"onlineCount\":3}"));
            Api_LIVE_LiveRecordInfo info = new Api_LIVE_LiveRecordInfo();
            info.roomId = 9;
            info.liveTitle = "Morning run";
            Live_CreateLive request = new Live_CreateLive(info);
            context.setToken("user-token");
            context.setUserId(5);
            BaseRequest<?>[] requests = {request};

            ServerResponse answer = context.fillResponse(requests,
                    post(server.getBaseUrl() + "/api", context.getParameterString(requests)));

            BackendServer.Request sent = server.getRequests().get(0);
            assertEquals(Collections.singletonMap("liveRecordInfo", info.serialize().toString()),
                    SdkProtocol.callParams(sent, 0, 1));
            assertEquals("user-token", sent.params().get("_tk"));
            assertEquals("5", sent.params().get("_uid"));
            assertEquals(0, answer.getCode());
            assertEquals(0, request.getReturnCode());
            assertEquals(42, request.getResponse().liveId);
            assertEquals("rtmp://push/42", request.getResponse().pushStreamUrl);
        }
    }

    @Test
    public void batchSendsEachCallsParamsUnderItsIndexAndTakesASystemCodeForAll() throws Exception {
        try (BackendServer server = new BackendServer(0)) {
            SdkProtocol.use(server);
            server.answer("live.closeLive,live.closeLive", SdkProtocol.systemError(-370, "3600"));
            BaseRequest<?>[] requests = {new Live_CloseLive(1), new Live_CloseLive(2)};

            ServerResponse answer = context.fillResponse(requests,
                    post(server.getBaseUrl() + "/api", context.getParameterString(requests)));

            Map<String, String> sent = server.getRequests().get(0).params();
            assertEquals("1", sent.get("0_liveId"));
            assertEquals("2", sent.get("1_liveId"));
            assertEquals(-370, answer.getCode());
            assertEquals("3600", answer.getData());
            assertEquals(-370, requests[0].getReturnCode());
            assertEquals(-370, requests[1].getReturnCode());
            assertNull(requests[1].getResponse());
        }
    }

    @Test
    public void failedCallKeepsServerCodeAndMessage() {
        Live_CloseLive request = new Live_CloseLive(1);

        fill(request, SdkProtocol.callError(14000003, "live not found"));

        assertEquals(14000003, request.getReturnCode());
        assertEquals("live not found", request.getReturnMessage());
        assertNull(request.getResponse());
    }

    @Test
    public void missingEmptyAndForeignAnswersAreLocalCodes() {
        Live_CloseLive empty = new Live_CloseLive(1);
        Live_CloseLive foreign = new Live_CloseLive(1);
        Live_CloseLive noState = new Live_CloseLive(1);
        Live_CloseLive shortData = new Live_CloseLive(1);

        assertEquals(LocalException.NO_RESPONSE, empty.getReturnCode());
        fill(empty, "");
        fill(foreign, "<html>502</html>");
        fill(noState, "{\"code\":0,\"data\":\"\"}");
        fill(shortData, "{\"code\":0,\"stateList\":[{\"code\":0,\"length\":9}],\"data\":\"{}\"}");

        assertEquals(LocalException.NO_RESPONSE, empty.getReturnCode());
        assertEquals(LocalException.DESERIALIZE_ERROR, foreign.getReturnCode());
        assertEquals(LocalException.NO_RESPONSE, noState.getReturnCode());
        assertEquals(LocalException.DESERIALIZE_ERROR, shortData.getReturnCode());
    }

    @Test
    public void successCarriesSessionAndCreditNotifications() throws Exception {
        Api_CreditNotification credit = new Api_CreditNotification();
        credit.credit = 20;
        credit.description = "signed in";
        Api_KeyValuePair pair = new Api_KeyValuePair();
        pair.key = ServerResponse.CREDIT_NOTIFICATION;
        pair.value = credit.serialize().toString();
        Api_Response envelope = Api_Response.deserialize(SdkProtocol.answer("{\"value\":true}"));
        envelope.session = "session-1";
        envelope.notificationList = Collections.singletonList(pair);

        ServerResponse answer = fill(new Live_CloseLive(1), envelope.serialize().toString());

        assertEquals("session-1", answer.getSession());
        assertEquals(20, answer.getCreditNotifications().get(0).credit);
        assertEquals("signed in", answer.getCreditNotifications().get(0).description);
    }

    @Test
    public void unserializableParamsThrowLocalException() {
        try {
            new Live_CreateLive(null);
            fail();
        } catch (LocalException e) {
            assertEquals(LocalException.SERIALIZE_ERROR, e.getCode());
        }
    }

    @Test
    public void loginSendsThePasswordEncryptedWithTheServersKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        new ApiContext("yhy-app", 7, Base64Util.encodeToString(keys.getPublic().getEncoded()));

        BaseRequest<?> login = new User_Login("13800000000", "secret");

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        byte[] password = cipher.doFinal(Base64Util.decode(login.getParams().get("password")));
        assertEquals("secret", new String(password, StandardCharsets.UTF_8));
        assertEquals("13800000000", login.getParams().get("mobile"));
    }

    private ServerResponse fill(BaseRequest<?> request, String answer) {
        return context.fillResponse(new BaseRequest<?>[]{request},
                new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8)));
    }

    private static InputStream post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection.getInputStream();
    }
}
