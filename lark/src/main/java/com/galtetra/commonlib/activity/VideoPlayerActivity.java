package com.galtetra.commonlib.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.galtetra.baselib.base.BaseActivity;

import java.io.IOException;

import jcvideoplayer_lib.JCVideoPlayer;
import jcvideoplayer_lib.JCVideoPlayerStandard;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 视频播放器
 */
public class VideoPlayerActivity extends BaseActivity {

    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_TITLE = "videoTitle";

    private JCVideoPlayerStandard player;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        try {
            JCVideoPlayerStandard.releaseUrls();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Releases every video when the activity leaves the foreground; onResume only restarts the
        // progress timer.
        JCVideoPlayerStandard.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.startProgressTimer();
        }
    }

    private void init() {
        final String url = getIntent().getStringExtra(VIDEO_URL);
        // A missing url throws from onCreate, so the activity cannot start without it.
        if (null == url) {
            throw new IllegalArgumentException("---参数缺失 url : null at VideoPlayerActivity.init()---");
        }
        title = getIntent().getStringExtra(VIDEO_TITLE);
        // The title defaults to an empty string, so setUrls never receives a null title.
        title = null == title ? "" : title;
        player = new JCVideoPlayerStandard(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        player.setLayoutParams(layoutParams);
        setContentView(player);
        // http地址需先探测带各后缀的可用地址
        if (url.startsWith("http://")) {
            showLoadingDialog("获取视频地址...");
            testUrl(url);
        } else {
            player.setUrls(url, new String[]{null, null, null}, title);
        }
        player.setOnExitPlay(new JCVideoPlayer.OnExitPlay() {
            @Override
            public void onExit() {
                finish();
            }
        });
    }

    /**
     * 测试以获取可能的可用地址,添加到播放器
     *
     * @param url 原始视频地址
     */
    private void testUrl(final String url) {
        new Thread() {
            @Override
            public void run() {
                String[] suffixs = JCVideoPlayerStandard.getConvertSuffix();
                // result[i] lines up with suffixs[i]. It holds url plus that suffix when the GET
                // returned 200, and null otherwise; for example, suffixes a and b with only a
                // answering 200 give {url+a, null}.
                final String[] result = new String[suffixs.length];
                for (int i = 0; i < suffixs.length; i++) {
                    String newURL = url + suffixs[i];
                    int statusCode;
                    DefaultHttpClient client = new DefaultHttpClient();
                    try {
                        HttpGet httpGet = new HttpGet(newURL);
                        HttpResponse execute = NBSInstrumentation.execute((HttpClient) client, httpGet);
                        StatusLine status = execute.getStatusLine();
                        statusCode = status.getStatusCode();
                        if (200 == statusCode) {
                            result[i] = newURL;
                        } else
                            result[i] = null;
                    } catch (IOException e) {
                        result[i] = null;
                        e.printStackTrace();
                    } finally {
                        // Each probe uses its own client, which is shut down in finally whether
                        // the request succeeded, returned another status or threw.
                        client.getConnectionManager().shutdown();
                    }
                }
                // setUrls and dismissing the dialog touch views, so they are posted to the UI
                // thread once every probe has finished.
                player.post(new Runnable() {
                    @Override
                    public void run() {
                        VideoPlayerActivity.this.player.setUrls(url, result, title);
                        VideoPlayerActivity.this.dismissLoadingDialog();
                    }
                });
            }
        }.start();
    }
}
