package com.lorvevik.base;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that lists what a request fetched under its title bar: a row is a title and a line
 * under it (rowTitle, rowDesc), tapped rows go to onRowClick. An optional line above the list
 * (setHead) and button below it (setButton). An empty answer shows the empty text, a failed
 * request its message in the list's place.
 */
public abstract class BaseTextListActivity<T> extends BaseActivity {

    protected BaseNavView mNavView;
    private QuickAdapter<T> mAdapter;
    private TextView mEmptyView;

    /** The title of the bar. */
    protected abstract String getScreenTitle();

    /** Asks for the rows; the answer goes to show, a failure to showFailure. */
    protected abstract void fetch();

    protected abstract CharSequence rowTitle(T item);

    protected abstract CharSequence rowDesc(T item);

    protected void onRowClick(T item) {
    }

    /** The text shown when the answer holds no rows. */
    protected String getEmptyText() {
        return getString(R.string.label_list_empty);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_text_list, null);
    }

    @Override
    public View onLoadNavView() {
        mNavView = new BaseNavView(this);
        return mNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mNavView.setTitleText(getScreenTitle());
        mEmptyView = (TextView) findViewById(R.id.ac_text_list_empty);
        ListView listView = (ListView) findViewById(R.id.ac_text_list_list);
        mAdapter = new QuickAdapter<T>(this, R.layout.item_text_row, new ArrayList<T>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, T item) {
                helper.setText(R.id.item_text_row_title, rowTitle(item));
                CharSequence desc = rowDesc(item);
                helper.setText(R.id.item_text_row_desc, desc);
                helper.setVisible(R.id.item_text_row_desc, desc != null && desc.length() > 0);
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(mAdapter.getItem(position));
            }
        });
        fetch();
    }

    protected void setHead(CharSequence text) {
        TextView head = (TextView) findViewById(R.id.ac_text_list_head);
        head.setText(text);
        head.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    protected Button setButton(String text, View.OnClickListener listener) {
        Button button = (Button) findViewById(R.id.ac_text_list_button);
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        return button;
    }

    protected void show(List<T> items) {
        mAdapter.replaceAll(items == null ? new ArrayList<T>() : items);
        showEmpty(mAdapter.getCount() == 0 ? getEmptyText() : null);
    }

    protected void showFailure(int errorCode, String errorMsg) {
        showEmpty(StringUtil.isEmpty(errorMsg) ? StringUtil.handlerErrorCode(this, errorCode) : errorMsg);
    }

    private void showEmpty(String text) {
        mEmptyView.setText(text);
        mEmptyView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /** Answers a request with the rows that rows() takes out of its result. */
    protected abstract class RowsListener<A> implements OnResponseListener<A> {

        protected abstract List<T> rows(A result) throws Exception;

        @Override
        public void onComplete(boolean isOk, A result, int errorCode, String errorMsg) {
            if (!isOk) {
                showFailure(errorCode, errorMsg);
                return;
            }
            try {
                show(result == null ? null : rows(result));
            } catch (Exception e) {
                showFailure(errorCode, null);
            }
        }

        @Override
        public void onInternError(int errorCode, String errorMsg) {
            showFailure(errorCode, null);
        }
    }
}
