package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A text box wrapped in a frame: the EditText is public (editText); getText, setText and the
 * keyboard's action (setOptions) go to it.
 */
public class CustomEditText extends FrameLayout {
    public EditText editText;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context, attrs);
        editText.setId(NO_ID);
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The text typed, as a String (callers trim and compare it). */
    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /** The keyboard's action key (EditorInfo.IME_ACTION_*), single line so that it shows. */
    public void setOptions(int imeOptions) {
        editText.setSingleLine(true);
        editText.setImeOptions(imeOptions);
    }
}
