/*
 * Connects the search-position screen's five views (search box, clear button, status text, address
 * text and content layout) to fields on the activity through ButterKnife lookups in bind, and
 * drops those references again in unbind.
 */
package com.galtetra.lark.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class SearchPositionActivity$$ViewBinder<T extends SearchPositionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails when its id is absent from source, and castView checks the view's type; the
   * quoted field name appears in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.img_search_clear, "field 'imgSearchClear'");
    target.imgSearchClear = (ImageButton) finder.castView(view, R.id.img_search_clear, "field 'imgSearchClear'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.lay_content, "field 'layContent'");
    target.layContent = (LinearLayout) finder.castView(view, R.id.lay_content, "field 'layContent'");
  }

  /**
   * Every field set in bind is nulled here, so the activity keeps no view references once unbound;
   * a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.imgSearchClear = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.layContent = null;
  }
}
