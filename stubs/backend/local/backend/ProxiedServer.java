/*
 * Stand-in for a program's backend at the hosts the program names: a BackendServer that, while
 * it is open, the JVM's http proxy setting (http.proxyHost / http.proxyPort, which
 * HttpURLConnection and OkHttp follow) points every plain-http request at, so the program's own
 * URLs reach this machine's server unchanged. A run outside tests gets the same with
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 */
package local.backend;

import java.io.IOException;

public class ProxiedServer extends BackendServer {

    private final String previousHost;
    private final String previousPort;
    private final String previousNonProxyHosts;

    /** Starts the server on a free port and points the JVM's http requests at it. */
    public ProxiedServer() throws IOException {
        super(0);
        previousHost = System.getProperty("http.proxyHost");
        previousPort = System.getProperty("http.proxyPort");
        previousNonProxyHosts = System.getProperty("http.nonProxyHosts");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    @Override
    public void close() {
        super.close();
        restore("http.proxyHost", previousHost);
        restore("http.proxyPort", previousPort);
        restore("http.nonProxyHosts", previousNonProxyHosts);
    }

    private static void restore(String name, String value) {
        if (value == null) {
            System.clearProperty(name);
        } else {
            System.setProperty(name, value);
        }
    }
}
