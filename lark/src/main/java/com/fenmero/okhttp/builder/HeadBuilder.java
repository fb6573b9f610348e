/*
 * Builds HEAD requests by reusing every GetBuilder setting and sending them through OtherRequest
 * with the method "HEAD".
 */
package com.fenmero.okhttp.builder;

import com.fenmero.okhttp.request.OtherRequest;
import com.fenmero.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers,id).build();
    }
}
