/*
 * ArrayAdapter for popup filter lists holding cities, districts, categories, dictionary entries,
 * game systems, game categories or game levels. Each row shows the element's name; for a city, the
 * name comes from its nested RespCity. The selected row gets red text, a tinted background and,
 * except for cities, a visible marker image. selection starts at -1, so no row is highlighted
 * until setPressPostion sets an index.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.sportvenue.GameCategory;
import com.galtetra.httplib.models.obj.sportvenue.GameLevel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.obj.venue.RespDict;
import com.galtetra.sportvenuelib.R;

import java.util.List;

/**
 * The super constructor receives no items, so getCount, getItem and getItemId are overridden to
 * read from lists instead.
 */
public class PopNormalAdapter_OrderVenue<T> extends ArrayAdapter {

	private List<T> lists;

	private int resource;

	private int normalBg;
	private int pressBg;
	private int selection;

	/**
	 * These three fields are overwritten on every getView call. They only ever refer to the most
	 * recently built row.
	 */
	private TextView tv;
	private ImageView img;
	private RelativeLayout linearLayout;

	public PopNormalAdapter_OrderVenue(Context context, int resource, List<T> lists, final int normalBg, final int pressBg) {
		super(context, resource);
		this.lists = lists;
		initParams(resource, normalBg, pressBg);
	}

	private void initParams(int resource, final int normalBg, final int pressBg) {
		this.resource = resource;
		
		this.normalBg = normalBg;
		this.pressBg = pressBg;
		
		// -1 matches no position, so every row starts unhighlighted.
		selection = -1;
	}

	@Override
	public int getCount() {
		return lists != null ? lists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// Each branch inflates a new view and ignores convertView. This is why an unselected row
		// never inherits the tinted background or marker of an earlier selected row.
		if (lists.get(position) instanceof RespCityInfo) {
			RespCityInfo cityInfo = (RespCityInfo) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			// City rows never look up R.id.img, so no marker is toggled for them. Unselected city
			// rows keep the layout's own background.
			tv.setText(cityInfo.getRespCity().getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
			}

			
		}else if (lists.get(position) instanceof RespDistrict) {
			// District rows show the marker only on the selected position. The same pattern
			// repeats in every branch below for the other element types.
			RespDistrict district = (RespDistrict) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(district.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				img.setVisibility(View.VISIBLE);
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				}else{
				img.setVisibility(View.GONE);
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
			}

			
		}else if(lists.get(position) instanceof RespCategory){
			RespCategory category = (RespCategory) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(category.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		}else if(lists.get(position) instanceof RespDict){
			RespDict sort = (RespDict) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(sort.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		} else if(lists.get(position) instanceof RespGameSystem){
			RespGameSystem respGameSystem = (RespGameSystem) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(respGameSystem.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		} else if(lists.get(position) instanceof GameCategory){
			GameCategory gameCategory = (GameCategory) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(gameCategory.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		} else if(lists.get(position) instanceof GameLevel){
			GameLevel gameLevel = (GameLevel) lists.get(position);
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			tv = (TextView) convertView.findViewById(R.id.tv);
			img = (ImageView) convertView.findViewById(R.id.img);
			linearLayout = (RelativeLayout) convertView.findViewById(R.id.linear);
			tv.setText(gameLevel.getName());
			if(position==selection){
				tv.setTextColor(getContext().getResources().getColor(R.color.bg_ed4d4d));
				linearLayout.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f9fafb));
				img.setVisibility(View.VISIBLE);
			}else{
				tv.setTextColor(getContext().getResources().getColor(R.color.txt_2d2d37));
				img.setVisibility(View.GONE);
			}
		}


		// An element matching none of the listed types returns the convertView that was passed in,
		// without changing it.
		return convertView;

	}

	/**
	 * Stores the index only. The highlight changes when getView next runs for the rows.
	 */
	public void setPressPostion(int position) {
		selection = position;
		
	}
}
