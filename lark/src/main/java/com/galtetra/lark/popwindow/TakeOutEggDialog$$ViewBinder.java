/*
 * Binds TakeOutEggDialog's four view fields for ButterKnife. bind looks up each id in source and
 * casts the view to the field's type, and unbind clears the same four fields.
 */
package com.galtetra.lark.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class TakeOutEggDialog$$ViewBinder<T extends TakeOutEggDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so the layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    view = finder.findRequiredView(source, R.id.tv_egg_num_desc, "field 'mTvEggNumDesc'");
    target.mTvEggNumDesc = finder.castView(view, R.id.tv_egg_num_desc, "field 'mTvEggNumDesc'");
    view = finder.findRequiredView(source, R.id.tv_egg_num, "field 'mTvEggNum'");
    target.mTvEggNum = finder.castView(view, R.id.tv_egg_num, "field 'mTvEggNum'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
  }

  @Override public void unbind(T target) {
    target.mImgClose = null;
    target.mTvEggNumDesc = null;
    target.mTvEggNum = null;
    target.mTvShare = null;
  }
}
