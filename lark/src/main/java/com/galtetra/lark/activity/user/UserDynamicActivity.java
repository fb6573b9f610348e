package com.galtetra.lark.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.UserDynamicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import butterknife.Bind;
import butterknife.ButterKnife;
import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 我的动态 / 他人动态: the dynamics of one user, "uid" (the signed-in user when absent), page by
 * page. A dynamic opened from the list comes back with its changes (request code 3).
 */
public class UserDynamicActivity extends BaseActivity implements IXListViewRefreshListener,
        IXListViewLoadMore, IApiNetCallBack<Object, Object> {

    private static final int PAGE_SIZE = 20;

    @Bind(R.id.list_view)
    XListView listView;

    /** Zero-based page; 0 is a refresh. */
    int pageNum = 0;
    VaryViewHelper mVaryViewHelper;

    private int uid;
    private ArrayList<RespDynamicDetail> list = new ArrayList<>();
    private DynamicListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dynamic, true);
        ButterKnife.bind(this);
        uid = getIntent().getIntExtra("uid", DBManager.getInstance().getUserId());
        setTitle(uid == DBManager.getInstance().getUserId() ? "我的动态" : "TA的动态");
        adapter = new DynamicListAdapter(this, list, 1);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(listView)
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setEmptyView(inflater.inflate(R.layout.lay_dynamic_empty, null))
                .setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new UserDynamicRetryClickListener(this))
                .build();
        listView.startRefresh();
    }

    void reqDynamicList() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("uid", uid);
            obj.accumulate("pageSize", PAGE_SIZE);
            obj.accumulate("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicUserList(obj, this);
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqDynamicList();
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        reqDynamicList();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        UserDynamicListPage data = (UserDynamicListPage) result;
        if (pageNum == 0) {
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
        }
        if (data.getData() != null) {
            if (pageNum == 0) {
                list.clear();
                adapter.refreshListView(list, null);
            }
            list.addAll(data.getData().getItems());
            adapter.notifyDataSetChanged();
            if (data.getData().getItems().size() == PAGE_SIZE) {
                listView.setPullLoadEnable(this);
            } else {
                listView.disablePullLoad();
            }
        }
        if (list.size() == 0) {
            mVaryViewHelper.showEmptyView();
        } else {
            mVaryViewHelper.showDataView();
        }
    }

    @Override
    public void onError(int errorCode, Exception e) {
        if (pageNum == 0) {
            mVaryViewHelper.showErrorView();
            listView.stopRefresh(new Date());
        } else {
            ToastUtils.show(this, e.getMessage());
            pageNum -= 1;
            listView.stopLoadMore();
        }
    }

    /**
     * A dynamic opened from the list (request code 3) hands back "index" and what changed:
     * type 1 deleted, 2 praise, 3 comments, 4 follow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 3 || data == null) {
            return;
        }
        int index = data.getIntExtra("index", 0);
        if (index < 0 || index >= list.size()) {
            return;
        }
        switch (data.getIntExtra("type", -1)) {
            case 1:
                adapter.removeItem(index);
                break;
            case 2:
                list.get(index).setSumPraises(data.getIntExtra("sumPraise", -1));
                list.get(index).setIsPraise(data.getIntExtra("isPraise", -1));
                break;
            case 3:
                list.get(index).setSumDynamicComments(data.getIntExtra("sumComment", -1));
                break;
            case 4:
                list.get(index).setIsFollow(data.getIntExtra("isFollow", -1));
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
