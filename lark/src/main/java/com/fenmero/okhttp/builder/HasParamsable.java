/*
 * Builders implementing this accept request parameters, either as a whole map or as single pairs.
 */
package com.fenmero.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);
    OkHttpRequestBuilder addParams(String key, String val);
}
