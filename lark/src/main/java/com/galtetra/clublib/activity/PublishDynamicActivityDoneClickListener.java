/*
 * Closes the publish screen after first hiding the keyboard attached to etContent, so the keyboard
 * is dismissed while the field still exists, and then calling finish.
 */
package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PublishDynamicActivityDoneClickListener implements View.OnClickListener {
    private final PublishDynamicActivity activity;

    PublishDynamicActivityDoneClickListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.hideKeyboard(this.activity.etContent);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
