/*
 * Connects a SportFragment to its inflated layout. bind looks up each required view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. It then gives four
 * views debounced click listeners that call the fragment's matching onClick methods. unbind sets
 * the thirteen view fields back to null. The text passed with each lookup names the field or
 * method, so the Finder's error can say which binding failed when a layout lacks an id.
 */
package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * Generic over T so the same binder can fill any SportFragment subtype; it writes the fields
 * directly, so they must be non-private and in this package.
 */
public class SportFragment$$ViewBinder<T extends com.galtetra.lark.fragment.SportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup. Each findRequiredView and castView pair must use
    // the same id, because castView only casts and names the field in its error.
    View view;
    // findRequiredView fails at bind time when the layout has no such id, so a missing view shows
    // up at once rather than as a later null.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mBannerRadioGroup'");
    target.mBannerRadioGroup = finder.castView(view, R.id.radio_group, "field 'mBannerRadioGroup'");
    view = finder.findRequiredView(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.store_house_ptr_frame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_problem11_coordinator_layout_, "field 'mStickyNavLayout'");
    target.mStickyNavLayout = finder.castView(view, R.id.activity_problem11_coordinator_layout_, "field 'mStickyNavLayout'");
    view = finder.findRequiredView(source, R.id.title_search, "field 'mTitleSearch'");
    target.mTitleSearch = finder.castView(view, R.id.title_search, "field 'mTitleSearch'");
    view = finder.findRequiredView(source, R.id.title_sport, "field 'mTitleSport'");
    target.mTitleSport = finder.castView(view, R.id.title_sport, "field 'mTitleSport'");
    view = finder.findRequiredView(source, R.id.btn_location, "field 'mBtnLocation'");
    target.mBtnLocation = finder.castView(view, R.id.btn_location, "field 'mBtnLocation'");
    view = finder.findRequiredView(source, R.id.btn_sport, "field 'mBtnCategory'");
    target.mBtnCategory = finder.castView(view, R.id.btn_sport, "field 'mBtnCategory'");
    view = finder.findRequiredView(source, R.id.btn_sort, "field 'mBtnSort'");
    target.mBtnSort = finder.castView(view, R.id.btn_sort, "field 'mBtnSort'");
    view = finder.findRequiredView(source, R.id.btn_time, "field 'mBtnTime'");
    target.mBtnTime = finder.castView(view, R.id.btn_time, "field 'mBtnTime'");
    view = finder.findRequiredView(source, R.id.img_map, "field 'mImgMap'");
    target.mImgMap = finder.castView(view, R.id.img_map, "field 'mImgMap'");
    view = finder.findRequiredView(source, R.id.text_input, "field 'mTextInput'");
    target.mTextInput = finder.castView(view, R.id.text_input, "field 'mTextInput'");
    view = finder.findRequiredView(source, R.id.tv_join_club, "method 'onClickJoinClub'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoinClub();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_club_game, "method 'onClickPointRace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPointRace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pk_game, "method 'onClickPkGame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPkGame();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dating_activity, "method 'onClickDatingActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDatingActivity();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay on the views
   * and are dropped along with the layout.
   */
  @Override
  public void unbind(T target) {
    target.mBanner = null;
    target.mBannerRadioGroup = null;
    target.mPtrFrame = null;
    target.mRecyclerView = null;
    target.mStickyNavLayout = null;
    target.mTitleSearch = null;
    target.mTitleSport = null;
    target.mBtnLocation = null;
    target.mBtnCategory = null;
    target.mBtnSort = null;
    target.mBtnTime = null;
    target.mImgMap = null;
    target.mTextInput = null;
  }
}
