/*
 * Shows a modal dialog from the pk_detail_get_reward_dialog layout whose single get button closes
 * it. A touch outside the window does not close it, so that button is the intended way out. Clicks
 * are wrapped in NBSEventTraceEngine enter/exit calls so the tracing engine sees each one.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.commonview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.sportvenuelib.R;

public class GetRewardDialog extends Dialog implements View.OnClickListener {


    public GetRewardDialog(Context context) {
        super(context, R.style.getrewardDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pk_detail_get_reward_dialog);

        setCanceledOnTouchOutside(false);
        findViewById(R.id.pk_detail_get_reward_dialog_get)
                .setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        // Only the get button is registered, so any other id is ignored and the dialog stays open.
        if (id == R.id.pk_detail_get_reward_dialog_get) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
