package com.galtetra.imlib.activity;

import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.callback.IMNetCallBack;

/**
 * Callback for following a single contact from its row button.
 */
class IMAddPhoneContactsFriendActivity$4$3$1
        implements IMNetCallBack {
    final IMAddPhoneContactsFriendActivity$4$3 parent;

    IMAddPhoneContactsFriendActivity$4$3$1(IMAddPhoneContactsFriendActivity$4$3 parent) {
        this.parent = parent;
    }

    public void onError(int code, Exception e) {
        this.parent.parent.activity.dismissLoadingDialog();
    }

    public void onSuccess(Object response, Object input) {
        // Reads the row by its bound index and refreshes the whole list. On error only the dialog
        // closes.
        IMRecommendFriendInfo info = (IMRecommendFriendInfo) this.parent.list.get(this.parent.position);
        this.parent.parent.activity.attentionStateChange(info);
        this.parent.parent.activity.mAdapter.notifyDataSetChanged();
        this.parent.parent.activity.dismissLoadingDialog();
    }
}
