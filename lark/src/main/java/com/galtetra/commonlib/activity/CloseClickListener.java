/*
 * Click listener that finishes the activity hosting the given ImageGridFragment, with the action
 * wrapped in the trace engine's enter and exit calls.
 */
package com.galtetra.commonlib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CloseClickListener implements View.OnClickListener {
    final ImageGridFragment fragment;

    CloseClickListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        fragment.getActivity().finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
