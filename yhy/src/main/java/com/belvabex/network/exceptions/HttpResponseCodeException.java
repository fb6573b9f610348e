/*
 * Unchecked exception that carries an int code; the code defaults to zero and is set only through
 * the constructor.
 */
package com.belvabex.network.exceptions;

/**
 * 类描述：http 异常的时候 code
 **/
public class HttpResponseCodeException extends RuntimeException {
    private int code = 0;

    public HttpResponseCodeException(int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
