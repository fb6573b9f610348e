package com.dalriro.client.activity;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.smart.sdk.api.request.Live_GetLiveList;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageQuery;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordAPIPageResult;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordResult;

import java.util.List;

/**
 * The lives (live.getLiveList): a row is a live's title, its host and how many watch it. The
 * consultant tab's live section opens it (IntentUtil.startLiveListActivity) with its title
 * ("title"), every category (category_id -1, "show_all").
 */
public class LiveListActivity extends BaseTextListActivity<Api_LIVE_LiveRecordResult> {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return StringUtil.isEmpty(title) ? getString(R.string.label_title_live_list) : title;
    }

    @Override
    protected void fetch() {
        NetManager.getInstance(this).doRequest(new Live_GetLiveList(new Api_LIVE_LiveRecordAPIPageQuery()), new RowsListener<Api_LIVE_LiveRecordAPIPageResult>() {
            @Override
            protected List<Api_LIVE_LiveRecordResult> rows(Api_LIVE_LiveRecordAPIPageResult result) {
                return result.list;
            }
        });
    }

    @Override
    protected CharSequence rowTitle(Api_LIVE_LiveRecordResult item) {
        return item.liveTitle;
    }

    @Override
    protected CharSequence rowDesc(Api_LIVE_LiveRecordResult item) {
        String host = item.userInfo != null && !StringUtil.isEmpty(item.userInfo.nickname) ? item.userInfo.nickname : item.nickname;
        return getString(R.string.label_live_list_row, host == null ? "" : host, item.onlineCount);
    }
}
