package com.galtetra.lark.activity.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class YueDarenActivity$2 implements View.OnClickListener {

    final YueDarenActivity activity;

    YueDarenActivity$2(YueDarenActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit calls bracket this handler for click tracing. Keep finish between them so
        // the pair always completes.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }

}
