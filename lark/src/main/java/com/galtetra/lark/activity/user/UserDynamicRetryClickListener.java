/*
 * Retry handler for UserDynamicActivity. A tap sets pageNum to 0 before calling reqDynamicList(),
 * so the reset is in place when the request starts, and then shows mVaryViewHelper's loading view.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserDynamicRetryClickListener implements View.OnClickListener{
  private UserDynamicActivity activity;
  UserDynamicRetryClickListener(UserDynamicActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.pageNum = 0;
    activity.reqDynamicList();
    activity.mVaryViewHelper.showLoadingView();
    NBSEventTraceEngine.onClickEventExit();
  }

}
