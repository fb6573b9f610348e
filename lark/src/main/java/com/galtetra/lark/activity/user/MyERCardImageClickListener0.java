/*
 * Click handler that asks the owning MyERCardActivity to load image slot 0, with the call
 * bracketed by NBSEventTraceEngine enter and exit so the tap is traced.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MyERCardImageClickListener0 implements View.OnClickListener{
  private MyERCardActivity activity;
  MyERCardImageClickListener0(MyERCardActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.getImage(0);
    NBSEventTraceEngine.onClickEventExit();
  }
}
