/*
 * Adds paged network search on top of the base screen. Pressing the keyboard's search action
 * restarts at page 0 with the typed text and calls startSreach. A load-more request calls it again
 * with the same key and the current page. Subclasses report each result through
 * notifyDataSetChanged, which advances the page.
 */
package com.galtetra.imlib.activity.sreachbase;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Date;

/**
 * 功能描述: 网络搜索的基类
 */
public abstract class IMNetSearchActivity extends IMBaseSearchActivity {

    /**
     * Index of the next page to request; it goes up by one for each non-empty result.
     */
    private int page = 0;
    private String searchKey = "";

    @Override
    protected void initView() {
        super.initView();
        etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    page = 0;
                    // A null Editable is treated as an empty search key.
                    String searchFilter = etQuery.getText() == null ? "" : etQuery.getText().toString();
                    // A new key clears the old rows first, while repeating the same key keeps the
                    // existing rows and still requests page 0.
                    if (!searchKey.equals(searchFilter)) {
                        searchKey = searchFilter;
                        resetList();
                    }
                    startSreach(page, searchKey);

                    return true;
                }
                return false;
            }
        });
        etQuery.requestFocus();
    }


    @Override
    public void onLoadMore() {
        startSreach(page, searchKey);
    }

    private void resetList() {
        onDateClear();
        mAdapter.notifyDataSetChanged();
        lvResult.showPullLoadDisableFooter();
        lvResult.stopRefresh(new Date());
    }

    protected void notifyDataSetChanged(int rowCount) {
        // Zero or a negative count shows the no-data panel and leaves page unchanged.
        if (rowCount <= 0) {
            lvResult.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            lvResult.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            page++;
            mAdapter.notifyDataSetChanged();
            lvResult.stopLoadMore();
            // After the increment, loading more is disabled once rowCount is at most page; for
            // example, rowCount 3 with page now 3 turns it off.
            if (rowCount <= page) {
                lvResult.disablePullLoadShowFooter();
            }
        }
    }

    public abstract void onDateClear();

    protected abstract void startSreach(int pageIndex, String searchKey);
}
