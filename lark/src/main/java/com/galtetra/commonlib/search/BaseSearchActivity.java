/*
 * Builds a search screen and leaves the list content and the search work to subclasses. In
 * onCreate the subclass hooks initView and initData run first; getListAdapter then supplies the
 * adapter attached to the result list. Pressing the keyboard search action resets the page to
 * zero, stores the text as the search key, clears the list through resetList, and then calls
 * startSreach. The search key and the page are the state shared with subclasses through their
 * getters and setters.
 */
package com.galtetra.commonlib.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.R;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

public abstract class BaseSearchActivity extends BaseActivity implements IXListViewLoadMore, AdapterView.OnItemClickListener {
    public static final int RESPONSE_CODE = 1001;
    public static final String RESPONSE_KEY_DATA = "response_key_data";
    protected EditText etQuery;
    protected ImageButton btnClearSearch;
    protected XListView lvResult;
    protected TextView tvStatus;
    protected InputMethodManager inputMethodManager;
    protected RelativeLayout mListLayout;
    protected BaseAdapter mAdapter;
    /**
     * Holds the last submitted query. It starts as an empty string rather than null, so equals can
     * be called on it, and the clear button resets it to empty.
     */
    private String searchKey = "";
    /**
     * Holds the page passed to startSreach. Each new search resets it to zero, and subclasses
     * advance it through setPage.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setContentView(R.layout.activity_base_search);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        lvResult = (XListView) findViewById(R.id.seacher_activity_lv_result);
        mListLayout = (RelativeLayout) findViewById(R.id.list_layout);
        etQuery = (EditText) findViewById(R.id.query);
        btnClearSearch = (ImageButton) findViewById(R.id.search_clear);
        tvStatus = (TextView) findViewById(R.id.seacher_activity_tv_status);
        tvStatus.setText("取消");
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                finish();
            }
        });
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows both the clear button and the list. Empty text makes the button
                // INVISIBLE, which keeps its space, and makes the list GONE, which removes it from
                // the layout.
                if (s.length() > 0) {
                    btnClearSearch.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.VISIBLE);
                } else {
                    btnClearSearch.setVisibility(View.INVISIBLE);
                    lvResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list and the key before emptying the field. It then refocuses the
                // field and forces the keyboard open, so a new query can be typed at once.
                resetList();
                setSearchKey("");
                etQuery.getText().clear();
                etQuery.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etQuery, InputMethodManager.SHOW_FORCED);
            }
        });
        // The subclass hooks run before getListAdapter, so a subclass can prepare its adapter's
        // data in initView or initData. setPullLoadEnable registers this activity as the load-more
        // listener.
        initView();
        initData();
        mAdapter = getListAdapter();
        lvResult.setAdapter(mAdapter);
        lvResult.setOnItemClickListener(this);
        lvResult.setPullLoadEnable(this);

        etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed. Any other action returns false, so
                // default handling still applies.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The page is reset and the key stored before resetList and startSreach run,
                    // so every search starts at page zero with the typed text. A null Editable is
                    // read as an empty query.
                    page = 0;
                    String query = etQuery.getText() == null ? "" : etQuery.getText().toString();
                    setSearchKey(query);
                    resetList();
                    startSreach(page, searchKey);
                    handled = true;
                }
                return handled;
            }
        });
        // Focuses the query field and forces the keyboard open 300 ms after onCreate, rather than
        // during it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                etQuery.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etQuery, InputMethodManager.SHOW_FORCED);
            }
        }, 300L);
    }

    /**
     * Called once in onCreate, after initView and initData. The returned adapter becomes mAdapter
     * and is set on the result list.
     */
    protected abstract BaseAdapter getListAdapter();

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 请求网络数据
     *
     * @param page
     */
    protected abstract void startSreach(int page, String query);

    /**
     * 清空列表
     */
    protected abstract void resetList();


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in_search, R.anim.fade_out_search);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Skips hiding when the window's soft input mode is the hidden state. It also skips when no
     * view has focus, because then there is no window token to hide from.
     */
    protected void hideSoftKeyboard() {
        // 当软键盘不是隐藏状态时
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
