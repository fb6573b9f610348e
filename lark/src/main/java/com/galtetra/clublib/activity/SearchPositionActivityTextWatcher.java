/*
 * Caps the search field at 20 words, as counted by LarkUtils.getWordCount, and refreshes the
 * status row after each edit. The watcher removes itself before editing s and adds itself back at
 * the end, so deletions made inside afterTextChanged do not call it again. Non-empty text shows
 * the "add" status, the custom-address row echoing the text and the clear button. Empty text shows
 * "cancel" and hides both.
 */
package com.galtetra.clublib.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.tendcloud.tenddata.ab;

class SearchPositionActivityTextWatcher implements TextWatcher {
    private final SearchPositionActivity activity;

    SearchPositionActivityTextWatcher(SearchPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is captured before trimming because deletions are made just before the
        // cursor.
        int editStart = this.activity.etSearch.getSelectionStart();
        int editEnd = this.activity.etSearch.getSelectionEnd();
        this.activity.etSearch.removeTextChangedListener(this);

        // Trim characters before the cursor until the text fits the 20-word limit
        if (LarkUtils.getWordCount(s.toString()) > 20) {
            // The toast and the keyboard toggle run once per edit, before the trimming loop.
            ToastUtils.show(ab.mContext, "已到达最大输入长度");
            ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Each pass deletes from editStart - 1 to editEnd and moves both indexes back by one. For
        // example, with the caret at 21, a pass removes the character at index 20 and leaves the
        // caret at 20. Passes repeat until the count is at most 20.
        while (LarkUtils.getWordCount(s.toString()) > 20) {
            s.delete(editStart - 1, editEnd);
            --editStart;
            --editEnd;
        }

        // Restores the caret to where trimming stopped, now that the text is shorter.
        this.activity.etSearch.setSelection(editStart);
        this.activity.etSearch.addTextChangedListener(this);
        if (s.toString().length() > 0) {
            this.activity.tvStatus.setText("添加");
            this.activity.tvAddress.setText(String.format("添加自定义地址：%s", s));
            this.activity.imgSearchClear.setVisibility(View.VISIBLE);
            this.activity.layContent.setVisibility(View.VISIBLE);
        } else {
            this.activity.tvStatus.setText("取消");
            this.activity.imgSearchClear.setVisibility(View.INVISIBLE);
            this.activity.layContent.setVisibility(View.GONE);
        }

    }
}
