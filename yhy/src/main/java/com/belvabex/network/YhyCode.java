package com.belvabex.network;

/**
 * 请求失败的原因
 */
public enum YhyCode {
    /** 网络不通或读写出错 */
    NETWORK_ERROR(-1),
    /** http 状态码不是 200 */
    HTTP_ERROR(-2),
    /** 返回的数据无法解析 */
    PARSE_ERROR(-3),
    /** 服务器返回了业务错误码 */
    SERVER_ERROR(-4),
    /** 请求已取消 */
    CANCEL(-5);

    private final int code;

    YhyCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
