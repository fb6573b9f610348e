package com.galtetra.lark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Card message: a text message with extra text rows and a row of buttons (options such as agree
 * or refuse, or one state button once answered). A button's click reports its index and text.
 */
public class MessageCardView extends MessageTextView {

    /** Button types: 1 and 2 the two answers, 3 another option, 4 the answered state (not clickable). */
    private static final int[] BUTTON_COLORS = {0xFF2D2D37, 0xFF2196F3, 0xFFFF5722, 0xFF2D2D37, 0xFF828384};

    private LinearLayout mButtonContainer;
    private final java.util.List<TextView> mTextViews = new java.util.ArrayList<TextView>();

    public MessageCardView(Context context) {
        super(context);
    }

    public MessageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getContentView(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.addView(super.getContentView(context));
        mButtonContainer = new LinearLayout(context);
        mButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(mButtonContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return card;
    }

    @Override
    public void addAdditionalText(TextView textView) {
        super.addAdditionalText(textView);
    }

    @Override
    public void clearAdditionalText() {
        super.clearAdditionalText();
    }

    /** The extra text row at index, reused from an earlier message when there is one. */
    public TextView createTextView(int index) {
        if (index < mTextViews.size()) {
            return mTextViews.get(index);
        }
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(getAdditionalViewLayoutParams());
        mTextViews.add(textView);
        return textView;
    }

    public void clearAllButtons() {
        mButtonContainer.removeAllViews();
    }

    /** One button per text, of the type at the same index. */
    public void setButtons(String[] buttons, int[] buttonTypes) {
        clearAllButtons();
        for (int i = 0; i < buttons.length; i++) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            button.setText(buttons[i]);
            int type = buttonTypes[i];
            button.setTextColor(BUTTON_COLORS[type >= 0 && type < BUTTON_COLORS.length ? type : 3]);
            button.setTag(i);
            if (type != 4) {
                button.setOnClickListener(getCustomButtonClickListener());
            }
            mButtonContainer.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** A button reports its index. */
    @Override
    protected int getCustomViewPosition(View v) {
        return v != null && v.getTag() instanceof Integer ? (Integer) v.getTag() : 0;
    }
}
