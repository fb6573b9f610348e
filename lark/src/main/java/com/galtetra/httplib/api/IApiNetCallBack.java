package com.galtetra.httplib.api;

public interface IApiNetCallBack<T,K> {

	public void onSuccess(T output, K input);
	
	/**
	 * @param errorState -1:网络异常
	 * @param error
	 */
	public void onError(int errorState, Exception error);
}
