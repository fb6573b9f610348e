/*
 * Starts a file upload by passing the upload object, the file path, the callback, the handler and
 * the tag to the inherited doExecute, with the file-request flag set to true.
 */
package com.utils.api;

import android.content.Context;
import android.os.Handler;

import com.galtetra.httplib.upyun.MUploadFile;

public class FileUploadHelper extends ReqBase {

	public static void startUploadFile(final Context context, IUploadFileCallback callback, final Handler handler,
			final MUploadFile uploadFile, final Object tag, final String filePath){
		final boolean isFileReq = true;
		doExecute(context, callback, uploadFile, filePath, "", handler, tag, isFileReq);
	}
	
}
