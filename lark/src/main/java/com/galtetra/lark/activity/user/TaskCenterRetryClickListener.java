/*
 * Retry handler for TaskCenterActivity. A tap re-sends the data request through reqData() and then
 * switches mVaryViewHelper to its loading view, all inside NBSEventTraceEngine enter and exit
 * calls.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TaskCenterRetryClickListener implements View.OnClickListener{
  private TaskCenterActivity activity;
  TaskCenterRetryClickListener(TaskCenterActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.reqData();
    activity.mVaryViewHelper.showLoadingView();
    NBSEventTraceEngine.onClickEventExit();
  }

}
