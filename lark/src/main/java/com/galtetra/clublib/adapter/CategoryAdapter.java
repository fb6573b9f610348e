/*
 * Shows a fixed menu of 11 sport categories, each with a white icon and a label. getView picks the
 * icon from naviWhites and the label from a switch by position. A tap on the row calls
 * OnItemClickListener with a type code and the position. getCount, the icon array and both
 * switches all rely on the same 11 positions staying in the same order.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.ViewFindUtils;

public class CategoryAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Indexed by position in getView, so its order must match the labels and type codes below. It
	 * must hold at least getCount() entries.
	 */
	private Integer[] naviWhites = new Integer[]{R.mipmap.navi_bar_icon_basketball_white,R.mipmap.navi_bar_icon_badminton_white,R.mipmap.navi_bar_icon_football_white,
			R.mipmap.navi_bar_icon_tennis_white,R.mipmap.navi_bar_icon_run_white,R.mipmap.navi_bar_icon_riding_white,R.mipmap.navi_bar_icon_outdoors_white,
			R.mipmap.navi_bar_icon_tabletennis_white,R.mipmap.navi_bar_icon_volleyball_white,R.mipmap.navi_bar_icon_swim_white,R.mipmap.navi_bar_icon_bodybuilding_white};
	private OnItemClickListener onItemClickListener;

	public CategoryAdapter(Context context,OnItemClickListener onItemClickListener){
		this.context = context;
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public int getCount() {
		// Fixed count. Raising it without extending naviWhites would index past the end of the
		// array.
		return 11;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.map_category_pop_adapter,null);
		}
		
		TextView tvCategoryName = (TextView) ViewFindUtils.find(convertView, R.id.tv_category_name);
		ImageView imgLogo = (ImageView) ViewFindUtils.find(convertView, R.id.img_logo);
		imgLogo.setBackgroundResource(naviWhites[position]);
		// Labels are set by position, in the same order as the icons; for example, position 0
		// shows "篮球".
		switch (position) {
		case 0:
			tvCategoryName.setText("篮球");
			break;
		case 1:
			tvCategoryName.setText("羽毛球");
			break;
		case 2:
			tvCategoryName.setText("足球");
			break;
		case 3:
			tvCategoryName.setText("网球");
			break;
		case 4:
			tvCategoryName.setText("跑步");
			break;
		case 5:
			tvCategoryName.setText("骑行");
			break;
		case 6:
			tvCategoryName.setText("户外");
			break;
		case 7:
			tvCategoryName.setText("乒乓球");
			break;
		case 8:
			tvCategoryName.setText("排球");
			break;
		case 9:
			tvCategoryName.setText("游泳");
			break;
		case 10:
			tvCategoryName.setText("健身");
			break;


		default:
			break;
		}
		
		ViewFindUtils.find(convertView, R.id.layout_turn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Type codes don't follow the position. Positions 0 to 3 send 1 to 4, but position
				// 4 sends 12 and position 8 sends 24. Reordering the menu means moving each code
				// together with its label and icon.
				switch (position) {
				case 0://basketball
					onItemClickListener.onItemClick(1, position);
					break;
				case 1:
					onItemClickListener.onItemClick(2, position);
					break;
				case 2:
					onItemClickListener.onItemClick(3, position);
					break;
				case 3:
					onItemClickListener.onItemClick(4, position);
					break;
				case 4:
					onItemClickListener.onItemClick(12, position);
					break;
				case 5:
					onItemClickListener.onItemClick(11, position);
					break;
				case 6:
					onItemClickListener.onItemClick(10, position);
					break;
				case 7:
					onItemClickListener.onItemClick(5, position);
					break;
				case 8:
					onItemClickListener.onItemClick(24, position);
					break;
				case 9:
					onItemClickListener.onItemClick(9, position);
					break;
				case 10:
					onItemClickListener.onItemClick(6, position);
					break;
				default:
					break;
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		return convertView;
	}
	
	/**
	 * Receives the category's type code from the table in getView, along with the row position it
	 * came from.
	 */
	public interface OnItemClickListener{
		public void onItemClick(int type, int position);
	}

}
