/*
 * Saves the choice made in MPDataProfessionNextActivity by returning a RESULT_OK Intent and
 * finishing. Both branches put job and top in the bundle. When flag is set, company comes from
 * etSchool and profession from job; otherwise profession must be typed into etJob, and company is
 * added only when etFirm has text.
 */
package com.galtetra.lark.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class MPDataProfessionNextSaveClickListener implements View.OnClickListener {
    final MPDataProfessionNextActivity activity;
    MPDataProfessionNextSaveClickListener(MPDataProfessionNextActivity mpDataProfessionNextActivity) {
        activity = mpDataProfessionNextActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Bundle bundle = new Bundle();
        bundle.putString("job", activity.job);
        bundle.putString("top", activity.top);
        if (activity.flag) {
            activity.showLoadingDialog("正在保存...");
            activity.dismissLoadingDialog();
            bundle.putString("company", activity.etSchool.getText().toString());
            bundle.putString("profession", activity.job);
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
            activity.finish();
        } else {
            // An empty etJob stops here with a toast; the activity stays open and no result is
            // set.
            if (!TextUtils.isEmpty(activity.etJob.getText().toString())) {
                activity.showLoadingDialog("正在保存...");
                activity.dismissLoadingDialog();
                if (!TextUtils.isEmpty(activity.etFirm.getText().toString())) {
                    // With etFirm empty, the company key is left out of the result rather than set
                    // to an empty string.
                    bundle.putString("company", activity.etFirm.getText().toString());
                }
                bundle.putString("profession", activity.etJob.getText().toString());
                activity.setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                activity.finish();
            } else {
                ToastUtils.show(activity, "请填写职业");
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
