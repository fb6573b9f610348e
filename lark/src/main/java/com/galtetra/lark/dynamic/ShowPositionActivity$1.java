package com.galtetra.lark.dynamic;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowPositionActivity$1 implements AdapterView.OnItemClickListener {
    final ShowPositionActivity this$0;

    ShowPositionActivity$1(ShowPositionActivity activity) {
        this.this$0 = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Row 0 is a fixed entry ahead of the POIs, so POI rows are offset by one, e.g. row 3 maps
        // to aroundPoiList.get(2).
        if (position == 0) {
            this.this$0.doCallBack("\u4e0d\u663e\u793a\u4f4d\u7f6e");
        } else {
            this.this$0.doCallBack(((PoiInfo) this.this$0.aroundPoiList.get(position - 1)).name);
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
