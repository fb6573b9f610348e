/*
 * Binds the lv_task XListView into TaskCenterNewFragment.lvTask when bind runs and clears it in
 * unbind; Butter Knife raises an error if the layout lacks that id.
 */
package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class TaskCenterNewFragment$$ViewBinder<T extends TaskCenterNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_task, "field 'lvTask'");
    target.lvTask = finder.castView(view, R.id.lv_task, "field 'lvTask'");
  }

  @Override public void unbind(T target) {
    target.lvTask = null;
  }
}
