package com.smart.sdk.client;

/**
 * 本地异常：请求在客户端出错（参数封包失败、没有应答、应答解不开），不是服务端返回的错误码。
 * Unchecked, so request constructors throw it without declaring it.
 */
public class LocalException extends RuntimeException {

    /** 没有应答：空的应答，或应答里没有这个请求的状态 */
    public static final int NO_RESPONSE = 1010;
    /** 参数封包失败 */
    public static final int SERIALIZE_ERROR = 1020;
    /** 应答不是可解的封包 */
    public static final int DESERIALIZE_ERROR = 1030;

    private final int code;

    public LocalException(Throwable cause, String message, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
