package com.belvabex.sport.contract;

import android.view.View;

import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;

import java.util.List;

/**
 * 排行榜View
 */
public interface IRankView {

    /**
     * 显示排行数据
     *
     * @param rank
     */
    void showRankData(int position, List<TrackSportWeeklyStatisRanking> rank);

    /**
     * 显示 我的排名
     *
     * @param rank
     */
    void showMineRank(TrackSportWeeklyStatisRanking rank);

    /**
     * 隐藏 我的排名
     */
    void hideMineRank();

    /**
     * 给个赞
     *
     * @param view
     */
    void onAppreciateCallback(View view, long userId, boolean islike, boolean success);

}
