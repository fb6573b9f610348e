/*
 * Handles a tap in the left list of MPDataProfessionActivity. It marks that entry, reloads pro
 * from industries[position] for the right list, clears any right-side pick, and stores the
 * matching foods and head entries as the activity's left and top values.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Collections;

class MPDataProfessionLeftItemClickListener implements AdapterView.OnItemClickListener {
    final MPDataProfessionActivity activity;
    MPDataProfessionLeftItemClickListener(MPDataProfessionActivity mpDataProfessionActivity) {
        activity = mpDataProfessionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        activity.professionLeftAdapter.setSelectedPosition(position);
        activity.pro.clear();
        Collections.addAll(activity.pro, activity.industries[position]);
        // The selection of -1 together with right set to "" means the next button refuses to go on
        // until a right entry is tapped again.
        activity.professionRightAdapter.setSelectedPosition(-1);
        activity.professionLeftAdapter.notifyDataSetInvalidated();
        activity.left = activity.foods[position];
        activity.top = activity.head[position];
        activity.right = "";
        activity.professionRightAdapter.setFoodPosition(position);
        activity.professionRightAdapter.notifyDataSetChanged();
        NBSEventTraceEngine.onItemClickExit();
    }
}
