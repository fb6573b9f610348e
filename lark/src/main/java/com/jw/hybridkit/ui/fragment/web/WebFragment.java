/*
 * Hosts one hybrid H5 page inside a HeaderActivity. It builds a LarkWebView when the view is
 * created, reads the page's WebPageInfo, sets up the header title and share button, and loads the
 * first URL once the activity exists. The hybrid framework drives the page back through the
 * IWebPage and IHeader methods, which load URLs, call JS callbacks, open or close pages and change
 * the native header. Header clicks arrive in onHeaderClick and end either in a JS callback the
 * page stored on the HeadView or in native back, close and share handling. The lifecycle order is
 * onAttach (header), then onCreateView (web view, page info), then onActivityCreated (first load,
 * timeout receiver), and onDestroy undoes the registrations and destroys the web view.
 */
package com.jw.hybridkit.ui.fragment.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jw.hybridkit.R;
import com.jw.hybridkit.app.AppUtil;
import com.jw.hybridkit.common.utils.MultiWebClickEventHandler;
import com.jw.hybridkit.common.view.ChoiceDialog;
import com.jw.hybridkit.common.view.HeadView;
import com.jw.hybridkit.common.view.IHeadClickListener;
import com.jw.hybridkit.common.view.IHeader;
import com.jw.hybridkit.common.web.LarkWebView;
import com.jw.hybridkit.entity.WebPageStateInfo;
import com.jw.hybridkit.services.LarkIntentService;
import com.jw.hybridkit.ui.BaseFragment;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.jw.hybridkit.ui.activity.base.HeaderActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.entity.PageJumpInfo;
import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.fenmero.framework.hybrid.listener.ModulesScanListener;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.manager.update.ModuleResourceUpdater;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.fenmero.framework.hybrid.webview.BaseWebView;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.manager.WebJumpHelper;
import com.fenmero.framework.hybrid.webview.manager.WebManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;
import com.galtetra.baselib.base.LoadingDialog;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.util.ShareUtil;

import me.corer.varyview.widget.ProgressWheel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves at once as the bridge's web page, the header target, the header click listener and the
 * module scan listener, so one instance is registered with both WebManager and Hybrid while it
 * lives.
 */
public class WebFragment extends BaseFragment implements
        IWebPage, IHeader, IHeadClickListener, ModulesScanListener {

    /**
     * 启动页面的信息实体
     */
    public static final String ARG_PARAM_PAGE_INFO = "web_page_info";
    /**
     * Tag used by every Logger and JLog call in this class.
     */
    private static String TAG = WebFragment.class.getSimpleName();

    /**
     * This in-page loading panel and its spinner stay null until initLoadingView runs at the end
     * of onCreateView, so the loading helpers check them first.
     */
    LinearLayout loadingView;
    ProgressWheel progressWheel;

    /**
     * Holds the plugin that last started an activity for result or was passed to setAbsBasePlugin;
     * only one is kept, and onActivityResult forwards every result to it.
     */
    private AbsBasePlugin absBasePlugin;
    /**
     * Created lazily by showGradientDialog and set back to null by closeGradientDialog, so a close
     * followed by a show builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Starts as a fresh WebPageInfo so early reads do not see null; init replaces it with the info
     * taken from the host activity.
     */
    protected WebPageInfo mWebPageInfo = WebPageInfo.create();
    /**
     * Per-page flags read in onResume: whether the page has been resumed before, and whether a
     * login change should turn the next refresh into onRefresh.
     */
    private WebPageStateInfo mWebPageStateInfo = new WebPageStateInfo();
    /**
     * Taken from the HeaderActivity in onAttach and cleared in onDetach; the header delegate
     * methods use it without a null check.
     */
    private HeadView mHeadView;

    /**
     * Registered in onActivityCreated and unregistered in onDestroy on the same activity.
     */
    private WebBroadCastReceiver mWebBroadCastReceiver;

    /**
     * Must run after initWebView, because it sets mWebView's loading mode, and after onAttach,
     * because initTitle and initRightButton need mHeadView.
     */
    void init() {
        mWebPageInfo = getWebPageInfo();
        // Adds this page to the WebManager records; close and onDestroy remove it again.
        WebManager.getInstance().addRecord(this);
        // Makes this fragment the receiver of onModuleScanException until onDestroy removes it.
        Hybrid.getInstance().setModulesScanListener(this);

        //初始化头部UI
        initTitle();
        initRightButton();

        if (needShowProgressbar(mWebPageInfo.getInitUrl())) {//加载网络的界面不用显示原生默认的loading界面
            mWebView.setNotLoading(true);
        } else {
            mWebView.setNotLoading(mWebPageInfo.isNotLoading());
        }
    }

    /**
     * Looks up the page info in three steps: the parcelable extra under ARG_PARAM_PAGE_INFO in the
     * host activity's intent, then the info a WebActivity host holds itself, and finally
     * WebPageInfo.EMPTY when the host is not a WebActivity.
     */
    private WebPageInfo getWebPageInfo() {
        WebPageInfo webPageInfo = getActivity().getIntent().getParcelableExtra(ARG_PARAM_PAGE_INFO);
        if (webPageInfo == null) {
            if (getActivity() instanceof WebActivity) {
                webPageInfo = ((WebActivity) getActivity()).getWebPageInfo();
            } else {
                webPageInfo = WebPageInfo.EMPTY;
            }
        }
        return webPageInfo;
    }

    /**
     * 初始化Loading界面
     */
    private void initLoadingView(View view) {
        loadingView = (LinearLayout) view.findViewById(R.id.loading_view);
        progressWheel = (ProgressWheel) view.findViewById(R.id.vv_loading_progress);
    }

    /**
     * 入口地址是网络地址且头部正在显示时返回true，否则返回false
     */
    private boolean needShowProgressbar(String urlFirstOpen) {
        // The ternary binds after the &&, so the network check and the HeaderActivity check must
        // both pass before isHeaderShowing is asked; if either fails the result is false, and the
        // cast only runs once instanceof has passed.
        boolean needShowBar = URLUtil.isNetworkUrl(urlFirstOpen);
        return needShowBar && getContainerActivity() instanceof HeaderActivity ? ((HeaderActivity) getContainerActivity()).isHeaderShowing() : false;
    }

    /**
     * Shows the page info's title in the header. With no title, network pages get the placeholder
     * "正在跳转" and local pages leave the header untouched; it returns early when no header is
     * attached.
     */
    void initTitle() {
        if (mHeadView == null) {
            return;
        }

        if (mWebPageInfo == null) {
            return;
        }

        String title = mWebPageInfo.getTitle();
        if (TextUtils.isEmpty(title)) {
            if (!URLUtil.isNetworkUrl(mWebPageInfo.getInitUrl())) {
                return;
            }
            title = "正在跳转";
        }
        // Wrapped as {"title": ...} because HeadView.setCenter takes the same JSON object that
        // pages send through this fragment's setCenter.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            mHeadView.setCenter(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the first right image button visible only for network init URLs that isUrlNotNeedShare
     * does not match; local pages and excluded links keep whatever visibility the header already
     * had.
     */
    private void initRightButton() {
        if (URLUtil.isNetworkUrl(mWebPageInfo.getInitUrl())) {
            if (!isUrlNotNeedShare(mWebPageInfo.getInitUrl())) {
                mHeadView.setRightImgBtn1Visibility(View.VISIBLE);
            }
        }
    }

    /**
     * url 不需要分享的链接，空url也视为不需要分享
     */
    private boolean isUrlNotNeedShare(String url) {
        // Starts true so an empty or null URL counts as not shareable; for a non-empty URL it is
        // reset to false and only set true again by a substring match.
        boolean isUrlSaved = true;

        if (!TextUtils.isEmpty(url)) {
            isUrlSaved = false;
            String[] urls = {"noShare=true", "user/userRull-and", "h5/user/mzsm-and",
                    "h5/book/escapeClause", "h5/user/mzsm-and", "h5/user/dksm-and",
                    "h5/user/djfsm-and", "h5/user/jfsm-and", "h5/user/jlbjfsm-and",
                    "h5/user/tkgz-and",
                    "h5/user/tsjtksm-and", "h5/user/yhqsygz-and"};
            for (int i = 0; i < urls.length; i++) {
                if (url.contains(urls[i])) {
                    isUrlSaved = true;
                    break;
                }
            }
        }

        return isUrlSaved;
    }

    /**
     * 初始化WebView
     */
    private void initWebView(View v) {
        LinearLayout mainLayout = (LinearLayout) v.findViewById(R.id.web_content);
        // Built in code rather than declared in the layout, and it fills the web_content
        // container; mWebView must exist before init runs.
        mWebView = new LarkWebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        mainLayout.addView(mWebView);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_web, container, false);
        // The web view is created first because init sets its loading mode; the debug button and
        // loading views are bound afterwards from the same inflated view.
        initWebView(view);
        init();
        initReloadH5Tv(view);
        // 初始化Loading界面
        initLoadingView(view);
        return view;
    }

    public WebFragment() {
    }

    /**
     * Stores the page info in the fragment arguments under ARG_PARAM_PAGE_INFO; a null info leaves
     * the fragment without arguments.
     */
    public static WebFragment newInstance(WebPageInfo webPageInfo) {
        WebFragment fragment = new WebFragment();
        if (webPageInfo != null) {
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putParcelable(ARG_PARAM_PAGE_INFO, webPageInfo);
            fragment.setArguments(fragmentBundle);
        }

        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires the host to be a HeaderActivity, because this cast throws ClassCastException
        // otherwise. It also registers this fragment as the header's click listener, so
        // onHeaderClick receives its events.
        HeaderActivity headerActivity = (HeaderActivity) getActivity();
        mHeadView = headerActivity.getHeaderView();
        mHeadView.setIHeadClickListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity's header on detach; initTitle and the click helpers check for
        // null.
        mHeadView = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load happens here, after onCreateView has built the web view and read the page
        // info.
        loadFirstPage();
        mWebBroadCastReceiver = new WebBroadCastReceiver();
        // On this timeout broadcast, WebBroadCastReceiver hides any loading indicator and shows
        // the offline page.
        IntentFilter intentFilter = new IntentFilter("BROADCAST_WEB_URL_LOAD_TIMEOUT");
        getActivity().registerReceiver(mWebBroadCastReceiver, intentFilter);
    }

    public void loadFirstPage() {
        String url = mWebPageInfo.getInitUrl();
        // An empty init URL is only logged, and nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            Logger.t(TAG).e("url is empty, 请检查");
        } else {
            // The stored URL and the module id go to UrlUtils.computePath, and its result is what
            // the web view loads.
            url = UrlUtils.computePath(mWebPageInfo.getMid(), url);
            Logger.t(TAG).i("url to load :" + url);
            loadUrl(url);
        }
    }

    /**
     * Ignores empty URLs and calls made after finishWebView has set mWebView to null; the refresh
     * scripts also go through here.
     */
    public void loadUrl(String url) {
        if (mWebView != null && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Stops the current load, blanks the document body with an inline script, then shows the
     * offline page bundled in the app's assets; the timeout receiver calls it.
     */
    public void loadNoWifi() {
        mWebView.stopLoading();
        mWebView.loadUrl("javascript:document.body.innerHTML=\"\"");
        mWebView.loadUrl("file:///android_asset/nowifi.html");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh check runs before the first-open flag is set below. Creation then first
        // resume: the flag is false, so there is no refresh, and the flag is set. Second resume:
        // the flag is true, so a refresh script runs.
        refreshContentWhenNeed();
        MultiWebClickEventHandler.onWebPageResume(mWebPageInfo.getUrlForJump());
        mWebPageStateInfo.setActivityNotFirstOpen(true);
        // Lets WebJumpHelper run its back handling for this page each time it becomes visible
        // again.
        WebJumpHelper.onBack(this);

        showReloadH5DebugTv();
    }

    private void refreshContentWhenNeed() {
        if (mWebPageStateInfo.isActivityNotFirstOpen()) {//当前页不是首次开启，说明需要刷新
            refreshWebContentInNeed();
        }
        mWebPageStateInfo.setLoginStateChangedBeforeRefresh(false);//无论刷新与否，重置登录状态变更
    }

    /**
     * 刷新当前页面，根据是否因登录而发起，去触发不同的js。
     */
    protected void refreshWebContentInNeed() {
        if (mWebView == null) {
            Logger.t(TAG).w("WebView已销毁，无法刷新");
            return;
        }
        // A pending login change runs the page's onRefresh handler, and otherwise pageDidAppear
        // runs; both are called on $$.EventListener in the page's JavaScript.
        if (mWebPageStateInfo.isLoginStateChangedBeforeRefresh()) {//刷新发起点。登录变化后重新刷新
            loadUrl("javascript:$$.EventListener.onRefresh()");
        } else {
            loadUrl("javascript:$$.EventListener.pageDidAppear()");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the onWebPageResume call in onResume.
        MultiWebClickEventHandler.onWebPageStop();
    }

    @Override
    public void onDestroy() {
        // Teardown order: clear the cache, unregister from WebManager and Hybrid, stop the web
        // content timing, unregister the timeout receiver, and destroy the web view last.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearCache(false);
        }
        WebManager.getInstance().removeRecord(this);
        Hybrid.getInstance().removeModulesScanListener(this);
        LarkIntentService.stopTimingWebContent(getContainerActivity(), "", "");
        getActivity().unregisterReceiver(mWebBroadCastReceiver);
        finishWebView();
    }

    /**
     * Blanks and stops the page, detaches child views, destroys the WebView and nulls the field;
     * after that, loadUrl, callJs and refreshWebContentInNeed do nothing.
     */
    private void finishWebView() {
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public Activity getContainerActivity() {
        return getActivity();
    }

    /***************************
     * IWebPage related interfaces
     ***********************/
    public LarkWebView mWebView;

    @Override
    public BaseWebView getWebView() {
        return mWebView;
    }

    @Override
    public WebPageInfo getWebInfo() {
        return mWebPageInfo;
    }

    @Override
    public void openNewPage(PageJumpInfo jumpTo) {
        if (jumpTo != null) {
            WebActivity.startWeb(getActivity(), jumpTo.getRelativeUrl(), jumpTo.getMid(), jumpTo.getTitle(), jumpTo.isNotLoading(), jumpTo.isHiddenNavigation());
            if (jumpTo.isClosingSelf()) {
                close();//当前页为应当退出时（跳转页面时），关闭当前页面。
            }
        }
    }

    @Override
    public void openInCurrentPage(PageJumpInfo jumpTo) {
        // Reuses this web view, taking the loading mode and absolute URL from the jump info; when
        // the web view then reports a network URL, the header shows its close-module button.
        mWebView.setNotLoading(jumpTo.isNotLoading());
        mWebView.loadUrl(jumpTo.getAbsoluteUrl());

        JLog.d(TAG, "openInCurrentPage url is " + mWebView.getUrl());
        if (URLUtil.isNetworkUrl(mWebView.getUrl())) {
            mHeadView.setCloseModuleBtnVisibility(View.VISIBLE);
        }
    }

    @Override
    public void close() {
        // Drops this page's WebManager record before finishing the host activity.
        WebManager.getInstance().removeRecord(this);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Forwards results only to the plugin stored by the last startActivityForResult or
        // setAbsBasePlugin call.
        if (absBasePlugin != null) {
            absBasePlugin.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void callJs(String callbackID, String data) {
        // Sends nothing when the web view is gone or the callback id is empty, so a page that
        // stored no callback gets no call.
        if (mWebView != null) {
            if (!TextUtils.isEmpty(callbackID))
                mWebView.callJS(callbackID, data);
        }
    }

    @Override
    public void callJs(final String callbackID, final JSONObject data) {
        // Null data sends nothing; any other data is turned into its JSON string and passed to the
        // string overload.
        if (data != null) {
            callJs(callbackID, data instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(data) : data.toString());
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, AbsBasePlugin currentPlugin) {
        // Needs both the intent and the plugin. The plugin is stored before launching so that
        // onActivityResult can route the result back to it.
        if (intent != null && currentPlugin != null) {
            this.absBasePlugin = currentPlugin;
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void setAbsBasePlugin(AbsBasePlugin currentPlugin, int requestCode) {
        // requestCode is not read, and a null plugin leaves the previous one in place.
        if (currentPlugin != null) {
            this.absBasePlugin = currentPlugin;
        }
    }

    /**
     * Time of the last loading show, read by closeLoadingByH5 to keep the indicator up for at
     * least 300 ms.
     */
    private long showLoadingTime;

    @Override
    public void showLoadingByH5(final JSONObject data) {
        if (data != null) {
            // "Normal" picks the in-page spinner. Any other type, including a missing one that
            // defaults to "None", picks the dialog; for example {"loadingText":"稍候"} shows the
            // dialog with that text.
            String type = data.optString("type", "None");
            showLoadingTime = System.currentTimeMillis();
            if ("Normal".equals(type)) {
                showViewDialog();
            } else {
                showGradientDialog(data);
            }
        }
    }

    /**
     * 以LoadingDialog对话框显示等待提示
     */
    private void showGradientDialog(JSONObject data) {
        // The dialog can be cancelled with back but not by touching outside it, and it is reused
        // while it exists.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Defaults to "正在加载" when the page sends no loadingText.
        String message = data.optString("loadingText", "正在加载");
        loadingDialog.setMessage(message);
        try {
            // show() throws BadTokenException when the activity's window is no longer valid, for
            // example while the activity is finishing; the exception is caught and the dialog just
            // stays hidden.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * 以页面内的加载视图显示等待提示
     */
    private void showViewDialog() {
        // Only acts after onCreateView has bound the views, and it stamps showLoadingTime again.
        if (loadingView != null && progressWheel != null) {
            loadingView.setVisibility(View.VISIBLE);
            progressWheel.spin();
            showLoadingTime = System.currentTimeMillis();
        }
    }

    @Override
    public void closeLoadingByH5(final JSONObject data) {
        // data is not read, so the timeout receiver can pass null.
        if (loadingDialog != null || loadingView != null) {
            long diffTime = System.currentTimeMillis() - showLoadingTime;
            // Enforces 300 ms of visible loading by sleeping on the calling thread. Example: shown
            // at t and closed at t+120 ms sleeps 180 ms; closed at t+500 ms, or never shown so
            // that showLoadingTime is 0, it closes at once.
            if (diffTime < 300) {
                try {
                    JLog.d(TAG, "sleep time is " + (300 - diffTime));
                    Thread.sleep(300 - diffTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Both indicators are closed whichever type was shown.
            closeViewDialog();
            closeGradientDialog();
        }
    }

    private void closeViewDialog() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            if (progressWheel != null) {
                progressWheel.stopSpinning();
            }
        }
    }

    private void closeGradientDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Dropping the dialog makes the next showGradientDialog create a new one.
            loadingDialog = null;
        }
    }

    @Override
    public void setCenter(JSONObject data) {
        // Like the other header delegates, it passes the page's JSON straight to HeadView and
        // relies on onAttach having set mHeadView.
        mHeadView.setCenter(data);
    }

    @Override
    public void setLeft(JSONObject data) {
        mHeadView.setLeft(data);
    }

    @Override
    public void setRight(JSONObject data) {
        mHeadView.setRight(data);
    }

    @Override
    public void hide() {
        // hide and show only act when the host is a HeaderActivity; with any other host they do
        // nothing.
        if (getActivity() instanceof HeaderActivity) {
            ((HeaderActivity) getActivity()).hide();
        }
    }

    @Override
    public void show() {
        if (getActivity() instanceof HeaderActivity) {
            ((HeaderActivity) getActivity()).show();
        }
    }

    @Override
    public void setRightButtons(JSONObject data) {
        mHeadView.setRightButtons(data);
    }


    @Override
    public void onModuleScanException(int code, final String message, ModuleInfo moduleInfo, final String path) {
        // Every scan exception, whatever its code, marks the Hybrid resources as modified and
        // shows the forced-update dialog; code, message and moduleInfo are not read, and the path
        // is only logged.
        Logger.t(TAG).i("发现文件－－》" + path + "－－》被篡改");
        Hybrid.getInstance().setResourceModified(true);

        // 如果被非法修改，显示强制升级
        showForceUpdateDialog();
    }

    /**
     * 内部类WebBroadCastReceiver
     */
    private class WebBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "BROADCAST_WEB_URL_LOAD_TIMEOUT".equals(intent.getAction())) {
                // Acts only while the fragment is added to its activity.
                if (isAdded()) {
                    closeLoadingByH5(null);
                    loadNoWifi();
                }
            }
        }
    }

    /**
     * 展示一个对话框，用于强制用户升级当前版本.用在检测到用户的资源文件被篡改的时候调用
     */
    public void showForceUpdateDialog() {
        // The dialog cannot be dismissed by touching outside or pressing back, so the user must
        // choose: the right "升级" button runs forceUpdateResource and the left "取消" button exits
        // the app.
        ChoiceDialog forceUpdateDialog = new ChoiceDialog(getActivity(),
                "您需要升级才可以继续使用!", "取消", "升级");
        forceUpdateDialog.setOnDialogButtonClickedListener(new ChoiceDialog.OnDialogButtonClickedListener() {
            @Override
            public void onRightBtnClicked(View view) {
                forceUpdateResource();
            }

            @Override
            public void onLeftBtnClicked(View view) {
                AppUtil.exitApp();
            }
        }).setCanceledOnTouchOutside(false).setCanceledOnKeyBack(false).show();
    }

    /**
     * 强制升级当前的主主资源文件，用在检测到资源文件被篡改之后用户点击升级按钮之后调用
     */
    public void forceUpdateResource() {
        // Forces an update check for this page's module id; result code 0 leads to backHome, and
        // any other code exits the app.
        new ModuleResourceUpdater(mWebPageInfo.getMid()).forceCheck(true).checkModulesUpdate(new OnUpdateFinishedListener() {
            @Override
            public void onUpdateFinished(int code, String msg, Object obj) {
                if (code == 0) {
                    backHome();
                } else {
                    AppUtil.exitApp();
                }
            }
        });
    }

    /**
     * Empty in this class; it is the hook reached after a successful forced update.
     */
    public void backHome() {
    }

    @Override
    public void onHeaderClick(int eventId) {
        // Event ids come in pairs that share a handler: the right-side pairs select button index 0
        // or 1, 8193 alone closes the page, and unknown ids are ignored.
        switch (eventId) {
            case 4097:
            case 4098:
                clickHeadViewLeft();
                break;
            case 8193:
                clickCloseModuleBtn();
                break;
            case 16385:
            case 16386:
                clickHeadViewCenter();
                break;
            case 28673:
            case 28674:
                clickHeadViewRight(0);
                break;
            case 32769:
            case 32770:
                clickHeadViewRight(1);
                break;
            default:
                break;
        }
    }

    /**
     * A left callback stored on the header takes priority. Otherwise a PageJumpInfo for this
     * module with an empty relative URL goes to WebJumpHelper.back, and when the page was first
     * opened from a network URL its absolute URL is set to "" too.
     */
    private void clickHeadViewLeft() {
        //设置了mLeftCallback的，执行JS回调。
        if (mHeadView != null && !TextUtils.isEmpty(mHeadView.getLeftCallback())) {
            callJs(mHeadView.getLeftCallback(), "");
        } else {//没有mLeftCallback的，执行退出或后退
            PageJumpInfo backTo = new PageJumpInfo(mWebPageInfo.getMid(), "");
            if (URLUtil.isNetworkUrl(getWebInfo().getUrlFirstOpen())) {//绝对地址，执行退出
                backTo.setAbsoluteUrl("");//退出
            }
            WebJumpHelper.back(backTo);
        }
    }

    private void clickCloseModuleBtn() {
        close();
    }

    private void clickHeadViewCenter() {
        //设置了mCenterCallback的，执行JS回调。否则无效
        if (mHeadView != null && !TextUtils.isEmpty(mHeadView.getCenterCallback())) {
            callJs(mHeadView.getCenterCallback(), "");
        } else {
            Logger.t(TAG).i("没有设置头部中间处理的callback，请h5检查");
        }
    }

    /**
     * Reads the right callback for the given index. Only index 0 has a native fallback, the share
     * menu, and the choice of menu depends on whether the web view reports itself loaded.
     */
    private void clickHeadViewRight(int btnIndex) {
        if (mHeadView != null) {
            //设置了mRightCallback的，执行JS回调。
            String rightCallback = mHeadView.getRightCallback(btnIndex);
            if (TextUtils.isEmpty(rightCallback)) {//没有设置右侧callback的，根据加载状态处理
                if (btnIndex == 0) {//为第一个分享按钮做处理
                    if (mWebView.isLoad()) {//加载完成后的操作
                        shareForLoaded();
                    } else {//加载中的操作
                        shareForLoading();
                    }
                } else {//为其它按钮做处理
                    Logger.t(TAG).i("没有设置右侧处理的callback，请h5检查");
                }
            } else {//执行JS回调
                callJs(mHeadView.getRightCallback(btnIndex), "");
            }
        }
    }

    /**
     * 加载完成后的操作，指点击分享按钮
     */
    private void shareForLoaded() {
        // Share data comes from the current web view: its URL fills the web, content and IM URLs
        // and its title becomes the share title. The share set 1823 differs from the 1792 used
        // while loading.
        ShareBean shareBean = new ShareBean();
        int shareSet = 1823;//点分享时，设置是否可分享
        shareBean.setShareSet(shareSet);
        shareBean.shareWebUrl = mWebView.getUrl();// 分享之后打开的网页链接
        shareBean.shareTitle = mWebView.getTitle();// h5加载了之后就是h5的标题
        shareBean.shareContent = mWebView.getUrl(); // 分享的网页链接，或者图片链接
        shareBean.shareImageUrl = "";//没有图片传空，不要为null
        shareBean.IMShareType = "";
        shareBean.shareIMUrl = mWebView.getUrl(); // IM分享的url

        ShareUtil.share(getActivity(), shareBean, new OnShareItemClickListener() {

            @Override
            public void onShareItemClick(int itemType) {//itemType分享的类型
                // Handles two item types: 256 reloads the page's jump URL in this web view, and
                // 1024 opens the feedback page in a new WebActivity; other types are ignored.
                switch (itemType) {
                    case 256://刷新
                        mWebView.loadUrl(getWebInfo().getUrlForJump());
                        break;
                    case 1024:// 反馈到客服
                        WebActivity.startWeb(getContainerActivity(), ShareBean.getFeedbackUrl());
                        break;
                    default:
                        break;
                }
            }

        });
    }

    /**
     * 加载中的操作，指点击分享按钮
     */
    private void shareForLoading() {
        // While the page is loading, only the web URL is filled in; the menu callback handles the
        // same item types as shareForLoaded.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareSet(1792);
        shareBean.shareWebUrl = mWebView.getUrl();

        ShareUtil.share(getActivity(), shareBean, new OnShareItemClickListener() {

            @Override
            public void onShareItemClick(int itemType) {//itemType分享的类型
                switch (itemType) {
                    case 256://刷新
                        mWebView.loadUrl(getWebInfo().getUrlForJump());
                        break;
                    case 1024:// 反馈到客服
                        WebActivity.startWeb(getContainerActivity(), ShareBean.getFeedbackUrl());
                        break;
                    default:
                        break;
                }
            }

        });
    }

    /**
     * Bound only outside online and pre-release environments, and null elsewhere;
     * showReloadH5DebugTv repeats the same environment check before touching it.
     */
    TextView tvReloadH5Debug;

    private void initReloadH5Tv(View v) {
        //线上或预发环境不显示该调试按钮
        if (!EnvManager.getInstance().isEnvOnlineOrPre()) {
            tvReloadH5Debug = (TextView) v.findViewById(R.id.tv_reload_h5_debug);

            tvReloadH5Debug.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Reloads the current page, wrapped in the NBS click trace enter and exit
                    // calls.
                    mWebView.reload();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            //长按隐藏该控件
            tvReloadH5Debug.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The button stays hidden only until the next onResume, when
                    // showReloadH5DebugTv sets its visibility again from
                    // EnvManager.isShowingReloadH5.
                    tvReloadH5Debug.setVisibility(View.GONE);
                    return true;
                }
            });
        }
    }

    private void showReloadH5DebugTv() {
        if (!EnvManager.getInstance().isEnvOnlineOrPre()) {
            if (EnvManager.getInstance().isShowingReloadH5()) {
                tvReloadH5Debug.setVisibility(View.VISIBLE);
            } else {
                tvReloadH5Debug.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setNavigationBar(JSONObject options) {
        // Passes the page's navigation bar options straight to HeadView.
        mHeadView.setNavigationBar(options);
    }
}
