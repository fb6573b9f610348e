/*
 * Records a tap in the right list of MPDataProfessionActivity: it marks the row and stores
 * pro.get(position) as right, which the next button requires.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MPDataProfessionRightItemClickListener implements AdapterView.OnItemClickListener {
    final MPDataProfessionActivity activity;
    MPDataProfessionRightItemClickListener(MPDataProfessionActivity mpDataProfessionActivity) {
        activity = mpDataProfessionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        activity.professionRightAdapter.setSelectedPosition(position);
        activity.professionRightAdapter.notifyDataSetInvalidated();
        // The left listener refilled pro, so position indexes the entries of the current left
        // choice.
        activity.right = activity.pro.get(position);
        NBSEventTraceEngine.onItemClickExit();
    }
}
