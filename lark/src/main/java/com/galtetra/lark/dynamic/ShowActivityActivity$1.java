package com.galtetra.lark.dynamic;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowActivityActivity$1 implements View.OnClickListener {
    final ShowActivityActivity this$0;

    ShowActivityActivity$1(ShowActivityActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // -1 is RESULT_OK with no data, so the caller gets success without a topic.
        this.this$0.setResult(-1, null);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
