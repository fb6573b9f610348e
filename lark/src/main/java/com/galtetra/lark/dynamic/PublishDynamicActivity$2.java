package com.galtetra.lark.dynamic;

import android.view.View;

import com.galtetra.lark.adapter.PublishDynamicImageAdapter;

/**
 * 删除图片
 */
class PublishDynamicActivity$2 implements PublishDynamicImageAdapter.OnDeletePicListener {
    final PublishDynamicActivity activity;

    PublishDynamicActivity$2(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    /**
     * There is no image count check here; the grid is swapped for the empty-state layout whenever
     * this callback runs.
     */
    public void onDeletePicListener() {
        this.activity.imageGrid.setVisibility(View.GONE);
        this.activity.layNoPic.setVisibility(View.VISIBLE);
    }
}
