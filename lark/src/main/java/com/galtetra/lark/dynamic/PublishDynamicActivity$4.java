package com.galtetra.lark.dynamic;

import android.view.MotionEvent;
import android.view.View;

class PublishDynamicActivity$4 implements View.OnTouchListener {
    final PublishDynamicActivity this$0;

    PublishDynamicActivity$4(PublishDynamicActivity activity) {
        this.this$0 = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        this.this$0.showKeyboard(this.this$0.etContent.editText);
        // Returning false leaves the touch unconsumed, so the field still handles it normally.
        return false;
    }
}
