/*
 * Multi-item adapter for competition events. Each item gets the parent's base binding, then its
 * listeners, then a status worked out from the event's sign-up end time, in that order;
 * item.getGameEvent() must be non-null.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;

import java.util.List;

/**
 * 竞技赛事适配器
 */
public class ClubGameAdapter extends MultipleItemQuickAdapter {

    public ClubGameAdapter(BaseActivity context, @NonNull List data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        super.convert(helper, item);
        super.setListener(helper, item);
        super.setGameStatus(helper, item, item.getGameEvent().getSignEndTime());
    }
}
