/*
 * Stand-in for the yhy backend's gateway, as the yhy API client (com.smart.sdk.client) speaks
 * to it: how a request names its API method and how an answer is wrapped. It holds no answers:
 * the run or test gives each call's result text, and this wraps it as the client reads it.
 *
 * Request: form parameters; _mt holds the method names joined by "," (so a batch is answered
 * under its joined names); a lone request's own parameters keep their names, in a batch the
 * i-th request's carry the prefix "i_"; gateway fields start with "_" (_aid, _vc, _sig ...).
 * Answer: the JSON of com.smart.sdk.api.resp.Api_Response: code 0 and, per call in order, a
 * state {code, msg, length} in stateList, data the calls' result texts one after another; or a
 * code other than 0 for the whole batch with data its text (a system code such as -300).
 * Keys: the gateway's RSA key pair, made once per run; a client encrypts a password with the
 * public half (publicKey()), and decrypt() reads what it sent.
 */
package local.backend.yhy;

import local.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class SdkProtocol {

    private static final KeyPair KEYS = newKeys();

    private SdkProtocol() {
    }

    private static KeyPair newKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The gateway's public key as a client is given it: Base64 of its X.509 encoding. */
    public static String publicKey() {
        return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());
    }

    /** The text a client encrypted with publicKey() (Base64 of PKCS#1 v1.5 blocks of 128 bytes). */
    public static String decrypt(String sent) {
        try {
            byte[] data = Base64.getDecoder().decode(sent);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += 128) {
                out.write(cipher.doFinal(data, offset, Math.min(128, data.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Keys the server's answers by the API method names a request names (_mt). */
    public static void use(BackendServer server) {
        server.setKey(SdkProtocol::method);
    }

    /** The API method names of a request, joined by "," as sent. */
    public static String method(BackendServer.Request request) {
        return request.params().get("_mt");
    }

    /** The own parameters of the index-th call of a batch of count calls. */
    public static Map<String, String> callParams(BackendServer.Request request, int index, int count) {
        String prefix = count == 1 ? "" : index + "_";
        Map<String, String> own = new LinkedHashMap<>();
        for (Map.Entry<String, String> param : request.params().entrySet()) {
            String name = param.getKey();
            if (!name.startsWith("_") && name.startsWith(prefix)) {
                own.put(name.substring(prefix.length()), param.getValue());
            }
        }
        return own;
    }

    /** Every call succeeded; results are the calls' result texts (JSON objects), in order. */
    public static String answer(String... results) {
        try {
            JSONArray states = new JSONArray();
            StringBuilder data = new StringBuilder();
            for (String result : results) {
                states.put(new JSONObject().put("code", 0).put("length", result.length()));
                data.append(result);
            }
            return envelope(0, data.toString()).put("stateList", states).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A lone call failed with the given code and message. */
    public static String callError(int code, String msg) {
        try {
            JSONArray states = new JSONArray().put(new JSONObject().put("code", code).put("msg", msg).put("length", 0));
            return envelope(0, "").put("stateList", states).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The whole batch failed with a system code; data is the text that goes with it. */
    public static String systemError(int code, String data) {
        try {
            return envelope(code, data).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static JSONObject envelope(int code, String data) throws JSONException {
        JSONObject answer = new JSONObject().put("systime", System.currentTimeMillis()).put("code", code);
        if (data != null) {
            answer.put("data", data);
        }
        return answer;
    }
}
