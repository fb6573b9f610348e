/*
 * Shows a ranked list of teams for one game event. onCreate builds the list and its adapter, then
 * a switcher between the loading, error, empty and data views. It then sends one request for the
 * event id taken from the launching intent, and the reply decides which view is shown. The error
 * view's refresh listener repeats the same request, so mVaryViewHelper must be built before the
 * first getRankingList call.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.github.mzule.activityrouter.annotation.Router;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameEventRankAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventRankListEntity;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqClubGameEventRankList;

import me.corer.varyview.VaryViewHelper;

/**
 * 排行榜
 */
@Router(value = "innerMatchRankList", intParams = "gameEventId")
public class RankingListActivity extends BaseActivity {

    private ListView mLvRank;
    private ClubGameEventRankAdapter mClubGameEventRankAdapter;
    /**
     * Stays 0 when the intent carries no id, and 0 is then sent in the request as it is.
     */
    private long mGameEventId = 0;
    private VaryViewHelper mVaryViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list, true);
        initView();
    }

    private void initView() {
        setTitle("排行榜");
        mLvRank = findViewById(R.id.ranking_list_lv_rank);
        mClubGameEventRankAdapter = new ClubGameEventRankAdapter(this);
        mLvRank.setAdapter(mClubGameEventRankAdapter);

        // The long extra is read first, with the int extra of the same key as its default. The
        // route declares gameEventId as an int param and TestActivity puts a long, so either type
        // is found; with neither, the id is 0.
        mGameEventId = getIntent().getLongExtra("gameEventId", getIntent().getIntExtra("gameEventId", 0));

        // Inflated with no parent and given its "no data" text before it is handed to the builder
        // as the empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView)emptyView.findViewById(R.id.tv_desc)).setText("暂无数据");

        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(findViewById(R.id.ranking_list_ll_content))
                .setLoadingView(LayoutInflater.from(this).inflate(R.layout.layout_loadingview, null))
                .setErrorView(LayoutInflater.from(this).inflate(R.layout.layout_errorview, null))
                .setEmptyView(emptyView)
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry goes back to the loading view before the request is sent again, so
                        // the error view does not stay up while it waits.
                        mVaryViewHelper.showLoadingView();
                        getRankingList();
                    }
                })
                .build();
        // The loading view covers the content until one of the callbacks below swaps in the data,
        // empty or error view.
        mVaryViewHelper.showLoadingView();
        getRankingList();
    }

    private void getRankingList() {
        //获取排行榜
        QCHttpRequestProxy.get().create(new ReqClubGameEventRankList(mGameEventId),
                new AbsHttpRequestProxy.RequestListener<RespClubGameEventRankListEntity>() {
                    @Override
                    public void onSuccess(RespClubGameEventRankListEntity respClubGameEventRankListEntity) {
                        // isRet separates a reply the server accepted from one it rejected. A
                        // rejected reply shows the error view and the server's own message.
                        if (QCHttpRequestProxy.isRet(respClubGameEventRankListEntity)) {
                            // A null or empty data list counts as "no data", not as an error.
                            if (respClubGameEventRankListEntity.getData() != null && respClubGameEventRankListEntity.getData().size() > 0) {
                                mVaryViewHelper.showDataView();
                                // addList appends to whatever the adapter already holds, and
                                // notifyDataSetChanged then redraws the list with the new rows.
                                mClubGameEventRankAdapter.addList(respClubGameEventRankListEntity.getData());
                                mClubGameEventRankAdapter.notifyDataSetChanged();
                            } else {
                                mVaryViewHelper.showEmptyView();
                            }
                        } else {
                            mVaryViewHelper.showErrorView();
                            ToastUtils.show(KeelApplication.getApplicationConext(),
                                    respClubGameEventRankListEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailed(VolleyError volleyError) {
                        // A transport failure, unlike a rejected reply, shows a fixed
                        // network-error message instead of a server text.
                        dismissLoadingDialog();
                        mVaryViewHelper.showErrorView();
                        ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
                    }
                }).tag(this.toString()).cache(false).build().excute();
    }
}
