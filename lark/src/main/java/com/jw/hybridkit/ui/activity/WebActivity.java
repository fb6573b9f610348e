package com.jw.hybridkit.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.jw.hybridkit.R;
import com.jw.hybridkit.common.utils.MultiWebClickEventHandler;
import com.jw.hybridkit.common.view.IHeadClickListener;
import com.jw.hybridkit.ui.WebActivityRegister;
import com.jw.hybridkit.ui.WebFragmentRegister;
import com.jw.hybridkit.ui.activity.base.HeaderActivity;
import com.jw.hybridkit.ui.fragment.web.WebFragment;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.fenmero.framework.hybrid.utils.HybridConstant;

/**
 * 承载H5页面的Activity：头部 + WebFragment。
 * <p>
 * The page to show comes from the intent: a WebPageInfo under WebFragment.ARG_PARAM_PAGE_INFO
 * (what startWeb puts), or else the plain extras "url"/"webUrl", "mid", "title"/"name",
 * "notLoading" and "hiddenNavigation" (what the "webPage" route and older callers put). A page
 * without a module id belongs to the home module.
 */
public class WebActivity extends HeaderActivity {
    private static final String TAG = WebActivity.class.getSimpleName();

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_WEB_URL = "webUrl";
    public static final String EXTRA_MID = "mid";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_NOT_LOADING = "notLoading";
    public static final String EXTRA_HIDDEN_NAVIGATION = "hiddenNavigation";

    private static final String FRAGMENT_TAG = "web_fragment";

    private WebPageInfo mWebPageInfo;

    public static void startWeb(Activity activity, String url) {
        startWeb(activity, url, HybridConstant.HOME_MODULE_NAME, "");
    }

    public static void startWeb(Activity activity, String url, String mid, String title) {
        startWeb(activity, url, mid, title, false);
    }

    public static void startWeb(Activity activity, String url, String mid, String title, boolean notLoading) {
        startWeb(activity, url, mid, title, notLoading, false);
    }

    /**
     * 打开H5页面，没有地址时不打开。同一地址连续打开两次（页面尚未显示时的重复点击）只打开一次。
     */
    public static void startWeb(Activity activity, String url, String mid, String title, boolean notLoading,
                                boolean isHiddenNavigation) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!MultiWebClickEventHandler.canOpenNewPage(url)) {
            return;
        }
        String pageMid = TextUtils.isEmpty(mid) ? HybridConstant.HOME_MODULE_NAME : mid;
        WebPageInfo webPageInfo = WebPageInfo.create(pageMid, url, title == null ? "" : title, notLoading,
                isHiddenNavigation);
        Intent intent = new Intent(activity, WebActivityRegister.getInstance().getClassFromUrl(url));
        intent.putExtra(WebFragment.ARG_PARAM_PAGE_INFO, webPageInfo);
        JLog.d(TAG, "startWeb " + pageMid + " " + url);
        activity.startActivity(intent);
    }

    /**
     * 本页面要显示的页面信息
     */
    public WebPageInfo getWebPageInfo() {
        if (mWebPageInfo == null) {
            mWebPageInfo = readWebPageInfo(getIntent());
        }
        return mWebPageInfo;
    }

    private static WebPageInfo readWebPageInfo(Intent intent) {
        WebPageInfo info = intent == null ? null : (WebPageInfo) intent.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO);
        if (info != null) {
            return info;
        }
        if (intent == null) {
            return WebPageInfo.create(HybridConstant.HOME_MODULE_NAME, "");
        }
        String url = firstNonEmpty(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_WEB_URL));
        String mid = firstNonEmpty(intent.getStringExtra(EXTRA_MID), HybridConstant.HOME_MODULE_NAME);
        String title = firstNonEmpty(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_NAME));
        return WebPageInfo.create(mid, url, title,
                intent.getBooleanExtra(EXTRA_NOT_LOADING, false),
                intent.getBooleanExtra(EXTRA_HIDDEN_NAVIGATION, false));
    }

    private static String firstNonEmpty(String first, String second) {
        return !TextUtils.isEmpty(first) ? first : (second == null ? "" : second);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebPageInfo info = getWebPageInfo();
        if (info.isHiddenNavigation()) {
            hide();
        }
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.header_activity_content, createFragment(info), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * 按地址取注册的WebFragment类，默认为WebFragment
     */
    private static WebFragment createFragment(WebPageInfo info) {
        Class<WebFragment> fragmentClass = WebFragmentRegister.getInstance().getClassFromUrl(info.getInitUrl());
        if (fragmentClass == null || fragmentClass == WebFragment.class) {
            return WebFragment.newInstance(info);
        }
        try {
            WebFragment fragment = fragmentClass.newInstance();
            Bundle args = new Bundle();
            args.putParcelable(WebFragment.ARG_PARAM_PAGE_INFO, info);
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            JLog.e(TAG, "cannot create " + fragmentClass.getName() + ", WebFragment used: " + e);
            return WebFragment.newInstance(info);
        }
    }

    public WebFragment getWebFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        return fragment instanceof WebFragment ? (WebFragment) fragment : null;
    }

    /**
     * 返回键与头部的返回按钮相同：有H5设置的回调时交给H5，否则按页面历史返回或关闭页面
     */
    @Override
    public void onBackPressed() {
        WebFragment fragment = getWebFragment();
        if (fragment != null && fragment.getWebView() != null) {
            fragment.onHeaderClick(IHeadClickListener.Left_BTN_CLICKED);
        } else {
            super.onBackPressed();
        }
    }
}
