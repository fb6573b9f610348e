/*
 * Binds two views of an inflated layout into a FocusOrFansActivity's fields and clears them again:
 * bind looks each view up by id and casts it to the field's type, and unbind sets the same fields
 * to null.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class FocusOrFansActivity$$ViewBinder<T extends FocusOrFansActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_no_result, "field 'tvNoResult'");
        target.tvNoResult = finder.castView(view, R.id.tv_no_result, "field 'tvNoResult'");
        view = finder.findRequiredView(source, R.id.layout_no_result, "field 'layoutNoResult'");
        target.layoutNoResult = finder.castView(view, R.id.layout_no_result, "field 'layoutNoResult'");
    }

    /**
     * Nulls only the two fields that bind filled.
     */
    @Override public void unbind(T target) {
        target.tvNoResult = null;
        target.layoutNoResult = null;
    }
}
