/*
 * Item click handler for the report reason list. It marks the tapped row as selected in
 * ReportAdapter and redraws the list. It then stores that row's title in ReportActivity.content,
 * which the submit handler later checks.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.lark.adapter.ReportAdapter;
import com.galtetra.larkutillib.ToastUtils;

class ReportItemClickListener implements AdapterView.OnItemClickListener{
  private ReportActivity activity;
  private ReportAdapter reportAdapter;
  ReportItemClickListener(ReportActivity activity, ReportAdapter reportAdapter) {
    this.activity = activity;
    this.reportAdapter = reportAdapter;
  }
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l){
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    reportAdapter.setSelectedPosition(position);
    // Invalidating makes the list redraw its rows, so the new selection shows.
    reportAdapter.notifyDataSetInvalidated();
    activity.content = reportAdapter.title[position];
    ToastUtils.show(activity, "  1  " + reportAdapter.title[position]);
    NBSEventTraceEngine.onItemClickExit();
  }

}
