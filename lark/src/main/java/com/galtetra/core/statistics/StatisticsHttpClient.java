package com.galtetra.core.statistics;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a batch of events, made into one body by the converter and signed (header "sign"), on
 * its own thread. The server's answer is an HttpResultBean; errcode 200 is success. With retry
 * on, a failed batch is tried again up to the retry count before the callback hears of it.
 */
class StatisticsHttpClient<T> implements IHttpClient<T> {

    static final int TIMEOUT = 15000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private IConverter<List<T>, String> converter;
    private IHttpCallback<T> callback;
    private volatile boolean busy;
    private boolean enableRetry;
    private int retryTimes;

    @Override
    public void setConverter(IConverter<List<T>, String> converter) {
        this.converter = converter;
    }

    @Override
    public void request(String url, T message) {
        List<T> one = new ArrayList<T>();
        one.add(message);
        request(url, one);
    }

    @Override
    public void request(final String url, final List<T> messages) {
        busy = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                int tries = enableRetry ? retryTimes + 1 : 1;
                for (int i = 0; i < tries; i++) {
                    error = post(url, converter.convert(messages));
                    if (error == null) {
                        break;
                    }
                }
                busy = false;
                if (callback != null) {
                    if (error == null) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(error, messages);
                    }
                }
            }
        });
    }

    /** null on success, else what went wrong. */
    private String post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setRequestProperty("sign", LarkSignUtils.getSign(body));
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "HTTP " + connection.getResponseCode();
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            HttpResultBean result = new Gson().fromJson(bytes.toString("UTF-8"), HttpResultBean.class);
            if (result == null || result.errcode != 200) {
                return result == null ? "empty answer" : String.valueOf(result.errmsg);
            }
            return null;
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void cancel() {
        executor.shutdownNow();
    }

    @Override
    public void setCallback(IHttpCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void enableRetry(boolean enableRetry) {
        this.enableRetry = enableRetry;
    }

    @Override
    public void setRetryTimes(int times) {
        this.retryTimes = times;
    }
}
