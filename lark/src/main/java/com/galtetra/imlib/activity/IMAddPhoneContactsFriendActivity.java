package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMPeopleMayKnowListResponse;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ContactBookUtil;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.XListView;

/**
 * 手机通讯录好友: uploads the phone book, then lists its people as the server relates them to
 * the user: registered ones ("添加好友", with follow, followed or friend on each row and a
 * follow-all header on the first) and the others ("邀请好友", with an invite button that sends
 * an SMS).
 */
public class IMAddPhoneContactsFriendActivity extends BaseActivity {

    IMUserListBaseAdapter mAdapter;
    private final List<IMRecommendFriendInfo> mList = new ArrayList<>();
    private XListView mListView;
    private VaryViewHelper mVaryViewHelper;

    /** The buttons of one row, kept on the row view. */
    class ViewHolder {
        RelativeLayout attentionHead;
        TextView btnAttention;
        TextView btnAttentionComplete;
        TextView btnFriend;
        TextView btnInvite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("手机通讯录");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new IMAddPhoneContactsFriendActivity$1(this));
        IMSearchView searchView = (IMSearchView) findViewById(R.id.search_bar_view);
        searchView.setSearchActivity(IMPhoneSreachActivity.class);

        mListView = (XListView) findViewById(R.id.list);
        mListView.disablePullRefresh();
        mListView.disablePullLoad();
        mAdapter = new IMUserListBaseAdapter(this, R.layout.im_row_friend_phone_sreach, mList, new IMAddPhoneContactsFriendActivity$3(this));
        mAdapter.setItemEx(new IMAddPhoneContactsFriendActivity$4(this));
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new IMAddPhoneContactsFriendActivity$5(this));
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper((FrameLayout) findViewById(R.id.content_container),
                new IMAddPhoneContactsFriendActivity$2(this));
        getNetWorkData();
    }

    /**
     * Uploads the phone book (skipped by the manager when it has not changed) and then loads the
     * people of it as the server relates them to the user.
     */
    void getNetWorkData() {
        mVaryViewHelper.showLoadingView();
        IMProcessProvider.getIMContactManager().uploadAddressList(ContactBookUtil.getInstance().getPhoneContacts(this),
                new IMNetCallBack() {
                    @Override
                    public void onSuccess(Object respones, Object input) {
                        loadRelations();
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        mVaryViewHelper.showErrorView();
                    }
                });
    }

    private void loadRelations() {
        IMProcessProvider.getIMContactManager().getAddressListRelation(new IMNetCallBack<IMPeopleMayKnowListResponse, String>() {
            @Override
            public void onSuccess(IMPeopleMayKnowListResponse respones, String input) {
                mList.clear();
                mList.addAll(respones.getData());
                if (mList.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mAdapter.notifyDataSetChanged();
                    mVaryViewHelper.showDataView();
                }
            }

            @Override
            public void onError(int code, Exception e) {
                mVaryViewHelper.showErrorView();
            }
        });
    }

    /**
     * After a follow: relation type 2 (the contact follows the user) becomes 3 (friends) and 4
     * (no relation) becomes 1 (followed). Other values stay.
     */
    void attentionStateChange(IMRecommendFriendInfo recommendFriendInfo) {
        if (recommendFriendInfo.getRelationType() == 2) {
            recommendFriendInfo.setRelationType(3);
        } else if (recommendFriendInfo.getRelationType() == 4) {
            recommendFriendInfo.setRelationType(1);
        }
    }
}
