package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.process.IMProcessProvider;

import java.util.List;

/**
 * Invite button for an unregistered contact. It sends a fixed invitation text as a short message
 * to the contact's phone number.
 */
class IMAddPhoneContactsFriendActivity$4$2
        implements View.OnClickListener {
    final IMAddPhoneContactsFriendActivity$4 parent;
    final List list;
    final int position;

    IMAddPhoneContactsFriendActivity$4$2(IMAddPhoneContactsFriendActivity$4 parent, List list, int position) {
        this.parent = parent;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The position is captured when the row is bound. The click reads whatever entry sits at
        // that index at click time.
        IMRecommendFriendInfo info = (IMRecommendFriendInfo) this.list.get(this.position);
        IMProcessProvider.getIMContactManager().sendShortMessage(this.parent.activity, info.getPhone(), "快来乐跑星和我一起运动吧，乐跑星，让运动更有趣！");
        NBSEventTraceEngine.onClickEventExit();
    }
}
