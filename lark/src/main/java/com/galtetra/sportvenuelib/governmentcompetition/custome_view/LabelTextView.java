package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The small number label ("3号") beside a team in the arrangement and ranking lists; a TextView
 * that its layout styles as a tag.
 */
public class LabelTextView extends TextView {

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
