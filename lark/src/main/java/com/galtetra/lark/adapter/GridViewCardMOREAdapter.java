/*
 * Shows one text card per string in a grid. Each card gets a card background and a fixed height
 * and margins. Taps go to an optional listener, which receives the card's text view and its
 * position. The listener must be set before rows are bound, because getView attaches a click
 * handler only when one is already present.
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

public class GridViewCardMOREAdapter extends BaseAdapter {

    /**
     * Stays null until setOnItemClickLitener is called, and getView checks it on each bind.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * The empty initial list is replaced by the caller's list in the constructor, so later changes
     * to that list show up on the next refresh.
     */
    private ArrayList<String> lists = new ArrayList<String>();
    private Context context;

    public GridViewCardMOREAdapter(Context context, ArrayList<String> lists) {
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

        // The height of 80 and the margins of 10, 0, 10, 20 are raw pixels, not density-scaled,
        // and they are applied again on every bind.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 80);
        lp.setMargins(10, 0, 10, 20);
        tvKind.setLayoutParams(lp);

        tvKind.setText(lists.get(position));

        // With no listener set, no handler is attached here, so cards bound before
        // setOnItemClickLitener only become clickable after the grid rebinds.
        if (mOnItemClickLitener != null) {
            tvKind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The listener receives the text view itself, not the row's convertView, along
                    // with the position captured at bind time.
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
