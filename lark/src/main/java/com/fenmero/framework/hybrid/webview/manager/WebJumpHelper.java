/*
 * Static helpers that move between web pages, and back through the record stack kept by
 * WebManager. Going back asks WebManager for a BackAction, closes that many top pages, then steps
 * the top WebView's history backward. forwardModule first debounces taps. Outer modules and
 * online-mode urls open at once on the UI thread. Otherwise the local module is checked on a pool
 * thread and updated first when it is missing or due. cacheReferAndData stores a referer and a
 * payload in static fields that onBack later hands to a page and clears, so the two must be called
 * in that order.
 */
package com.fenmero.framework.hybrid.webview.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenmero.framework.basiclibrary.utils.ThreadPoolManager;
import com.fenmero.framework.hybrid.AppGlobal;
import com.fenmero.framework.hybrid.db.DBController;
import com.fenmero.framework.hybrid.entity.BackAction;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.entity.PageJumpInfo;
import com.fenmero.framework.hybrid.manager.GlobalDialog;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.TaskManager;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.manager.update.ModuleResourceUpdater;
import com.fenmero.framework.hybrid.manager.update.UpdateFrequencyMgr;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.PreferenceUtils;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.IWebView;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * WebView 页面跳转辅助类
 */
public class WebJumpHelper {

    private static final String TAG = "WebJumpHelper";

    /**
     * 上一个模块地址
     */
    protected static String lastModuleUrl;
    /**
     * 上一个模块点击时间
     */
    protected static long lastModuleUrlTime;
    /**
     * 跳转原始链接
     */
    private static String urlBackStart;

    /**
     * js传递过来的数据
     */
    private static String data = "";

    /**
     * 返回
     *
     * @param backTo
     */
    public static void back(PageJumpInfo backTo) {
        // A null target is ignored and no page closes.
        if (backTo != null) {
            String mid = backTo.getMid();
            String url = backTo.getAbsoluteUrl();
            Logger.t(TAG).i("调用back方法，mid＝" + mid + ", url=" + url);
            // When mid is empty, getBackSteps falls back to the top page's mid. When url is empty,
            // it backs up by module alone.
            BackAction backAction = WebManager.getInstance().getBackSteps(mid, url);
            Logger.t(TAG).i("根据mid和url，计算得到：" + backAction.toString());
            back(backAction);
        }
    }

    /**
     * 根据返回到的url所在位置执行关闭webview操作
     *
     * @param backAction
     */
    private static void back(BackAction backAction) {
        Logger.t(TAG).i("根据返回操作backAction执行返回");
        List<WebRecord> baseWebActivities = WebManager.getInstance().getRecords();
        // With no open pages or no action, nothing closes and the history is untouched.
        if (baseWebActivities == null || baseWebActivities.isEmpty() || backAction == null) {
            return;
        }
        int backSteps = backAction.backSteps;
        int closeNum = backAction.actionCloseWebSteps;
        // Closing runs first and the top record is read afterwards, so the history step acts on
        // whatever record is on top after the closes.
        WebManager.getInstance().removeTopRecords(closeNum);
        if (backSteps > 0) {
            WebRecord record = WebManager.getInstance().getTopRecord();
            if (record == null) {
                return;
            }
            IWebView webView = record.webPage.getWebView();
            // 执行历史记录返回
            if (webView.canGoBackOrForward(backSteps * -1)) {
                webView.goBackOrForward(backSteps * -1);
            }
        }
    }

    /**
     * 缓存返回时要传给页面的referer和数据，在onBack中使用
     *
     * @param refer    返回来源地址
     * @param jsonData 返回数据
     */
    public static void cacheReferAndData(String refer, String jsonData) {
        // An empty or null payload is stored as an empty string, so onBack never passes null data.
        if (TextUtils.isEmpty(jsonData)) {
            data = "";
        } else {
            data = jsonData;
        }
        if (TextUtils.isEmpty(refer)) {
            Logger.t(TAG).w("传入的referer错误，空字符串或者空指针");
        }
        // An empty referer is still stored, with only a warning logged. onBack then treats it as
        // nothing to deliver.
        urlBackStart = refer;
    }

    /**
     * 将缓存的referer和数据通过onBack传给页面，然后清空缓存
     *
     * @param webPage
     */
    public static void onBack(IWebPage webPage) {
        // Delivery needs both a cached referer and a WebView. The page's registered back callback
        // gets the same data and is then reset to empty, so it fires only once.
        IWebView mWebView = webPage.getWebView();
        String onBackCallback = webPage.getWebInfo().getOnBackCallback();
        if (!TextUtils.isEmpty(urlBackStart) && mWebView != null) {
            Logger.t(TAG).d("baseWebActivity调用>>>>>onBack(" + String.valueOf(urlBackStart) + "," + String.valueOf(data) + ",onBack)");
            mWebView.onBack(TextUtils.isEmpty(urlBackStart) ? "" : urlBackStart, TextUtils.isEmpty(data) ? "" : data,
                    "onBack");
            if (!TextUtils.isEmpty(onBackCallback)) {
                mWebView.callJS(onBackCallback, data);
                webPage.getWebInfo().setOnBackCallback("");
            }
        }
        // The cache is cleared on every path, including when nothing was delivered, so a stale
        // referer cannot reach a later page.
        urlBackStart = "";
        data = "";
    }

    /**
     * 跳转到目标页面
     *
     * @param curWebPage 当前页面
     * @param toPage     跳转目标
     */
    public static void forward(IWebPage curWebPage, PageJumpInfo toPage) {
        if (toPage != null) {
            // The target's back callback is recorded on the current page before the jump, so a
            // later onBack on this page can invoke it.
            curWebPage.getWebInfo().setOnBackCallback(toPage.getOnBackCallback());
            // 判断是否新开页面
            if (toPage.isOpenWithNewPage()) {
                // 打开新页面
                curWebPage.openNewPage(toPage);
            } else {
                // 在当前页面打开
                curWebPage.openInCurrentPage(toPage);
            }
        }
    }

    /**
     * @param webPage       当前页面
     * @param forwardTo     跳转目标模块地址
     * @param forwardListener 跳转后监听事件回调
     */
    public static void forwardModule(final IWebPage webPage, final PageJumpInfo forwardTo,
                                     final ForwardListener forwardListener) {
        // Without both a page and a target there is no debounce update and no jump.
        if (webPage == null || forwardTo == null) {
            return;
        }

        // This is the gap since the last accepted open. For example, a last open at 10,000 ms and
        // now 10,500 ms gives 500, which is refused; 10,900 ms gives 900, which proceeds.
        long timegap = System.currentTimeMillis() - lastModuleUrlTime;
        String newModuleUrl = forwardTo.getAbsoluteUrl();
        Logger.t(TAG).i("newModuleUrl:" + newModuleUrl + " \nlastModuleUrl:" + lastModuleUrl + "\ntimegap:" + timegap);
        // Debounce. Any url, the last accepted one included, is refused within 800 ms of the last
        // accepted open. A negative gap is not blocked. Only accepted opens update the time and
        // url, so refused taps do not extend the window.
        if (timegap >= 0 && timegap <= 800) {
            Logger.t(TAG).e("打开的是重复模块页面或者点击间隔太短，不继续打开页面：" + String.valueOf(forwardTo.getMid()));
            return;
        } else {
            lastModuleUrlTime = System.currentTimeMillis();
            lastModuleUrl = newModuleUrl;
        }

        // The target's mid is used as the module key for the lookup, the task guard and the
        // preference.
        final String moduleName = forwardTo.getMid();

        // Outer modules skip the local module lookup and update check.
        if (ModulesManager.getInstance().isOuterModule(moduleName)) {
            // 外部模块直接打开url，不做其他处理
            forwardURL(webPage.getContainerActivity(), webPage, forwardTo, forwardListener);
            return;
        }

        // In online mode the module resources are not checked locally.
        if (EnvManager.getInstance().isOnlineForH5()) {
            // 非离线模式直接打开远程url
            forwardURL(webPage.getContainerActivity(), webPage, forwardTo, forwardListener);
            return;
        }

        // The database read and update check run on a pool thread. Each branch that jumps posts
        // the page change back to the UI thread.
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                final Activity activity = webPage.getContainerActivity();
                // If TaskManager refuses the add, the module is not looked up and nothing opens.
                if (TaskManager.getInstance().addTask(3, moduleName)) {
                    ModuleInfo moduleInfo = DBController.getInstance().getModuleDao().getModule(moduleName);
                    // The time of this open is saved under the module's mid as the preference key.
                    PreferenceUtils.saveLongVal(moduleName, System.currentTimeMillis());
                    if (moduleInfo == null) {
                        // 本地没有该模块，强制检查更新
                        checkUpdater(activity, webPage, forwardTo, forwardListener, true);
                    } else if (UpdateFrequencyMgr.isTimeContrast(moduleName)) {
                        // 到了检查更新的时间，更新完成后再跳转
                        checkUpdater(activity, webPage, forwardTo, forwardListener, false);
                    } else {
                        forwardURL(activity, webPage, forwardTo, forwardListener);
                    }
                }
                // This runs whether or not addTask succeeded.
                TaskManager.getInstance().removeTask(3, forwardTo.getMid());
            }
        });
    }

    /**
     * 检查更新
     *
     * @param activity
     * @param webPage
     * @param forwardTo
     * @param forwardListener
     * @param force           true 强制
     */
    private static void checkUpdater(final Activity activity, final IWebPage webPage, final PageJumpInfo forwardTo,
                                     final ForwardListener forwardListener, boolean force) {
        // The check is forced when the module is absent locally. When it finishes, code 1 leads to
        // the jump and the listener, and any other code leads to a failure toast.
        ModuleResourceUpdater moduleResourceUpdater = new ModuleResourceUpdater(forwardTo.getMid());
        moduleResourceUpdater.forceCheck(force).checkModulesUpdate(new OnUpdateFinishedListener() {

            @Override
            public void onUpdateFinished(final int code, final String msg, Object data) {
                // If the activity is gone or finishing, the result is dropped: no dialog closes
                // and no jump happens.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity's dialog is closed before either outcome.
                        GlobalDialog.closeDialog(activity);
                        if (1 == code) {
                            forward(webPage, forwardTo);
                            if (forwardListener != null) {
                                forwardListener.after();
                            }
                        } else {
                            // The application context is used, so the toast does not depend on
                            // this activity.
                            Toast.makeText(AppGlobal.getInstance().getApplicationContext(), "获取资源失败,请稍后...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * This is called from both the caller's thread and the pool thread. Posting to the UI thread
     * keeps forward() and the listener there. A null or finishing activity skips both.
     */
    private static void forwardURL(final Activity activity, final IWebPage webPage, final PageJumpInfo forwardTo,
                                   final ForwardListener forwardListener) {
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                forward(webPage, forwardTo);
                if (forwardListener != null) {
                    forwardListener.after();
                }
            }
        });
    }

}
