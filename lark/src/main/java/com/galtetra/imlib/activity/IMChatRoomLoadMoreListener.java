/*
 * Loads the next chat room page on pull-up by incrementing the activity's page counter and
 * requesting that page for the current city and label, with IMChatRoomLoadCallback applying the
 * result.
 */
package com.galtetra.imlib.activity;

import com.galtetra.imlib.process.IMProcessProvider;

import me.maxwin.view.IXListViewLoadMore;

class IMChatRoomLoadMoreListener implements IXListViewLoadMore {

    final IMChatRoomActivity activity;

    IMChatRoomLoadMoreListener(IMChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        IMProcessProvider.getIMGroupsManager().
                getChatRoomList(activity.mCityId, activity.mLabelId, activity.page, new IMChatRoomLoadCallback(this));
    }


}
