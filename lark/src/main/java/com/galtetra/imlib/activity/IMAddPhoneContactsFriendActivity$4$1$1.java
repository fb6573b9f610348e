package com.galtetra.imlib.activity;

import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.callback.IMNetCallBack;

/**
 * Callback for the bulk follow request started from the follow-all header.
 */
class IMAddPhoneContactsFriendActivity$4$1$1
        implements IMNetCallBack<BaseModel, String> {
    final IMAddPhoneContactsFriendActivity$4$1 parent;

    IMAddPhoneContactsFriendActivity$4$1$1(IMAddPhoneContactsFriendActivity$4$1 parent) {
        this.parent = parent;
    }

    /**
     * On failure no row changes and only the dialog closes.
     */
    public void onError(int code, Exception e) {
        this.parent.parent.activity.dismissLoadingDialog();
    }

    public void onSuccess(BaseModel response, String input) {
        int i = 0;
        while (i < this.parent.list.size()) {
            // Uses the same type != -1 filter that built the id list, so unregistered contacts are
            // left untouched. The list refreshes once, after the loop.
            if (this.parent.dataChange.getType(this.parent.list.get(i)) != -1) {
                this.parent.parent.activity.attentionStateChange((IMRecommendFriendInfo) this.parent.list.get(i));
            }
            i += 1;
        }
        this.parent.parent.activity.mAdapter.notifyDataSetChanged();
        this.parent.parent.activity.dismissLoadingDialog();
    }
}
