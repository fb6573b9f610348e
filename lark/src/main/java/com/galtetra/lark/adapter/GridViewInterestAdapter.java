/*
 * Shows selectable interest tiles. A tile counts as selected when its item's isObtain is not 0,
 * and that state is copied into mapFirst under the interest id. isFirst chooses the image source:
 * 0 loads remote URLs with Glide, and any other value uses local drawable resource ids. A tap
 * flips isObtain on the shared item, rebinds the grid and switches the background of the caller's
 * tvButton based on whether any item is selected. getMaps hands the map to the caller, but it
 * holds entries only for rows that have been bound.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.models.obj.RespUserInterest;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridViewInterestAdapter extends BaseAdapter {

    private Context context;

    private List<RespUserInterest> list;

    /**
     * The button belongs to the caller, and this adapter only changes its background after each
     * tap.
     */
    private TextView tvButton;
    private int isFirst;

    /**
     * Filled in during getView rather than up front, so it lacks interests whose rows were never
     * bound. Two items with the same id share one entry, and the last one bound wins.
     */
    private Map<Integer, Boolean> mapFirst = new HashMap<Integer, Boolean>();

    public GridViewInterestAdapter(Context context, List<RespUserInterest> list, TextView tvButton, int isFirst) {
        this.context = context;
        this.list = list;
        this.tvButton = tvButton;
        this.isFirst = isFirst;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.gridview_interest, null);
        }

        ImageView imgKind = (ImageView) ViewFindUtils.find(convertView, R.id.img_gridview_interest);
        TextView tvKind = (TextView) ViewFindUtils.find(convertView, R.id.tv_gridview_interest_kind);

        final RespUserInterest respUserInterest = list.get(position);

        // Rewritten on every bind, so after a tap and notifyDataSetChanged the map follows the new
        // isObtain values.
        if (respUserInterest.getIsObtain() == 0) {
            mapFirst.put(respUserInterest.getInterestId(), false);
        } else {
            mapFirst.put(respUserInterest.getInterestId(), true);
        }

        tvKind.setText(respUserInterest.getInterestName());


        // isFirst 0 takes images from remote URLs. Any other value treats the item's local fields
        // as drawable resource ids. In both modes the selected and unselected states use different
        // images and text colors.
        if (isFirst == 0) {
            if (mapFirst.get(respUserInterest.getInterestId())) {
                Glide.with(context).load(respUserInterest.getSelectUrl()).dontAnimate().into(imgKind);
                tvKind.setTextColor(Color.parseColor("#2d2d37"));
            } else {
                Glide.with(context).load(respUserInterest.getLogUrl()).dontAnimate().into(imgKind);
                tvKind.setTextColor(Color.parseColor("#662d2d37"));
            }
        } else {
            if (mapFirst.get(respUserInterest.getInterestId())) {
                imgKind.setBackgroundResource(respUserInterest.getSelectUrlLocal());
                tvKind.setTextColor(Color.parseColor("#2d2d37"));
            } else {
                imgKind.setBackgroundResource(respUserInterest.getLogUrlLocal());
                tvKind.setTextColor(Color.parseColor("#662d2d37"));
            }
        }

        imgKind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The toggle reads the state the map got at bind time. For example, isObtain 1
                // maps to true, so the tap sets isObtain to 0.
                if (mapFirst.get(respUserInterest.getInterestId())) {
                    respUserInterest.setIsObtain(0);
                } else {
                    respUserInterest.setIsObtain(1);
                }

                // The rebind refreshes this tile's image, its color and its map entry from the new
                // isObtain.
                GridViewInterestAdapter.this.notifyDataSetChanged();

                // The button uses one background when no item is selected and the other when at
                // least one is.
                if (isSelected() == false)
                    tvButton.setBackgroundResource(R.drawable.background_round_e8e8e8);
                else
                    tvButton.setBackgroundResource(R.drawable.background_round_2d2d37);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    public Map<Integer, Boolean> getMaps() {
        return mapFirst;
    }

    /**
     * Scans the whole list and stops at the first item whose isObtain is exactly 1. An empty list
     * returns false. getView, by contrast, treats any nonzero value as selected.
     */
    private boolean isSelected() {
        boolean isSelcet = false;
        for (RespUserInterest interests : list) {
            if (interests.getIsObtain() == 1) {
                isSelcet = true;
                break;
            }
        }
        return isSelcet;
    }

}
