package com.utils.api;

/**
 * The answer of a request: output is the parsed model (or the error), input what was sent. It is
 * the http library's callback, so the same request task answers both.
 */
public interface IApiCallback extends com.galtetra.httplib.api.IApiCallback {

	public void onData(Object output, Object input);
}
