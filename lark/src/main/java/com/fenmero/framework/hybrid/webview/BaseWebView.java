/*
 * Sets up a WebView for hybrid pages. The constructor applies the settings, installs the chrome
 * and view clients, and creates a Handler bound to the constructing thread's Looper, then the JS
 * callback object that uses that Handler. Native-to-page calls go through the CallProtocolCallBack
 * delegate. The deviceReady trigger instead goes through a Handler message that loads a
 * javascript: URL, unless the view has been destroyed. loadUrl and goBackOrForward also update
 * WebManager's record for the top page when that page owns this view, and set the isForwarding or
 * isBacking flag.
 */
package com.fenmero.framework.hybrid.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.basiclibrary.utils.ApplicationUtil;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.fenmero.framework.hybrid.webview.client.BaseWebChromeClient;
import com.fenmero.framework.hybrid.webview.client.BaseWebViewClient;
import com.fenmero.framework.hybrid.webview.jscallback.BaseJsCallBack;
import com.fenmero.framework.hybrid.webview.jscallback.CallProtocolCallBack;
import com.fenmero.framework.hybrid.webview.manager.WebManager;
import com.fenmero.framework.hybrid.webview.manager.WebRecord;
import com.orhanobut.logger.Logger;

import org.json.JSONObject;

import java.io.File;

public abstract class BaseWebView extends WebView implements IWebView {

    private static final String TAG = BaseWebView.class.getName();
    private BaseJsCallBack baseJsCallBack;
    /**
     * APP的缓存文件夹
     */
    private static final String APP_CACHE_DIRNAME = "/ff_webcache";
    private static final String ENV = "env";
    /**
     * loadUrl sets isForwarding and goBackOrForward sets isBacking; nothing in this class resets
     * either flag.
     */
    public boolean isBacking, isForwarding;
    protected BaseWebViewClient webViewClient;
    protected BaseWebChromeClient webChromeClient;

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    private boolean isLoad = false;

    private WebSettings webSettings;
    /**
     * Assigned only after the delegated constructor returns, so it is still null while initWebView
     * and the client factory methods run.
     */
    protected IWebPage mWebPage;
    private Handler mHandler;
    /**
     * Holds the application context handed in by the public constructor, not the Activity.
     */
    protected Context context;

    /**
     * Set after super.destroy(); the private callJS checks it so that deviceReady messages still
     * queued at that point are dropped.
     */
    private boolean isDestroy = false;

    public IWebPage getWebPage() {
        return mWebPage;
    }

    private BaseWebView(Context context) {
        this(context, null);
    }

    /**
     * initWebView must run before the callback is built because it is what creates mHandler;
     * reversing these two lines would hand a null Handler to CallProtocolCallBack.
     */
    private BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView();
        baseJsCallBack = new CallProtocolCallBack(mHandler);
    }

    public BaseWebView(IWebPage webPage, AttributeSet attributeSet) {
        // The only public entry point: it takes the application context from the page's container
        // activity and forwards the attribute set.
        this(webPage.getContainerActivity().getApplicationContext(), attributeSet);
        mWebPage = webPage;
    }

    protected boolean notLoading;
    /**
     * Runs from the constructor, so subclass overrides of initWebViewClient and
     * initWebChromeViewClient execute before subclass field initializers and before mWebPage is
     * set.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public void initWebView() {
        Logger.t(TAG).d("initWebView enter!");

        webSettings = this.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // 支持使用meta标签的viewport属性,scalable
        webSettings.setUseWideViewPort(true);
        // 提高网页渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 适应内容大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);

        webSettings.setDomStorageEnabled(true);

        //开启Debug 模式
        if (Build.VERSION.SDK_INT >= 19
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // The setter is static, so it enables remote debugging for every WebView in the
            // process, but only in debuggable builds on API 19 or later.
            this.setWebContentsDebuggingEnabled(true);
        }

        // js里访问http的图片加载不出来的解决方案
        if (Build.VERSION.SDK_INT >= 21)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置保存表单数据
        webSettings.setSaveFormData(true);

        //容量的设置
        long quota = 5120L;
        webSettings.setAppCacheMaxSize(quota);

        // 设置缓存路径
        final File cache = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE);
        // The app-private directory from getDir("cache") plus /ff_webcache; the same path is
        // reused below as the database path.
        String appCachePath = cache.getPath() + APP_CACHE_DIRNAME;
        webSettings.setAppCachePath(appCachePath);

        // 设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);

        // 设置可运行ApplicationCache--H5缓存
        webSettings.setAppCacheEnabled(true);

        webSettings.setDatabaseEnabled(true);

        //设置数据库路径
        webSettings.setDatabasePath(appCachePath);

        if (Build.VERSION.SDK_INT >= 16) {
            // Keeps scripts in file: pages from reading content of other origins, even though file
            // access is allowed above.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Clients come from overridable factories and are kept in fields, so subclasses can
        // substitute their own client types.
        webChromeClient = initWebChromeViewClient();
        setWebChromeClient(webChromeClient);
        // 设置web视图客户端
        webViewClient = initWebViewClient() ;
        setWebViewClient(webViewClient);

        // Appends the suffix from getUserAgentStringNeedAdd to the platform default, so the
        // platform string comes first and the hybridKit marker follows it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + getUserAgentStringNeedAdd());
        JLog.d(TAG, "webSettings.getUserAgentString() " + webSettings.getUserAgentString());

        if (Build.VERSION.SDK_INT >= 11) {
            // Removes any JavaScript interfaces registered under these names, leaving only the
            // bridges the app adds itself.
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }
        // 低版本先不自动加载图片，页面加载完成后再开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically( true );
        } else {
            // BaseWebViewClient.onPageFinished is what turns image loading back on.
            webSettings.setLoadsImagesAutomatically( false );
        }

        // The no-argument Handler binds to the Looper of the thread that constructs the view, so
        // callJsTrigger can be called from any thread and the script still loads on that thread.
        mHandler = new Handler() {

            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: {
                        // Message 0 carries a javascript: URL in obj; the string concatenation
                        // turns a null obj into the text "null" rather than throwing.
                        callJS("" + msg.obj);
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }
    protected BaseWebViewClient initWebViewClient() {
        return new BaseWebViewClient(this);
    }
    protected BaseWebChromeClient initWebChromeViewClient(){
        return new BaseWebChromeClient(this);
    }
    /**
     * 设置 webview 到系统userAgent 后面的效果如下 Mozilla/5.0 (Linux; U; Android 2.3.7; zh-cn;
     * HTC Desire S Build/FRF91) AppleWebKit/533.1 (KHTML, like Gecko)
     * Version/4.0 hybridKit FS_HOME/1.0 (env/prod)
     */
    @Override
    public String getUserAgentStringNeedAdd() {
        // Starts with a space so the suffix stays separated from the system user agent it is
        // appended to.
        StringBuilder builder = new StringBuilder(" ");
        builder.append("hybridKit").append(" ")
                .append(HybridConstant.HOME_MODULE_NAME)
                .append("/")
                .append(ApplicationUtil.getAppVersion(context))
                .append(" (env/")
                .append(EnvManager.getInstance().getEnvName())
                .append(")");
        return builder.toString();
    }

    @Override
    public void onBack(String referer, String data, String functionName) {
        // Note the argument order: the function name goes first, then referer and data as its
        // values.
        baseJsCallBack.callJSDirectly(functionName, referer, data);
    }

    public void callJSDirectly(String notificationCode, String... returnValue) {
        baseJsCallBack.callJSDirectly(notificationCode, returnValue);
    }

    public void callJsTrigger() {
        // Runs HybridKit.domEvent.trigger with deviceReady inside the page.
        String data = "javascript:HybridKit.domEvent.trigger(\"deviceReady\");";
        Logger.t(TAG).i("callJS:" + data);
        // Obtained from the message pool with mHandler as its target, so sendToTarget queues it
        // for handleMessage case 0.
        Message msg = Message.obtain(mHandler);
        msg.what = 0;
        msg.obj = data;
        msg.sendToTarget(); // 交给 handler 所在线程执行
    }

    private void callJS(String sUrl) {
        if (isDestroy) {
            Logger.t(TAG).e("webview已经销毁，callJS 无法执行该操作 " + sUrl);
            return;
        }
        // Calls super.loadUrl directly, bypassing this class's loadUrl override, so script URLs
        // never reach the page records or set isForwarding.
        super.loadUrl(sUrl);
    }

    public void callJS(String callbackId, String result) {
        baseJsCallBack.callJS(callbackId, result);
    }

    public void callJS(String statusCode, String statusMessage, String callbackId) {
        baseJsCallBack.callJS(statusCode, statusMessage, callbackId);
    }
    public void callJS(String callbackId, JSONObject jo) {
        baseJsCallBack.callJS(callbackId, jo);
    }

    public void callJS(String functionName, Object[] objecs) {
        baseJsCallBack.callJS(functionName, objecs);
    }
    public void callJS(int jsType, String functionName, Object[] objecs) {
        baseJsCallBack.callJS(jsType, functionName, objecs);
    }

    @Override
    public void destroy() {
        super.destroy();
        isDestroy = true;
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    @Override
    public boolean canGoBackOrForward(int steps) {
        return super.canGoBackOrForward(steps);
    }

    public void loadUrl(String url){
        // Loads first and records afterwards. The flag is set for every URL, but the bookkeeping
        // below runs only when UrlUtils.isUrl accepts the URL and the top page owns this view.
        super.loadUrl(url);
        //记录跳转标准
        isForwarding = true;
        if (UrlUtils.isUrl(url)) {

            IWebPage topBaseWebActivity = WebManager.getInstance().getTopWebPage();
            if (topBaseWebActivity != null && topBaseWebActivity.getWebView() == this) {
                // Keeps the first URL loaded for the page; once it is set, later loads leave it
                // alone.
                if (TextUtils.isEmpty(topBaseWebActivity.getWebInfo().getUrlFirstOpen()))
                    topBaseWebActivity.getWebInfo().setUrlFirstOpen(url);
                // The offline placeholder page is neither treated as a jump target nor added to
                // the record.
                if (!TextUtils.isEmpty(url) && !BaseWebViewClient.NO_WIFI_HTML.equals(url)) {
                    topBaseWebActivity.getWebInfo().setUrlForJump (url);

                    WebManager.getInstance().getTopRecord().addUrl(url);
                }
            }
        }

    }

    public void goBackOrForward(int steps) {
        //记录跳转标准
        isBacking = true;
        // Looked up before super.goBackOrForward moves the history pointer, and published as the
        // top URL.
        String url = WebManager.getInstance().getUrlByBackStep(this, steps);
        WebManager.getInstance().setTopUrl(url);
        super.goBackOrForward(steps);
        // Only backward moves trim the record. For steps = -2, record.removeToUrl receives the URL
        // two steps back, provided the top record belongs to this view and that URL is non-empty.
        if (steps < 0) {
            WebRecord record = WebManager.getInstance().getTopRecord();
            if (record != null && record.webPage != null && record.webPage.getWebView() == this
                    && !TextUtils.isEmpty(url)) {
                record.removeToUrl(url);
            }
        }
    }

    /**
     * 根据WEB原有指针向前一个url走
     */
    @Deprecated
    public void goBack() {
        // Goes through this class's goBackOrForward so that back navigation also updates the
        // WebManager records; it does nothing when there is no previous entry.
        if (canGoBackOrForward(-1))
            goBackOrForward(-1);
    }

    public boolean isNotLoading() {
        return notLoading;
    }

    public void setNotLoading(boolean notLoading) {
        this.notLoading = notLoading;
    }
}
