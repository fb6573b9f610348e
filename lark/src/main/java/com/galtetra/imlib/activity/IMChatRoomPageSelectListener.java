/*
 * When a label page is selected in the ClipViewPager, makes the label id at that index current and
 * starts a list refresh, so the rooms are reloaded for that label.
 */
package com.galtetra.imlib.activity;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.ClipViewPager;

class IMChatRoomPageSelectListener implements ClipViewPager.SelectCallBack {

    final IMChatRoomActivity activity;

    IMChatRoomPageSelectListener(IMChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pos) {
        NBSEventTraceEngine.onPageSelectedEnter(pos, this);
        activity.mLabelId = activity.mLabelIdArr[pos];
        activity.vListView.startRefresh();
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
