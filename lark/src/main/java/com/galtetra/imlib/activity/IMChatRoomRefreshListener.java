/*
 * Forwards the list view's pull-to-refresh callback to IMChatRoomActivity.refresh.
 */
package com.galtetra.imlib.activity;

import me.maxwin.view.IXListViewRefreshListener;

class IMChatRoomRefreshListener implements IXListViewRefreshListener {

    final IMChatRoomActivity activity;

    IMChatRoomRefreshListener(IMChatRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        activity.refresh();
    }
}
