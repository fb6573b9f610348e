package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtetra.commonlib.R;

import java.util.List;

/**
 * A column of a pop-up filter: one row per item of lists, in the row layout resource. The row set
 * with setPressPostion is the selected one; its text is red, the others' the normal text colour.
 * No row is selected until setPressPostion is called.
 */
public abstract class PopSelectAdapter<T> extends ArrayAdapter<T> {

    protected final int resource;
    protected final List<T> lists;
    protected final int normalBg;
    protected final int pressBg;
    private int selection = -1;

    public PopSelectAdapter(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
        super(context, resource);
        this.resource = resource;
        this.lists = lists;
        this.normalBg = normalBg;
        this.pressBg = pressBg;
    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Stores the index only; call notifyDataSetChanged afterwards for the highlight to move. */
    public void setPressPostion(int position) {
        selection = position;
    }

    protected boolean isPressed(int position) {
        return position == selection;
    }

    /** The row's text colour: red when the row is pressed. */
    protected void showPressedText(TextView tv, boolean pressed) {
        tv.setTextColor(getContext().getResources().getColor(pressed ? R.color.bg_ed4d4d : R.color.txt_2d2d37));
    }
}
