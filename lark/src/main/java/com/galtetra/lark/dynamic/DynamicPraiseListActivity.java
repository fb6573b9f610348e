package com.galtetra.lark.dynamic;

import android.os.Bundle;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.DynamicPraiseListPage;
import com.galtetra.httplib.models.obj.dynamic.RespPraiseUser;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicAllPraiseUserAdapter;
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
 * 点赞列表: the users who praised one dynamic ("dynamicDetailsId"), page by page; a row opens
 * that user's home page (DynamicPraiseListItemClickListener).
 */
public class DynamicPraiseListActivity extends BaseActivity implements IXListViewRefreshListener,
        IXListViewLoadMore, IApiNetCallBack<Object, Object> {

    private static final int PAGE_SIZE = 20;

    @Bind(R.id.list_view)
    XListView listView;

    ArrayList<RespPraiseUser> list = new ArrayList<>();

    private DynamicAllPraiseUserAdapter adapter;
    private int dynamicDetailsId;
    private int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_praise_list, true);
        ButterKnife.bind(this);
        setTitle("赞过的人");
        dynamicDetailsId = getIntent().getIntExtra("dynamicDetailsId", 0);
        adapter = new DynamicAllPraiseUserAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.setOnItemClickListener(new DynamicPraiseListItemClickListener(this));
        listView.startRefresh();
    }

    private void reqPraiseList() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("dynamicDetailsId", dynamicDetailsId);
            obj.accumulate("pageSize", PAGE_SIZE);
            obj.accumulate("pageNum", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicPraiseList(obj, this, null);
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqPraiseList();
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        reqPraiseList();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        DynamicPraiseListPage data = (DynamicPraiseListPage) result;
        if (pageNum == 0) {
            list.clear();
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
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
    }

    @Override
    public void onError(int errorCode, Exception e) {
        ToastUtils.show(this, e.getMessage());
        if (pageNum == 0) {
            listView.stopRefresh(new Date());
        } else {
            listView.stopLoadMore();
            pageNum -= 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
