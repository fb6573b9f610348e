/*
 * Supplies rows of time periods, each with a checkbox whose state comes from a position-keyed map.
 * A flag switches between showing every period and showing only the first one as checked. The map
 * is static, so every instance shares the one created by the latest constructor call, and outside
 * code reads or fills it through getIsSelected.
 */
package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galtetra.venuelib.R;

import java.util.HashMap;
import java.util.List;

public class PopNormalAdapter_OrderVenue_Choose_Time<T> extends ArrayAdapter{

	private int resource;
	private List<T> lists;
	private boolean flag = true;
	private int selection;
	
    /**
     * Keys are row positions; a missing key reads as unchecked in getView.
     */
    private static HashMap<Integer,Boolean> isSelected;   
	
	private int normalBg, pressBg;
	
	public PopNormalAdapter_OrderVenue_Choose_Time(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
		super(context, resource);
		this.lists = lists;
		initParams(resource, normalBg, pressBg);
		isSelected=new HashMap<Integer, Boolean>();
	}

	private void initParams(int resource, int normalBg, int pressBg) {
		this.resource = resource;
		this.normalBg = normalBg;
		this.pressBg = pressBg;
		selection = -1;
	}
	
	@Override
	public int getCount() {
		// With flag false at most one row shows: five periods give 1, and an empty list gives 0.
		return  (lists != null ? (flag ? lists.size() : Math.min(lists.size(), 1)) : 0);
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder2 viewHolder = null;
		if(convertView == null) {
			viewHolder = new ViewHolder2(); 
            convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			viewHolder.tv=(TextView) convertView.findViewById(R.id.tv_time_period);
        	viewHolder.cb=(CheckBox) convertView.findViewById(R.id.checkbox_choosetime);			
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder=(ViewHolder2) convertView.getTag();
		} 
		
		
		// In full mode the first row's checkbox is hidden but keeps its space; in single-item mode
		// every shown checkbox is visible.
		viewHolder.cb.setVisibility(flag ? (position==0?View.INVISIBLE:View.VISIBLE) : View.VISIBLE);
		// single-item mode always shows the entry as checked
        if(!flag||(isSelected!=null&&isSelected.get(position)!=null&&isSelected.get(position))){ 
        	viewHolder.cb.setChecked(true); 
        }else{ 
        	viewHolder.cb.setChecked(false);  
        }
        
        // The label is the element's toString, so any element type works.
        viewHolder.tv.setText(lists.get(position).toString());
        
        if(flag){
            if (viewHolder.cb.isChecked()) {			
			viewHolder.tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));

			}else{
				viewHolder.tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));

			} 
        }else {
        	viewHolder.tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
		}
                
		return convertView;
	}

	/**
	 * Does not refresh the list; the new row count and check state appear at the next redraw.
	 */
	public void setFlag(boolean flag) {
		this.flag= flag;
	}	
	
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}
	
}
