/*
 * Connects the list view with id list_view to the activity's listView field through ButterKnife,
 * and clears that reference on unbind.
 */
package com.galtetra.lark.dynamic;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class ShowActivityActivity$$ViewBinder<T extends ShowActivityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    // The lookup fails when list_view is missing from source.
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
