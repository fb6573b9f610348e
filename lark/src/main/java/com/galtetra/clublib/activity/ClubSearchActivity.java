package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubSearchAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubListPage;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 搜索俱乐部: clubs whose name holds the keyword; 搜索 starts over from the first page
 * (ClubSearchActivitySearchClickListener), shown by ClubSearchAdapter (a tap opens the club, its
 * activities line the club's going activities). A search that finds nothing opens the recommended
 * clubs (ClubEmptyActivity).
 */
public class ClubSearchActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    VaryViewHelper mVaryViewHelper;
    int page;
    private EditText etKeyword;
    private ArrayList<RespClubDetail> list = new ArrayList<>();
    private ClubSearchAdapter adapter;
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("搜索俱乐部");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        listView = (ListView) findViewById(R.id.list_view);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(listView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new ClubSearchActivitySearchClickListener(this))
                .build();
        findViewById(R.id.tv_search).setOnClickListener(new ClubSearchActivitySearchClickListener(this));
    }

    void search() {
        final String keyword = etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(this, "请输入俱乐部名称");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", keyword);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().searchClub(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubListPage clubListPage = (ClubListPage) output;
                if (!clubListPage.isRet()) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                if (page == 0) {
                    list.clear();
                    // The adapter marks the keyword in the names it shows.
                    adapter = new ClubSearchAdapter(ClubSearchActivity.this, list, keyword);
                    listView.setAdapter(adapter);
                }
                if (clubListPage.getData() != null && clubListPage.getData().getItems() != null) {
                    list.addAll(clubListPage.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                mVaryViewHelper.showDataView();
                if (list.isEmpty()) {
                    startActivity(new Intent(ClubSearchActivity.this, ClubEmptyActivity.class));
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                mVaryViewHelper.showErrorView();
            }
        });
    }

}
