package com.galtetra.imlib.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.galtetra.imlib.Constant;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMUserListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部邀请列表: the users the server lets the user invite into a club's chat group
 * ("intent_value_groupid"), a page of 20 at a time (the group's invite list). A tap ticks or
 * unticks a row; 邀请 adds the ticked users to the group and closes the screen.
 */
public class InviteJoinClubActivity extends IMUserListBaseActivity {

    private String groupId;

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra(Constant.INTENT_VALUE_GROUPID);
        setTitle("邀请好友");
        titleBar.setRightText("邀请");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                invite();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void initData() {
        getSearchView().setVisibility(View.GONE);
        initListData();
    }

    @Override
    public int getListItemLayout() {
        return R.layout.em_row_contact_with_checkbox;
    }

    /** The row's box shows whether its user is ticked. */
    @Override
    public void getItem(int position, List list, View convertView, IMSreachDataChange sreachDataChange) {
        ((CheckBox) convertView.findViewById(R.id.checkbox)).setChecked(((ImUser) list.get(position)).isChecked());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Positions count the list's header row, so the row is read through the list.
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ImUser) {
            ((ImUser) item).setChecked(!((ImUser) item).isChecked());
            adapter.notifyDataSetChanged();
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    private void invite() {
        List<ImUser> picked = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ImUser user = (ImUser) adapter.getItem(i);
            if (user.isChecked()) {
                picked.add(user);
            }
        }
        if (picked.isEmpty()) {
            ToastUtils.show(getApplicationContext(), "请选择要邀请的好友");
            return;
        }
        showLoadingDialog();
        IMProcessProvider.getIMGroupsManager().addUsersToGroup(groupId, picked, new IMNetCallBack() {
            @Override
            public void onSuccess(Object respones, Object input) {
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), "邀请成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, Exception e) {
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
    }

    @Override
    public void onRefresh() {
        IMProcessProvider.getIMContactManager().getGroupInvitelist(groupId, 0, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse respones, String input) {
                resetData(respones.getData(), respones.getTotal());
                resetRefreshUI();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetRefreshUI();
            }
        });
    }

    @Override
    public void onLoadMore(int page) {
        IMProcessProvider.getIMContactManager().getGroupInvitelist(groupId, page, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse respones, String input) {
                addData(respones.getData(), respones.getTotal());
                resetLoadMoreUI();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetLoadMoreUI();
            }
        });
    }
}
