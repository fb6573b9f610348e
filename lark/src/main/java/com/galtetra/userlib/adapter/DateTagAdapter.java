/*
 * Shows text tags and lets the user check at most count of them at once. tags holds one checked
 * flag per position, and tempList holds the checked positions as decimal strings in the order they
 * were picked. Each click runs clear(int) to update both, then notifyDataSetChanged redraws every
 * row from tags. Callers read the result through getChoose or getMulChoose and reset everything
 * with clear().
 */
package com.galtetra.userlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.view.MyCheckedTextView;

import java.util.ArrayList;

public class DateTagAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<String> list;
    /**
     * Must stay the same length as list so getView can index it by position; it is filled in the
     * constructor and rebuilt by clear().
     */
    private ArrayList<Boolean> tags = new ArrayList<>();
    private ArrayList<String> tempList = new ArrayList<>();
    /**
     * Maximum number of simultaneous selections; once tempList reaches it, clear(int) switches to
     * replace mode.
     */
    private int count;

    public DateTagAdapter(Context context, ArrayList<String> list, int count) {
        this.context = context;
        this.list = list;
        this.count = count;

        for (int i = 0; i < list.size(); i++) {
            tags.add(false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.date_tag_item, null);
        }

        MyCheckedTextView tvTag = ViewFindUtils.hold(convertView, R.id.tv_tag);
        tvTag.setText(list.get(position));
        tvTag.setChecked(tags.get(position));
        // A fresh listener on every bind captures this position, so a recycled row always toggles
        // the position it now shows.
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                clear(position);
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private void clear(int position) {
        // At the limit, clicking an unchecked tag evicts the most recently picked one. With count
        // 2 and tempList ["3","5"], clicking 7 unchecks 5 and leaves ["3","7"]. Clicking an
        // already checked tag just unchecks it.
        if (tempList.size() == count) {
            if (tempList.contains(String.valueOf(position))) {
                tags.set(position, false);
                tempList.remove(String.valueOf(position));
            } else {
                tags.set(Integer.parseInt(tempList.get(tempList.size() - 1)), false);
                tempList.remove(tempList.get(tempList.size() - 1));

                tags.set(position, true);
                tempList.add(String.valueOf(position));
            }
        } else {
            // Below the limit a click simply toggles the position in both tags and tempList.
            if (tempList.contains(String.valueOf(position))) {
                tags.set(position, false);
                tempList.remove(String.valueOf(position));
            } else {
                tags.set(position, true);
                tempList.add(String.valueOf(position));
            }
        }
    }

    public void clear() {
        tempList.clear();
        tags.clear();
        for (int i = 0; i < list.size(); i++) {
            tags.add(false);
        }
        notifyDataSetChanged();
    }

    public int getChoose() {
        // Returns the earliest pick still selected, or -1 when nothing is selected; with picks
        // ["4","1"] it returns 4.
        return tempList.size() != 0 ? Integer.parseInt(tempList.get(0)) : -1;
    }

    /**
     * Returns the internal list itself, so later clicks change what the caller holds; an empty
     * selection gives null rather than an empty list.
     */
    public ArrayList<String> getMulChoose() {
        return tempList.size() != 0 ? tempList : null;
    }
}
