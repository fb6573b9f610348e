package com.lorvevik.yhy.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the gateway's form parameters to its address and hands the answer's body to a filler,
 * on the calling thread. The call id goes along in the "cid" header.
 */
public class WebRequestUtil {

    private static final int TIMEOUT_MS = 15000;

    public interface ResponseFiller {
        void fill(InputStream is);
    }

    /**
     * POSTs params (or, when post is false, GETs url?params) and fills the answer. An HTTP error
     * status is an IOException.
     */
    public static void fillResponse(String url, String params, String cid, boolean post, ResponseFiller filler) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + "?" + params).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("cid", cid);
        try {
            if (post) {
                byte[] body = params.getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                filler.fill(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * As fillResponse, for the https address (HttpsURLConnection checks the server's certificate
     * the platform's way).
     */
    public static void fillHttpsResponse(String url, String params, String cid, boolean post, ResponseFiller filler) throws IOException {
        fillResponse(url, params, cid, post, filler);
    }
}
