/*
 * Opens the club home screen for a tapped club row, ignoring rows whose club detail has no chat
 * group id.
 */
package com.galtetra.imlib.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;

class IMClubListItemClickListener implements AdapterView.OnItemClickListener {

    final IMClubListActivity activity;

    IMClubListItemClickListener(IMClubListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        IMClubListActivity.ValueObject imClubListResponse = (IMClubListActivity.ValueObject) parent.getAdapter().getItem(position);
        // The exit call is made before the early return as well, so each enter call is matched on
        // both paths; the club itself is opened by its club id, not by the group id checked here.
        if (TextUtils.isEmpty(imClubListResponse.getClubDetail().getChatgroupid())) {
            NBSEventTraceEngine.onItemClickExit();
            return;
        }
        ClubModuleApi.getInstance().startClubIndex(activity,imClubListResponse.getClubDetail().getClubId(),0);

        NBSEventTraceEngine.onItemClickExit();
    }
}
