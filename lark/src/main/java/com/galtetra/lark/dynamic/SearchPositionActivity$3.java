package com.galtetra.lark.dynamic;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SearchPositionActivity$3 implements View.OnClickListener {
    final SearchPositionActivity this$0;

    SearchPositionActivity$3(SearchPositionActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Passes the text as it is, even when it is empty.
        this.this$0.doCallBack(this.this$0.etSearch.getText().toString());
        NBSEventTraceEngine.onClickEventExit();
    }
}
