/*
 * Butter Knife binder that connects TaskCenterActivity's fields to its views. bind() finds each
 * required id in the source and casts it into the matching field. The fields cover the tab strip
 * and pager, the take-egg image, seven day labels, seven egg labels, the back image, the action
 * text and the egg take times text. Any missing id makes findRequiredView throw, so the layout
 * must contain all twenty. unbind() sets the same twenty fields to null.
 */
package com.galtetra.lark.activity.user;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class TaskCenterActivity$$ViewBinder<T extends TaskCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused as scratch space for each lookup before the typed cast.
    View view;
    // The quoted third argument only names the field in the exception message when the lookup or
    // cast fails.
    view = finder.findRequiredView(source, R.id.tabs_task_center, "field 'tabsTaskCenter'");
    // castView checks the found view against TabLayout and throws if the layout declares a
    // different widget type under this id.
    target.tabsTaskCenter = finder.<TabLayout>castView(view, R.id.tabs_task_center, "field 'tabsTaskCenter'");
    view = finder.findRequiredView(source, R.id.viewpager_task_center, "field 'viewpagerTaskCenter'");
    target.viewpagerTaskCenter = finder.<ViewPager>castView(view, R.id.viewpager_task_center, "field 'viewpagerTaskCenter'");
    view = finder.findRequiredView(source, R.id.img_take_egg, "field 'mImgTakeEgg'");
    target.mImgTakeEgg = finder.<ImageView>castView(view, R.id.img_take_egg, "field 'mImgTakeEgg'");
    // Day labels are bound one per id, from tv_day1 to tv_day7. An eighth label would need a new
    // field, a new lookup here and a new line in unbind().
    view = finder.findRequiredView(source, R.id.tv_day1, "field 'mTvDay1'");
    target.mTvDay1 = finder.<TextView>castView(view, R.id.tv_day1, "field 'mTvDay1'");
    view = finder.findRequiredView(source, R.id.tv_day2, "field 'mTvDay2'");
    target.mTvDay2 = finder.<TextView>castView(view, R.id.tv_day2, "field 'mTvDay2'");
    view = finder.findRequiredView(source, R.id.tv_day3, "field 'mTvDay3'");
    target.mTvDay3 = finder.<TextView>castView(view, R.id.tv_day3, "field 'mTvDay3'");
    view = finder.findRequiredView(source, R.id.tv_day4, "field 'mTvDay4'");
    target.mTvDay4 = finder.<TextView>castView(view, R.id.tv_day4, "field 'mTvDay4'");
    view = finder.findRequiredView(source, R.id.tv_day5, "field 'mTvDay5'");
    target.mTvDay5 = finder.<TextView>castView(view, R.id.tv_day5, "field 'mTvDay5'");
    view = finder.findRequiredView(source, R.id.tv_day6, "field 'mTvDay6'");
    target.mTvDay6 = finder.<TextView>castView(view, R.id.tv_day6, "field 'mTvDay6'");
    view = finder.findRequiredView(source, R.id.tv_day7, "field 'mTvDay7'");
    target.mTvDay7 = finder.<TextView>castView(view, R.id.tv_day7, "field 'mTvDay7'");
    // Egg labels mirror the day labels, from tv_egg1 to tv_egg7, in the same one-id-per-field
    // pattern.
    view = finder.findRequiredView(source, R.id.tv_egg1, "field 'mTvEgg1'");
    target.mTvEgg1 = finder.<TextView>castView(view, R.id.tv_egg1, "field 'mTvEgg1'");
    view = finder.findRequiredView(source, R.id.tv_egg2, "field 'mTvEgg2'");
    target.mTvEgg2 = finder.<TextView>castView(view, R.id.tv_egg2, "field 'mTvEgg2'");
    view = finder.findRequiredView(source, R.id.tv_egg3, "field 'mTvEgg3'");
    target.mTvEgg3 = finder.<TextView>castView(view, R.id.tv_egg3, "field 'mTvEgg3'");
    view = finder.findRequiredView(source, R.id.tv_egg4, "field 'mTvEgg4'");
    target.mTvEgg4 = finder.<TextView>castView(view, R.id.tv_egg4, "field 'mTvEgg4'");
    view = finder.findRequiredView(source, R.id.tv_egg5, "field 'mTvEgg5'");
    target.mTvEgg5 = finder.<TextView>castView(view, R.id.tv_egg5, "field 'mTvEgg5'");
    view = finder.findRequiredView(source, R.id.tv_egg6, "field 'mTvEgg6'");
    target.mTvEgg6 = finder.<TextView>castView(view, R.id.tv_egg6, "field 'mTvEgg6'");
    view = finder.findRequiredView(source, R.id.tv_egg7, "field 'mTvEgg7'");
    target.mTvEgg7 = finder.<TextView>castView(view, R.id.tv_egg7, "field 'mTvEgg7'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack'");
    target.mImgBack = finder.<ImageView>castView(view, R.id.img_back, "field 'mImgBack'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'mTvAction'");
    target.mTvAction = finder.<TextView>castView(view, R.id.tv_action, "field 'mTvAction'");
    view = finder.findRequiredView(source, R.id.tv_egg_take_times, "field 'mTvEggTakeTimes'");
    target.mTvEggTakeTimes = finder.<TextView>castView(view, R.id.tv_egg_take_times, "field 'mTvEggTakeTimes'");
  }

  /**
   * Releases every bound view so the activity stops holding them after unbinding. Any field added
   * to bind() needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.tabsTaskCenter = null;
    target.viewpagerTaskCenter = null;
    target.mImgTakeEgg = null;
    target.mTvDay1 = null;
    target.mTvDay2 = null;
    target.mTvDay3 = null;
    target.mTvDay4 = null;
    target.mTvDay5 = null;
    target.mTvDay6 = null;
    target.mTvDay7 = null;
    target.mTvEgg1 = null;
    target.mTvEgg2 = null;
    target.mTvEgg3 = null;
    target.mTvEgg4 = null;
    target.mTvEgg5 = null;
    target.mTvEgg6 = null;
    target.mTvEgg7 = null;
    target.mImgBack = null;
    target.mTvAction = null;
    target.mTvEggTakeTimes = null;
  }
}
