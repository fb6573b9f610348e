/*
 * Wraps the cart-amount query: selectCartAmount hands its request and callback to an ApiImp's
 * makeRequest, naming SelectCartAmountResp.class as the response data type, and returns the caller
 * that makeRequest produces.
 */
package com.belvabex.network.api.cart;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.req.cart.SelectCartAmountReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.cart.SelectCartAmountResp;

public class CartApi {
    private Api api = new ApiImp();

    public YhyCaller<Response<SelectCartAmountResp>, SelectCartAmountResp> selectCartAmount(SelectCartAmountReq req, YhyCallback<Response<SelectCartAmountResp>> callback) {
        return api.makeRequest(req, callback, SelectCartAmountResp.class);
    }
}
