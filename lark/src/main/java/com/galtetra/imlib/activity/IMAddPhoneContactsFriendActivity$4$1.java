package com.galtetra.imlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler for the follow-all header, which only ever appears on the first row.
 */
class IMAddPhoneContactsFriendActivity$4$1
        implements View.OnClickListener {
    final IMAddPhoneContactsFriendActivity$4 parent;
    final List list;
    final IMSreachDataChange dataChange;

    IMAddPhoneContactsFriendActivity$4$1(IMAddPhoneContactsFriendActivity$4 parent, List list, IMSreachDataChange dataChange) {
        this.parent = parent;
        this.list = list;
        this.dataChange = dataChange;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        ArrayList<String> idList = new ArrayList<>();
        int i = 0;
        while (i < this.list.size()) {
            // Collects every registered contact whose type is not -1. Rows already followed or
            // already friends are included, since only -1 is filtered out.
            if (this.dataChange.getType(this.list.get(i)) != -1) {
                idList.add(this.dataChange.getid(this.list.get(i)));
            }
            i += 1;
        }
        // The dialog is shown before the request starts, and both callbacks dismiss it.
        this.parent.activity.showLoadingDialog();
        IMProcessProvider.getIMContactManager().followUserList(idList, new IMAddPhoneContactsFriendActivity$4$1$1(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
