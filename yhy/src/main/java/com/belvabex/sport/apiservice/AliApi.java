/*
 * Moves sport trace files to and from the image server. uploadTraceImageBykey hands a local file
 * path to UploadTask on AsyncTask's shared thread pool, which posts the file as multipart through
 * Apache HttpClient and passes the JSON reply's data field to OnTraceImgState. makeRequestByKey
 * fetches the image base URL plus the key with the shared OkHttp client and saves the body to an
 * app-private file named by the key. It then reads that file back as UTF-8 and parses it into
 * trace points or step records for OnStateListener. Apart from an empty upload key, every callback
 * runs on a background thread, so listeners must switch to the main thread before touching views.
 */
package com.belvabex.sport.apiservice;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.belvabex.common.config.ContextHelper;
import com.belvabex.common.utils.FileUtil;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackSportTracePoint;
import com.belvabex.sport.model.resp.GetTracePointsResp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.BridgeInterceptor;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AliApi {
    private final Context mContext;
    /**
     * One client serves every download. It retries connection failures, uses a 10 s connect
     * timeout and 20 s read and write timeouts, and runs a BridgeInterceptor with no cookie jar as
     * an application interceptor.
     */
    private final OkHttpClient mClient;

    public AliApi(Context context) {
        this.mContext = context;
        mClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new BridgeInterceptor(CookieJar.NO_COOKIES))
                .build();
    }

    /**
     * onSuccess receives the data string from the upload reply; onFailed carries no cause.
     */
    public interface OnTraceImgState {
        void onSuccess(String url);

        void onFailed();
    }

    /**
     * T is TrackSportTracePoint when makeRequestByKey is called with isPoint true and
     * TrackSportStepRecord otherwise. Because that method takes the raw type, the caller must pair
     * them correctly.
     */
    public interface OnStateListener<T> {
        void onSuccess(List<T> traceList);

        void onFailed(Exception ex);
    }

    /**
     * The key is used as a local file path. An empty or null key fails at once on the calling
     * thread and starts no task.
     */
    public void uploadTraceImageBykey(String key, OnTraceImgState onTraceImgState) {
        if (TextUtils.isEmpty(key)) {
            if (onTraceImgState != null) {
                onTraceImgState.onFailed();
            }
            return;
        }

        Runnable r = new UploadTask(key, onTraceImgState);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(r);
    }

    public void makeRequestByKey(String key, OnStateListener listener, boolean isPoint) {
        // The key is both the path on the server and the name of the local file the body is saved
        // to.
        String url = ContextHelper.getImageUrl() + File.separator + key;
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // openFileOutput rejects names that contain a path separator, so a key with a
                    // slash fails here and reaches onFailed. MODE_PRIVATE replaces any earlier
                    // file of the same name.
                    fos = mContext.openFileOutput(key, Context.MODE_PRIVATE);

                    int read;
                    while ((read = is.read(buf)) != -1) {
                        fos.write(buf, 0, read);
                    }
                    // The bytes are flushed before the file is read back, because fos is only
                    // closed in the finally block, after the read.
                    fos.flush();
                    String fileContent = readStringFromInternalStorage(key);
                    // Covers both an empty body and a failed read, since
                    // readStringFromInternalStorage returns null when it catches an exception.
                    if (TextUtils.isEmpty(fileContent)) {
                        if (listener != null) {
                            listener.onFailed(new Exception("data exception"));
                        }
                        return;
                    }
                    if (isPoint) {
                        List<TrackSportTracePoint> resp = GetTracePointsResp.parse(fileContent);
                        if (listener != null) {
                            listener.onSuccess(resp);
                        }
                    } else {
                        List<TrackSportStepRecord> resp = TrackSportStepRecord.parse(fileContent);
                        if (listener != null) {
                            listener.onSuccess(resp);
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onFailed(e);
                    }
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns null instead of throwing when the file cannot be opened or read.
     */
    private String readStringFromInternalStorage(String fileName) {
        String content = null;
        InputStream in = null;
        try {
            in = mContext.getApplicationContext().openFileInput(fileName);
            content = readStringFromInputStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content;
    }

    private String readStringFromInputStream(InputStream inputStream) throws Exception {
        return InputStreamToString(inputStream, "UTF-8", 4096);
    }


    /**
     * Collects all bytes before decoding, so a UTF-8 character split across two buffer reads still
     * decodes correctly.
     */
    private String InputStreamToString(InputStream inputStream, String charsetName, int bufferSize) throws Exception {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        {
            byte[] temp = new byte[bufferSize];
            int readCount;
            while ((readCount = inputStream.read(temp, 0, bufferSize)) != -1) {
                outputStream.write(temp, 0, readCount);
            }
        }
        return new String(outputStream.toByteArray(), charsetName);
    }


    private class UploadTask implements Runnable {
        private String filePath;
        private OnTraceImgState onTraceImgState;

        public UploadTask(String path, OnTraceImgState onTraceImgState) {
            this.filePath = path;
            this.onTraceImgState = onTraceImgState;
        }

        @Override
        public void run() {
            try {
                uploadFileInner(filePath, "image/jpeg");
            } catch (IOException e) {
                if (onTraceImgState != null) {
                    onTraceImgState.onFailed();
                }
            } catch (JSONException e) {
                if (onTraceImgState != null) {
                    onTraceImgState.onFailed();
                }
            }
        }

        private void uploadFileInner(String file, String type) throws IOException, JSONException {
            // A new client is created per upload, so the finally block shuts its connection
            // manager down whether or not the request succeeded.
            HttpClient client = new DefaultHttpClient();
            try {
            String url = ContextHelper.getUploadImageUrl();
            HttpPost post = new HttpPost(url);

            MultipartEntity multipartEntity = new MultipartEntity();
            FileBody fileBody = new FileBody(new File(file), type);
            // The multipart part is named by FileUtil.getFileName of the path and typed as given,
            // which is image/jpeg when called from run.
            multipartEntity.addPart(FileUtil.getFileName(file), fileBody);

            post.setEntity(multipartEntity);
            HttpResponse response = client.execute(post);

            // Success requires status 200 and a body whose JSON has a data key. Malformed JSON
            // throws JSONException, which run turns into onFailed.
            if (200 == response.getStatusLine().getStatusCode()) {
                HttpEntity resEntityGet = response.getEntity();
                if (resEntityGet != null) {
                    String string = EntityUtils.toString(resEntityGet);
                    JSONObject object = new JSONObject(string);
                    if (object.has("data")) {
                        String data = object.getString("data");
                        if (onTraceImgState != null) {
                            onTraceImgState.onSuccess(data);
                        }
                    } else {
                        if (onTraceImgState != null) {
                            onTraceImgState.onFailed();
                        }

                    }
                } else {
                    if (onTraceImgState != null) {
                        onTraceImgState.onFailed();
                    }
                }
                // The entity is consumed on each path that has one, so the response body is fully
                // read before the connection manager shuts down.
                if (resEntityGet != null) {
                    resEntityGet.consumeContent();
                }

            } else {
                if (response.getEntity() != null) {
                    response.getEntity().consumeContent();
                }
                if (onTraceImgState != null) {
                    onTraceImgState.onFailed();
                }
            }
            } finally {
                client.getConnectionManager().shutdown();
            }
        }
    }

}
