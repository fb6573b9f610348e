/*
 * Wraps the item lookup by code: getItemListByCode passes its request and callback to an ApiImp's
 * makeRequest, naming GetItemListByCodeResp.class as the response data type, and returns that
 * call's caller unchanged.
 */
package com.belvabex.network.api.items;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.req.items.GetItemListByCodeReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.items.GetItemListByCodeResp;

public class ItemsApi {
    private Api api = new ApiImp();

    public YhyCaller<Response<GetItemListByCodeResp>, GetItemListByCodeResp> getItemListByCode(GetItemListByCodeReq req, YhyCallback<Response<GetItemListByCodeResp>> callback) {
        return api.makeRequest(req, callback, GetItemListByCodeResp.class);
    }
}
