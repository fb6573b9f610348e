/*
 * Runs a search screen whose nav-bar search box drives two mutually exclusive panes: a start frame
 * that hosts a NewSearchFragment when a type extra was passed, and a suggestion list. Typing
 * non-empty text switches to the list pane and hands the trimmed text to realSearch; clearing the
 * box restores the start frame and empties the list. Results arrive through handleMessage, which
 * fills the list from a SearchResultListBean or shows an error toast. Tapping a row passes its
 * SearchBean to SearchViewHelper.pageDistribute, and the IME search key runs searchFullKeyWord on
 * the trimmed box text.
 */
package com.lorvevik.yhy.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.view.SearchEditText;

import java.util.ArrayList;
import java.util.List;

public class NewSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private BaseNavView mBaseNavView;
    private SearchEditText mSearchEditText;
    private String mSearchText = "";
    private FrameLayout mFrNewBeginLayout;
    private LinearLayout mLWordSearchLayout;
    private NewSearchFragment mSearchFragment;
    private ListView mListView;
    private QuickAdapter<SearchBean> mSearchAdapter;
    private NewSearchResultFragment mNewSearchResultFragment;
    private String mSearchKeyWord;
    private String mType;

    /**
     * The type extra is only added when non-empty, so otherwise getStringExtra returns null and
     * addFragment leaves the start frame without a fragment.
     */
    public static void gotoNewSearchActivity(Context context, String type) {
        Intent intent = new Intent(context, NewSearchActivity.class);
        if (!StringUtil.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mType = getIntent().getStringExtra("type");
        findId();
        displayBeginLayout();
        addFragment();
        initAdapter();
        initEvent();
    }

    private void addFragment() {
        // The fragment replaces whatever is in fr_new_begin_layout, so the start frame holds at
        // most this one fragment.
        if (!StringUtil.isEmpty(mType)) {
            mSearchFragment = NewSearchFragment.getInstance(mType);
            getSupportFragmentManager().beginTransaction().replace(R.id.fr_new_begin_layout, mSearchFragment).commit();
        }
    }

    private void initAdapter() {
        // The adapter starts with an empty list; each row shows only the bean's keyWord.
        mSearchAdapter = new QuickAdapter<SearchBean>(this, R.layout.item_load_search, new ArrayList<SearchBean>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, SearchBean item) {
                helper.setText(R.id.tv_search_text, item.keyWord);
            }
        };
        mListView.setDividerHeight(1);
        mListView.setHeaderDividersEnabled(false);
        mListView.setAdapter(mSearchAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views, so the header count is subtracted to get
                // the adapter index; with one header, a tap at position 3 reads item 2, and taps
                // on a header are ignored.
                int headerCount = mListView.getHeaderViewsCount();
                if (position >= headerCount) {
                    SearchBean searchBean = mSearchAdapter.getItem(position - headerCount);
                    SearchViewHelper.pageDistribute(NewSearchActivity.this, searchBean);
                }
            }
        });
    }

    private void initEvent() {
        mSearchEditText.setOnEditorActionListener(this);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored in mSearchText; on clearing, the adapter is emptied
                // so old suggestions do not reappear when the list pane is shown again.
                mSearchText = s.toString().trim();
                if (!TextUtils.isEmpty(s.toString())) {
                    displayLoadingLayout();
                    realSearch(mSearchText, 1);
                } else {
                    displayBeginLayout();
                    mSearchAdapter.clear();
                }
            }
        });
    }

    private void realSearch(String searchText, int total) {

    }

    /**
     * Each visibility is changed only from the opposite state; this method and
     * displayLoadingLayout keep exactly one of the two panes visible.
     */
    private void displayBeginLayout() {
        if (mFrNewBeginLayout.getVisibility() == View.GONE) {
            mFrNewBeginLayout.setVisibility(View.VISIBLE);
        }
        if (mLWordSearchLayout.getVisibility() == View.VISIBLE) {
            mLWordSearchLayout.setVisibility(View.GONE);
        }
    }

    private void displayLoadingLayout() {
        if (mFrNewBeginLayout.getVisibility() == View.VISIBLE) {
            mFrNewBeginLayout.setVisibility(View.GONE);
        }
        if (mLWordSearchLayout.getVisibility() == View.GONE) {
            mLWordSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs onLoadNavView to have run first, because the search box is taken from mBaseNavView.
     */
    private void findId() {
        mFrNewBeginLayout = (FrameLayout) findViewById(R.id.fr_new_begin_layout);
        mLWordSearchLayout = (LinearLayout) findViewById(R.id.ll_word_search_layout);
        mListView = (ListView) findViewById(R.id.base_listview);
        mSearchEditText = mBaseNavView.getSearchBox();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Code 1310721 carries a SearchResultListBean in obj; the list is replaced only for a
        // non-null, non-empty resultList, so an empty result keeps the current rows. Code 1310722
        // carries an error code in arg1 that StringUtil turns into toast text.
        switch (msg.what) {
            case 1310721:
                SearchResultListBean searchDataBean = (SearchResultListBean) msg.obj;
                if (searchDataBean != null && searchDataBean.resultList != null && searchDataBean.resultList.size() > 0) {
                    handLoadingSearchData(searchDataBean.resultList);
                }
                break;
            case 1310722:
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(this, msg.arg1));
                break;
        }
    }

    private void handLoadingSearchData(List<SearchBean> topicInfoResultList) {
        // replaceAll swaps the whole adapter content for the new results.
        mSearchAdapter.replaceAll(topicInfoResultList);
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_new_search, null);
    }

    @Override
    public View onLoadNavView() {
        // The nav view is kept in a field so findId can later read its search box; its right-side
        // cancel text closes the screen.
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.showSeachView(true, getString(R.string.hint_destination_abroad_search));
        mBaseNavView.setRightText(R.string.cancel);
        mBaseNavView.setRightTextColor(R.color.black);
        mBaseNavView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is consumed by returning true; any other action returns false
        // and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSearchKeyWord = mSearchEditText.getText().toString().trim();
            searchFullKeyWord(mSearchKeyWord);
            return true;
        }
        return false;
    }

    private void searchFullKeyWord(String searchKeyWord) {
        // An empty or blank keyword, after trimming, shows a toast asking for input.
        if (!StringUtil.isEmpty(searchKeyWord)) {
            if (mNewSearchResultFragment != null && mSearchFragment != null) {
            }
        } else {
            ToastUtil.showToast(this, getString(R.string.label_toast_null_keyword));
        }
    }

    private void closeInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so with no focused view the keyboard is
        // left as it is.
        if (null != inputManager && null != getCurrentFocus()) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
