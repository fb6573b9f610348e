package com.galtetra.clublib.activity;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

/**
 * A club list screen: a title bar whose back closes it, and the club's ("clubId") items 20 a
 * page in an XListView (pull to refresh; load more while a page comes full), or the no-result
 * panel while there are none. Each screen asks for its page (requestPage) and reads the answer
 * (pageOf).
 */
abstract class ClubPagedListActivity<T> extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore {
    private static final int PAGE_SIZE = 20;

    ArrayList<T> list = new ArrayList<>();
    XListView listView;
    int clubId;
    private LinearLayout layNoResult;
    private BaseAdapter adapter;
    private int page;

    /** Shows the layout with its title and the list through adapter, and loads the first page. */
    void showList(int layout, String title, BaseAdapter adapter) {
        setContentView(layout);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (XListView) findViewById(R.id.list_view);
        layNoResult = (LinearLayout) findViewById(R.id.lay_no_result);
        this.adapter = adapter;
        listView.setAdapter(adapter);
        listView.setPullRefreshEnable(this);
        listView.startRefresh();
    }

    /** Sends the page asked for in jsonObject (clubId, pageNo, pageSize) with this screen's own fields. */
    abstract void requestPage(JSONObject jsonObject, IApiNetCallBack<Object, Object> callBack) throws JSONException;

    /** The page in the answer; null when it has none. */
    abstract Page<T> pageOf(Object data);

    private void getPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNo", page);
            jsonObject.put("pageSize", PAGE_SIZE);
            requestPage(jsonObject, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object data, Object reqObj) {
                    listView.stopRefresh(new Date());
                    listView.stopLoadMore();
                    Page<T> items = pageOf(data);
                    if (!((BaseModel) data).isRet() || items == null) {
                        if (page > 0) {
                            page--;
                        }
                        ToastUtils.show(ClubPagedListActivity.this, ((BaseModel) data).getErrMsg());
                        return;
                    }
                    if (page == 0) {
                        list.clear();
                    }
                    list.addAll(items.getItems());
                    adapter.notifyDataSetChanged();
                    listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    layNoResult.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    if (items.getItems().size() == PAGE_SIZE) {
                        listView.setPullLoadEnable(ClubPagedListActivity.this);
                    } else {
                        listView.disablePullLoad();
                    }
                }

                @Override
                public void onError(int type, Exception e) {
                    listView.stopRefresh(new Date());
                    listView.stopLoadMore();
                    if (page > 0) {
                        page--;
                    }
                    ToastUtils.show(ClubPagedListActivity.this, e.getMessage());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        getPage();
    }

    @Override
    public void onLoadMore() {
        page++;
        getPage();
    }
}
