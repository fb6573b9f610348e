package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubAllCommentAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubCommentListPage;
import com.galtetra.httplib.models.obj.club.RespClubComment;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 俱乐部所有评论 ("clubId"): what members said of the club's activities, with the replies under
 * each (ClubAllCommentAdapter); scrolling to the end of a full page loads the next one.
 */
public class ClubAllCommentActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private int clubId;
    private int pageNum; // the next page to load; -1 while one is loading or after the last
    private ArrayList<RespClubComment> list = new ArrayList<>();
    private ClubAllCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_all_comment_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("全部评论");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubAllCommentAdapter(this, list, null, new ClubAllCommentAdapter.OnComment() {
            @Override
            public void onComment(int uid, int commentId, int clubActivityId, int position) {
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (pageNum > 0 && !recyclerView.canScrollVertically(1)) {
                    getComments();
                }
            }
        });
        getComments();
    }

    private void getComments() {
        final int num = pageNum;
        pageNum = -1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNum", num);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubCommentList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ClubCommentListPage page = (ClubCommentListPage) output;
                if (!page.isRet()) {
                    pageNum = num;
                    ToastUtils.show(ClubAllCommentActivity.this, page.getErrMsg());
                    return;
                }
                if (num == 0) {
                    list.clear();
                }
                if (page.getData() != null && page.getData().getItems() != null) {
                    list.addAll(page.getData().getItems());
                    pageNum = page.getData().getItems().size() == PAGE_SIZE ? num + 1 : -1;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorState, Exception error) {
                pageNum = num;
                ToastUtils.show(ClubAllCommentActivity.this, error.getMessage());
            }
        });
    }
}
