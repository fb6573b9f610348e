package com.belvabex.network.resp.log;

/**
 * 日志上传
 */
public class LogUploadResp {
}
