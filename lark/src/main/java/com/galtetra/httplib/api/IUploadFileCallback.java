/*
 * Extends the result callback with progress reports for uploads.
 */
package com.galtetra.httplib.api;

public interface IUploadFileCallback extends IApiCallback{
	
	public void onProgress(int progress);
}
