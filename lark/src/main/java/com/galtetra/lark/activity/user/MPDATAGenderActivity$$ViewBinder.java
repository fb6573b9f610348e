/*
 * Fills five view fields of an MPDATAGenderActivity from its layout by id and later clears them.
 * bind runs a find-then-cast pair for each field, and unbind nulls the same five fields so the
 * activity keeps no views after teardown. No click handlers are attached here.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class MPDATAGenderActivity$$ViewBinder<T extends MPDATAGenderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fails on the first missing id or wrong view type, and the quoted field name in each call is
     * what appears in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.checkbox_male, "field 'checkboxMale'");
        target.checkboxMale = finder.castView(view, R.id.checkbox_male, "field 'checkboxMale'");
        view = finder.findRequiredView(source, R.id.checkbox_female, "field 'checkboxFemale'");
        target.checkboxFemale = finder.castView(view, R.id.checkbox_female, "field 'checkboxFemale'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    }

    @Override public void unbind(T target) {
        target.tvBack = null;
        target.container = null;
        target.checkboxMale = null;
        target.checkboxFemale = null;
        target.tvSave = null;
    }
}
