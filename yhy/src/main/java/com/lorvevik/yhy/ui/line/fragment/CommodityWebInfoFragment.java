package com.lorvevik.yhy.ui.line.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvevik.base.BaseFragment;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.CommonUrl;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

/**
 * An item's web description: the detail page of its kind (CommonUrl) for its id, in a web view.
 * Nothing loads without an id or a page for the kind.
 */
public class CommodityWebInfoFragment extends BaseFragment {
    private WebView mWebView;
    private long mId;
    private String mType;

    public static CommodityWebInfoFragment getInstance(long id, String type) {
        CommodityWebInfoFragment fragment = new CommodityWebInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(getActivity(), R.layout.fg_commodity_web_info, null);
    }

    @Override
    protected void initView(View self, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mId = getArguments().getLong(SPUtils.EXTRA_ID, -1);
            mType = getArguments().getString("type");
        }
        mWebView = (WebView) self.findViewById(R.id.fg_commodity_web_info_webview);
        mWebView.setWebViewClient(new WebViewClient());
        String page = CommonUrl.getItemDetailUrlSuffix(getActivity(), mType);
        if (mId > 0 && page != null) {
            mWebView.loadUrl(page + mId);
        }
    }
}
