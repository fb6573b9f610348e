/*
 * Applies the reply to one chat room page request made by IMChatRoomLoadMoreListener: it writes
 * the page number and page count into the activity, appends the rooms, refreshes the adapter and
 * sets the footer's load-more state, or shows the error message as a toast.
 */
package com.galtetra.imlib.activity;

import com.galtetra.imlib.data.bean.IMChatRoomListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.ToastUtils;

class IMChatRoomLoadCallback implements IMNetCallBack<IMChatRoomListResponse, String> {

    /**
     * Used only to reach its activity, whose fields this callback changes directly.
     */
    final IMChatRoomLoadMoreListener loadMoreListener;

    IMChatRoomLoadCallback(IMChatRoomLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onSuccess(IMChatRoomListResponse respones, String groupType) {
        // The page number from the reply replaces the one the listener just incremented, so the
        // next load counts on from the server's value.
        loadMoreListener.activity.page = respones.getPagenum();
        // Rounded up: a total of 45 with an offset of 20 gives totalPage 3. An offset of 0 throws
        // ArithmeticException.
        loadMoreListener.activity.totalPage = (respones.getTotal() + respones.getOffset() - 1) / respones.getOffset();
        // A null room map adds nothing, yet the adapter is still notified and the footer state
        // still set.
        if (respones.getChatRooms() != null) {
            loadMoreListener.activity.dateList.addAll(IMUtils.charRoomInfoMapToList(respones.getChatRooms()));
        }
        loadMoreListener.activity.adapter.notifyDataSetChanged();
        loadMoreListener.activity.showFoot();
        // Pull-to-load stays on while pages remain; the error path disables it.
        if (loadMoreListener.activity.page < loadMoreListener.activity.totalPage) {
            loadMoreListener.activity.vListView.stopLoadMore();
        } else {
            loadMoreListener.activity.vListView.disablePullLoad();
        }
    }

    @Override
    public void onError(int code, Exception e) {
        ToastUtils.show(loadMoreListener.activity, e.getMessage());
        loadMoreListener.activity.vListView.disablePullLoad();
    }
}
