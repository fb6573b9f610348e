/*
 * Lists six fixed report reasons, each row showing its title and a state icon that switches to the
 * pressed icon on the selected row. The caller chooses the selection with setSelectedPosition and
 * refreshes the list itself, and getItem returns the title text of a row.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.larkutillib.ViewFindUtils;

public class ReportAdapter extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    private int selectedPosition = -1;
    /**
     * The order of the titles fixes the position that each reason is reported under.
     */
    public  String[] title  ={"骚扰辱骂","淫秽色情","垃圾广告","血腥暴力","欺诈(骗子、诈骗)","违法行为(违禁品、发动等)"} ;
    public ReportAdapter(Context context) {
        this.context=context;
        layoutInflater= (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count is fixed at six and has to match the length of title.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return title[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView=View.inflate(context, R.layout.adapter_report,null);
        }
        TextView tvName=(TextView)ViewFindUtils.find(convertView,R.id.tv_adapter_report_title);
        ImageView imgState=(ImageView)ViewFindUtils.find(convertView,R.id.img_adapter_report_state);
        tvName.setText(title[position]);
        // Both branches set the icon, so a recycled row drops an earlier selection, and the
        // initial -1 selects none.
        if (selectedPosition==position){
            imgState.setBackgroundResource(R.mipmap.date_contacts_list_icon_pressed);
        }else {
            imgState.setBackgroundResource(R.mipmap.date_contacts_list_icon);
        }
        return convertView;
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
