package com.galtetra.lark.activity.notify;

import com.galtetra.baselib.view.CustomDialog;

/**
 * Only the right button deletes the message box; the left button does nothing here.
 */
class DynamicNotifyMessageActivity$1$1
  implements CustomDialog.OnClickListener
{
  final DynamicNotifyMessageActivity$1 this$1;
  
  DynamicNotifyMessageActivity$1$1(DynamicNotifyMessageActivity$1 listener)
  {
    this.this$1 = listener;
  }
  
  public void onLeftClick() {}
  
  public void onRightClick()
  {
    this.this$1.this$0.delMsgBox();
  }
}
