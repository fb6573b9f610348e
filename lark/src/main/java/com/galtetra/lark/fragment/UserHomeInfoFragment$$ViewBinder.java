/*
 * Wires the fragment's annotated view fields to views in an inflated layout and detaches them
 * later. bind looks up fifteen views by resource id in source, casts each to its field's type,
 * stores it on the fragment and attaches a click handler to one of them. unbind clears the same
 * fields, so the fragment must be bound before use and unbound when its view is destroyed.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * Generic over the fragment type so the binder can write its package-visible fields directly.
 * ButterKnife locates this class by the fragment's class name plus the $$ViewBinder suffix.
 */
public class UserHomeInfoFragment$$ViewBinder<T extends com.galtetra.lark.fragment.UserHomeInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field description when the id is absent from
    // source, so a layout missing any of these ids breaks binding rather than leaving a null
    // field.
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info, "field 'layout'");
    // castView checks the found view against the field's type. The same description string is
    // reused so that an error message points at the field.
    target.layout = (LinearLayout) finder.castView(view, R.id.layout_userhome_info, "field 'layout'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_inster, "field 'layoutInster' and method 'onClick'");
    target.layoutInster = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_inster, "field 'layoutInster'");
    // The listener goes on the same view just stored in layoutInster. The debouncing base class
    // drops rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_age, "field 'layoutAge'");
    target.layoutAge = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_age, "field 'layoutAge'");
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_grade, "field 'layoutGrade'");
    target.layoutGrade = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_grade, "field 'layoutGrade'");
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_place, "field 'layoutPlace'");
    target.layoutPlace = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_place, "field 'layoutPlace'");
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_job, "field 'layoutJob'");
    target.layoutJob = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_job, "field 'layoutJob'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_age, "field 'tvAge'");
    target.tvAge = (TextView) finder.castView(view, R.id.tv_userhome_info_age, "field 'tvAge'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_grade, "field 'tvGrade'");
    target.tvGrade = (TextView) finder.castView(view, R.id.tv_userhome_info_grade, "field 'tvGrade'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_place, "field 'tvPlace'");
    target.tvPlace = (TextView) finder.castView(view, R.id.tv_userhome_info_place, "field 'tvPlace'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_job, "field 'tvJob'");
    target.tvJob = (TextView) finder.castView(view, R.id.tv_userhome_info_job, "field 'tvJob'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_sign, "field 'tvSign'");
    target.tvSign = (TextView) finder.castView(view, R.id.tv_userhome_info_sign, "field 'tvSign'");
    view = (View) finder.findRequiredView(source, R.id.layout_interest, "field 'layoutInterest'");
    target.layoutInterest = (LinearLayout) finder.castView(view, R.id.layout_interest, "field 'layoutInterest'");
    view = (View) finder.findRequiredView(source, R.id.tvMPDataProState, "field 'tvProState'");
    target.tvProState = (TextView) finder.castView(view, R.id.tvMPDataProState, "field 'tvProState'");
    view = (View) finder.findRequiredView(source, R.id.tv_userhome_info_nick, "field 'tvUserhomeInfoNick'");
    target.tvUserhomeInfoNick = (TextView) finder.castView(view, R.id.tv_userhome_info_nick, "field 'tvUserhomeInfoNick'");
    view = (View) finder.findRequiredView(source, R.id.layout_userhome_info_nick, "field 'layoutUserhomeInfoNick'");
    target.layoutUserhomeInfoNick = (LinearLayout) finder.castView(view, R.id.layout_userhome_info_nick, "field 'layoutUserhomeInfoNick'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.layoutInster = null;
    target.layoutAge = null;
    target.layoutGrade = null;
    target.layoutPlace = null;
    target.layoutJob = null;
    target.tvAge = null;
    target.tvGrade = null;
    target.tvPlace = null;
    target.tvJob = null;
    target.tvSign = null;
    target.layoutInterest = null;
    target.tvProState = null;
    target.tvUserhomeInfoNick = null;
    target.layoutUserhomeInfoNick = null;
  }
}
