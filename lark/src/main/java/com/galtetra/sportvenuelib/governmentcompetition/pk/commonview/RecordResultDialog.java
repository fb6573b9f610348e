/*
 * Lets the user record the result of a PK between two named sides and sends it to the server. The
 * constructor only stores names, avatar URLs, the pk id, the club id and the listener. onCreate
 * binds them to the views and wires the radio group, cancel and ensure buttons. The radio group
 * sets pkResult. Ensure builds the JSON parameters, fires SportVenueReqUtil.entryPKResult with
 * iApiCallback, dismisses the dialog and asks the listener to show loading. When data arrives, the
 * callback hides loading and reports success or failure through the same listener.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.sportvenue.EntryPKResult;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordResultDialog extends Dialog {

    private Context mContext;
    OnRecordResultDialogListener onRecordResultDialogListener;
    /**
     * A value of -1 means no entryId is sent with the request.
     */
    private long clubId;
    private String name1;
    private String name2;
    private String imgStr1;
    private String imgStr2;
    private int pkid;
    /**
     * Uses -1 for nothing chosen yet, 1 for the win radio, 2 for the tie radio and 3 for any other
     * checked id. Ensure refuses to send while it is -1.
     */
    private int pkResult = -1;

    public RecordResultDialog(Context context, String name1,
                              String name2, String imgStr1, String imgStr2, int pkid,
                              long clubId, OnRecordResultDialogListener onRecordResultDialogListener) {
        super(context, R.style.getrewardDialog);
        mContext = context;
        this.pkid = pkid;
        this.clubId = clubId;
        this.name1 = name1;
        this.name2 = name2;
        this.imgStr1 = imgStr1;
        this.imgStr2 = imgStr2;
        this.onRecordResultDialogListener = onRecordResultDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pk_record_result_dialog);
        setCanceledOnTouchOutside(false);

        ImageView im1 = (ImageView) findViewById(R.id.pk_record_result_photo1);
        // Both avatars show the default round image while loading and are centre-cropped into
        // their ImageViews.
        Glide.with(mContext).load(imgStr1).placeholder(R.mipmap.round_avatar_default).centerCrop().into(im1);

        ImageView im2 = (ImageView) findViewById(R.id.pk_record_result_photo2);
        Glide.with(mContext).load(imgStr2).placeholder(R.mipmap.round_avatar_default).centerCrop().into(im2);

        TextView t1 = (TextView) findViewById(R.id.pk_record_result_name1);
        t1.setText(name1);
        TextView t2 = (TextView) findViewById(R.id.pk_record_result_name2);
        t2.setText(name2);

        RadioGroup g1 = (RadioGroup) findViewById(R.id.pk_record_result_radiogroup);
        g1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (checkId == R.id.pk_record_result_radio_win) {
                    pkResult = 1;
                } else if (checkId == R.id.pk_record_result_radio_tie) {
                    pkResult = 2;
                } else {
                    pkResult = 3;
                }
            }
        });

        findViewById(R.id.pk_record_result_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        findViewById(R.id.pk_record_result_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //请求网络
                if (pkResult == -1) {
                    ToastUtils.show(mContext, "请输入结果");
                } else {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("id", pkid);
                        if (clubId != -1) {
                            params.put("entryId", clubId);
                        }
                        params.put("pkResult", pkResult);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The request is asynchronous. The dialog closes right away, while
                    // iApiCallback stays referenced by the request and reports back later.
                    SportVenueReqUtil.entryPKResult(mContext, iApiCallback, null, new EntryPKResult(), "entryPKResult",
                            params, true);
                    dismiss();
                    // The listener shows loading only after the request is sent. It must accept
                    // notifyDismissLoading arriving from the callback.
                    onRecordResultDialogListener.notifyShowLoading();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Built as a field initializer, but it reads onRecordResultDialogListener and pkResult only
     * when data arrives, so the values set in the constructor and on selection are the ones used.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object apiCallData, Object reqObj) {
            // Loading is hidden before the type check, so it is cleared even when the response is
            // null or not an EntryPKResult. Neither dialogSuccess nor dialogFailed is then called.
            onRecordResultDialogListener.notifyDismissLoading();
            if (apiCallData != null && apiCallData instanceof EntryPKResult) {
                EntryPKResult msg = (EntryPKResult) apiCallData;
                // The server message is toasted on both success and failure.
                ToastUtils.show(mContext, msg.getErrMsg());
                if (msg.isRet()) {
                    // Passes the same pkResult that was sent, so the caller can update its view
                    // without another request.
                    onRecordResultDialogListener.dialogSuccess(pkResult);
                } else {
                    onRecordResultDialogListener.dialogFailed(msg.getErrMsg());
                }
            }
        }
    };

    /**
     * Per request, the callbacks are notifyShowLoading, then notifyDismissLoading, then
     * dialogSuccess or dialogFailed for an EntryPKResult response.
     */
    public interface OnRecordResultDialogListener {
        public void dialogSuccess(int pkResult);

        public void dialogFailed(String str);

        public void notifyShowLoading();

        public void notifyDismissLoading();

    }
}
