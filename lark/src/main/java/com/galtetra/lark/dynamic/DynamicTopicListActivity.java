package com.galtetra.lark.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.TopicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicActivityAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * 热门话题: the hot topics, page by page (pull to refresh, load more). A row opens its
 * DynamicTopicDetailActivity with the topic under "topic"; a failed first page shows the error
 * view, whose retry starts again from page 0.
 */
public class DynamicTopicListActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore,
        IApiNetCallBack<Object, Object> {

    private static final int PAGE_SIZE = 20;

    int page = 0;
    ArrayList<RespTopicListInfo> list = new ArrayList<>();
    VaryViewHelper mVaryViewHelper;
    private XListView listView;
    private DynamicActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_topic_list, true);
        setTitle("热门话题");
        listView = (XListView) findViewById(R.id.list_view);
        adapter = new DynamicActivityAdapter(this, list, false, 0);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.setOnItemClickListener(new DynamicTopicListItemClickListener(this));
        LayoutInflater inflater = LayoutInflater.from(this);
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(listView)
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setEmptyView(inflater.inflate(R.layout.lay_dynamic_empty, null))
                .setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new DynamicTopicListClickListener(this))
                .build();
        listView.startRefresh();
    }

    void getTopicList() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("pageNum", page);
            obj.accumulate("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicTopicList(obj, this);
    }

    @Override
    public void onRefresh() {
        page = 0;
        getTopicList();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        getTopicList();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        TopicListPage data = (TopicListPage) result;
        if (page == 0) {
            list.clear();
        }
        if (data.getData() != null && data.getData().getItems() != null) {
            list.addAll(data.getData().getItems());
            if (data.getData().getItems().size() == PAGE_SIZE) {
                listView.setPullLoadEnable(this);
            } else {
                listView.disablePullLoad();
            }
        }
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            mVaryViewHelper.showEmptyView();
        } else {
            mVaryViewHelper.showDataView();
        }
        listView.stopRefresh(new Date());
        listView.stopLoadMore();
    }

    @Override
    public void onError(int errorCode, Exception e) {
        if (page == 0) {
            mVaryViewHelper.showErrorView();
            listView.stopRefresh(new Date());
        } else {
            page -= 1;
            ToastUtils.show(this, e.getMessage());
            listView.stopLoadMore();
        }
    }
}
