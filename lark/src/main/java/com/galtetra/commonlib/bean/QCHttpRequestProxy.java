package com.galtetra.commonlib.bean;

/**
 * 请求代理类: the proxy most screens send their @HttpReqParam beans through (user domain); it is
 * the club proxy (same domain, common params, headers and sign).
 *
 */
public class QCHttpRequestProxy extends ClubHttpRequestProxy {
}
