/*
 * A dialog that collects a time from BuyoutPriceTimeView and a whole number of hours, starting at
 * 1, and passes both to OnOkListener when OK is pressed. The minus and plus buttons change the
 * hour count and copy it into tvTime. Tapping the blank area closes the dialog without calling the
 * listener.
 */
package com.galtetra.commonlib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ToastUtils;

public class BuyoutPriceTimeDialog extends Dialog implements View.OnClickListener {

    private BuyoutPriceTimeView view;
    /**
     * Never drops below 1, since minus stops at 1 with a toast; plus makes no upper check.
     */
    private int hour = 1;
    private TextView tvTime;
    private OnOkListener onOkListener;
    private long time;
    private Context context;
    private TextView view_blank;

    public BuyoutPriceTimeDialog(Context context, long time, OnOkListener listener) {
        super(context, R.style.CustomDialog);
        this.context = context;
        onOkListener = listener;
        this.time = time;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buyout_price_time_dialog);
        view = (BuyoutPriceTimeView) findViewById(R.id.time_view);
        view.setTime();
        findViewById(R.id.ok).setOnClickListener(this);
        tvTime = (TextView) findViewById(R.id.tv_time);
        findViewById(R.id.minus).setOnClickListener(this);
        findViewById(R.id.plus).setOnClickListener(this);

        findViewById(R.id.view_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            // The listener is called without a null check, so the constructor must receive a
            // non-null one; the dialog closes after it returns.
            onOkListener.onOkPressed(view.getTime(), hour);
            dismiss();
        } else if (v.getId() == R.id.minus) {
            if (hour == 1) {
                ToastUtils.show(context, "时间最少为1小时");
                return;
            }
            hour--;
            tvTime.setText("" + hour);
        } else if (v.getId() == R.id.plus) {
            hour++;
            tvTime.setText("" + hour);
        }
    }

    public interface OnOkListener {
        void onOkPressed(long time, int hour);
    }
}
