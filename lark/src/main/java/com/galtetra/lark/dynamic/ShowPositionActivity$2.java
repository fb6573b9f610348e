package com.galtetra.lark.dynamic;

import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

class ShowPositionActivity$2 implements Runnable {
    final ShowPositionActivity this$0;

    ShowPositionActivity$2(ShowPositionActivity activity) {
        this.this$0 = activity;
    }

    public void run() {
        // Acts only if the loading dialog is still up. Once the dialog has been dismissed
        // elsewhere, this does nothing.
        if (this.this$0.isLoadingDialogShowing()) {
            this.this$0.dismissLoadingDialog();
            if (this.this$0.aroundPoiList == null) {
                this.this$0.aroundPoiList = new ArrayList<>();
            }

            // Shows an empty list and a toast in place of results.
            this.this$0.aroundPoiList.clear();
            this.this$0.updateAroundPositionList(this.this$0.aroundPoiList);
            ToastUtils.show(this.this$0, "\u62b1\u6b49\uff0c\u672a\u80fd\u627e\u5230\u7ed3\u679c");
        }

    }
}
