/*
 * Stand-in for the yhy backend's gateway at the hosts the program's environment config names
 * (webUrl http://api.yhy.example/m.api and the others of env_release.properties): the generic
 * local.backend.BackendServer, answering both of the program's clients, the app's sdk client
 * (SdkProtocol) and the modules' network layer (YhyProtocol), which name the API method in _mt;
 * a request with no _mt (an image, a file) is keyed by its path.
 *
 * The program's URLs stay as they are: while a YhyGateway is open, the JVM's http proxy setting
 * (http.proxyHost / http.proxyPort, which HttpURLConnection and OkHttp follow) points every
 * plain-http request at this machine's server. A run outside tests gets the same with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Sign-in (user.login): the gateway holds the accounts a run or test gives it (mobile, password
 * and the sign-in's result). It decrypts the password sent with its private key (SdkProtocol)
 * and answers the account's result when it is the account's password; any other sign-in is
 * answered under REFUSED_SIGN_IN (the call error a run or test gives, else nothing: 404).
 */
package local.backend.yhy;

import local.backend.ProxiedServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class YhyGateway extends ProxiedServer {

    /** The key of the answer to a sign-in whose mobile and password match no account. */
    public static final String REFUSED_SIGN_IN = "user.login refused";

    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    /** Starts the server on a free port and points the JVM's http requests at it. */
    public YhyGateway() throws IOException {
        setKey(this::key);
    }

    /** An account that signs in with mobile and password; result is the sign-in's result (JSON). */
    public void account(String mobile, String password, String result) {
        passwords.put(mobile, password);
        answer("user.login " + mobile, SdkProtocol.answer(result));
    }

    /** The requests that named method (_mt), oldest first. */
    public List<Request> requests(String method) {
        List<Request> named = new ArrayList<>();
        for (Request request : getRequests()) {
            if (method.equals(SdkProtocol.method(request))) {
                named.add(request);
            }
        }
        return named;
    }

    private String key(Request request) {
        String method = SdkProtocol.method(request);
        if (method == null) {
            return request.path;
        }
        if (method.equals("user.login")) {
            Map<String, String> sent = SdkProtocol.callParams(request, 0, 1);
            String mobile = sent.get("mobile");
            boolean known = mobile != null && passwords.containsKey(mobile) && sent.get("password") != null;
            return known && passwords.get(mobile).equals(SdkProtocol.decrypt(sent.get("password")))
                    ? "user.login " + mobile : REFUSED_SIGN_IN;
        }
        return method;
    }
}
