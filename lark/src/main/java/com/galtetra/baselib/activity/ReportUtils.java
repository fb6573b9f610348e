package com.galtetra.baselib.activity;

import android.content.Context;
import android.content.Intent;

import com.galtetra.baselib.bean.ReportBean;
import com.galtetra.httplib.ReqUtil.ReportReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.larkutillib.LarkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报: sends a report (what is reported, which one, why) to the server and tells the callback
 * whether the server took it.
 */
public class ReportUtils {

    public interface OnReportCallback {
        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * Opens the reason chooser (NewReportActivity) for what reportBean names; the report is sent
     * from there once a reason is picked.
     */
    public static void report(Context context, ReportBean reportBean) {
        Intent intent = new Intent(context, NewReportActivity.class);
        intent.putExtra(NewReportActivity.REPORT_BEAN, reportBean);
        context.startActivity(intent);
    }

    public static void report(Context context, ReportBean reportBean, final OnReportCallback callback) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.put("type", reportBean.getType());
            jsonObject.put("productId", reportBean.getProductId());
            jsonObject.put("reason", reportBean.getReason());
        } catch (JSONException e) {
            callback.onFailed(e.getMessage());
            return;
        }
        ReportReqUtil.requestReport(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output instanceof BaseModel && ((BaseModel) output).isRet()
                        && ((BaseModel) output).getErrcode() == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailed(output instanceof BaseModel ? ((BaseModel) output).getErrmsg() : "举报失败");
                }
            }
        }, null, new BaseModel(), "report", jsonObject);
    }
}
