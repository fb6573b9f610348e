package com.galtetra.core.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.error.VolleyError;
import com.galtetra.core.http.annotation.HttpReqParam;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

/**
 * One request described by a request bean: the bean's @HttpReqParam names the API method
 * (protocal, a path under getDomain()), the answer's class and how the bean is sent; the bean's
 * fields, with getCommonParamMap() added, make the parameters. excute() sends it through
 * HttpRequestManager and hands the parsed answer to the listener on the main thread. With cache
 * set, the last good answer of the same request is kept and handed over first.
 */
public abstract class AbsHttpRequestProxy {

    public interface RequestListener<T> {
        void onSuccess(T t);

        void onFailed(VolleyError volleyError);
    }

    static final int TIMEOUT = 15000;
    private static final String CACHE_PREFERENCES = "http_request_cache";

    protected RequestListener listener;
    protected Object requestParamBody;
    protected String tag;
    protected boolean cache;
    protected String protocal;
    protected Class<?> clazz;
    protected HttpReqParam.HttpReqMethod method = HttpReqParam.HttpReqMethod.HTTP_POST;
    protected HttpReqParam.DataFormat format = HttpReqParam.DataFormat.JSON;

    private String requestJsonString;

    protected abstract String getDomain();

    protected abstract TreeMap<String, String> getCommonParamMap();

    protected abstract TreeMap<String, String> getHeader();

    protected abstract void reportNetworkError(String requestUrl, String errorMessage, VolleyError error);

    /** The full address of the API method. */
    protected String getRequestUrl() {
        return getDomain() + protocal;
    }

    /** The bean's fields with the common parameters, as one JSON object. */
    protected String getRequestJsonString() {
        if (requestJsonString == null) {
            try {
                JSONObject json = new JSONObject(new Gson().toJson(requestParamBody));
                TreeMap<String, String> common = getCommonParamMap();
                if (common != null) {
                    for (Map.Entry<String, String> entry : common.entrySet()) {
                        if (!json.has(entry.getKey())) {
                            json.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                requestJsonString = json.toString();
            } catch (JSONException e) {
                requestJsonString = "{}";
            }
        }
        return requestJsonString;
    }

    /** The parameters as name=value pairs (for MAP format and GET). */
    private String getRequestFormString() throws IOException {
        StringBuilder sb = new StringBuilder();
        try {
            JSONObject json = new JSONObject(getRequestJsonString());
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(name, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(json.get(name)), "UTF-8"));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return sb.toString();
    }

    public void excute() {
        final HttpRequestManager manager = HttpRequestManager.getInstance();
        final String url = getRequestUrl();
        if (cache) {
            final Object cached = readCache(manager.getContext(), url);
            if (cached != null) {
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        deliverSuccess(cached);
                    }
                });
            }
        }
        manager.add(new Runnable() {
            @Override
            public void run() {
                try {
                    String body = send(url);
                    final Object answer = new Gson().fromJson(body, clazz);
                    if (cache) {
                        writeCache(manager.getContext(), url, body);
                    }
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            deliverSuccess(answer);
                        }
                    });
                } catch (final Exception e) {
                    final VolleyError error = new VolleyError(String.valueOf(e.getMessage()));
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            reportNetworkError(url, error.getMessage(), error);
                            if (listener != null) {
                                listener.onFailed(error);
                            }
                        }
                    });
                }
            }
        }, tag);
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(Object answer) {
        if (listener != null) {
            listener.onSuccess(answer);
        }
    }

    private String send(String url) throws IOException {
        boolean get = method == HttpReqParam.HttpReqMethod.HTTP_GET;
        String address = get ? url + (url.contains("?") ? "&" : "?") + getRequestFormString() : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(get ? "GET" : "POST");
            TreeMap<String, String> header = getHeader();
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (!get) {
                String body;
                if (format == HttpReqParam.DataFormat.MAP) {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                    body = getRequestFormString();
                } else {
                    body = getRequestJsonString();
                }
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            } else if ("deflate".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new InflaterInputStream(in);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private String cacheKey(String url) {
        return url + "|" + getRequestJsonString();
    }

    private Object readCache(Context context, String url) {
        if (context == null) {
            return null;
        }
        String body = context.getSharedPreferences(CACHE_PREFERENCES, Context.MODE_PRIVATE).getString(cacheKey(url), null);
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            return new Gson().fromJson(body, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    private void writeCache(Context context, String url, String body) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_PREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putString(cacheKey(url), body).apply();
        }
    }
}
