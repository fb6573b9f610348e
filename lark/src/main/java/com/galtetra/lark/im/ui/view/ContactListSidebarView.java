package com.galtetra.lark.im.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.lark.im.ui.IMChoiceContactListActivity;
import com.galtetra.lark.im.ui.IMContactListFragment;

/**
 * The letter bar beside a contact list. It draws the letters of the list it serves (the
 * contact list, which has a header row, or the choice list, which has none), and a touch on a
 * letter shows it in the toast view and tells the listener.
 */
public class ContactListSidebarView extends View {

    public static final int CONTACT_TYPE_HAVE_HEAD = 1;
    public static final int CONTACT_TYPE_NO_HEAD = 2;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    private TextView toastView;
    private int contactType = CONTACT_TYPE_HAVE_HEAD;
    private int choose = -1;
    private final Paint paint = new Paint();

    public ContactListSidebarView(Context context) {
        super(context);
    }

    public ContactListSidebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactListSidebarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView toastView, int contactType) {
        this.toastView = toastView;
        this.contactType = contactType;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    private String[] letters() {
        String[] data = contactType == CONTACT_TYPE_NO_HEAD ? IMChoiceContactListActivity.sideBarData
                : IMContactListFragment.sideBarData;
        return data == null ? new String[0] : data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] letters = letters();
        if (letters.length == 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        int single = height / letters.length;
        paint.setAntiAlias(true);
        paint.setTextSize(Math.max(12, single * 2 / 3));
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#ff9900") : Color.parseColor("#666666"));
            float x = width / 2f - paint.measureText(letters[i]) / 2;
            float y = single * i + single;
            canvas.drawText(letters[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        String[] letters = letters();
        if (letters.length == 0 || getHeight() == 0) {
            return true;
        }
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (toastView != null) {
                toastView.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < letters.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(letters[index]);
            }
            if (toastView != null) {
                toastView.setText(letters[index]);
                toastView.setVisibility(View.VISIBLE);
            }
            choose = index;
        }
        invalidate();
        return true;
    }
}
