/*
 * Shows a popup list whose items may be RespCagetory, RespDateEntity or RespDistrict objects. It
 * holds them in its own lists field rather than in ArrayAdapter's storage, which the super
 * constructor gets empty, and getCount, getItem and getView all read lists. getView picks the
 * label by each item's runtime type and colours the row at selection orange and the others gray.
 * selection starts at -1, so no row is highlighted until setPressPostion stores an index and the
 * rows are drawn again.
 */
package com.galtetra.lark.ui.customView.popButton.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.utils.DateTimeUtil;

import java.util.ArrayList;

import lark.model.obj.RespCagetory;
import lark.model.obj.RespDateEntity;
import lark.model.obj.RespDistrict;

public class PopNormalAdapter<T> extends ArrayAdapter {

	  private int resource;
	    private int normalBg, pressBg;
	    private int selection;
	   
	    private TextView tv;

	    protected ArrayList<T> lists;
	    
	    public PopNormalAdapter(Context context, int resource,
		    ArrayList<T> lists, int normalBg, int pressBg) {
		super(context, resource);
		
		this.lists = lists;
		initParams(resource, normalBg, pressBg);
	    }

	    private void initParams(int resource, int normalBg, int pressBg) {
		this.resource = resource;
		this.normalBg = normalBg;
		this.pressBg = pressBg;
		selection = -1;
	    }

	    @Override
	    public int getCount() {
		// A null list counts as empty, so the popup shows no rows instead of failing.
		return lists != null ? lists.size() : 0;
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
	    public View getView(int position, View convertView, ViewGroup viewGroup) {
	    	// Each branch inflates a fresh row and ignores convertView; an item of any other type
	    	// falls through, and the incoming convertView is returned as it was passed.
	    	if(lists.get(position) instanceof RespCagetory){
	    		RespCagetory cagetory = (RespCagetory) lists.get(position);
				convertView = LayoutInflater.from(getContext()).inflate(resource, null);
				tv = (TextView) convertView.findViewById(R.id.tv);
				tv.setText(cagetory.getName());
				if (position == selection) {
					tv.setTextColor(getContext().getResources().getColor(R.color.txt_orange));
				} else {
					tv.setTextColor(getContext().getResources().getColor(R.color.button_gray));
				}
	    	}else if(lists.get(position) instanceof RespDateEntity){
	    		RespDateEntity cagetory = (RespDateEntity) lists.get(position);
	    		convertView = LayoutInflater.from(getContext()).inflate(resource, null);
				tv = (TextView) convertView.findViewById(R.id.tv);
				// A non-empty date description wins; otherwise the start date is formatted by
				// DateTimeUtil.getFutureTime.
				if(!TextUtils.isEmpty(cagetory.getDateDesc())){
					tv.setText(cagetory.getDateDesc());
				}else{
					tv.setText(DateTimeUtil.getFutureTime(cagetory.getStartDate()));
				}
				if (position == selection) {
					tv.setTextColor(getContext().getResources().getColor(R.color.txt_orange));
				} else {
					tv.setTextColor(getContext().getResources().getColor(R.color.button_gray));
				}
	    	}else if(lists.get(position) instanceof RespDistrict){
	    		RespDistrict cagetory = (RespDistrict) lists.get(position);
				convertView = LayoutInflater.from(getContext()).inflate(resource, null);
				tv = (TextView) convertView.findViewById(R.id.tv);
				tv.setText(cagetory.getName());
				if (position == selection) {
					tv.setTextColor(getContext().getResources().getColor(R.color.txt_orange));
				} else {
					tv.setTextColor(getContext().getResources().getColor(R.color.button_gray));
				}
	    	}
		return convertView;
	    }
	    /**
	     * 点击项的position
	     * @param position
	     */
	    public void setPressPostion(int position) {
		// Only stores the index; the orange colour moves when getView next runs for the rows.
		this.selection = position;
	    }

	
}
