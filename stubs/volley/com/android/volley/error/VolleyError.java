/*
 * Stand-in for volley's error type (com.android.volley.error, the volley-plus variant), not
 * served by any registry: the code only names the error of a failed request.
 */
package com.android.volley.error;

/** A failed request: the cause, or the message the request code gave. */
public class VolleyError extends Exception {

    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
