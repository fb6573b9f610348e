/*
 * Stand-in for the support ConstraintLayout (com.android.support.constraint:constraint-layout),
 * which Maven Central does not serve. It reads no constraints: it lays its children out as a
 * FrameLayout does (each at its gravity, default top-left), enough for the cards that show or hide
 * it and its images.
 */
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
