/*
 * Stand-in for the yhy backend's gateway, as the yhy modules' network layer
 * (com.belvabex.network: YhyFormBody, YhyCaller) speaks to it: how a request names its API method
 * and how an answer is wrapped. It holds no answers: the run or test gives each method's content,
 * and this wraps it as the client reads it.
 *
 * Request: a form POST; _mt holds the method name (for example resourcecenter.getPageData), the
 * request's own fields keep their names (objects as JSON text), gateway fields start with "_"
 * (_aid, _ch, _vc, _did, _session, _sig ...).
 * Answer: {"code":0,"content":<the method's content>} on success, or {"code":n,"msg":"..."}.
 */
package local.backend.yhy;

import local.backend.BackendServer;

import org.json.JSONException;
import org.json.JSONObject;

public final class YhyProtocol {

    private YhyProtocol() {
    }

    /** Keys the server's answers by the API method a request names (_mt). */
    public static void use(BackendServer server) {
        server.setKey(YhyProtocol::method);
    }

    public static String method(BackendServer.Request request) {
        return request.params().get("_mt");
    }

    /** The call succeeded; content is the method's result as JSON text. */
    public static String answer(String content) {
        return "{\"code\":0,\"content\":" + content + "}";
    }

    /** The call failed with the given code and message. */
    public static String error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
