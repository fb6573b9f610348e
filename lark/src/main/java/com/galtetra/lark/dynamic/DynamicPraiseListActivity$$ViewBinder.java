/*
 * Binds the activity's listView field to the view with id list_view. bind fails with a message
 * naming the field if the view is missing or has the wrong type. unbind sets the field back to
 * null so the view is not held after teardown.
 */
package com.galtetra.lark.dynamic;

import android.view.View;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class DynamicPraiseListActivity$$ViewBinder<T extends DynamicPraiseListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
		target.listView = (XListView) finder.castView(view, R.id.list_view, "field 'listView'");
	}

	@Override
	public void unbind(T target) {
		target.listView = null;
	}
}
