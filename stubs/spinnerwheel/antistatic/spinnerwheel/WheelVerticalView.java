/*
 * Stand-in for android-spinnerwheel (antistatic.spinnerwheel), which no served repository has:
 * a vertical wheel that shows its adapter's items around the current one; a drag moves the
 * current item and tells the changing listeners, as setCurrentItem does.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class WheelVerticalView extends AbstractWheel {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    private float itemHeight() {
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null) {
            return;
        }
        float h = itemHeight();
        for (int i = 0; i < VISIBLE_ITEMS; i++) {
            CharSequence text = viewAdapter.getItemText(currentItem - VISIBLE_ITEMS / 2 + i);
            if (text != null) {
                paint.setColor(i == VISIBLE_ITEMS / 2 ? Color.BLACK : Color.GRAY);
                canvas.drawText(text.toString(), getWidth() / 2f, h * i + h * 0.7f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                if (h > 0) {
                    int steps = (int) ((lastY - event.getY()) / h);
                    if (steps != 0) {
                        setCurrentItem(currentItem + steps);
                        lastY -= steps * h;
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
