/*
 * Opens MPDataProfessionNextActivity for a result with request code 1015, passing top, left as
 * job_top and right as job, only when both left and right are non-empty; otherwise it shows a
 * toast and stays on the screen.
 */
package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class MPDataProfessionNextClickListener implements View.OnClickListener {
    final MPDataProfessionActivity activity;
    MPDataProfessionNextClickListener(MPDataProfessionActivity mpDataProfessionActivity) {
        activity = mpDataProfessionActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // TextUtils.isEmpty treats null and "" alike, so a right value reset to "" by the left
        // list also blocks this branch.
        if (!TextUtils.isEmpty(activity.left) && !TextUtils.isEmpty(activity.right)) {
            activity.startActivityForResult(new Intent(activity, MPDataProfessionNextActivity.class).putExtra("top", activity.top)
                    .putExtra("job_top", activity.left)
                    .putExtra("job", activity.right), 1015);
        } else {
            ToastUtils.show(activity, "请选择行业");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
