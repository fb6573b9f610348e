package com.galtetra.lark.dynamic;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.LarkUtils;

class SearchPositionActivity$4 implements View.OnClickListener {
    final SearchPositionActivity this$0;

    SearchPositionActivity$4(SearchPositionActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Empty input closes the keyboard and leaves without a callback. Otherwise the text is
        // passed on as the chosen address.
        if (TextUtils.isEmpty(this.this$0.etSearch.getText().toString())) {
            LarkUtils.closeKeybord(this.this$0.etSearch, this.this$0);
            this.this$0.finish();
        } else {
            this.this$0.doCallBack(this.this$0.etSearch.getText().toString());
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
