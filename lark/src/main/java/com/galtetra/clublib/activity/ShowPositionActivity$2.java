package com.galtetra.clublib.activity;

import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

class ShowPositionActivity$2
  implements Runnable
{
  final ShowPositionActivity activity;

  ShowPositionActivity$2(ShowPositionActivity activity)
  {
    this.activity = activity;
  }
  
  public void run()
  {
    // Does nothing once the loading dialog is gone. Otherwise the wait counts as a search with no
    // result.
    if (this.activity.isLoadingDialogShowing())
    {
      this.activity.dismissLoadingDialog();
      // A null list is replaced so the clear and update below always get a list.
      if (this.activity.aroundPoiList == null) {
        this.activity.aroundPoiList = new ArrayList<>();
      }
      this.activity.aroundPoiList.clear();
      this.activity.updateAroundPositionList(this.activity.aroundPoiList);
      ToastUtils.show(this.activity, "抱歉，未能找到结果");
    }
  }
}
