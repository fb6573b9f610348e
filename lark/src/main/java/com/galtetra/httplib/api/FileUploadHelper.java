/*
 * Starts a file upload through the inherited doExecute, using the caller's full URL, an empty body
 * and a callback that can also take progress.
 */
package com.galtetra.httplib.api;

import android.content.Context;
import android.os.Handler;

import com.galtetra.httplib.upyun.MUploadFile;

public class FileUploadHelper extends ReqBase {
	
	// 上传文件
	public static void startUploadFile(Context context, IUploadFileCallback callback, 
			final Handler handler, MUploadFile model, Object input, String url) {
		
		doExecute(context, callback, model, url, "", handler, input, true);
	}
}
