/*
 * Single callback receiving a request's result together with the caller's original input.
 */
package com.galtetra.httplib.api;

public interface IApiCallback {
	
	public void onData(Object output, Object input);
}
