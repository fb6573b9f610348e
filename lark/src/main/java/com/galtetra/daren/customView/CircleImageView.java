package com.galtetra.daren.customView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round avatar that the daren cards name in their own package: the common library's circle
 * image under this package's name.
 */
public class CircleImageView extends com.galtetra.commonlib.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
