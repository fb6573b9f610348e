package com.galtetra.commonlib.moduleapi;

import android.content.Context;

/**
 * Navigation contract for date screens. The three-argument startDateList also selects a state tab:
 * 1, 2 or 3.
 */
public interface DateOpenInterface {
    /**
     * 约球详情
     *
     * @param activity
     * @param dateId   约球id
     * @param orderType
     */
    public void startDateDetail(Context activity, int dateId, int orderType);

    /**
     * @param activity
     * @param cityId   约球城市id
     */
    public void startDateList(Context activity, int cityId);
    /**
     * @param activity
     * @param cityId   约球城市id
     * @param state 约球的对应标签（1：进行中 ； 2：待审核； 3：已结束）
     */
    public void startDateList(Context activity, int cityId, int state);
}
