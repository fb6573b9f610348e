/*
 * A cookie persistence contract: cookies are added and fetched per HttpUrl, listed in full, and
 * removed singly or all at once, with booleans reporting the result of removal.
 */
package com.fenmero.okhttp.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * A service provider interface for cookie persistence.
 */
public interface CookieStore
{
    void add(HttpUrl uri, List<Cookie> cookie);

    List<Cookie> get(HttpUrl uri);

    List<Cookie> getCookies();

    boolean remove(HttpUrl uri, Cookie cookie);

    boolean removeAll();
}
