package com.galtetra.httplib.http;

import android.content.Context;
import android.text.TextUtils;

import com.galtetra.httplib.log.LLog;
import com.galtetra.larkutillib.LarkChannelUtil;
import com.galtetra.larkutillib.PreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * Posts a JSON body to an API address and gives back [code, body]: "200" and the answer's text
 * on success; otherwise the HTTP status or one of the codes EAPIDataMode reads ("1" network,
 * "3" timeout, "5" no connection) with a message.
 */
public class EHttpAgent {

    static final int CONNECT_TIMEOUT = 15000;
    static final int READ_TIMEOUT = 30000;

    private final Context context;
    private HttpURLConnection connection;

    public EHttpAgent(Context context) {
        this.context = context;
    }

    public String[] getPostNetMessage(String requestUrl, String requestJson) {
        try {
            connection = (HttpURLConnection) new URL(requestUrl).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json;Charset=UTF-8");
            connection.setRequestProperty("Accept-Language", "zh,zh-cn");
            connection.setRequestProperty("Accept-Encoding", "gzip,deflate");
            connection.setRequestProperty("APPVersion", "2.0");
            if (context != null) {
                String channel = LarkChannelUtil.getChannel(context);
                if (!TextUtils.isEmpty(channel)) {
                    connection.setRequestProperty("appChannel", channel);
                }
                // The login cookie that DBManager.setCookie keeps.
                String cookie = PreferencesUtils.getString(context, "cookie", "");
                if (!TextUtils.isEmpty(cookie)) {
                    connection.setRequestProperty("userCookiesName", cookie);
                }
            }
            byte[] body = (requestJson == null ? "" : requestJson).getBytes("UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return new String[]{String.valueOf(code), connection.getResponseMessage()};
            }
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            } else if ("deflate".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new InflaterInputStream(in);
            }
            return new String[]{"200", read(in)};
        } catch (SocketTimeoutException e) {
            LLog.e(e);
            return new String[]{"3", "网络连接超时"};
        } catch (ConnectException e) {
            LLog.e(e);
            return new String[]{"5", "网络未连接"};
        } catch (UnknownHostException e) {
            LLog.e(e);
            return new String[]{"5", "网络未连接"};
        } catch (IOException e) {
            LLog.e(e);
            return new String[]{"1", "网络异常"};
        } finally {
            disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
