/*
 * Implemented by components that expose the CookieStore they use.
 */
package com.fenmero.okhttp.cookie.store;

public interface HasCookieStore
{
    CookieStore getCookieStore();
}
