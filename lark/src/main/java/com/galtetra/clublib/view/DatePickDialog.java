/*
 * A dialog that lets the user pick a time, starting from a default, and returns it only if it
 * passes the check chosen by isEnd. onCreate loads the default into the time view. The confirm
 * button validates the pick, calls the listener and dismisses; cancel only dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CustomTimeView;
import com.galtetra.httplib.api.ConfigUtils;
import com.galtetra.larkutillib.ToastUtils;

public class DatePickDialog extends Dialog implements View.OnClickListener {


    private OnOkListener onOkListener;
    private CustomTimeView view,viewT;
    private Context context;
    private long defaultTime;
    /**
     * Any value other than 1 or 2 skips both checks and accepts every time.
     */
    private int isEnd; //1 结束时间  2 报名截止时间

    public DatePickDialog(Context context, long defaulTime, int isEnd, OnOkListener okListener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        onOkListener = okListener;
        defaultTime = defaulTime;
        this.isEnd = isEnd;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_pick_dialog);

        view = (CustomTimeView) findViewById(R.id.time_view);
        view.setDate(defaultTime, ConfigUtils.isProEnv());

        findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isEnd 1 the default acts as the start time, so an earlier pick is rejected.
                // With 2 it acts as the activity end, so a later pick is rejected. An equal time
                // passes in both cases.
                if(isEnd == 1 && view.getTime() < defaultTime){
                    ToastUtils.show(context, "结束时间必须在开始时间之后");
                }else if(isEnd == 2 && view.getTime() > defaultTime){
                    ToastUtils.show(context, "报名截止时间必须在活动结束时间之前");
                }else{
                    onOkListener.onOkPressed(view.getTime());
                    dismiss();
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    @Override
    public void onClick(View view) {
    }

    public interface OnOkListener {
        public void onOkPressed(long date);
    }
}
