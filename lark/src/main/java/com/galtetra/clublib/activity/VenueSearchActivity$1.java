package com.galtetra.clublib.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class VenueSearchActivity$1
  implements View.OnClickListener
{
  final VenueSearchActivity activity;

  VenueSearchActivity$1(VenueSearchActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Starts a reload, then switches the page to its loading view.
    this.activity.onRefresh();
    this.activity.mVaryViewHelper.showLoadingView();
    NBSEventTraceEngine.onClickEventExit();
  }
}
