/*
 * Sends a report to the ReportIllegal endpoint under the environment's user base URL, serializing
 * the JSON body the same way the photo request helpers do.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

public class ReportReqUtil extends ReqBase{
    public static void requestReport(Context context, IApiCallback callback,
                                     final Handler handler, ModelBase outModel, Object input, JSONObject jsonObject){
        try {
            String url = EAPIConstants.getUserUrl() + "auction/ReportIllegal.api";
            String content = jsonObject instanceof JSONObject?NBSJSONObjectInstrumentation.toString(jsonObject):jsonObject.toString();
            // The model doExecute returns is discarded, so the caller learns the outcome only
            // through what doExecute does with callback and handler.
            doExecute(context, callback, outModel,url, content,
                    handler, input, true);
        }catch (Exception e){
            Log.d("ReportReqUtil",String.valueOf(e.getMessage()), e);
        }
    }

}
