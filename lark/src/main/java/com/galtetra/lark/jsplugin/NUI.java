package com.galtetra.lark.jsplugin;

import android.text.TextUtils;
import android.widget.Toast;

import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.baselib.view.CustomDialog;
import com.jw.hybridkit.common.view.IHeader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hybrid plugin for the page's native UI: the action bar (its centre, left and right parts and
 * right buttons, shown or hidden, through the page's IHeader), toasts and confirm dialogs. Each
 * request is the page's JSON: "data" holds the arguments and "callback" the function that gets
 * the result.
 */
public class NUI extends AbsBasePlugin {
    public static final String NAME = "NUI";

    private static final String DATA = "data";
    private static final String CALLBACK = "callback";

    /** Set only when the hosting page implements IHeader; the header calls do nothing otherwise. */
    IHeader mHeader;

    public NUI(IWebPage webPage, IActResultHandler activityResultHandler) {
        super(webPage, activityResultHandler);
        if (webPage instanceof IHeader) {
            mHeader = (IHeader) webPage;
        }
    }

    public NUI(IWebPage webPage) {
        super(webPage);
        if (webPage instanceof IHeader) {
            mHeader = (IHeader) webPage;
        }
    }

    @Override
    public String getPluginName() {
        return NAME;
    }

    private JSONObject data(JSONObject json) {
        JSONObject data = json.optJSONObject(DATA);
        return data == null ? new JSONObject() : data;
    }

    public void setNavigationBar(JSONObject json) {
        if (mHeader != null) {
            mHeader.setNavigationBar(data(json));
        }
    }

    public void setCenter(JSONObject json) {
        if (mHeader != null) {
            mHeader.setCenter(data(json));
        }
    }

    public void setLeft(JSONObject json) {
        if (mHeader != null) {
            mHeader.setLeft(data(json));
        }
    }

    public void setRight(JSONObject json) {
        if (mHeader != null) {
            mHeader.setRight(data(json));
        }
    }

    public void setRightButtons(JSONObject json) {
        if (mHeader != null) {
            mHeader.setRightButtons(data(json));
        }
    }

    public void hideNavigationBar(JSONObject json) {
        if (mHeader != null) {
            mHeader.hide();
        }
    }

    public void showNavigationBar(JSONObject json) {
        if (mHeader != null) {
            mHeader.show();
        }
    }

    /** Shows data.message as a toast. */
    public void showToast(JSONObject json) {
        String message = data(json).optString("message");
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mWebPage.getContainerActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A confirm dialog with data.title, data.message and the two button titles data.cancel and
     * data.ok; the callback gets {"index": 0} for the left button and {"index": 1} for the right.
     */
    public void showAlert(final JSONObject json) {
        JSONObject data = data(json);
        CustomDialog dialog = new CustomDialog(mWebPage.getContainerActivity(), new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                answer(json, 0);
            }

            @Override
            public void onRightClick() {
                answer(json, 1);
            }
        });
        if (!TextUtils.isEmpty(data.optString("title"))) {
            dialog.setTitle(data.optString("title"));
        }
        dialog.setContent(data.optString("message"));
        if (!TextUtils.isEmpty(data.optString("cancel"))) {
            dialog.setLeft(data.optString("cancel"));
        }
        if (!TextUtils.isEmpty(data.optString("ok"))) {
            dialog.setRight(data.optString("ok"));
        }
        dialog.show();
    }

    private void answer(JSONObject json, int index) {
        String callback = json.optString(CALLBACK);
        if (TextUtils.isEmpty(callback)) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("index", index);
            mWebPage.callJs(callback, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
