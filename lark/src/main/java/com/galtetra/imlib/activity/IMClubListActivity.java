package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMMyClubListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.XListView;

/**
 * 我的俱乐部: the clubs the user created, then those the user joined, each part under its
 * heading; a club with a chat group opens its club page.
 */
public class IMClubListActivity extends BaseActivity {

    private XListView vList;
    private IMUserListBaseAdapter mAdapter;
    private VaryViewHelper mVaryViewHelper;
    private EaseTitleBar titleBar;
    private final List<ValueObject> mlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("俱乐部");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new IMClubListBackClickListener(this));
        findViewById(R.id.search_bar_view).setVisibility(android.view.View.GONE);
        vList = (XListView) findViewById(R.id.list);
        vList.disablePullRefresh();
        vList.disablePullLoad();
        mAdapter = new IMUserListBaseAdapter(this, R.layout.im_row_friend_with_sex, mlist, new IMClubListDataChange(this));
        mAdapter.setItemEx(new IMClubListItemEx(this));
        vList.setAdapter(mAdapter);
        vList.setOnItemClickListener(new IMClubListItemClickListener(this));
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper((FrameLayout) findViewById(R.id.content_container),
                new IMClubListLoadClickListener(this));
        loadData();
    }

    /** Loads the clubs again: created ones first, then joined ones. */
    void loadData() {
        mVaryViewHelper.showLoadingView();
        IMProcessProvider.getIMGroupsManager().getMyclubs(new IMNetCallBack<IMMyClubListResponse, String>() {
            @Override
            public void onSuccess(IMMyClubListResponse respones, String input) {
                mlist.clear();
                addPart(respones.getMyCreateClubs(), "我创建的俱乐部");
                addPart(respones.getMyJoinedClubs(), "我加入的俱乐部");
                if (mlist.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                    return;
                }
                titleBar.setTitle("俱乐部(" + mlist.size() + ")");
                mAdapter.notifyDataSetChanged();
                mVaryViewHelper.showDataView();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(IMClubListActivity.this, e.getMessage());
                mVaryViewHelper.showErrorView();
            }
        });
    }

    private void addPart(List<RespClubDetail> clubs, String heading) {
        for (int i = 0; i < clubs.size(); i++) {
            ValueObject valueObject = new ValueObject(clubs.get(i));
            if (i == 0) {
                valueObject.setType(heading);
            }
            mlist.add(valueObject);
        }
    }

    /**
     * A club and, on the first club of each part, the part's heading.
     */
    static class ValueObject {
        private String type;
        private final RespClubDetail clubDetail;

        ValueObject(RespClubDetail clubDetail) {
            this.clubDetail = clubDetail;
        }

        public RespClubDetail getClubDetail() {
            return clubDetail;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
