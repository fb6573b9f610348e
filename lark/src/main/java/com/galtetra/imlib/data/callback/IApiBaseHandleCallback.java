/*
 * Adapts an HTTP callback. A response that IMHttpClient.isError accepts runs onHandle and then the
 * optional listener's onSuccess. A rejected response becomes onError(-1) with the model's message,
 * or with a fixed network-error text when the response is null.
 */
package com.galtetra.imlib.data.callback;

import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.data.net.IMHttpClient;

public class IApiBaseHandleCallback implements IApiCallback {

	private IMNetCallBack callBack;
	
	public IApiBaseHandleCallback(IMNetCallBack callBack) {
		this.callBack = callBack;
	}
	
	@Override
	public void onData(Object obj, Object userData) {
		if(!IMHttpClient.isError((BaseModel)obj)){
			// Runs before onSuccess, so a subclass's work here is done by the time the listener
			// hears of it.
			onHandle(obj, userData);
			if(callBack != null)callBack.onSuccess(obj, userData);
			
		} else {
			if(callBack != null){
				String msg = null;
				if(obj == null){
					msg = "网络异常";
				}else{
					msg = ((BaseModel)obj).getErrMsg();
				}
				
				callBack.onError(-1, new Exception(msg));
			}
		}
	}
	
	/**
	 * 网络回调数据处理
	 * @param obj
	 * @param userData
	 */
	public void onHandle(Object obj, Object userData) {
	}
	

}
