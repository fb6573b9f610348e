package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.List;

/**
 * Follow button for a registered contact whose type is neither 1, 3 nor -1.
 */
class IMAddPhoneContactsFriendActivity$4$3
        implements View.OnClickListener {
    final IMAddPhoneContactsFriendActivity$4 parent;
    final IMSreachDataChange dataChange;
    final List list;
    final int position;

    IMAddPhoneContactsFriendActivity$4$3(IMAddPhoneContactsFriendActivity$4 parent, IMSreachDataChange dataChange, List list, int position) {
        this.parent = parent;
        this.dataChange = dataChange;
        this.list = list;
        this.position = position;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.parent.activity.showLoadingDialog();
        // Sends the id returned by dataChange.getid. The loading dialog is dismissed in either
        // callback.
        IMProcessProvider.getIMContactManager().followUser(this.dataChange.getid(this.list.get(this.position)), new IMAddPhoneContactsFriendActivity$4$3$1(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
