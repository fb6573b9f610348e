package com.belvabex.network.api.log;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.req.log.LogUploadReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.log.LogUploadResp;

/**
 * 日志上传接口
 */
public class LogApi {
    private Api api = new ApiImp();

    public YhyCaller<Response<LogUploadResp>, LogUploadResp> uploadLog(LogUploadReq req, YhyCallback<Response<LogUploadResp>> callback) {
        return api.makeLogRequest(req, callback, LogUploadResp.class);
    }
}
