/*
 * Maps page URLs to the WebFragment subclass that should show them, through one lazily created
 * singleton. Empty URLs and null classes are skipped, and a repeated URL replaces the earlier
 * class. Lookup normalises the requested URL, scans the registered keys for the first equal one,
 * and otherwise returns WebFragment itself.
 */
package com.jw.hybridkit.ui;

import android.text.TextUtils;

import com.jw.hybridkit.ui.fragment.web.WebFragment;
import com.fenmero.framework.hybrid.utils.UrlUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class WebFragmentRegister {
    private static WebFragmentRegister instance;

    /**
     * Null until the first valid registration; a HashMap keyed by the URL exactly as registered.
     */
    private Map<String, Class<WebFragment>> webFragmentMap;

    public static WebFragmentRegister getInstance() {
        if (instance == null) {
            synchronized (WebFragmentRegister.class) {
                if (instance == null) {
                    instance = new WebFragmentRegister();
                }
            }
        }
        return instance;
    }

    /**
     * Passes each entry to the single-entry overload; a null map is ignored.
     */
    public void registerWebFragment(Map<String, Class<WebFragment>> webFragmentClasses) {
        if (webFragmentClasses != null) {
            Set<String> urls = webFragmentClasses.keySet();
            for (String url : urls
                    ) {
                registerWebFragment(url, webFragmentClasses.get(url));
            }
        }
    }

    public void registerWebFragment(String url, Class<WebFragment> webFragmentClasses) {
        if (!TextUtils.isEmpty(url) && webFragmentClasses != null) {
            if (webFragmentMap == null) {
                webFragmentMap = new HashMap<>();
            }
            webFragmentMap.put(url, webFragmentClasses);
        }
    }

    public Class<WebFragment> getClassFromUrl(String url) {
        if (webFragmentMap != null) {
            // The requested URL is expanded and then shortened, while keys are only expanded
            // before the equality test; with several matches, HashMap order decides which one is
            // returned.
            String simpleUrl = UrlUtils.getSimpleUrl(UrlUtils.getFullUrl(url));
            Set<String> urls = webFragmentMap.keySet();
            for (String registerUrl : urls
                    ) {
                if (simpleUrl.equals(UrlUtils.getFullUrl(registerUrl))) {
                    return webFragmentMap.get(registerUrl);
                }
            }
        }
        // Default when nothing is registered or no key matches.
        return WebFragment.class;
    }
}
