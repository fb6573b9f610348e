package com.utils.api;

/**
 * The answer of a request: output is the parsed model (or the error), input what was sent.
 */
public interface IApiCallback {

	public void onData(Object output, Object input);
}
