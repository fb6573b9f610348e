/*
 * Callback that PublishDynamicImageAdapter invokes for a picture deletion; it hides the image grid
 * and shows the no-picture layout whatever the number of images left.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.galtetra.clublib.adapter.PublishDynamicImageAdapter;

class PublishDynamicActivityDeletePicListener implements PublishDynamicImageAdapter.OnDeletePicListener {
    private final PublishDynamicActivity activity;

    PublishDynamicActivityDeletePicListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeletePicListener() {
        this.activity.imageGrid.setVisibility(View.GONE);
        this.activity.layNoPic.setVisibility(View.VISIBLE);
    }
}
