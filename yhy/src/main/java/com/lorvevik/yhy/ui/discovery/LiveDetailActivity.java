package com.lorvevik.yhy.ui.discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.smart.sdk.api.request.Comcenter_PageGetComments;
import com.smart.sdk.api.request.Snscenter_GetUGCDetail;
import com.smart.sdk.api.resp.Api_COMCENTER_CommentInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_CommentInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult;

import java.util.ArrayList;

/**
 * A post of the circle and its comments. A row of the circle's post lists opens it
 * (NavUtils.gotoLiveDetailActivity) with the post's id (SPUtils.EXTRA_ID), the post as listed
 * ("data", shown at once) and the comments' type ("comment_type"); the post is fetched again
 * (snscenter.getUGCDetail) and its comments (comcenter.pageGetComments) are listed below it.
 */
public class LiveDetailActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private View mHeader;
    private QuickAdapter<Api_COMCENTER_CommentInfo> mAdapter;
    private long mId;
    private String mCommentType;

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_live_detail, null);
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_live_detail));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mId = getIntent().getLongExtra(SPUtils.EXTRA_ID, 0);
        mCommentType = getIntent().getStringExtra("comment_type");
        ListView listView = (ListView) findViewById(R.id.ac_live_detail_list);
        mHeader = View.inflate(this, R.layout.view_live_detail_header, null);
        listView.addHeaderView(mHeader, null, false);
        mAdapter = new QuickAdapter<Api_COMCENTER_CommentInfo>(this, R.layout.item_text_row, new ArrayList<Api_COMCENTER_CommentInfo>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, Api_COMCENTER_CommentInfo item) {
                helper.setText(R.id.item_text_row_title, item.createUserInfo == null ? "" : item.createUserInfo.nickname);
                helper.setText(R.id.item_text_row_desc, item.textContent);
            }
        };
        listView.setAdapter(mAdapter);
        showPost((UgcInfoResult) getIntent().getSerializableExtra("data"));
        fetchPost();
        fetchComments();
    }

    private void showPost(UgcInfoResult post) {
        if (post == null) {
            return;
        }
        ((TextView) mHeader.findViewById(R.id.live_detail_author)).setText(post.userInfo == null ? "" : post.userInfo.nickname);
        ((TextView) mHeader.findViewById(R.id.live_detail_text)).setText(post.textContent);
        ((TextView) mHeader.findViewById(R.id.live_detail_counts)).setText(
                getString(R.string.label_live_detail_counts, post.supportNum, post.commentNum));
    }

    private void fetchPost() {
        NetManager.getInstance(this).doRequest(new Snscenter_GetUGCDetail(mId), new OnResponseListener<Api_SNSCENTER_UgcInfoResult>() {
            @Override
            public void onComplete(boolean isOk, Api_SNSCENTER_UgcInfoResult result, int errorCode, String errorMsg) {
                if (isOk && result != null) {
                    try {
                        showPost(JSON.parseObject(result.serialize().toString(), UgcInfoResult.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
            }
        });
    }

    private void fetchComments() {
        Api_COMCENTER_PageInfo page = new Api_COMCENTER_PageInfo();
        page.pageNo = 1;
        page.pageSize = PAGE_SIZE;
        NetManager.getInstance(this).doRequest(new Comcenter_PageGetComments(mId, mCommentType, page), new OnResponseListener<Api_COMCENTER_CommentInfoList>() {
            @Override
            public void onComplete(boolean isOk, Api_COMCENTER_CommentInfoList result, int errorCode, String errorMsg) {
                if (isOk && result != null && result.commentInfoList != null) {
                    mAdapter.replaceAll(result.commentInfoList);
                } else if (!isOk) {
                    showFailure(errorCode, errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                showFailure(errorCode, errorMsg);
            }
        });
    }

    private void showFailure(int errorCode, String errorMsg) {
        ToastUtil.showToast(this, StringUtil.isEmpty(errorMsg) ? StringUtil.handlerErrorCode(this, errorCode) : errorMsg);
    }
}
