package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.event.ClubDynamicEvent;
import com.galtetra.commonlib.bean.ClubHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqClubDynamicAddComment;
import com.galtetra.commonlib.reqbean.club.ReqClubDynamicFragment;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态详情 of a club ("clubId", "dynamicId"; "index" is its row in the club's list, "roleCode" the
 * user's role): the dynamic, found among the club's dynamics, with its praise and comment counts;
 * a member may comment on it. A sent comment updates the row's count in the list
 * (ClubDynamicEvent type 3).
 */
public class ClubDynamicDetailActivity extends BaseActivity {

    private static final int PAGE_SIZE = 100;

    private int clubId;
    private int dynamicId;
    private int index;
    private int pageNum;
    private String roleCode;
    private RespClubDynamicInfo.DataBean.ItemsBean dynamic;
    private EditText edComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_dynamic_detail_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        dynamicId = getIntent().getIntExtra("dynamicId", 0);
        index = getIntent().getIntExtra("index", 0);
        roleCode = getIntent().getStringExtra("roleCode");
        ((TextView) findViewById(R.id.tv_title)).setText("动态详情");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edComment = (EditText) findViewById(R.id.ed_comment);
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        getDynamic();
    }

    private void getDynamic() {
        ReqClubDynamicFragment req = new ReqClubDynamicFragment();
        ReqClubDynamicFragment.ParamMapBean paramMap = new ReqClubDynamicFragment.ParamMapBean();
        paramMap.setClubId(clubId);
        req.setParamMap(paramMap);
        req.setPageNum(pageNum);
        req.setPageSize(PAGE_SIZE);
        ClubHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<RespClubDynamicInfo>() {
            @Override
            public void onSuccess(RespClubDynamicInfo response) {
                if (!ClubHttpRequestProxy.isRet(response) || response.getData() == null || response.getData().getItems() == null) {
                    ToastUtils.show(ClubDynamicDetailActivity.this, "动态不存在");
                    return;
                }
                for (RespClubDynamicInfo.DataBean.ItemsBean item : response.getData().getItems()) {
                    if (item.getMvId() == dynamicId) {
                        dynamic = item;
                    }
                }
                if (dynamic == null && response.getData().getItems().size() >= PAGE_SIZE) {
                    pageNum++;
                    getDynamic();
                    return;
                }
                if (dynamic == null) {
                    ToastUtils.show(ClubDynamicDetailActivity.this, "动态不存在");
                    return;
                }
                ((TextView) findViewById(R.id.tv_nick_name)).setText(dynamic.getNickName());
                ((TextView) findViewById(R.id.tv_content)).setText(dynamic.getContent());
                showCount();
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(ClubDynamicDetailActivity.this, "网络异常，请稍后重试");
            }
        }).tag(toString()).cache(false).build().excute();
    }

    private void showCount() {
        ((TextView) findViewById(R.id.tv_count)).setText(String.format("赞%d · 评论%d",
                dynamic.getSumPraises(), dynamic.getSumComments()));
    }

    void sendComment() {
        final String content = edComment.getText().toString().trim();
        if (dynamic == null) {
            return;
        }
        if (TextUtils.isEmpty(roleCode)) {
            ToastUtils.show(this, "您还不是本俱乐部成员，不能评论哦！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入评论内容");
            return;
        }
        ReqClubDynamicAddComment req = new ReqClubDynamicAddComment();
        req.setMovementId(dynamicId);
        req.setToUserId(dynamic.getuId());
        req.setCommentContent(content);
        ClubHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
            @Override
            public void onSuccess(BaseModel response) {
                if (!ClubHttpRequestProxy.isRet(response)) {
                    ToastUtils.show(ClubDynamicDetailActivity.this, response == null ? "评论失败" : response.getErrMsg());
                    return;
                }
                edComment.setText("");
                dynamic.setSumComments(dynamic.getSumComments() + 1);
                showCount();
                EventBus.getDefault().post(new ClubDynamicEvent(0, new Intent().putExtra("type", 3)
                        .putExtra("index", index).putExtra("sumComment", dynamic.getSumComments())));
            }

            @Override
            public void onFailed(VolleyError error) {
                ToastUtils.show(ClubDynamicDetailActivity.this, "网络异常，请稍后重试");
            }
        }).tag(toString()).cache(false).build().excute();
    }
}
