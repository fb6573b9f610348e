package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.GalleryActivity;

class PublishDynamicActivity$3 implements AdapterView.OnItemClickListener {
    final PublishDynamicActivity this$0;

    PublishDynamicActivity$3(PublishDynamicActivity activity) {
        this.this$0 = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The enter and exit calls bracket the handler, so keep all work between them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Only taps past the last image act; taps on existing images do nothing here.
        if (position >= this.this$0.imageList.size()) {
            if (this.this$0.imageList.size() < 9) {
                //关闭键盘
                this.this$0.hideKeyboard(this.this$0.etContent);
                Intent intent = new Intent(this.this$0, GalleryActivity.class);
                // The gallery may return at most the remaining slots, e.g. 4 images already picked
                // allows 5 more. Results come back with request code 3.
                intent.putExtra("maxNum", 9 - this.this$0.imageList.size());
                this.this$0.startActivityForResult(intent, 3);
            } else {
                // Shown when all 9 slots are filled.
                ToastUtils.show(this.this$0, String.format("\u5df2\u6ee1%d\u5f20\u56fe\u7247", new Object[]{Integer.valueOf(9)}));
            }
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
