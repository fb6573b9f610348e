/*
 * Dialog that lets the user pick a time on a CustomTimeView opened at a given time, then checks
 * the pick against that same time before passing it on. On confirm, a failed isEnd check shows a
 * toast and keeps the dialog open, while a passed check hands the picked millis to the listener
 * and closes it. Cancel, or a touch outside, closes it without calling the listener.
 */
package com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galtetra.commonlib.view.CustomTimeView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;

public class DatePick extends Dialog implements View.OnClickListener {
    public interface OnOkListener {
        void onOkPressed(long time);
    }

    private OnOkListener onOkListener;
    private Context context;
    private CustomTimeView view;
    private TimeView viewT;
    private long time;
    /**
     * Chooses the confirm check: 1 rejects a pick earlier than time, 2 rejects a pick later than
     * time, and any other value accepts every pick.
     */
    private int isEnd;

    public DatePick(Context context, long time, int isEnd, OnOkListener onOkListener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.onOkListener = onOkListener;
        this.time = time;
        this.isEnd = isEnd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galtetra.sportvenuelib.R.layout.date_pick_dialog);//设置Dialog布局
        view = (CustomTimeView) findViewById(com.galtetra.sportvenuelib.R.id.time_view);
        view.setDate(time, false);

        /*点击完成*/
        findViewById(com.galtetra.sportvenuelib.R.id.click).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both comparisons are strict, so a pick equal to time passes in either mode; with
                // time at 10:00 and isEnd 1, a pick of 09:30 shows the toast and 10:00 is
                // accepted.
                if (isEnd == 1 && view.getTime() < time) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "结束时间必须在开始时间之后");
                } else if (isEnd == 2 && view.getTime() > time) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "报名截止时间必须在活动结束时间之前");
                } else {
                    // onOkListener must not be null here; it receives the millis before dismiss
                    // runs.
                    onOkListener.onOkPressed(view.getTime());
                    dismiss();
                }
            }
        });
        setCanceledOnTouchOutside(true);
        /*点击取消*/
        findViewById(com.galtetra.sportvenuelib.R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
    }
}
