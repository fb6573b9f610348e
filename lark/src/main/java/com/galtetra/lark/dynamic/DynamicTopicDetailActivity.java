package com.galtetra.lark.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.DynamicTopicDetail;
import com.galtetra.httplib.models.dynamic.TopicDetail;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.DynamicListAdapter;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情: one topic's picture, name and count of joiners above the dynamics posted under it.
 * The home tab and the topic list pass the topic ("topic"); a shared topic link passes only its id
 * ("topicId"), and the topic itself is fetched first. The title bar fades in as the list scrolls
 * (DynamicTopicDetailScrollListener); letting go of a pull on the header reloads the first page
 * (DynamicTopicDetailPullZoomListener, startHeaderFresh).
 */
public class DynamicTopicDetailActivity extends BaseActivity implements IApiNetCallBack<Object, Object> {

    private static final int PAGE_SIZE = 20;

    TextView tvTitle;
    View layTitle;
    int alpha;
    private ListView listView;
    private ImageView imgTopic;
    private TextView tvTopicName;
    private TextView tvTopicCount;
    private DynamicListAdapter adapter;
    private List<RespDynamicDetail> list = new ArrayList<>();
    private int topicId;
    private int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_topic_detail);
        layTitle = findViewById(R.id.lay_title);
        tvTitle = (TextView) findViewById(R.id.tv_topic_title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layTitle.setBackgroundColor(Color.argb(0, 45, 45, 55));
        tvTitle.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.list_view);
        View head = LayoutInflater.from(this).inflate(R.layout.dynamic_topic_detail_head, listView, false);
        imgTopic = (ImageView) head.findViewById(R.id.img_topic);
        tvTopicName = (TextView) head.findViewById(R.id.tv_topic_name);
        tvTopicCount = (TextView) head.findViewById(R.id.tv_topic_count);
        listView.addHeaderView(head);
        adapter = new DynamicListAdapter(this, list, 0);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new DynamicTopicDetailScrollListener(this));

        RespTopicListInfo topic = (RespTopicListInfo) getIntent().getSerializableExtra("topic");
        if (topic != null) {
            topicId = topic.getTopic().getId();
            showTopic(topic);
        } else {
            topicId = getIntent().getIntExtra("topicId", 0);
            JSONObject obj = LarkUtils.jsonObjectReq(this);
            try {
                obj.accumulate("topicId", topicId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DynamicManager.getInstance().getDynamicTopicDetail(obj, this);
        }
        startHeaderFresh();
    }

    private void showTopic(RespTopicListInfo topic) {
        tvTitle.setText(topic.getTopic().getName());
        tvTopicName.setText(topic.getTopic().getName());
        tvTopicCount.setText(String.format("%d人参与", topic.getTotalCountHot()));
        ImageUtils.loadImage(this, 375, 200, topic.getTopic().getImg_url(), Constants.IMG_DEFAULT_BACKGROUND, imgTopic);
    }

    /** Reloads the topic's dynamics from the first page. */
    void startHeaderFresh() {
        pageNum = 0;
        reqTopicDynamics();
    }

    private void reqTopicDynamics() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("topicId", topicId);
            obj.accumulate("pageNum", pageNum);
            obj.accumulate("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicTopicDetail(obj, this);
    }

    /** How far the list has scrolled, in pixels, reckoned from its first visible row. */
    public int getScrollY() {
        View first = listView.getChildAt(0);
        if (first == null) {
            return 0;
        }
        return listView.getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    @Override
    public void onSuccess(Object result, Object inputParam) {
        if (result instanceof DynamicTopicDetail) {
            if (((DynamicTopicDetail) result).getData() != null) {
                showTopic(((DynamicTopicDetail) result).getData());
            }
            return;
        }
        TopicDetail data = (TopicDetail) result;
        if (pageNum == 0) {
            list.clear();
            adapter.refreshListView(list, null);
        }
        if (data.getData() != null && data.getData().getItems() != null) {
            list.addAll(data.getData().getItems());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errorCode, Exception e) {
        ToastUtils.show(this, e.getMessage());
    }
}
