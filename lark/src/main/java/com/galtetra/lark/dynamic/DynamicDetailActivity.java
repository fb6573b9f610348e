package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.dynamic.CommentList;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicComment;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情: the dynamic a list row hands over ("respDynamicDetail", its row "index"), its praise
 * and its comments (the first PAGE_SIZE, fetched on open). Praising, cancelling a praise and
 * commenting go to the server; each change is handed back to the list as the result ("index",
 * "type" 2 with "sumPraise"/"isPraise", or 3 with "sumComment").
 */
public class DynamicDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final int PAGE_SIZE = 20;

    private RespDynamicDetail detail;
    private int index;

    private TextView tvPraise;
    private TextView tvCommentCount;
    private EditText etComment;
    private final List<String> comments = new ArrayList<>();
    private ArrayAdapter<String> commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_detail, true);
        setTitle("动态详情");
        detail = (RespDynamicDetail) getIntent().getSerializableExtra("respDynamicDetail");
        index = getIntent().getIntExtra("index", 0);

        ((TextView) findViewById(R.id.dynamic_detail_nick)).setText(detail.getNickName());
        if (detail.getRespDynamicDetailText() != null) {
            ((TextView) findViewById(R.id.dynamic_detail_content)).setText(detail.getRespDynamicDetailText().getContent());
        }
        tvPraise = (TextView) findViewById(R.id.dynamic_detail_praise);
        tvPraise.setOnClickListener(this);
        tvCommentCount = (TextView) findViewById(R.id.dynamic_detail_comment_count);
        etComment = (EditText) findViewById(R.id.dynamic_detail_input);
        ((Button) findViewById(R.id.dynamic_detail_send)).setOnClickListener(this);
        commentAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, comments);
        ((ListView) findViewById(R.id.dynamic_detail_comments)).setAdapter(commentAdapter);
        showCounts();
        reqComments();
    }

    private void showCounts() {
        tvPraise.setText((detail.getIsPraise() == 1 ? "已赞 " : "赞 ") + detail.getSumPraises());
        tvCommentCount.setText("评论 " + detail.getSumDynamicComments());
    }

    private JSONObject dynamicParams() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.accumulate("dynamicDetailsId", detail.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    private void reqComments() {
        JSONObject obj = dynamicParams();
        try {
            obj.accumulate("pageNum", 0);
            obj.accumulate("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicCommentList(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                CommentList list = (CommentList) output;
                comments.clear();
                if (list.getData() != null && list.getData().getItems() != null) {
                    for (RespDynamicComment comment : list.getData().getItems()) {
                        String nick = comment.getUser() == null ? "" : comment.getUser().getNick_name();
                        comments.add(nick + ": " + comment.getContent());
                    }
                }
                commentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(DynamicDetailActivity.this, e.getMessage());
            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dynamic_detail_praise) {
            praise();
        } else if (v.getId() == R.id.dynamic_detail_send) {
            comment();
        }
    }

    private void praise() {
        final boolean cancel = detail.getIsPraise() == 1;
        IApiNetCallBack<Object, Object> callBack = new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                detail.setIsPraise(cancel ? 0 : 1);
                detail.setSumPraises(detail.getSumPraises() + (cancel ? -1 : 1));
                showCounts();
                setResult(RESULT_OK, new Intent().putExtra("index", index).putExtra("type", 2)
                        .putExtra("sumPraise", detail.getSumPraises()).putExtra("isPraise", detail.getIsPraise()));
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(DynamicDetailActivity.this, e.getMessage());
            }
        };
        if (cancel) {
            DynamicManager.getInstance().dynamicCancelPraise(dynamicParams(), callBack);
        } else {
            DynamicManager.getInstance().dynamicPraise(dynamicParams(), callBack);
        }
    }

    private void comment() {
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入评论内容");
            return;
        }
        JSONObject obj = dynamicParams();
        try {
            obj.accumulate("uid", DBManager.getInstance().getUserId());
            obj.accumulate("toUid", 0);
            obj.accumulate("content", content);
            obj.accumulate("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicComment(obj, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                etComment.setText("");
                detail.setSumDynamicComments(detail.getSumDynamicComments() + 1);
                showCounts();
                setResult(RESULT_OK, new Intent().putExtra("index", index).putExtra("type", 3)
                        .putExtra("sumComment", detail.getSumDynamicComments()));
                reqComments();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(DynamicDetailActivity.this, e.getMessage());
            }
        });
    }
}
