package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.bean.ClubHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqFAQLink;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.obj.club.RespClubFAQLink;
import com.galtetra.larkutillib.ToastUtils;
import com.android.volley.error.VolleyError;

/**
 * 常见问题: asks for the address of the FAQ page numbered "type" (ReqFAQLink's hrefNo) and shows it
 * under the caller's "title"; links open in the same page (FAQActivityUrlClient).
 */
public class FAQActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_faq_activity);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new FAQActivityUrlClient(this));
        getLink(getIntent().getIntExtra("type", 0));
    }

    private void getLink(int type) {
        ReqFAQLink reqFAQLink = new ReqFAQLink();
        reqFAQLink.setHrefNo(type);
        ClubHttpRequestProxy
                .get()
                .create(reqFAQLink, new AbsHttpRequestProxy.RequestListener<RespClubFAQLink>() {
                    @Override
                    public void onSuccess(RespClubFAQLink response) {
                        if (ClubHttpRequestProxy.isRet(response) && !TextUtils.isEmpty(response.getData())) {
                            webView.loadUrl(response.getData());
                        } else {
                            ToastUtils.show(FAQActivity.this, response.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailed(VolleyError error) {
                        ToastUtils.show(FAQActivity.this, "网络异常");
                    }
                })
                .tag(this.toString())
                .cache(false)
                .build()
                .excute();
    }
}
