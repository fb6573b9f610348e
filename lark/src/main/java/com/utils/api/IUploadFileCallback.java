/*
 * Extends IApiCallback with onProgress, which receives an int percent.
 */
package com.utils.api;

public interface IUploadFileCallback extends IApiCallback {
	public void onProgress(int percent);
}
