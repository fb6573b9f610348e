/*
 * Connects the badminton sport-card fragment's fields to the views of an inflated layout, and
 * clears them again later. bind looks up each view by resource id through the finder, casts it to
 * the field's type and stores it in the target. The record layout also gets a debounced click
 * listener that forwards to target.onClick. unbind sets the same fourteen fields back to null, so
 * the target holds no views after its view hierarchy is gone.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.commonlib.view.RadarView;
import com.galtetra.lark.R;

/**
 * The type bound lets this binder serve SportCardBadmintonFragment or a subclass, since it only
 * touches fields declared on that fragment.
 */
public class SportCardBadmintonFragment$$ViewBinder<T extends com.galtetra.lark.fragment.SportCardBadmintonFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the root view given to ButterKnife.bind; findRequiredView reports a missing id and
	 * castView a wrong type using the quoted description, so a layout that drops or retypes one of
	 * these ids fails here instead of leaving a null field.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// view is reused as scratch for every lookup, so the listener below must be attached right
		// after the record layout is looked up.
		View view;
		view = (View) finder.findRequiredView(source, R.id.img_level, "field 'imgLevel'");
		target.imgLevel = (ImageView) finder.castView(view, R.id.img_level, "field 'imgLevel'");
		view = (View) finder.findRequiredView(source, R.id.tv_personal_rank, "field 'tvPersonalRank'");
		target.tvPersonalRank = (TextView) finder.castView(view, R.id.tv_personal_rank, "field 'tvPersonalRank'");
		view = (View) finder.findRequiredView(source, R.id.ll_personal_rank, "field 'llPersonalRank'");
		target.llPersonalRank = (LinearLayout) finder.castView(view, R.id.ll_personal_rank, "field 'llPersonalRank'");
		view = (View) finder.findRequiredView(source, R.id.tv_point_score, "field 'tvPointScore'");
		target.tvPointScore = (TextView) finder.castView(view, R.id.tv_point_score, "field 'tvPointScore'");
		view = (View) finder.findRequiredView(source, R.id.ll_point_score, "field 'llPointScore'");
		target.llPointScore = (LinearLayout) finder.castView(view, R.id.ll_point_score, "field 'llPointScore'");
		view = (View) finder.findRequiredView(source, R.id.tv_club_rank, "field 'tvClubRank'");
		target.tvClubRank = (TextView) finder.castView(view, R.id.tv_club_rank, "field 'tvClubRank'");
		view = (View) finder.findRequiredView(source, R.id.ll_club_rank, "field 'llClubRank'");
		target.llClubRank = (LinearLayout) finder.castView(view, R.id.ll_club_rank, "field 'llClubRank'");
		view = (View) finder.findRequiredView(source, R.id.tv_profile, "field 'tvProfile'");
		target.tvProfile = (TextView) finder.castView(view, R.id.tv_profile, "field 'tvProfile'");
		view = (View) finder.findRequiredView(source, R.id.img_profile, "field 'imgProfile'");
		target.imgProfile = (ImageView) finder.castView(view, R.id.img_profile, "field 'imgProfile'");
		// The description names both the field and onClick because this one view also feeds the
		// click handler.
		view = (View) finder.findRequiredView(source, R.id.layout_my_record, "field 'layoutMyRecord' and method 'onClick'");
		target.layoutMyRecord = (RelativeLayout) finder.castView(view, R.id.layout_my_record, "field 'layoutMyRecord'");
		// DebouncingOnClickListener ignores a click that follows another one too closely, so fast
		// repeated taps reach onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// target is final so the anonymous listener can capture it.
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.layout_profile, "field 'layoutProfile'");
		target.layoutProfile = (LinearLayout) finder.castView(view, R.id.layout_profile, "field 'layoutProfile'");
		view = (View) finder.findRequiredView(source, R.id.layout_radar, "field 'layoutRadar'");
		target.layoutRadar = (LinearLayout) finder.castView(view, R.id.layout_radar, "field 'layoutRadar'");
		view = (View) finder.findRequiredView(source, R.id.radar_view, "field 'radarView'");
		target.radarView = (RadarView) finder.castView(view, R.id.radar_view, "field 'radarView'");
		view = (View) finder.findRequiredView(source, R.id.grade_point, "field 'gradePoint'");
		target.gradePoint = (TextView) finder.castView(view, R.id.grade_point, "field 'gradePoint'");
	}

	/**
	 * Reached through ButterKnife.unbind in the fragment's onDestroyView; code that reads these
	 * fields afterwards sees null.
	 */
	@Override
	public void unbind(T target) {
		target.imgLevel = null;
		target.tvPersonalRank = null;
		target.llPersonalRank = null;
		target.tvPointScore = null;
		target.llPointScore = null;
		target.tvClubRank = null;
		target.llClubRank = null;
		target.tvProfile = null;
		target.imgProfile = null;
		target.layoutMyRecord = null;
		target.layoutProfile = null;
		target.layoutRadar = null;
		target.radarView = null;
		target.gradePoint = null;
	}
}
