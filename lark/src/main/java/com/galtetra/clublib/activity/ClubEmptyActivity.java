package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubRecommendationAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubRecommendList;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 搜索为空: no club matched the search, so the recommended clubs are shown instead; a tap opens
 * the club (EmptyItemClickListener).
 */
public class ClubEmptyActivity extends BaseActivity {

    ArrayList<RespClubDetail> list = new ArrayList<>();
    private ClubRecommendationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_empty_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("搜索结果");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new ClubRecommendationAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new EmptyItemClickListener(this));
        ClubManager.getInstance().recommendList(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubRecommendList recommendList = (ClubRecommendList) output;
                if (!recommendList.isRet()) {
                    ToastUtils.show(ClubEmptyActivity.this, recommendList.getErrMsg());
                    return;
                }
                list.clear();
                if (recommendList.getData() != null) {
                    list.addAll(recommendList.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorState, Exception error) {
                ToastUtils.show(ClubEmptyActivity.this, error.getMessage());
            }
        });
    }
}
