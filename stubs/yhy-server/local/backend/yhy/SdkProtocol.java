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
 * Keys: the gateway's one RSA key pair (1024 bits), kept below; its public half is the one the
 * program's environment config names (yhy/src/main/assets/env_release.properties, publicKey), a
 * client encrypts a password with it, and decrypt() reads what it sent.
 */
package local.backend.yhy;

import local.backend.BackendServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class SdkProtocol {

    /** The gateway's public key as a client is given it: Base64 of its X.509 encoding. */
    static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqD3LSIOfubb1pUB+01N8WEIRq1vo6DI/il1Hi+emHQkIz/20M"
            + "pMP8kS1E4vo3g7FwWSv/cfp2fuSzgxkozLwZuywAo15y0fsNJx0BlwbBNmeQgJ4HCKVykQ+PGLZh+huS0jj/I1PC"
            + "iD/hUVK4K7sAxKsACVynjPb2l/4ZJL9wqwIDAQAB";

    /** The gateway's private key: Base64 of its PKCS#8 encoding. */
    private static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAKoPctIg5+5tvWlQH7TU3xYQhGrW+joMj+KXUeL5"
            + "6YdCQjP/bQykw/yRLUTi+jeDsXBZK/9x+nZ+5LODGSjMvBm7LACjXnLR+w0nHQGXBsE2Z5CAngcIpXKRD48YtmH6"
            + "G5LSOP8jU8KIP+FRUrgruwDEqwAJXKeM9vaX/hkkv3CrAgMBAAECgYEAhmN6608RubuDKUwmIjLusHMREZUdXO48"
            + "bmYCUgoIX9kelBTPymQSdO8NBRkRfvlVKWFugYlC0o1okeuR4Eoagjkm2rfedmKX+jEELN4nZphXAx5e6qZgmkoZ"
            + "S23ElX7PLk+6L0cdfayH9ivT2GZz7uI/HHXk8FyF6EPJwBGqnSECQQDVuFu8VhiW8qx0lFpQMO/461q77v/KyBFE"
            + "SgC8a2b+M0vRPzxl3Z2hqMKA8e0KVfnOg719xUVQMZKnz+yg+elDAkEAy7P7v4MbTOy7fHmT5frgZZXHMhAnahlJ"
            + "UptGkowxT56KnDbaCP9KMOBIpJzC5NS0IAzzGIU2PLNVonIw2QQQeQJAHbzUTuVv8Hj91A7cbjIRAgLFkkbUIsQp"
            + "2uWtKoqLPy2mDAyPe+EVUOwpfEWtZPXHl5uvHzP2zAzJyj3dQBzl/wJACQeEXDvahPFlaiIVfTc+pSIbf0uaA6j1"
            + "SBUb7rkKIoZbjIsd5RIz3rDCZ5GPTgdjqJwKVobpHY2xeQ7ovWXhuQJATHViick7y8B/Q8kTNpYO6KOQ8fe9DnaB"
            + "8fO/QdhvBvf1Ms53NTzXkI0O6woAVhjD9rENeMilEsO9+l0dkW3mzQ==";

    private SdkProtocol() {
    }

    private static PrivateKey privateKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
    }

    /** The text a client encrypted with PUBLIC_KEY (Base64 of PKCS#1 v1.5 blocks of 128 bytes). */
    public static String decrypt(String sent) {
        try {
            byte[] data = Base64.getDecoder().decode(sent);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey());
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
