package com.lorvevik.yhy.ui.discovery;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

import java.util.List;

/**
 * A topic (route /topic/detail): its title ("title") and the posts under it (topicId, the first
 * page of snscenter.getUGCPageList); a post opens its detail. The sport tab's topics open it.
 */
public class TopicDetailsActivity extends BaseTextListActivity<UgcInfoResult> {

    private static final int PAGE_SIZE = 20;

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return StringUtil.isEmpty(title) ? getString(R.string.label_title_topic) : title;
    }

    @Override
    protected void fetch() {
        NetManager.getInstance(this).doGetUGCPageList(getIntent().getLongExtra("topicId", 0), 1, PAGE_SIZE, 1,
                new RowsListener<UgcInfoResultList>() {
                    @Override
                    protected List<UgcInfoResult> rows(UgcInfoResultList result) {
                        return result.ugcInfoList;
                    }
                });
    }

    @Override
    protected CharSequence rowTitle(UgcInfoResult item) {
        return item.userInfo == null ? "" : item.userInfo.nickname;
    }

    @Override
    protected CharSequence rowDesc(UgcInfoResult item) {
        return item.textContent;
    }

    @Override
    protected void onRowClick(UgcInfoResult item) {
        NavUtils.gotoLiveDetailActivity(this, item.id, item, "LIVECOM", "LIVESUP", false);
    }
}
