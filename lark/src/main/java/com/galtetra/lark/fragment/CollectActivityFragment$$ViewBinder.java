/*
 * Connects the seven view fields of a CollectActivityFragment to views looked up by id in a
 * source, and clears them again. bind finds each required view through the finder and casts it to
 * the field's type. The quoted field name goes into the finder's message if a view is missing or
 * has the wrong type. unbind nulls the same fields so the fragment no longer holds views after its
 * view is destroyed.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class CollectActivityFragment$$ViewBinder<T extends CollectActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines is a lookup followed by a cast. Every id here must exist in the inflated
    // layout, or findRequiredView fails when the fragment binds.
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
    // The fragment reaches this through ButterKnife.unbind in onDestroyView. The nulled listView
    // and layDelete are what its late-response null checks test for.
    target.listView = null;
    target.imgNoResult = null;
    target.tvNoResult = null;
    target.layNoResult = null;
    target.layDelete = null;
    target.tvDelete = null;
    target.imgDelete = null;
  }
}
