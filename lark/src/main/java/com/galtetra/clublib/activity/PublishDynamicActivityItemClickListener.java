/*
 * Handles taps on the publish screen's image grid, where only positions at or past the end of
 * imageList react and taps on existing images do nothing here.
 */
package com.galtetra.clublib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.GalleryActivity;

class PublishDynamicActivityItemClickListener implements AdapterView.OnItemClickListener {
    private final PublishDynamicActivity activity;

    PublishDynamicActivityItemClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        if(position >= this.activity.imageList.size()) {
            // Below the MAX_NUM limit, GalleryActivity opens for a result under REQUEST_GALLERY
            // with maxNum set to the remaining room: if MAX_NUM is 9 and 3 images are chosen,
            // maxNum is 6. At the limit, a toast says it is full at MAX_NUM pictures.
            if(this.activity.imageList.size() < PublishDynamicActivity.MAX_NUM) {
                this.activity.startActivityForResult((new Intent(this.activity, GalleryActivity.class)).putExtra("maxNum", PublishDynamicActivity.MAX_NUM - this.activity.imageList.size()), PublishDynamicActivity.REQUEST_GALLERY);
            } else {
                ToastUtils.show(this.activity, String.format("已满%d张图片", PublishDynamicActivity.MAX_NUM));
            }
        }

        NBSEventTraceEngine.onItemClickExit();
    }
}
