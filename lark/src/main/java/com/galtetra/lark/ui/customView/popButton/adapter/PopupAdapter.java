/*
 * Shows RespCagetory names in a popup list, with the items kept by ArrayAdapter itself from the
 * objects passed to the constructor. getView inflates a new row on every call and colours the row
 * at selection orange and the rest gray. selection starts at -1, so nothing is highlighted until
 * setPressPostion sets an index.
 */
package com.galtetra.lark.ui.customView.popButton.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.List;

import lark.model.obj.RespCagetory;

public class PopupAdapter extends ArrayAdapter<RespCagetory> {

    private int resource;
    private int normalBg, pressBg;
    private int selection;
   
    private TextView tv;

    public PopupAdapter(Context context, int resource,
	    List<RespCagetory> objects, int normalBg, int pressBg) {
	super(context, resource, objects);
	
	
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
	return super.getCount();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	// getItem reads from the list handed to the super constructor.
    	RespCagetory cagetory = getItem(position);
		convertView = LayoutInflater.from(getContext()).inflate(resource, null);
		tv = (TextView) convertView.findViewById(R.id.tv);
		tv.setText(cagetory.getName());
		if (position == selection) {
			tv.setTextColor(getContext().getResources().getColor(R.color.txt_orange));
		} else {
			tv.setTextColor(getContext().getResources().getColor(R.color.button_gray));
		}
	
	return convertView;
    }
    /**
     * 点击项的position
     * @param position
     */
    public void setPressPostion(int position) {
	// Only records the index; rows pick up the new colour when getView runs for them again.
	this.selection = position;
    }

}
