/*
 * A singleton over a static list of WebRecord entries, one per page. addRecord appends, so the
 * last entry is the top page that the top-page getters read. removeRecord drops an entry by page
 * identity. getBackSteps turns a target mid and an optional url into a BackAction: how many top
 * pages to close, and how many history steps to take back in the page left on top. It searches
 * records from the top down, and each WebView's back/forward list from its current index down.
 */
package com.fenmero.framework.hybrid.webview.manager;

import android.text.TextUtils;
import android.webkit.WebBackForwardList;

import com.fenmero.framework.hybrid.entity.BackAction;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.fenmero.framework.hybrid.webview.IWebView;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 管理已打开WebPage的记录栈
public class WebManager implements Serializable {

    /**
     * Created lazily by the synchronized getInstance.
     */
    private static WebManager mWebManager;
    /**
     * Static, so the stack outlives any single use of the instance; index 0 is the first page
     * added.
     */
    private static List<WebRecord> records = new ArrayList<>();

    private final String TAG = WebManager.class.getSimpleName();

    private WebManager() {
    }

    public WebRecord getTopRecord() {
        if (records != null && !records.isEmpty()) {
            return records.get(records.size() - 1);
        }
        return null;
    }

    public IWebPage getTopWebPage() {
        WebRecord record = getTopRecord();
        if (record == null) {
            return null;
        }
        return record.webPage;
    }

    /**
     * Returns an empty string, not null, when no page is open; getShowingUrl and getTopMid do the
     * same.
     */
    public String getTopUrl() {
        IWebPage page = getTopWebPage();
        if (page == null) {
            return "";
        }
        return page.getWebInfo().getUrlForJump();
    }

    public String getShowingUrl(){
        IWebPage page = getTopWebPage();
        if (page == null) {
            return "";
        }
        return page.getWebInfo().getUrlShowing();
    }

    public void setTopUrl(String url) {
        IWebPage page = getTopWebPage();
        if (page != null) {
            page.getWebInfo().setUrlForJump(url);
        }
    }

    public String getTopMid() {
        IWebPage page = getTopWebPage();
        if (page == null) {
            return "";
        }
        return page.getWebInfo().getMid();
    }

    public List<WebRecord> getRecords() {
        return records;
    }

    public void addRecord(IWebPage webPage) {
        WebRecord record = new WebRecord();
        record.webPage = webPage;
        // The mid is copied from the page's info at the moment of adding, so later changes to that
        // info do not reach the record.
        record.mid = webPage.getWebInfo().getMid();
        records.add(record);
    }

    /**
     * Remove web record.
     *
     * @param baseWebActivity
     */
    public void removeRecord(IWebPage baseWebActivity) {
        // Matches by reference, not equals. The page reference is cleared and the url history
        // emptied before removal, and only the first match is removed.
        Iterator it = records.iterator();
        while (it.hasNext()) {
            WebRecord record = (WebRecord) it.next();
            if (record.webPage == baseWebActivity) {
                record.webPage = null;
                if (record.getCurWebRecords() != null) {
                    record.getCurWebRecords().clear();
                }
                records.remove(records.indexOf(record));
                break;
            }
        }
    }

    /**
     * A num of zero or less does nothing. A num at or above the stack size closes every page.
     */
    public void removeTopRecords(int num) {
        Logger.t(TAG).i("关闭" + num + "个WebPage");
        if (num > 0) {
            int recordNum = records.size();
            if (num >= recordNum) {
                Logger.t(TAG).i("关闭全部WebPage");
                for (WebRecord record : records) {
                    IWebPage webPage = record.webPage;
                    webPage.close();
                }
            } else {
                // 倒数第num个开始关闭
                int indexToFinish = recordNum - num;
                // indexToFinish is the first of the top num entries. For example, 5 records and
                // num 2 give index 3, which is read on each of the 2 passes, so each pass closes
                // whatever entry then sits at index 3.
                for (int i = 1; i <= num; i++) {
                    IWebPage webPage = records.get(indexToFinish).webPage;
                    webPage.close();
                }
            }
        }
    }

    /**
     * Gets back steps.
     *
     * @param mid the mid
     * @param url the url
     * @return the back steps
     */
    public BackAction getBackSteps(String mid, String url) {
        if (TextUtils.isEmpty(mid)) {
            mid = getTopMid();
        }
        Logger.t(TAG).i("执行返回操作，返回到mid＝" + mid + ",url=" + url);
        // With no url, only modules are matched. With a url, the back/forward lists of same-module
        // pages are searched for it.
        BackAction backAction = TextUtils.isEmpty(url)
                ? getBackStepsByMid(mid)
                : getBackStepsByMidAndUrl(mid, url);
        return backAction;
    }

    /**
     * 获取返回到与当前url不同的最近地址所需的步数
     *
     * @param webView
     * @return
     */
    public Integer getEffectUrlForGoBack(IWebView webView) {
        // Walks back from the current entry, skipping entries with the current url or an empty
        // url, and returns the distance to the first different one. For example, history A, B, B
        // with current index 2 returns 2. One extra step is added when either url is the
        // no-network page. Returns 0 if the list is null or no different url is found.
        WebBackForwardList list = webView.copyBackForwardList();
        if (list != null) {
            String curUrl = list.getCurrentItem().getUrl();
            int currentIndex = list.getCurrentIndex();
            for (int i = currentIndex; i >= 0; i--) {
                String url = list.getItemAtIndex(i).getUrl();
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(curUrl)) {
                    if (url.equals(curUrl)) {
                        continue;
                    } else {
                        if (!url.startsWith("file:///android_asset/nowifi.html") && !curUrl.startsWith("file:///android_asset/nowifi.html")) {
                            return (currentIndex - i);
                        } else {
                            return (currentIndex - i) + 1;
                        }
                    }
                }
            }
        }
        return 0;

    }

    /**
     * 根据返回的url地址执行历史纪录栈中的返回操作
     */
    private BackAction getBackStepsByMidAndUrl(String mid, String url) {
        int stepsBack = 0, stepsClose = 0;
        BackAction backAction = new BackAction();
        // In offline mode, an empty mid or url returns a fresh BackAction unchanged.
        if (!EnvManager.getInstance().isOnlineForH5()) {
            if (TextUtils.isEmpty(mid) || TextUtils.isEmpty(url)) {
                return backAction;
            }
        }
        // 寻找到是第几个未关闭的同mid的WebView
        int size = records.size();
        Logger.t(TAG).i("getBackStepsByMidAndUrl,WebRecord栈大小＝" + size);
        // From the top down, each record of another module, or of this module without the url,
        // adds one page to close. The first same-module record whose history holds the url ends
        // the search.
        for (int i = size - 1; i >= 0; i--) {
            // 当前URL在该mid的webView中url列表里判断是否存在该URL
            Logger.t(TAG).i("getBackStepsByMidAndUrl,在第" + i + "个WebView中查找是否存在url:" + url);
            WebRecord record = records.get(i);
            if (record.mid.equals(mid)) {
                IWebView webView = record.webPage.getWebView();
                Integer backIndex = getBackIndex(webView, url);
                if (backIndex != -1) {
                    // 找到了可以返回页面
                    stepsBack = webView.copyBackForwardList().getCurrentIndex() - backIndex;
                    backAction.backSteps = stepsBack;
                    backAction.actionCloseWebSteps = stepsClose;
                    Logger.t(TAG).i("getBackStepsByMidAndUrl,同模块找到历史纪录");
                    return backAction;
                } else {
                    Logger.t(TAG).i("getBackStepsByMidAndUrl,同模块未找到");
                    stepsClose++;
                }
            } else {
                Logger.t(TAG).i("getBackStepsByMidAndUrl,非同模块");
                stepsClose++;
            }
        }
        // When every record would be closed, this closes just one page with no history step
        // instead.
        if (stepsClose == records.size()) {
            stepsClose = 1;
            backAction.backSteps = 0;
        }

        backAction.actionCloseWebSteps = stepsClose;

        return backAction;
    }

    /**
     * 根据指定的mid，执行历史纪录栈中的返回操作
     */
    private BackAction getBackStepsByMid(String mid) {
        Logger.t(TAG).i("getBackStepsByMid，mid=" + mid);
        int stepsClose = 0;
        BackAction backAction;
        // For a different module, the records above its nearest entry are closed. For an empty mid
        // or the top module itself, the back-up happens inside the top page.
        if (!TextUtils.isEmpty(mid) && !getTopMid().equals(mid)) {
            // 寻找到是第几个未关闭的同mid的WebView
            backAction = new BackAction();
            int size = records.size();
            stepsClose = size;
            for (int i = size - 1; i >= 0; i--) {
                WebRecord record = records.get(i);
                if (mid.equals(record.mid)) {
                    // For example, 5 records with the match at index 2 close 5 - 1 - 2 = 2 pages.
                    stepsClose = size - 1 - i;
                    backAction.actionCloseWebSteps = stepsClose;
                    break;
                }
            }
            // No match leaves stepsClose at the stack size, and that is replaced by closing one
            // page.
            if (stepsClose == records.size()) {// 结果有问题，就默认返回到首页
                stepsClose = 1;
                backAction.backSteps = 0;
            }
            backAction.actionCloseWebSteps = stepsClose;
        } else {
            // 判断当前地址是不是默认地址
            String curUrl = UrlUtils.getSimpleUrl(getTopUrl());
            String defaultUrl = UrlUtils.getSimpleUrl(getTopWebPage().getWebInfo().getUrlFirstOpen());
            // Both urls are compared in simplified form.
            if (curUrl.equals(defaultUrl)) {
                // 是默认地址
                backAction = new BackAction(1, 0);
            } else {
                // 不是默认地址,根据历史纪录返回上一条成功地址
                String lastSuccessUrl = getTopRecord().getTheLastUrl();
                backAction = getBackStepsByMidAndUrl(mid, lastSuccessUrl);

            }
        }

        return backAction;
    }

    /**
     * Searches from the current entry down for the nearest item whose original url matches desUrl
     * after both are simplified, falling back to the item's url when the original is empty.
     * Returns -1 when nothing matches. A match at the current entry gives zero back steps.
     */
    public Integer getBackIndex(IWebView webView, String desUrl) {
        WebBackForwardList list = webView.copyBackForwardList();
        Logger.t(TAG).i("getBackIndex,WebBackForwardList.size=" + list.getSize());

        int currentIndex = list.getCurrentIndex();
        Integer backIndex = -1;
        for (int i = currentIndex; i >= 0; i--) {
            String url = list.getItemAtIndex(i).getOriginalUrl();
            if (TextUtils.isEmpty(url)) {
                url = list.getItemAtIndex(i).getUrl();
            }
            if (url != null && UrlUtils.getSimpleUrl(url).equals(UrlUtils.getSimpleUrl(desUrl))) {
                backIndex = i;
                break;
            }
        }
        return backIndex;
    }

    /**
     * 计算返回到前进或后退多少步时的URL
     *
     * @param webView
     * @param steps   向前或者向后的步数，向前为正数，向后为负数
     * @return
     */
    public String getUrlByBackStep(IWebView webView, int steps) {
        WebBackForwardList list = webView.copyBackForwardList();
        int currentIndex = list.getCurrentIndex();
        String url = "";
        // For example, current index 3 with steps -2 reads item 1. A target outside 0 to size - 1
        // falls back to the top page's jump url.
        if (currentIndex + steps >= 0 && currentIndex + steps < list.getSize()) {
            url = list.getItemAtIndex(currentIndex + steps).getUrl();
        } else {
            Logger.t(TAG).d("无法根据返回的步数得到返回操作后的url，越界了");
            url = getTopUrl();
        }
        return url;
    }

    public static synchronized WebManager getInstance() {
        if (mWebManager == null) {
            mWebManager = new WebManager();
        }
        return mWebManager;
    }

}
