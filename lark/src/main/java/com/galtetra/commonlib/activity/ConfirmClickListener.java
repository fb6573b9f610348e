/*
 * Handles the confirm click of ImageGridFragment's video picker. It returns the chosen VideoEntity
 * data to the caller through setResult(RESULT_OK) and finishes the activity. It reads the
 * fragment's adapter selections, mList and isSingle directly, and does nothing when the adapter is
 * null.
 */
package com.galtetra.commonlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.bean.VideoEntity;
import com.galtetra.larkutillib.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ConfirmClickListener implements View.OnClickListener {
    final ImageGridFragment fragment;

    ConfirmClickListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (fragment.mAdapter != null) {
            fragment.mImageResizer.setPauseWork(true);
            // With nothing chosen, it shows a toast and returns, calling onClickEventExit first so
            // every enter call has a matching exit.
            if (fragment.mAdapter.getChoosePositions().size() == 0) {
                ToastUtils.show(fragment.getActivity(), "请至少选择一个视频文件");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            if (fragment.isSingle) {
                VideoEntity vEntty = fragment.mList.get(fragment.mAdapter.getChoosePositions().get(0));
                // Only the first chosen position is used. Path and duration are put on the
                // activity's own launching intent, which is then returned as the result.
                Intent intent = fragment.getActivity().getIntent().putExtra("path", vEntty.filePath).putExtra("dur", vEntty.duration);
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();
            } else {
                List<VideoEntity> list = new ArrayList<>();
                for (int i : fragment.mAdapter.getChoosePositions()) {
                    list.add(fragment.mList.get(i));
                }
                Intent intent = new Intent();
                // The ArrayList goes in as a Serializable extra, so its VideoEntity elements are
                // written with Java serialization.
                intent.putExtra("list", (Serializable) list);
                fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                fragment.getActivity().finish();
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
