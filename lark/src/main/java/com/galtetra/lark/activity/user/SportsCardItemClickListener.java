/*
 * Listener for SportCardAdapter item clicks that holds the SportsCardChoiceActivity it was built
 * for. Taps on an item leave all state unchanged.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import com.galtetra.lark.adapter.SportCardAdapter;

class SportsCardItemClickListener implements SportCardAdapter.OnMyChannelItemClickListener{
  private SportsCardChoiceActivity activity;
  SportsCardItemClickListener(SportsCardChoiceActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onItemClick(View v, int position){
  }

}
