package com.galtetra.lark.activity.notify;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.event.MainChoiceEvent;
import com.galtetra.lark.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

class NormalNotifyMessageActivity$1
  implements View.OnClickListener
{
  final NormalNotifyMessageActivity this$0;
  
  NormalNotifyMessageActivity$1(NormalNotifyMessageActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(View view)
  {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Only type 2 starts MainActivity and posts MainChoiceEvent(4); every type then finishes this
    // screen.
    if (this.this$0.type == 2)
    {
      this.this$0.startActivity(new Intent(this.this$0, MainActivity.class));
      EventBus.getDefault().post(new MainChoiceEvent(4));
    }
    // finish runs after the new activity is started, so for type 2 MainActivity is already
    // launched when this screen closes.
    this.this$0.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
