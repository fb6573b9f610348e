/*
 * Shared integer result codes for the IM HTTP layer: 200 marks a successful request, and the
 * negative values mark local failure states.
 */
package com.galtetra.imlib.data.net;

public class IMHttpConstant {
    /**
     * 请求成功
     */
    public static final int request_success = 200;

    /**
     * 网络错误的code
     */
    public static final int NET_ERROR_CODE = -1;
    public static final int NET_NO_REQUEST_CODE = -2;
    public static final int NET_NO_TIME_REQUEST_CODE = -3;
    public static final int NET_PROCESS_CODE = -4;
}
