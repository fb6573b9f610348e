/*
 * An exception that carries an int code and a separate message along with its cause;
 * UNKNOWN_EXCEPTION_CODE (-1) is for cases without a specific code.
 */
package com.fenmero.okhttp.callback;

public class ResponseException extends Exception {
    public static final int UNKNOWN_EXCEPTION_CODE = -1;

    private int code;
    private String msg;

    public ResponseException(int code, String msg, Exception e) {
        // msg is kept apart from getMessage(), which super(e) derives from the cause's toString().
        super(e);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
