package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.TopicListPage;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicActivityAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 选择话题: the topics a new dynamic can join; the caller's current choice ("isChecked",
 * "topicId") is marked. A topic goes back as "topicId" and "topicName"; "不选择话题" goes back
 * with no data.
 */
public class ShowActivityActivity extends BaseActivity implements IApiNetCallBack<Object, Object> {

    @Bind(R.id.list_view)
    ListView listView;

    ArrayList<RespTopicListInfo> list = new ArrayList<>();
    private DynamicActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_activity, true);
        ButterKnife.bind(this);
        setTitle("选择话题");
        adapter = new DynamicActivityAdapter(this, list, getIntent().getBooleanExtra("isChecked", false),
                getIntent().getIntExtra("topicId", 0));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new TopicItemClickListener(this));
        findViewById(R.id.tv_no_topic).setOnClickListener(new NoTopicClickListener(this));
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("pageNum", 0);
            obj.accumulate("pageSize", 100);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        DynamicManager.getInstance().dynamicTopicList(obj, this);
    }

    void doCallBack(int topicId, String topicName) {
        Intent intent = new Intent();
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        dismissLoadingDialog();
        TopicListPage page = (TopicListPage) result;
        list.clear();
        if (page.getData() != null && page.getData().getItems() != null) {
            list.addAll(page.getData().getItems());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errorCode, Exception e) {
        dismissLoadingDialog();
        ToastUtils.show(this, e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private static class NoTopicClickListener implements View.OnClickListener {
        final ShowActivityActivity activity;

        NoTopicClickListener(ShowActivityActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // RESULT_OK with no data, so the caller gets success without a topic.
            activity.setResult(RESULT_OK, null);
            activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private static class TopicItemClickListener implements AdapterView.OnItemClickListener {
        final ShowActivityActivity activity;

        TopicItemClickListener(ShowActivityActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            // position indexes list directly, so the adapter rows must match list order with no header
            // row.
            activity.doCallBack(activity.list.get(position).getTopic().getId(), activity.list.get(position).getTopic().getName());
            NBSEventTraceEngine.onItemClickExit();
        }
    }
}
