/*
 * Plays a video for a page request. showVideoPlayer takes videoUrl from the payload's
 * data.videoObj and starts VideoPlayerActivity with it under the extra key "videoUrl".
 */
package com.galtetra.daren.jsplugin;

import android.content.Intent;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.commonlib.activity.VideoPlayerActivity;

import org.json.JSONObject;

public class NPopupVideoPlayer extends AbsBasePlugin {

    public NPopupVideoPlayer(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NPopupVideoPlayer(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NPopupVideoPlayer";
    }

    public void showVideoPlayer(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        dataJson.optInt("type");

        // The payload must contain both a data object and a videoObj inside it, since both are
        // read without a null check.
        JSONObject videoObjJson = dataJson.optJSONObject("videoObj");
        Intent intent = new Intent(mWebPage.getContainerActivity(), VideoPlayerActivity.class);
        intent.putExtra("videoUrl", videoObjJson.optString("videoUrl"));
        mWebPage.getContainerActivity().startActivity(intent);
    }
}
