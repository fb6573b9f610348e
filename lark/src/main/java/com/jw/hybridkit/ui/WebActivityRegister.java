/*
 * Maps page URLs to the WebActivity subclass that should open them, through one lazily created
 * singleton. Registration skips empty URLs and null classes, and a repeated URL replaces the
 * earlier class. Lookup normalises the requested URL and scans the registered keys, returning the
 * first match. When nothing matches, the plain WebActivity class is returned.
 */
package com.jw.hybridkit.ui;

import android.text.TextUtils;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WebActivityRegister {

    private static WebActivityRegister instance;

    private static final String TAG = WebActivityRegister.class.getSimpleName();

    /**
     * Null until the first valid registration, so a lookup before any registration goes straight
     * to the default.
     */
    private Map<String, Class<WebActivity>> stringClassMap;

    public static WebActivityRegister getInstance() {
        if (instance == null) {
            synchronized (WebActivityRegister.class) {
                if (instance == null) {
                    instance = new WebActivityRegister();
                }
            }
        }
        return instance;
    }

    /**
     * Passes each entry to the single-entry overload; a null map is ignored.
     */
    public void registerWebActivity(Map<String, Class<WebActivity>> webActivityClasses) {
        if (webActivityClasses != null) {
            Set<String> urls = webActivityClasses.keySet();
            for (String url : urls
                    ) {
                registerWebActivity(url, webActivityClasses.get(url));
            }
        }
    }

    public void registerWebActivity(String url, Class<WebActivity> webActivityClass) {
        JLog.d(TAG, "url " + url);
        if (!TextUtils.isEmpty(url) && webActivityClass != null) {
            if (stringClassMap == null) {
                stringClassMap = new HashMap<>();
            }
            stringClassMap.put(url, webActivityClass);
        }
    }

    public Class<WebActivity> getClassFromUrl(String url) {
        if (stringClassMap != null) {
            // The requested URL goes through getFullUrl and then getSimpleUrl, while each key goes
            // only through getFullUrl; the strings must be equal to match. HashMap iteration order
            // is unspecified, so if several keys match, whichever comes first wins.
            String simpleUrl = UrlUtils.getSimpleUrl(UrlUtils.getFullUrl(url));
            Set<String> urls = stringClassMap.keySet();
            for (String registerUrl : urls
                    ) {
                if (simpleUrl.equals(UrlUtils.getFullUrl(registerUrl))) {
                    return stringClassMap.get(registerUrl);
                }
            }
        }

        // Fallback when nothing is registered or no key matches.
        return WebActivity.class;
    }
}
