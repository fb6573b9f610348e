/*
 * Stand-in for the lark program's backend (its API hosts, EAPIConstants' URLs): the generic
 * local.backend.BackendServer, with lark's protocol. A lark request names its API method by the
 * path of its URL (for example /app/api/user/validCode.api or /api/club/system/logo) and sends
 * its parameters as a JSON body, so answers are keyed by path; the answer is whatever JSON the
 * run or test gives for that path.
 *
 * The program's URLs stay as they are: while a LarkBackend is open, the JVM's http proxy
 * setting (http.proxyHost / http.proxyPort, which HttpURLConnection and OkHttp follow) points
 * every plain-http request at this machine's server, which reads the method from the request's
 * path whatever host it names. A run outside tests gets the same with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package local.larkserver;

import local.backend.ProxiedServer;

import java.io.IOException;

public class LarkBackend extends ProxiedServer {

    /** Starts the server on a free port and points the JVM's http requests at it. */
    public LarkBackend() throws IOException {
        super();
    }

    /** The body to answer for the API method at path (for example "/app/api/user/validCode.api"). */
    public void answerPath(String path, String body) {
        answer(path.startsWith("/") ? path : "/" + path, body);
    }

    /** The bytes to answer for the file at path (for example a module's zip). */
    public void answerPath(String path, byte[] body) {
        answer(path.startsWith("/") ? path : "/" + path, body);
    }

    /** The last request sent to path, or null. */
    public Request lastRequest(String path) {
        String key = path.startsWith("/") ? path : "/" + path;
        Request last = null;
        for (Request request : getRequests()) {
            if (key.equals(request.path)) {
                last = request;
            }
        }
        return last;
    }
}
