/*
 * Click handler that opens the zxing CaptureActivity from MyERCardActivity. The activity itself
 * serves as the Intent context, and the launch sits between NBSEventTraceEngine enter and exit
 * calls so the tap is traced.
 */
package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.zxing.activity.CaptureActivity;

class MyERCardScanClickListener implements View.OnClickListener{
  private MyERCardActivity activity;
  MyERCardScanClickListener(MyERCardActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.startActivity(new Intent(activity, CaptureActivity.class));
    NBSEventTraceEngine.onClickEventExit();
  }

}
