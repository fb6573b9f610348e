/*
 * Loads pages of weekly sport rankings and sends appreciate requests through SportApi, reporting
 * each result to the rank view asynchronously. Every outcome reaches the view: failures and empty
 * responses deliver a null page or a false result, and on page 1 the user's own rank row is hidden
 * when absent.
 */
package com.belvabex.sport.presenter;

import android.view.View;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.IRankPresenter;
import com.belvabex.sport.contract.IRankView;
import com.belvabex.sport.model.TrackSportRankPageBO;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;
import com.belvabex.sport.model.req.DoAppreciateReq;
import com.belvabex.sport.model.req.GetSportWeeklyStatisRankingReq;
import com.belvabex.sport.model.resp.DoAppreciateResp;
import com.belvabex.sport.model.resp.GetSportWeeklyStatisRankingResp;

import java.util.List;

public class SportRankPresenter implements IRankPresenter {
    private IRankView view;

    public SportRankPresenter(IRankView _view) {
        view = _view;
    }

    @Override
    public void loadRankData(final String type, final int pageNo, int pageSize) {
        // Builds the page query; pageNo is final so the callback can hand it back, letting the
        // view tell a first load from a later page.
        TrackSportRankPageBO bo = new TrackSportRankPageBO();
        bo.setPageNo(pageNo).setPageSize(pageSize).setType(type);
        GetSportWeeklyStatisRankingReq req = new GetSportWeeklyStatisRankingReq(bo);
        new SportApi().getSportWeeklyStatisRanking(req, new YhyCallback<Response<GetSportWeeklyStatisRankingResp>>() {
            @Override
            public void onSuccess(Response<GetSportWeeklyStatisRankingResp> response) {
                GetSportWeeklyStatisRankingResp content = response.getContent();
                if (content != null) {
                    TrackSportWeeklyStatisRanking mineRank = content.getMyself();
                    // The own-rank row is hidden only for page 1, so loading later pages never
                    // hides a row already shown.
                    if (mineRank != null) {
                        view.showMineRank(mineRank);
                    } else {
                        // 第一页显示时隐藏
                        if (pageNo == 1)
                            view.hideMineRank();
                    }
                    List<TrackSportWeeklyStatisRanking> datas = content.getRankings();
                    // The rankings list is passed on as returned, possibly null.
                    view.showRankData(pageNo, datas);
                } else {
                    view.showRankData(pageNo, null);
                    // 第一页显示时隐藏
                    if (pageNo == 1)
                        view.hideMineRank();
                }
            }

            @Override
            public void onFail(YhyCode code, Exception exception) {
                // A failed request is reported the same way as an empty response.
                view.showRankData(pageNo, null);
                // 第一页显示时隐藏
                if (pageNo == 1)
                    view.hideMineRank();
            }
        }).execAsync();
    }

    @Override
    public void doAppreciate(final View v, final long sportId, final boolean isFromMinRanking) {
        // Only the sport id is sent; the tapped View and the origin flag are passed back untouched
        // so the view can update the right item.
        DoAppreciateReq req = new DoAppreciateReq(sportId);
        new SportApi().doAppreciate(req, new YhyCallback<Response<DoAppreciateResp>>() {
            @Override
            public void onSuccess(Response<DoAppreciateResp> response) {
                DoAppreciateResp content = response.getContent();
                if (content != null) {
                    // content.isValue() decides the reported result; a missing body or a failed
                    // request reports false.
                    view.onAppreciateCallback(v, sportId, content.isValue(), isFromMinRanking);
                } else {
                    view.onAppreciateCallback(v, sportId, false, isFromMinRanking);
                }
            }

            @Override
            public void onFail(YhyCode code, Exception exception) {
                view.onAppreciateCallback(v, sportId, false, isFromMinRanking);
            }
        }).execAsync();
    }
}
