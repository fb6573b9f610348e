package com.galtetra.clublib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShowPositionActivity$1
  implements AdapterView.OnItemClickListener
{
  final ShowPositionActivity activity;

  ShowPositionActivity$1(ShowPositionActivity activity)
  {
    this.activity = activity;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The enter and exit trace calls bracket the handler, so keep the exit call last where every
    // branch reaches it.
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    // the first row hides the position, the others map to the nearby POIs
    if (position == 0) {
      this.activity.doCallBack("不显示位置");
    } else {
      // Rows after the first are shifted by one, so row 3 reads aroundPoiList index 2.
      this.activity.doCallBack(((PoiInfo)this.activity.aroundPoiList.get(position - 1)).name);
    }
    NBSEventTraceEngine.onItemClickExit();
  }
}
