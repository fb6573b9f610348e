package com.galtetra.imlib.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;

/**
 * Opens the user home page for a tapped contact row.
 */
class IMAddPhoneContactsFriendActivity$5
        implements AdapterView.OnItemClickListener {
    final IMAddPhoneContactsFriendActivity activity;

    IMAddPhoneContactsFriendActivity$5(IMAddPhoneContactsFriendActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        IMRecommendFriendInfo info = (IMRecommendFriendInfo) parent.getAdapter().getItem(position);
        // Rows with an empty uid are ignored. Any other uid is parsed as an int for the home page
        // call.
        if (!TextUtils.isEmpty(info.getUid())) {
            AppEntry.enterUserhomeActivity(this.activity, Integer.parseInt(info.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
