/*
 * Adds paging to BaseSearchActivity. Typing a new non-empty query starts a search at once,
 * load-more requests the next page with the same key, and notifyDataSetChanged advances the page
 * after results arrive. Subclasses supply onDateClear and startSreach.
 */
package com.galtetra.commonlib.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public abstract class NetBaseSearchActivity extends BaseSearchActivity {
    @Override
    protected void initView() {
        super.initView();
        // This watcher is added in initView, after the base class's watcher, so both run on every
        // change.
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = etQuery.getText() == null ? "" : etQuery.getText().toString();
                // Skips empty text and a repeat of the current key, so each distinct text triggers
                // one request, and the list and its page count are kept until then.
                if (!TextUtils.isEmpty(query) && !getSearchKey().equals(query)) {
                    setPage(0);
                    resetList();
                    setSearchKey(query);
                    //修改数据源
                    startSreach(getPage(), getSearchKey());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // Uses the page already advanced by notifyDataSetChanged, so each load-more asks for the
        // page after the last one loaded.
        startSreach(getPage(), getSearchKey());
    }

    /**
     * 清空列表、隐藏加载更多
     */
    @Override
    protected void resetList() {
        onDateClear();
        mAdapter.notifyDataSetChanged();
        lvResult.hidePullLoad();
    }

    /**
     * 数据清空时候刷新数据源
     */
    public abstract void onDateClear();

    /**
     * 请求网络数据
     *
     * @param page
     */
    @Override
    protected abstract void startSreach(int page, String query);

    /**
     * 数据网络刷新，数据添加时候，刷新表格
     * 总页码
     *
     * @param pageTotal
     */
    protected void notifyDataSetChanged(int pageTotal) {
        // A positive total advances the page and refreshes the list, and load-more is hidden once
        // the page reaches the total. For example, with pageTotal 3 the third call sets the page
        // to 3 and hides it. A zero or negative total changes nothing.
        if (pageTotal > 0) {
            setPage(getPage() + 1);
            mAdapter.notifyDataSetChanged();
            lvResult.stopLoadMore();
            lvResult.showPullLoadDisableFooter();
            if (pageTotal <= getPage()) {
                lvResult.hidePullLoad();
            }
        }
    }
}
