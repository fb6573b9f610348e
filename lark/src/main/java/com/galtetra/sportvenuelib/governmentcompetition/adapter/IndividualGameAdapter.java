/*
 * Renders individual game entries in the shared multiple-item list. It reuses the parent class for
 * the common row binding and the game status, then adds the start time and click handling. Both
 * the whole row and the in-competition button open the individual game detail screen for the
 * item's game event id.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;

import java.util.List;

/**
 * @Fun 个人赛事
 */

public class IndividualGameAdapter extends MultipleItemQuickAdapter {
    public IndividualGameAdapter(BaseActivity activity,@NonNull List data) {
        super(activity,data);
    }

    /**
     * Runs the parent binding first, then attaches listeners and writes the start time. Last, it
     * lets the parent set the game status from that same start time.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final MultipleItem item) {
        super.convert(helper, item);
        setListener(helper, item);
        // Formats the event start time with DateUtils' second club-game time style.
        helper.setText(R.id.tv_club_game_time, DateUtils.getClubGameTimeStyle2(item.getGameEvent().getStartTime()));
        super.setGameStatus(helper, item,item.getGameEvent().getStartTime());
    }

    @Override
    protected void setListener(final BaseViewHolder helper, final MultipleItem item) {
        // Each listener captures the item bound now; convert runs again on every bind, so a
        // recycled row gets listeners for its new item.
        helper.setOnClickListener(R.id.ll_club_game, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                OfficialGameEntry.enterIndividualGameDetail(mBaseActivity,item.getGameEvent().getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Does the same as the row click, so both targets open the same detail screen.
        helper.setOnClickListener(R.id.btn_in_the_competition, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                OfficialGameEntry.enterIndividualGameDetail(mBaseActivity,item.getGameEvent().getId());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
