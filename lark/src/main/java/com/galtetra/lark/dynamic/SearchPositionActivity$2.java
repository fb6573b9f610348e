package com.galtetra.lark.dynamic;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.LarkUtils;

class SearchPositionActivity$2 implements View.OnClickListener {
    final SearchPositionActivity this$0;

    SearchPositionActivity$2(SearchPositionActivity activity) {
        this.this$0 = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Clearing fires the text watcher, which switches the screen to its empty state.
        this.this$0.etSearch.getText().clear();
        LarkUtils.closeKeybord(this.this$0.etSearch, this.this$0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
