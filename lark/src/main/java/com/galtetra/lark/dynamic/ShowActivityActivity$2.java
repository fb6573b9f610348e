package com.galtetra.lark.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

class ShowActivityActivity$2 implements AdapterView.OnItemClickListener {
    final ShowActivityActivity this$0;

    ShowActivityActivity$2(ShowActivityActivity activity) {
        this.this$0 = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // position indexes list directly, so the adapter rows must match list order with no header
        // row.
        this.this$0.doCallBack(((RespTopicListInfo) this.this$0.list.get(position)).getTopic().getId(), ((RespTopicListInfo) this.this$0.list.get(position)).getTopic().getName());
        NBSEventTraceEngine.onItemClickExit();
    }
}
