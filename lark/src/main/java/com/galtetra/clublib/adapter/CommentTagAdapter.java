/*
 * Shows comment tags as checkable text views and tracks which ones the user has picked. A tap on a
 * tag goes through the private clear(int). That method keeps two structures in step: a Boolean per
 * position that drives the checked look, and a list of the selected tag ids, held as strings in
 * tap order. Callers read the picks with getChoose or getMulChoose, and reset them with setNewList
 * or clear().
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.view.CheckTextView;
import com.galtetra.httplib.models.obj.club.ActivityCommentTag;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class CommentTagAdapter extends BaseAdapter {

    private int count;
    /**
     * Selected tag ids as strings, in the order they were tapped; this list decides whether a tap
     * selects or deselects.
     */
    private ArrayList<String> tempList = new ArrayList<>();
    /**
     * One flag per position of list, sized to list.size() by the constructor and by clear(). If
     * the shared list grows without clear() being called, getView reads past the end of this list.
     */
    private ArrayList<Boolean> tags = new ArrayList<>();
    private ArrayList<ActivityCommentTag> list;
    private Context context;

    public CommentTagAdapter(Context context, ArrayList<ActivityCommentTag> list, int count) {
        this.context = context;
        this.list = list;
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
            convertView = LinearLayout.inflate(context, R.layout.comment_tag_layout, null);
        }
        CheckTextView tvTag = (CheckTextView) ViewFindUtils.hold(convertView, R.id.tv_tag);
        tvTag.setText(list.get(position).getTagName());
        // The checked state always comes from tags rather than from the recycled view, so a reused
        // row never keeps another row's check.
        tvTag.setChecked(tags.get(position));
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Example: tapping position 2 whose tag id is 7 finds no "7" in tempList, so it
                // sets tags[2] true and appends "7". A second tap removes "7" and unchecks the
                // tag. The redraw after the toggle shows the new state.
                clear(position);
                notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    // 切换该位置标签的选中状态
    private void clear(int position) {
        if (tempList.contains(String.valueOf(list.get(position).getId()))) {
            tags.set(position, false);
            tempList.remove(String.valueOf(list.get(position).getId()));
            return;
        }

        tags.set(position, true);
        tempList.add(String.valueOf(list.get(position).getId()));
    }

    /**
     * 清空已选标签，不刷新列表
     */
    public void setNewList() {
        // Unlike clear(), this keeps the size of tags and does not redraw, so the caller must
        // notify the adapter if the view should update at once.
        tempList.clear();
        for (int i = 0; i < tags.size(); i++) {
            tags.set(i, false);
        }
    }

    /**
     * Rebuilds tags to the current list size and redraws. Call this after the list's contents
     * change so positions and flags line up again.
     */
    public void clear() {
        tempList.clear();
        tags.clear();
        for (int i = 0; i < list.size(); i++) {
            tags.add(false);
        }
        notifyDataSetChanged();
    }

    public int getChoose() {
        // Returns the id picked first: picks of "7" then "3" give 7. Returns -1 when nothing is
        // picked.
        return tempList.size() != 0 ? Integer.parseInt(tempList.get(0)) : -1;
    }

    public ArrayList<String> getMulChoose() {
        // When there are picks this returns the adapter's own list, so later taps change what the
        // caller holds. With no picks it returns a fresh empty list.
        return tempList.size() != 0 ? tempList : new ArrayList<String>();
    }
}
