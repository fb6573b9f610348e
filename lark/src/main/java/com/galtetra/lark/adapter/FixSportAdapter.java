/*
 * Base adapter that stops a footer from being added twice: if the footer view already has a
 * parent, all footers are removed before it is added again.
 */
package com.galtetra.lark.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class FixSportAdapter<T> extends BaseQuickAdapter<T> {
    public FixSportAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void addFooterView(View footer) {
        if (footer != null && footer.getParent() != null) {
            removeAllFooterView();
        }
        super.addFooterView(footer);
    }
}
