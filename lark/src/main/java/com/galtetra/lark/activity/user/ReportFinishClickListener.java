/*
 * Click handler that closes ReportActivity by calling its finish(), with the call bracketed by
 * NBSEventTraceEngine enter and exit so the tap is traced.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ReportFinishClickListener implements View.OnClickListener{
  private ReportActivity activity;
  ReportFinishClickListener(ReportActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }

}
