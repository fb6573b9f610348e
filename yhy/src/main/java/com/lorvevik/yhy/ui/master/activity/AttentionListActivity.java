package com.lorvevik.yhy.ui.master.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvabex.common.constants.Constants;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.smart.sdk.api.request.Snscenter_GetFansList;
import com.smart.sdk.api.request.Snscenter_GetFollowerList;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowPageQueryInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowUserPageListResult;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;

import java.util.ArrayList;

/**
 * 关注粉丝列表 (route /user/follow_list): the users whom the user ("userId") follows
 * (snscenter.getFollowerList) or who follow the user (snscenter.getFansList), as "type"
 * (Constants.AttenttionType) says; a row is a user's avatar and name. The my tab's user card
 * opens it from its 关注 and 粉丝 counts.
 */
public class AttentionListActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private QuickAdapter<Api_SNSCENTER_FollowUserInfo> mAdapter;
    private TextView mEmptyView;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_text_list, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(isFans() ? R.string.label_title_my_fans : R.string.label_title_my_attention));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    private boolean isFans() {
        return getIntent().getSerializableExtra("type") == Constants.AttenttionType.MY_FANS;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mEmptyView = (TextView) findViewById(R.id.ac_text_list_empty);
        mAdapter = new QuickAdapter<Api_SNSCENTER_FollowUserInfo>(this, R.layout.item_attention_user,
                new ArrayList<Api_SNSCENTER_FollowUserInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, Api_SNSCENTER_FollowUserInfo item) {
                helper.setFrescoImageUrlRound(R.id.item_attention_user_avatar, item.avatar, 88, 88, R.mipmap.icon_default_avatar);
                helper.setText(R.id.item_attention_user_name, item.nickname);
            }
        };
        ((ListView) findViewById(R.id.ac_text_list_list)).setAdapter(mAdapter);
        fetch();
    }

    private void fetch() {
        Api_SNSCENTER_FollowPageQueryInfo query = new Api_SNSCENTER_FollowPageQueryInfo();
        query.userId = getIntent().getLongExtra("userId", -1);
        query.pageInfo = new Api_SNSCENTER_PageInfo();
        query.pageInfo.pageNo = 1;
        query.pageInfo.pageSize = PAGE_SIZE;
        BaseRequest<Api_SNSCENTER_FollowUserPageListResult> request = isFans()
                ? new Snscenter_GetFansList(query) : new Snscenter_GetFollowerList(query);
        NetManager.getInstance(this).doRequest(request, new OnResponseListener<Api_SNSCENTER_FollowUserPageListResult>() {
            @Override
            public void onComplete(boolean isOk, Api_SNSCENTER_FollowUserPageListResult result, int errorCode, String errorMsg) {
                if (!isOk) {
                    showEmpty(StringUtil.isEmpty(errorMsg) ? StringUtil.handlerErrorCode(AttentionListActivity.this, errorCode) : errorMsg);
                    return;
                }
                mAdapter.replaceAll(result == null || result.followUserList == null
                        ? new ArrayList<Api_SNSCENTER_FollowUserInfo>() : result.followUserList);
                showEmpty(mAdapter.getCount() == 0 ? getString(R.string.label_list_empty) : null);
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                showEmpty(StringUtil.handlerErrorCode(AttentionListActivity.this, errorCode));
            }
        });
    }

    private void showEmpty(String text) {
        mEmptyView.setText(text);
        mEmptyView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
