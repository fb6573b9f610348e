/*
 * Returns the tapped row to whichever screen started this activity: the chosen ItemsBean's
 * activity id and name go into an Intent that becomes the result, and the activity then finishes.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.club.ItemsBean;

class ClubRelatedActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final ClubRelatedActivity activity;

    ClubRelatedActivityItemClickListener(ClubRelatedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent();
        // The list position runs one ahead of the mList index, so position 1 reads mList index 0.
        intent.putExtra("activityId", ((ItemsBean)this.activity.mList.get(position - 1)).getActivityId());
        intent.putExtra("activityName", ((ItemsBean)this.activity.mList.get(position - 1)).getActivityName());
        // -1 is the value of Activity.RESULT_OK, so the caller's onActivityResult sees a success
        // carrying the activityId and activityName extras.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        NBSEventTraceEngine.onItemClickExit();
    }
}
