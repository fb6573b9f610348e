/*
 * Butter Knife binder for UserDynamicActivity. bind() finds the required list_view in the source,
 * casts it to XListView and stores it in listView, throwing if it is absent. unbind() sets that
 * field to null.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class UserDynamicActivity$$ViewBinder<T extends UserDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.<XListView>castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
