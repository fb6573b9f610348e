package com.galtetra.lark.activity.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;

class DynamicNotifyMessageActivity$1
  implements View.OnClickListener
{
  final DynamicNotifyMessageActivity this$0;
  
  DynamicNotifyMessageActivity$1(DynamicNotifyMessageActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(View view)
  {
    // The trace enter and exit calls bracket the whole handler; keep new code between them.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // A click only asks for confirmation; delMsgBox runs later, when the dialog's right button is
    // pressed.
    CustomDialog customDialog = new CustomDialog(this.this$0, new DynamicNotifyMessageActivity$1$1(this));
    customDialog.setContent("确定要清空该消息盒子？");
    customDialog.show();
    NBSEventTraceEngine.onClickEventExit();
  }
}
