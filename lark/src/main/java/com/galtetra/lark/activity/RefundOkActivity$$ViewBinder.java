/*
 * Binds four text views on the refund result screen to the activity's fields through ButterKnife
 * and clears them again on unbind. Each field is filled by looking up its view id and casting the
 * view.
 */
package com.galtetra.lark.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class RefundOkActivity$$ViewBinder<T extends RefundOkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name is
    // what its error message reports.
    view = finder.findRequiredView(source, R.id.refund_ok_applay_money, "field 'tvApplayMoney'");
    target.tvApplayMoney = finder.castView(view, R.id.refund_ok_applay_money, "field 'tvApplayMoney'");
    view = finder.findRequiredView(source, R.id.refund_ok_real_money, "field 'tvRealMoney'");
    target.tvRealMoney = finder.castView(view, R.id.refund_ok_real_money, "field 'tvRealMoney'");
    view = finder.findRequiredView(source, R.id.refund_ok_egg_back, "field 'tvEggNum'");
    target.tvEggNum = finder.castView(view, R.id.refund_ok_egg_back, "field 'tvEggNum'");
    view = finder.findRequiredView(source, R.id.refund_ok_type, "field 'tvRefundType'");
    target.tvRefundType = finder.castView(view, R.id.refund_ok_type, "field 'tvRefundType'");
  }

  /**
   * Setting the fields to null drops the activity's references to the views once unbound.
   */
  @Override public void unbind(T target) {
    target.tvApplayMoney = null;
    target.tvRealMoney = null;
    target.tvEggNum = null;
    target.tvRefundType = null;
  }
}
