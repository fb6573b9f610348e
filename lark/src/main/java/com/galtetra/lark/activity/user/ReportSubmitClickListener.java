/*
 * Submit handler for ReportActivity. When content is null or empty, it shows a toast asking the
 * user to pick a report reason. Otherwise it shows the chosen reason text as a toast.
 */
package com.galtetra.lark.activity.user;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;

class ReportSubmitClickListener implements View.OnClickListener{
  private ReportActivity activity;
  ReportSubmitClickListener(ReportActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view){
    NBSEventTraceEngine.onClickEventEnter(view, this);
    if(TextUtils.isEmpty(activity.content)){
      ToastUtils.show(activity, "请选择举报理由");
    }else{
      ToastUtils.show(activity, activity.content);
    }
    NBSEventTraceEngine.onClickEventExit();
  }

}
