package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.FriendList;
import com.galtetra.httplib.models.obj.Friend;
import com.galtetra.httplib.models.obj.RespFriend;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.FansAdapter;
import com.galtetra.lark.adapter.FocusAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import butterknife.Bind;
import butterknife.ButterKnife;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 关注列表 / 粉丝列表 (route mhMyFanlist): the users that "uid" follows ("isFocus" true) or that
 * follow it, 20 a page from IM/getFriendsList.api. "isSelf" says the list is the signed-in user's
 * own; each row follows or unfollows its user.
 */
public class FocusOrFansActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {

    private static final int PAGE_SIZE = 20;

    @Bind(R.id.tv_no_result)
    TextView tvNoResult;
    @Bind(R.id.layout_no_result)
    LinearLayout layoutNoResult;

    private XListView listView;
    private boolean isSelf;
    private boolean isFocus;
    private int uid;
    /** One-based page, as the relation list counts them. */
    private int pageNum = 1;
    private ArrayList<RespFriend> friends = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_or_fans, true);
        ButterKnife.bind(this);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        isFocus = getIntent().getBooleanExtra("isFocus", false);
        uid = getIntent().getIntExtra("uid", dbManager.getUserId());
        String who = isSelf ? "我的" : "TA的";
        setTitle(who + (isFocus ? "关注" : "粉丝"));
        tvNoResult.setText(isFocus ? "还没有关注任何人" : "还没有粉丝");
        listView = (XListView) findViewById(R.id.list_view);
        adapter = isFocus ? new FocusAdapter(this, friends, isSelf) : new FansAdapter(this, friends, isSelf);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    private void reqList() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            JSONObject page = new JSONObject();
            page.put("ver", 0);
            page.put("pagenum", pageNum);
            page.put("offset", PAGE_SIZE);
            obj.put("uid", uid);
            obj.put(isFocus ? "focusparam" : "fansparam", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getFriendsList(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                showList((FriendList) output);
            }
        }, null, new FriendList(), "", obj, true);
    }

    private void showList(FriendList result) {
        if (pageNum == 1) {
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
        }
        if (result == null || !result.isRet() || result.getData() == null) {
            ToastUtils.show(this, result == null ? "网络异常" : result.getErrMsg());
            if (pageNum > 1) {
                pageNum -= 1;
            }
            return;
        }
        Friend page = isFocus ? result.getData().getFocus() : result.getData().getFans();
        if (pageNum == 1) {
            friends.clear();
        }
        if (page != null) {
            friends.addAll(page.getResultlist());
        }
        adapter.notifyDataSetChanged();
        if (page != null && friends.size() < page.getTotal()) {
            listView.setPullLoadEnable(this);
        } else {
            listView.disablePullLoad();
        }
        layoutNoResult.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        reqList();
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        reqList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
