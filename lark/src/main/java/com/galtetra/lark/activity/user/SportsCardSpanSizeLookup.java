package com.galtetra.lark.activity.user;

import android.support.v7.widget.GridLayoutManager;

/**
 * The 4 returned below must match the GridLayoutManager span count.
 */
class SportsCardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
  private SportsCardChoiceActivity activity;
  SportsCardSpanSizeLookup(SportsCardChoiceActivity activity) {
    this.activity = activity;
  }
  @Override
  public int getSpanSize(int position){
    // activity.adapter must be set before layout runs.
    int viewType = activity.adapter.getItemViewType(position);
    // view types 1 and 3 take a single span, everything else fills the row
    return (viewType == 1 || viewType == 3) ? 1 : 4;
  }

}
