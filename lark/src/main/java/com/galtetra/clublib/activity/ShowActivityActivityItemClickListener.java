/*
 * Sends the tapped row's topic id and name to doCallBack.
 */
package com.galtetra.clublib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;

class ShowActivityActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final ShowActivityActivity activity;

    ShowActivityActivityItemClickListener(ShowActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The position indexes list directly with no offset, so row 0 maps to list item 0, and
        // each RespTopicListInfo needs a non-null topic for the two getters.
        this.activity.doCallBack(((RespTopicListInfo) this.activity.list.get(position)).getTopic().getId(), ((RespTopicListInfo) this.activity.list.get(position)).getTopic().getName());
        NBSEventTraceEngine.onItemClickExit();
    }
}
