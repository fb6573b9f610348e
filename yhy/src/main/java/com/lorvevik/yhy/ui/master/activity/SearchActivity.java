package com.lorvevik.yhy.ui.master.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.smart.sdk.api.request.Snscenter_SearchPageList;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendPageResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_RecommendResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_SearchPageQuery;

import java.util.List;

/**
 * The search screen: a word in the bar's search box. A list screen that opens it for a result
 * gets the word back as "data"; the consultant tab's search (type MASTER) lists what the word
 * finds (snscenter.searchPageList).
 */
public class SearchActivity extends BaseTextListActivity<Api_SNSCENTER_RecommendResult> {

    private static final int PAGE_SIZE = 20;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_search);
    }

    @Override
    protected void fetch() {
        mNavView.showSeachView(true, getString(R.string.label_search_hint));
        mNavView.setRightText(getString(R.string.label_btn_search));
        mNavView.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(mNavView.getSearchBox().getText().toString().trim());
            }
        });
    }

    private void search(String word) {
        if (StringUtil.isEmpty(word)) {
            ToastUtil.showToast(this, getString(R.string.label_search_hint));
            return;
        }
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", word));
            finish();
            return;
        }
        Api_SNSCENTER_SearchPageQuery query = new Api_SNSCENTER_SearchPageQuery();
        query.title = word;
        query.pageNo = 1;
        query.pageSize = PAGE_SIZE;
        NetManager.getInstance(this).doRequest(new Snscenter_SearchPageList(query), new RowsListener<Api_SNSCENTER_RecommendPageResult>() {
            @Override
            protected List<Api_SNSCENTER_RecommendResult> rows(Api_SNSCENTER_RecommendPageResult result) {
                return result.list;
            }
        });
    }

    @Override
    protected CharSequence rowTitle(Api_SNSCENTER_RecommendResult item) {
        return item.title;
    }

    @Override
    protected CharSequence rowDesc(Api_SNSCENTER_RecommendResult item) {
        return item.source;
    }
}
