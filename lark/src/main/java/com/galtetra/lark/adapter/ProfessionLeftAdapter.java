/*
 * Backs the left column of a two-level profession picker, where each row shows a label from head
 * beside a name from foods. The row whose index equals the selected position is drawn highlighted
 * with a red name, a tinted background and an alternate arrow image. setSelectedPosition only
 * stores the index, so the caller must refresh the list itself.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

public class ProfessionLeftAdapter extends BaseAdapter {
    Context context;
    /**
     * At -1 no row matches, so nothing is highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    private int last_item;
    private LayoutInflater inflater;
    String[] foods, head;

    public ProfessionLeftAdapter(Context context, String[] head, String[] foods) {
        this.context = context;
        this.head = head;
        this.foods = foods;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The row count follows foods, so head must be at least as long or getView fails on the
     * missing index.
     */
    public int getCount() {
        return foods.length;
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Views are looked up again on every bind through ViewFindUtils. Both selection branches
        // set all three properties, so a recycled row drops any earlier highlight.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_prifession_left, null);
        }
        TextView tvState = ViewFindUtils.find(convertView,R.id.tv_profession_state);
        TextView tv = ViewFindUtils.find(convertView,R.id.tv_prfession_name);
        LinearLayout layout = ViewFindUtils.find(convertView,R.id.layout_profession_left);
        if (selectedPosition == position) {
            tv.setTextColor(Color.parseColor("#ed4d4d"));
            layout.setBackgroundColor(context.getResources().getColor(R.color.color_profession));
            tvState.setBackgroundResource(R.mipmap.button_next_right);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            layout.setBackgroundColor(Color.WHITE);
            tvState.setBackgroundResource(R.mipmap.button_next);
        }

        tvState.setText(head[position]);
        tv.setText(foods[position]);

        return convertView;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

}
