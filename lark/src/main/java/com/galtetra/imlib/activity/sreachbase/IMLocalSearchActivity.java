package com.galtetra.imlib.activity.sreachbase;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Filter;

/**
 * 功能描述: 本地搜索的基类: each change of the query filters the subclass's adapter on the
 * device; the no-data panel shows when a non-empty query finds nothing.
 */
public abstract class IMLocalSearchActivity extends IMBaseSearchActivity {

    protected abstract ArrayAdapter getSreachAdapter();

    @Override
    protected BaseAdapter getListAdapter() {
        return getSreachAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (mAdapter == null) {
                    return;
                }
                ((ArrayAdapter) mAdapter).getFilter().filter(s, new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        boolean nothing = count <= 0 && s.length() > 0;
                        noDataLayout.setVisibility(nothing ? View.VISIBLE : View.GONE);
                        lvResult.setVisibility(nothing || s.length() == 0 ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
        etQuery.requestFocus();
    }

    /** Everything is on the device: there is no more to load. */
    @Override
    public void onLoadMore() {
        lvResult.stopLoadMore();
    }
}
