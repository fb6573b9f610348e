/*
 * Implements ButterKnife's ViewBinder for ClubActivityFragment: bind looks up three required views
 * by id in the source (the list, the empty-state layout and its text) and casts each onto the
 * matching target field, while unbind clears those fields again.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class ClubActivityFragment$$ViewBinder<T extends com.galtetra.lark.fragment.ClubActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_activity, "field 'lvActivity'");
    target.lvActivity = finder.castView(view, R.id.lv_activity, "field 'lvActivity'");
    view = finder.findRequiredView(source, R.id.layout_no_activity, "field 'layoutNoActivity'");
    target.layoutNoActivity = finder.castView(view, R.id.layout_no_activity, "field 'layoutNoActivity'");
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the fragment's network callbacks detect unbound views through
    // lvActivity being null.
    target.lvActivity = null;
    target.layoutNoActivity = null;
    target.tvNull = null;
  }
}
