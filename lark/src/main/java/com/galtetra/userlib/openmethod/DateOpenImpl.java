/*
 * Implements DateOpenInterface by passing each call and its arguments unchanged to the matching
 * static starter on DateEntry. The date list can be opened with or without a sport id. The detail
 * screen takes a date sport id plus a type.
 */
package com.galtetra.userlib.openmethod;

import android.content.Context;

import com.galtetra.commonlib.moduleapi.DateOpenInterface;
import com.galtetra.userlib.DateEntry;

/**
 * 约球开放方法实现
 */
public class DateOpenImpl implements DateOpenInterface {


    /**
     * 进入约球列表
     */
    @Override
    public void startDateList(Context context, int type) {
        DateEntry.startDateListActivity(context, type);
    }

    /**
     * 进入约球列表
     */
    @Override
    public void startDateList(Context context, int type, int sportId) {
        DateEntry.startDateListActivity(context, type, sportId);
    }

    /**
     * 进入约球赛详情页
     *
     * @param context
     * @param dateSportId
     */
    @Override
    public void startDateDetail(Context context, int dateSportId, int type) {
        DateEntry.startDateDetailActivity(context, dateSportId, type);
    }


}
