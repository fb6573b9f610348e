package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

/**
 * 搜索结果 of clubs for "keyword", which stays editable above them (搜索 searches again). Touching
 * the list or opening a club hides the keyboard (ClubSearchResultActivityTouchListener,
 * ClubSearchResultActivityKeyboardCloseListener); no club found opens the recommended ones.
 */
public class ClubSearchResultActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    EditText etKeyword;
    private ListView listView;
    private ArrayList<RespClubDetail> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("搜索结果");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        etKeyword.setText(getIntent().getStringExtra("keyword"));
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnTouchListener(new ClubSearchResultActivityTouchListener(this));
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        search();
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
            jsonObject.put("pageNum", 0);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().searchClub(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubListPage clubListPage = (ClubListPage) output;
                if (!clubListPage.isRet()) {
                    ToastUtils.show(ClubSearchResultActivity.this, clubListPage.getErrMsg());
                    return;
                }
                list.clear();
                if (clubListPage.getData() != null && clubListPage.getData().getItems() != null) {
                    list.addAll(clubListPage.getData().getItems());
                }
                listView.setAdapter(new ClubSearchAdapter(ClubSearchResultActivity.this, list, keyword,
                        new ClubSearchResultActivityKeyboardCloseListener(ClubSearchResultActivity.this)));
                if (list.isEmpty()) {
                    startActivity(new Intent(ClubSearchResultActivity.this, ClubEmptyActivity.class));
                }
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubSearchResultActivity.this, error.getMessage());
            }
        });
    }
}
