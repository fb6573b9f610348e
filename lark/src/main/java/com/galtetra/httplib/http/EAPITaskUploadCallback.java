/*
 * Feeds upload progress into the owning EAPITask by passing each progress value to its
 * publishProgress; received and sent data are ignored.
 */
package com.galtetra.httplib.http;

import com.galtetra.httplib.api.IUploadFileCallback;

class EAPITaskUploadCallback implements IUploadFileCallback {

	final EAPITask eapiTask;

	EAPITaskUploadCallback(EAPITask eapiTask) {
		this.eapiTask = eapiTask;
	}

	@Override
	public void onProgress(int progress) {
		eapiTask.publishProgress(progress);
	}

	@Override
	public void onData(Object recvData, Object sendData) {

	}

}
