/*
 * Gson target for the recommendAboutWarInfo object; list stays null when the JSON omits it.
 */
package com.belvabex.card_invite_fight.entity;

import java.util.List;

/**
 * 推荐约战实体类
 */

public class RecommendInviteFightInfo {
    private List<InviteFightInfo> list;

    public List<InviteFightInfo> getList() {
        return list;
    }

    public void setList(List<InviteFightInfo> list) {
        this.list = list;
    }
}
