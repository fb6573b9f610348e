/*
 * Wires the seven view fields of the collected-venue fragment to views found by id in a given
 * source, and clears them again. bind must run before the fragment touches any of those fields,
 * and unbind once its views go away.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class CollectVenueFragment$$ViewBinder<T extends com.galtetra.lark.fragment.CollectVenueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up as a required view, so a layout without it fails binding. castView then
    // converts it to the field's type, and the quoted field name only feeds the error message.
    view = finder.findRequiredView(source, R.id.listviewCollect, "field 'listView'");
    target.listView = finder.castView(view, R.id.listviewCollect, "field 'listView'");
    view = finder.findRequiredView(source, R.id.img_no_result, "field 'imgNoResult'");
    target.imgNoResult = finder.castView(view, R.id.img_no_result, "field 'imgNoResult'");
    view = finder.findRequiredView(source, R.id.tv_no_result, "field 'tvNoResult'");
    target.tvNoResult = finder.castView(view, R.id.tv_no_result, "field 'tvNoResult'");
    view = finder.findRequiredView(source, R.id.lay_no_result, "field 'layNoResult'");
    target.layNoResult = finder.castView(view, R.id.lay_no_result, "field 'layNoResult'");
    view = finder.findRequiredView(source, R.id.lay_delete, "field 'layDelete'");
    target.layDelete = finder.castView(view, R.id.lay_delete, "field 'layDelete'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, which is why the fragment's delete callback checks
    // its delete bar for null before using it.
    target.listView = null;
    target.imgNoResult = null;
    target.tvNoResult = null;
    target.layNoResult = null;
    target.layDelete = null;
    target.tvDelete = null;
    target.imgDelete = null;
  }
}
