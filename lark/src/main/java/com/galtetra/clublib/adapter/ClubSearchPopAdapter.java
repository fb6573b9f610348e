/*
 * Turns a list of items of mixed model types into popup rows, each showing one label and marking
 * one index as the current choice. getView picks the label by testing the item against a fixed
 * chain of types, then styles the row by comparing its position with the stored selection.
 * setPressPosition only stores the new index, so the highlight moves once the list is redrawn, for
 * example after notifyDataSetChanged.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.httplib.models.obj.club.RespClubDistrict;
import com.galtetra.httplib.models.obj.club.RespClubProperty;
import com.galtetra.httplib.models.obj.club.RespClubPropertyChild;
import com.galtetra.httplib.models.obj.club.RespClubType;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubSearchPopAdapter<T> extends BaseAdapter {
	private Context context;
	private ArrayList<T> list;
	/**
	 * Index of the highlighted row; it is compared with each position, so a value outside
	 * 0..count-1, such as -1, highlights no row.
	 */
	private int selection;

	public ClubSearchPopAdapter(Context context, ArrayList<T> list ,int selection) {
		super();
		this.context = context;
		this.list = list;
		this.selection = selection;
	}

	@Override
	public int getCount() {
		// A null list shows zero rows, so getItem and getView, which read the list directly, are
		// never asked for a position.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.club_popup_item, null);
		}
		TextView tv = ViewFindUtils.hold(convertView, R.id.tv);
		ImageView image = ViewFindUtils.hold(convertView, R.id.image);
		LinearLayout lay = ViewFindUtils.hold(convertView, R.id.lay);
		// The first matching type wins; an item of any other type sets no text, so the row keeps
		// the label its recycled view last held.
		if (list.get(position) instanceof String) {
			tv.setText((String) list.get(position));
		} else if (list.get(position) instanceof RespCategory) {
			RespCategory respCategory = ((RespCategory) list.get(position));
			tv.setText(respCategory.getName());
		} else if (list.get(position) instanceof RespClubType) {
			RespClubType respClubType = ((RespClubType) list.get(position));
			tv.setText(respClubType.getClubTypeName());
		} else if (list.get(position) instanceof RespCity) {
			RespCity respCity = (RespCity) list.get(position);
			tv.setText(respCity.getName());
		} else if (list.get(position) instanceof RespCityInfo) {
			RespCityInfo respCityInfo = (RespCityInfo) list.get(position);
			tv.setText(respCityInfo.getRespCity().getName());
		} else if (list.get(position) instanceof RespDistrict) {
			RespDistrict respDistrict = (RespDistrict) list.get(position);
			tv.setText(respDistrict.getName());
		}else if (list.get(position) instanceof RespClubProperty) {
			RespClubProperty clubProperty = (RespClubProperty) list.get(position);
			tv.setText(clubProperty.getClubPropertyName());
		}else if (list.get(position) instanceof RespClubPropertyChild) {
			RespClubPropertyChild clubPropertyChild = (RespClubPropertyChild) list.get(position);
			tv.setText(clubPropertyChild.getClubPropertyChildrenName());
		}else if (list.get(position) instanceof RespClubCity) {
			RespClubCity clubCity = (RespClubCity) list.get(position);
			tv.setText(clubCity.getCityName());
		}else if (list.get(position) instanceof RespClubDistrict) {
			RespClubDistrict clubDistrict = (RespClubDistrict) list.get(position);
			tv.setText(clubDistrict.getDistrictName());
		}
		if (position == selection) {
			// A selected RespCityInfo row keeps the image hidden and is marked only by its
			// background and text colour.
			if (list.get(position) instanceof RespCityInfo) {
				image.setVisibility(View.INVISIBLE);
			}else {
				image.setVisibility(View.VISIBLE);
			}
			lay.setBackgroundColor(Color.parseColor("#f9fafb"));
			tv.setTextColor(Color.parseColor("#ed4d4d"));
		} else {
			// Every unselected row resets the image, background and text colour, so a recycled
			// view that was highlighted does not carry that look to another position.
			image.setVisibility(View.INVISIBLE);
			lay.setBackgroundColor(Color.parseColor("#ffffff"));
			tv.setTextColor(context.getResources().getColor(R.color.txt_999999));
		}
		return convertView;
	}

	/**
	 * Stores the index only and does not notify the list.
	 */
	public void setPressPosition(int position) {
		selection = position;
	}

	public int getSelection() {
		return selection;
	}

}
