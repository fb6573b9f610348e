package com.belvabex.sport.contract;

import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;
import com.belvabex.sport.model.SnscenterTopicInfoResult;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;
import com.belvabex.sport.presenter.PreSportPresenter;

import java.util.List;

/**
 * The home view before a sport session. Distance and unit reach updateTotalView as two ready-made
 * strings, so the view does no formatting. Each card has its own inVisible call so cards can be
 * hidden one at a time.
 */
public interface PreSportViewContract extends BaseViewContract<PreSportPresenter> {

    /**
     * 加载中函
     */
    void showLoadingView();

    /**
     * 加载完成函
     */
    void hideLoadingView();


    /**
     * 展示开启GPS开关函
     * @param show
     */
    void showToOpenGPSView(boolean show);

    /**
     * 展示去开启对话筐
     * @param go
     */
    void showToOpenGPSDialog(boolean go);

    /**
     * 更新最近消息函
     * @param recommendResultList
     */
    void updateMessageView(List<GetRecommendPageListResp.RecommendResult> recommendResultList);

    /**
     * 更新话题函
     * @param result
     */
    void updateTopicView(List<SnscenterTopicInfoResult> result);

    /**
     * 更新总览
     * @param totalDistance
     * @param unit
     */
    void updateTotalView(String totalDistance, String unit);

    /**
     * 更新欢迎語
     * @param lines
     */
    void updateWelcomeView(List<String> lines);

    /**
     * 更新排行信息
     * @param info
     */
    void updateRankingView(TrackSportWeeklyStatisRanking info);

    /**
     * 更新消息数量函
     * @param count
     */
    void updateLocalInfoCount(long count);

    /**
     * 跳转到查看消息
     * @param newsId
     */
    void openNewsPage(long newsId);

    /**
     * 隐藏排行卡片函
     */
    void inVisibleRankView();

    /**
     * 隐藏新消息卡片函
     */
    void inVisibleNewsView();

    /**
     * 隐藏话题卡片函
     */
    void inVisibleTopicView();

    /**
     * 隐藏无更多卡片函
     */
    void inVisibleNoMoreView();

}
