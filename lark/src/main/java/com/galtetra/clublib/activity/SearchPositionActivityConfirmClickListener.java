/*
 * Confirms the position search: if the field has text, that text goes to doCallBack.
 */
package com.galtetra.clublib.activity;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.LarkUtils;

class SearchPositionActivityConfirmClickListener implements View.OnClickListener {
    private final SearchPositionActivity activity;

    SearchPositionActivityConfirmClickListener(SearchPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (!TextUtils.isEmpty(this.activity.etSearch.getText().toString())) {
            this.activity.doCallBack(this.activity.etSearch.getText().toString());
        } else {
            LarkUtils.closeKeybord(this.activity.etSearch, this.activity);
            this.activity.finish();
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
