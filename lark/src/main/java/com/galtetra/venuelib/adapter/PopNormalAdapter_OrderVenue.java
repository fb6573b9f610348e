/*
 * Supplies rows for a selectable pick list whose elements may be city info, districts, categories
 * or dictionary entries. getView checks each element's runtime type, inflates a fresh row from the
 * given layout and shows the element's name. It paints the row at the selected position in the
 * highlight colours and shows its marker image where the row has one. setPressPostion stores that
 * position and setData replaces the contents; both write the lists and selection fields that
 * getView reads.
 */
package com.galtetra.venuelib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.obj.venue.RespDict;
import com.galtetra.venuelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单~选场
 */
public class PopNormalAdapter_OrderVenue<T> extends ArrayAdapter{

	private int resource;
	
	private TextView tv;
	private List<T> lists;
	
	/**
	 * Index of the highlighted row; -1, set in initParams, matches no position, so nothing is
	 * highlighted at first.
	 */
	private int selection;
	
	private int normalBg, pressBg;
	private ImageView img;
	private RelativeLayout linearLayout;
	
	
	
	
	public PopNormalAdapter_OrderVenue(Context context, int resource, List<T> lists, int normalBg, int pressBg) {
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
		// A null list, which setData leaves after an empty or null input, counts as zero rows.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each branch inflates a new row rather than reusing convertView; an element of any other
		// type falls through and the given convertView is returned unchanged.
		if (lists.get(position) instanceof RespCityInfo) {
			RespCityInfo rci = (RespCityInfo) lists.get(position);
	
		    convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			
			tv = (TextView) convertView.findViewById(R.id.tv);
			linearLayout=(RelativeLayout)convertView.findViewById(R.id.linear);
			// City rows take their label from the nested city object and have no marker image.
			tv.setText(rci.getRespCity().getName());
			
			if(position == selection) {
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				
			} else {
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
			}
			
		}else if (lists.get(position) instanceof RespDistrict) {
			RespDistrict wpv = (RespDistrict) lists.get(position);
			
			 convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			
			 tv = (TextView) convertView.findViewById(R.id.tv);
			 img=(ImageView)convertView.findViewById(R.id.img);
			 linearLayout=(RelativeLayout)convertView.findViewById(R.id.linear);
			 tv.setText(wpv.getName());
			
			if(position == selection) {
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				img.setVisibility(View.VISIBLE);
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));

			} else {
				img.setVisibility(View.GONE);
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
			}
		
		}else if (lists.get(position) instanceof RespCategory) {
			RespCategory wpv = (RespCategory) lists.get(position);
			
			 convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			
			 tv = (TextView) convertView.findViewById(R.id.tv);
			 img=(ImageView)convertView.findViewById(R.id.img);
			 linearLayout=(RelativeLayout)convertView.findViewById(R.id.linear);
			 tv.setText(wpv.getName());
			
			if(position == selection) {
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			} else {
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		
		}else if (lists.get(position) instanceof RespDict) {
			RespDict wpv = (RespDict) lists.get(position);
			
			 convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			
			 tv = (TextView) convertView.findViewById(R.id.tv);
			 img=(ImageView)convertView.findViewById(R.id.img);
			 linearLayout=(RelativeLayout)convertView.findViewById(R.id.linear);
			 tv.setText(wpv.getName());
			
			if(position == selection) {
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			} else {
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		
		}
		
		
		return convertView;
	}
	

	/**
	 * Only stores the index; the list redraws with the new highlight when notifyDataSetChanged
	 * runs, which this method does not call.
	 */
	public void setPressPostion(int position) {
		selection = position;
	}

	public void setData(List<T> list) {
		// Null or empty input drops the list, so getCount returns 0.
		if(null == list || list.size() == 0){
			lists = null;
		} else {
			if (lists == null){
				lists = new ArrayList<T>();
			}
			// Copying first matters when list is the same object as lists: clearing before copying
			// would empty both and add nothing back. The list handed to the constructor is kept by
			// reference, so it is that caller's list that gets cleared and refilled.
			List<T> items = new ArrayList<T>(list);
			lists.clear();
			lists.addAll(items);
		}

		notifyDataSetChanged();
	}


}
