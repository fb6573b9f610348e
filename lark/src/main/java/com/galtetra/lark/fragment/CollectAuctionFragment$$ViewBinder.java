/*
 * Connects the six view fields of a CollectAuctionFragment to views looked up by id in a source,
 * and clears them again. bind finds each required view with the finder and casts it to the field's
 * declared type, naming the field in the finder's message when lookup or cast fails. Every id must
 * therefore exist in that fragment's layout. unbind nulls the same six fields so the destroyed
 * view hierarchy is no longer referenced from the fragment.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

import me.maxwin.view.XListView;

public class CollectAuctionFragment$$ViewBinder<T extends CollectAuctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewCollect, "field 'listView'");
    target.listView = finder.castView(view, R.id.listviewCollect, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_find, "field 'tvFind'");
    target.tvFind = finder.castView(view, R.id.tv_find, "field 'tvFind'");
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
    // Nulls exactly the fields that bind assigned, so the fragment's null checks can tell that its
    // view is gone.
    target.listView = null;
    target.tvFind = null;
    target.layNoResult = null;
    target.layDelete = null;
    target.tvDelete = null;
    target.imgDelete = null;
  }
}
