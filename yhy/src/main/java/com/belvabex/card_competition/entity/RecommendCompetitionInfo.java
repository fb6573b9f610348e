/*
 * Gson target for the "recommendMatchInfo" JSON object; its "list" field holds the recommended
 * competitions.
 */
package com.belvabex.card_competition.entity;

import java.util.List;

/**
 * 推荐的赛事列表
 */

public class RecommendCompetitionInfo {
    private List<CompetitionInfo> list;

    public List<CompetitionInfo> getList() {
        return list;
    }

    public void setList(List<CompetitionInfo> list) {
        this.list = list;
    }
}
