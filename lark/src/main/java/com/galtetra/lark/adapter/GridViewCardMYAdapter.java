/*
 * Shows one text card per string in a grid, styled with a card background and a fixed height and
 * margins. A tap is passed to an optional item-click listener along with the card's text view and
 * its position. getView attaches the click handler only when a listener is already set, so
 * setOnItemClickLitener should be called before the grid first binds its rows.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class GridViewCardMYAdapter extends BaseAdapter {

    /**
     * Stays null until setOnItemClickLitener is called, and each bind reads it to decide whether
     * to attach a click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The constructor replaces this empty list with the caller's list, so later changes to that
     * list appear on the next refresh.
     */
    private ArrayList<String> lists = new ArrayList<String>();
    private Context context;

    public GridViewCardMYAdapter(Context context, ArrayList<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_prifession_right, null);
        }
        final TextView tvKind = (TextView) ViewFindUtils.find(convertView, R.id.tv_prfession_sub_name);
        tvKind.setBackgroundResource(R.drawable.shape_card);

        // The 80 height and the 10, 0, 10, 20 margins are raw pixels and are set again every time
        // a row is bound.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 80);
        lp.setMargins(10, 0, 10, 20);
        tvKind.setLayoutParams(lp);

        tvKind.setText(lists.get(position));

        // If the listener is still null here, this card gets no handler until the adapter rebinds
        // after one is set.
        if (mOnItemClickLitener != null) {
            tvKind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Passes the card's text view, not the recycled row, plus the position fixed
                    // when this row was bound.
                    mOnItemClickLitener.onItemClick(tvKind, position);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return convertView;
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
