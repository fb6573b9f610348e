/*
 * Pairs a page with its module id and a list of simplified urls it visited. Consecutive duplicates
 * and the no-network page are left out of that list. removeToUrl trims the list back to a url.
 * getTheLastUrl returns the nearest earlier distinct url, which WebManager uses as the target when
 * backing up inside a page.
 */
package com.fenmero.framework.hybrid.webview.manager;

import android.text.TextUtils;

import com.fenmero.framework.hybrid.utils.UrlUtils;
import com.fenmero.framework.hybrid.webview.IWebPage;

import java.util.ArrayList;
import java.util.List;

// 每个WebPage关联栈记录
public class WebRecord {

    public String mid;
    public IWebPage webPage;
    // 记录每个WebView所拥有的历史纪录
    private List<String> curWebRecords = new ArrayList<>();

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof WebRecord)) {
            return false;
        }
        WebRecord record = (WebRecord) obj;
        // Equal only for the same page reference and an equal mid; a null mid here throws.
        if (this.webPage == record.webPage && this.mid.equals(record.mid)) {
            return true;
        }
        return false;
    }

    public List<String> getCurWebRecords() {
        return curWebRecords;
    }

    public void addUrl(String url) {
        String simpleUrl = UrlUtils.getSimpleUrl(url);
        if (curWebRecords != null && !TextUtils.isEmpty(simpleUrl)
                && !"file:///android_asset/nowifi.html".equals(simpleUrl)) {
            // Only consecutive repeats are dropped. For example, adding a, a, b stores a, b, while
            // a, b, a stores all three.
            if (curWebRecords.isEmpty() || !curWebRecords.get(curWebRecords.size() - 1).equals(simpleUrl)) {
                curWebRecords.add(simpleUrl);
            }
        }
    }

    /**
     * 将历史纪录回退到指定URL
     */
    public void removeToUrl(String desUrl) {
        String finalUrl = UrlUtils.getSimpleUrl(desUrl);
        if (curWebRecords != null && !TextUtils.isEmpty(finalUrl)) {
            // If the url is absent, nothing is removed. Otherwise only entries above its last
            // occurrence are removed.
            if (curWebRecords.contains(finalUrl)) {
                for (int i = curWebRecords.size() - 1; i >= 0; i--) {
                    if (curWebRecords.get(i).equals(finalUrl)) {
                        break;
                    } else {
                        curWebRecords.remove(i);
                    }
                }
            }
        }
    }

    /**
     * 获取当前webview所剩余请求的url栈中最后一条有效的url
     *
     * @return ""空字符串表示获取失败，或者没有上一条记录
     */
    public String getTheLastUrl() {
        // Fewer than two entries, or a last entry equal to the page's first-opened url as stored,
        // return an empty string.
        if (curWebRecords != null && curWebRecords.size() > 1) {
            String lastUrl = curWebRecords.get(curWebRecords.size() - 1);
            if (TextUtils.isEmpty(lastUrl) || lastUrl.equals(webPage.getWebInfo().getUrlFirstOpen())) {
                return "";
            } else {
                // For example, [a, b, c] returns b, and [a, c, c] returns a.
                for (int i = curWebRecords.size() - 2; i >= 0; i--) {
                    String url = curWebRecords.get(i);
                    if (!lastUrl.equals(url) && !"file:///android_asset/nowifi.html".equals(url)) {
                        return url;
                    }
                }
            }
        }
        return "";
    }
}
