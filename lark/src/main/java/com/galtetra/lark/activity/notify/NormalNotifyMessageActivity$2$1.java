package com.galtetra.lark.activity.notify;

import com.galtetra.baselib.view.CustomDialog;

/**
 * Only the right button deletes the message box; the left button does nothing here.
 */
class NormalNotifyMessageActivity$2$1
  implements CustomDialog.OnClickListener
{
  final NormalNotifyMessageActivity$2 this$1;
  
  NormalNotifyMessageActivity$2$1(NormalNotifyMessageActivity$2 listener)
  {
    this.this$1 = listener;
  }
  
  public void onLeftClick() {}
  
  public void onRightClick()
  {
    this.this$1.this$0.delMsgBox();
  }
}
