/*
 * Wraps the batch topic-info request: batchGetTopicInfoList hands its request, callback and
 * response class to an ApiImp and returns the resulting YhyCaller.
 */
package com.belvabex.sport.apiservice;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.model.req.BatchGetTopicInfoListReq;
import com.belvabex.sport.model.resp.BatchGetTopicInfoListResp;

public class SnsApi {
    private final Api api = new ApiImp();

    /**
     * 批量获取话题信息
     *
     * @param req      请求对象
     * @param callback 回调
     * @return Caller
     */
    public YhyCaller<Response<BatchGetTopicInfoListResp>, BatchGetTopicInfoListResp> batchGetTopicInfoList(BatchGetTopicInfoListReq req, YhyCallback<Response<BatchGetTopicInfoListResp>> callback) {
        // The class token is the only run-time type makeRequest receives, since generics are
        // erased.
        return api.makeRequest(req, callback, BatchGetTopicInfoListResp.class);
    }
}
