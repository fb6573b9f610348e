/*
 * Binds club medals into list rows that show an icon, a name, a star rating and progress as owned
 * over goal. One flag, set in the constructor, gives every row either the achieved look or the
 * not-achieved look: a different icon source and different text colors.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubMedal;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubAllMedalAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<RespClubMedal> list;
	/**
	 * With 1, each row gets the medal's normal icon and the achieved colors. Any other value gets
	 * the empty icon and grey text.
	 */
	private int type;// 0没获得1已经获得

	public ClubAllMedalAdapter(Context context, ArrayList<RespClubMedal> list,int type) {
		this.context = context;
		this.list = list;
		this.type=type;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.club_all_medal_item, null);
		}
		ImageView imgMedal = ViewFindUtils.hold(convertView, R.id.img_medal);
		TextView tvMedal = ViewFindUtils.hold(convertView, R.id.tv_medal);
		RatingBar ratingBar = ViewFindUtils.hold(convertView, R.id.rating_bar);
		TextView tvGoal = ViewFindUtils.hold(convertView, R.id.tv_goal);
		RespClubMedal respClubMedal=list.get(position);
		tvMedal.setText(respClubMedal.getName());
		// The bar's length comes from each medal's maximum, so rows can differ in star count. For
		// example, a maximum of 5 and a level of 3 shows five stars with three filled.
		ratingBar.setNumStars(respClubMedal.getMaxStar());
		ratingBar.setRating(respClubMedal.getMedalStartLevel());
		Glide.with(context).load(respClubMedal.getIcon()).into(imgMedal);
		// For example, an own value of 3 and a goal of 10 shows "3/10".
		tvGoal.setText(String.format("%d/%d",respClubMedal.getOwnValue(),respClubMedal.getGoalValue()));
		// Glide replaces the request made above on the same ImageView, so this branch decides
		// which icon stays on screen.
		if(type==1){
			Glide.with(context).load(respClubMedal.getIcon()).into(imgMedal);
			tvMedal.setTextColor(Color.parseColor("#2d2d37"));
			tvGoal.setTextColor(Color.parseColor("#828384"));
		}else{
			Glide.with(context).load(respClubMedal.getEmptyIcon()).into(imgMedal);
			tvMedal.setTextColor(Color.parseColor("#b5b4b9"));
			tvGoal.setTextColor(Color.parseColor("#b5b4b9"));
		}
		return convertView;
	}
}
