/*
 * When TaskCenterAdapter reports that an egg was collected, this listener calls the activity's
 * getTask again.
 */
package com.galtetra.clublib.activity;

import com.galtetra.clublib.adapter.TaskCenterAdapter;

class ClubTaskCenterActivityEggGetListener implements TaskCenterAdapter.OnEggGet {
    private final ClubTaskCenterActivity activity;

    ClubTaskCenterActivityEggGetListener(ClubTaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEggGet() {
        this.activity.getTask();
    }
}
