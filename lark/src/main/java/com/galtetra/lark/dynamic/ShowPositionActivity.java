package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

/**
 * 所在位置 of lark's dynamic publishing: the club's screen (the places around the user's last
 * known position; the chosen place goes back as "position") in lark's layout and title bar, with
 * lark's 自定义位置 screen.
 */
public class ShowPositionActivity extends com.galtetra.clublib.activity.ShowPositionActivity {

    @Override
    protected void setContentAndTitle() {
        setContentView(R.layout.activity_dynamic_show_position, true);
        setTitle("所在位置");
    }

    @Override
    protected void openSearch() {
        startActivityForResult(new Intent(this, SearchPositionActivity.class), REQUEST_SEARCH);
    }

    private static class PoiRowClickListener implements AdapterView.OnItemClickListener {
        final ShowPositionActivity activity;

        PoiRowClickListener(ShowPositionActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // Row 0 is a fixed entry ahead of the POIs, so POI rows are offset by one, e.g. row 3 maps
            // to aroundPoiList.get(2).
            if (position == 0) {
                activity.doCallBack("\u4e0d\u663e\u793a\u4f4d\u7f6e");
            } else {
                activity.doCallBack(activity.aroundPoiList.get(position - 1).name);
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    }

    private static class LookupTimeoutTask implements Runnable {
        final ShowPositionActivity activity;

        LookupTimeoutTask(ShowPositionActivity activity) {
            this.activity = activity;
        }

        public void run() {
            // Acts only if the loading dialog is still up. Once the dialog has been dismissed
            // elsewhere, this does nothing.
            if (activity.isLoadingDialogShowing()) {
                activity.dismissLoadingDialog();
                if (activity.aroundPoiList == null) {
                    activity.aroundPoiList = new ArrayList<>();
                }

                // Shows an empty list and a toast in place of results.
                activity.aroundPoiList.clear();
                activity.updateAroundPositionList(activity.aroundPoiList);
                ToastUtils.show(activity, "\u62b1\u6b49\uff0c\u672a\u80fd\u627e\u5230\u7ed3\u679c");
            }

        }
    }
}
