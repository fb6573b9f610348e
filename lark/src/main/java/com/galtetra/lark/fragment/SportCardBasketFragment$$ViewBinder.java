/*
 * Connects a SportCardBasketFragment to the views of an inflated layout. bind looks up each
 * required view id in source through the finder, casts it into the matching target field, and
 * attaches a debounced click handler to the my-record layout that forwards to target.onClick.
 * unbind clears those same fields again.
 */
package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

public class SportCardBasketFragment$$ViewBinder<T extends com.galtetra.lark.fragment.SportCardBasketFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that error, so every id here must exist in the layout before binding can
    // succeed.
    view = finder.findRequiredView(source, R.id.img_level, "field 'imgLevel'");
    target.imgLevel = finder.castView(view, R.id.img_level, "field 'imgLevel'");
    view = finder.findRequiredView(source, R.id.tv_personal_rank, "field 'tvPersonalRank'");
    target.tvPersonalRank = finder.castView(view, R.id.tv_personal_rank, "field 'tvPersonalRank'");
    view = finder.findRequiredView(source, R.id.ll_personal_rank, "field 'llPersonalRank'");
    target.llPersonalRank = finder.castView(view, R.id.ll_personal_rank, "field 'llPersonalRank'");
    view = finder.findRequiredView(source, R.id.tv_point_score, "field 'tvPointScore'");
    target.tvPointScore = finder.castView(view, R.id.tv_point_score, "field 'tvPointScore'");
    view = finder.findRequiredView(source, R.id.ll_point_score, "field 'llPointScore'");
    target.llPointScore = finder.castView(view, R.id.ll_point_score, "field 'llPointScore'");
    view = finder.findRequiredView(source, R.id.tv_club_rank, "field 'tvClubRank'");
    target.tvClubRank = finder.castView(view, R.id.tv_club_rank, "field 'tvClubRank'");
    view = finder.findRequiredView(source, R.id.ll_club_rank, "field 'llClubRank'");
    target.llClubRank = finder.castView(view, R.id.ll_club_rank, "field 'llClubRank'");
    view = finder.findRequiredView(source, R.id.tv_profile, "field 'tvProfile'");
    target.tvProfile = finder.castView(view, R.id.tv_profile, "field 'tvProfile'");
    view = finder.findRequiredView(source, R.id.img_profile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.img_profile, "field 'imgProfile'");
    // This view feeds both a field and a click method, so its description names both, and the same
    // view object then receives the listener below.
    view = finder.findRequiredView(source, R.id.layout_my_record, "field 'layoutMyRecord' and method 'onClick'");
    target.layoutMyRecord = finder.castView(view, R.id.layout_my_record, "field 'layoutMyRecord'");
    // The DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // handled, then hands the clicked view to the fragment's onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_profile, "field 'layoutProfile'");
    target.layoutProfile = finder.castView(view, R.id.layout_profile, "field 'layoutProfile'");
    view = finder.findRequiredView(source, R.id.layout_radar, "field 'layoutRadar'");
    target.layoutRadar = finder.castView(view, R.id.layout_radar, "field 'layoutRadar'");
    view = finder.findRequiredView(source, R.id.radar_view, "field 'radarView'");
    target.radarView = finder.castView(view, R.id.radar_view, "field 'radarView'");
    view = finder.findRequiredView(source, R.id.grade_point, "field 'gradePoint'");
    target.gradePoint = finder.castView(view, R.id.grade_point, "field 'gradePoint'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind set, in the same order; the click listener attached to
    // layoutMyRecord is not removed here.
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
