package com.galtetra.commonlib.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.DisclaimerResult;
import com.galtetra.httplib.models.obj.auction.DisclaimerBean;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A static page the server names: the page group ("parameterKey", e.g. USER_STATIC_PAGE) and the
 * page in it ("extendInfo", e.g. USER_SERVICE_AGREEMENT_AND) are asked for, and the entry with
 * that extendInfo gives the title and the address shown.
 */
public class BaseWebViewActivity extends BaseActivity {
    protected WebView mWebView;
    private String mExtendInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview_activity, true);
        mWebView = (WebView) findViewById(R.id.common_web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new UrlLoadingWebViewClient(this));
        mExtendInfo = getIntent().getStringExtra("extendInfo");
        requestPage(getIntent().getStringExtra("parameterKey"), mExtendInfo);
    }

    private void requestPage(String parameterKey, String extendInfo) {
        JSONObject param = LarkUtils.jsonObjectReq(this);
        try {
            param.put("parameterKey", parameterKey);
            param.put("extendInfo", extendInfo);
        } catch (JSONException e) {
            return;
        }
        showLoadingDialog();
        AuctionReqUtil.getDisclaimer(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                if (output instanceof DisclaimerResult) {
                    DisclaimerResult result = (DisclaimerResult) output;
                    if (result.isRet() && result.getErrcode() == 200 && result.getData() != null) {
                        for (DisclaimerBean bean : result.getData()) {
                            if (mExtendInfo != null && mExtendInfo.equals(bean.getExtendInfo())) {
                                setTitle(bean.getName());
                                mWebView.loadUrl(bean.getParameterValue());
                                return;
                            }
                        }
                    }
                }
                Toast.makeText(BaseWebViewActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }, null, new DisclaimerResult(), "BaseWebViewActivity", param);
    }
}
