/*
 * Shows a full-screen image preview for a page request. showPhotoBrowser turns the "album" JSON
 * array into a list of Image objects with Gson. It then adds a ShowPreviewFragment over the
 * activity's content view, starting at the requested index. Nothing is shown when data or album is
 * absent, or when the host activity is not an AppCompatActivity.
 */
package com.galtetra.daren.jsplugin;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.galtetra.httplib.models.obj.Image;
import com.wq.photo.ShowPreviewFragment;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NPopupPhotoBrowser extends AbsBasePlugin {

    public NPopupPhotoBrowser(IWebPage container, IActResultHandler handler) {
        super(container, handler);
    }

    public NPopupPhotoBrowser(IWebPage container) {
        super(container);
    }

    @Override
    public String getPluginName() {
        return "NPopupPhotoBrowser";
    }

    public void showPhotoBrowser(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            JSONArray photos = data.optJSONArray("album");
            if (photos != null) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // Image objects rather than untyped maps.
                Type t = new TypeToken<List<Image>>() {
                }.getType();
                // The array is turned back into JSON text so Gson can parse it. The instanceof
                // test always holds here, because photos is declared as a JSONArray.
                List<Image> list = (List<Image>) NBSGsonInstrumentation.fromJson(gson, photos instanceof JSONArray ? NBSJSONArrayInstrumentation.toString(photos) : photos.toString(), t);
                // A missing index gives 0, so the preview opens on the first photo.
                int position = data.optInt("index");
                ShowPreviewFragment previewFragment = new ShowPreviewFragment().getInstance(list, position);
                if (mWebPage.getContainerActivity() instanceof AppCompatActivity) {
                    FragmentManager fm = ((AppCompatActivity) mWebPage.getContainerActivity()).getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    // Adding to android.R.id.content lays the preview over the whole page.
                    // addToBackStack lets the back key remove the preview instead of leaving the
                    // activity.
                    transaction.add(android.R.id.content, previewFragment).addToBackStack(null).commit();
                }
            }
        }
    }
}
