package com.utils.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Keeps a text box to at most maxLength characters: what goes past it is cut off, with a toast.
 */
public class EditTextWordLengthWatcher implements TextWatcher {
    private final int maxLength;
    private final EditText editText;
    private final Context context;

    public EditTextWordLengthWatcher(int maxLength, EditText editText, Context context) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            editText.setSelection(s.length());
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
    }
}
