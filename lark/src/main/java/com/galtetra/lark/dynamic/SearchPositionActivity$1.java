package com.galtetra.lark.dynamic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.tendcloud.tenddata.ab;

class SearchPositionActivity$1 implements TextWatcher {
    final SearchPositionActivity this$0;

    SearchPositionActivity$1(SearchPositionActivity activity) {
        this.this$0 = activity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        int selectionStart = this.this$0.etSearch.getSelectionStart();
        int selectionEnd = this.this$0.etSearch.getSelectionEnd();
        // Detached while trimming so the deletions below do not re-enter this method. It is
        // re-added at the end.
        this.this$0.etSearch.removeTextChangedListener(this);

        // While the word count exceeds 20, removes the character before the cursor along with any
        // selection and moves the cursor back one place per pass, then shows a toast once.
        boolean trimmed = false;
        while (LarkUtils.getWordCount(s.toString()) > 20) {
            trimmed = true;
            s.delete(selectionStart - 1, selectionEnd);
            selectionStart = selectionStart - 1;
            selectionEnd = selectionEnd - 1;
        }
        if (trimmed) {
            ToastUtils.show(ab.mContext, "\u5df2\u5230\u8fbe\u6700\u5927\u8f93\u5165\u957f\u5ea6");
            ((InputMethodManager) this.this$0.getSystemService("input_method")).toggleSoftInput(0, 2);
        }

        // Puts the cursor where trimming stopped.
        this.this$0.etSearch.setSelection(selectionStart);
        this.this$0.etSearch.addTextChangedListener(this);
        if (s.length() > 0) {
            this.this$0.tvStatus.setText("\u6dfb\u52a0");
            this.this$0.tvAddress.setText(String.format("添加自定义地址：%s", new Object[]{s}));
            // Visibility codes are 0 VISIBLE, 4 INVISIBLE and 8 GONE. INVISIBLE keeps the clear
            // button's space, and GONE collapses the content row.
            this.this$0.imgSearchClear.setVisibility(0);
            this.this$0.layContent.setVisibility(0);
        } else {
            this.this$0.tvStatus.setText("\u53d6\u6d88");
            this.this$0.imgSearchClear.setVisibility(4);
            this.this$0.layContent.setVisibility(8);
        }
    }
}
