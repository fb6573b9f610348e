/*
 * Declares what the after-sport screen must show for its presenter: save state and the saving
 * indicator, a chart for each metric or its empty variant, the map trace and focus, the user
 * summary and a share icon. The view also hands its map to the presenter through obtainAMap, and
 * is bound to the concrete AftSportPresenter type.
 */
package com.belvabex.sport.contract;

import com.amap.api.maps.AMap;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackSportTracePoint;
import com.belvabex.sport.model.resp.GetSportDetailResp;
import com.belvabex.sport.presenter.AftSportPresenter;

import java.util.List;

public interface AftSportViewContract extends BaseViewContract<AftSportPresenter> {

    /**
     * 来源页面
     */
    enum FromWhichPage {

        /**
         * The source page is passed to initScreenShot. Each constant carries a fixed integer code,
         * 31 to 34 in declaration order, which getType returns.
         */
        FROM_SPORTING(31),
        FROM_STATICS_ITEM(32),
        FROM_RECORD_ITEM(33),
        FROM_RECORD_EXCEPTION(34);

        /**
         * Set only by the constructor, so each constant's code stays fixed.
         */
        private int type;

        FromWhichPage(int type){
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 不使用任何图表显示
     */
    void updateNoChart();

    /**
     * 更新保存状态视图
     */
    void updateSaveView(boolean with);

    /**
     * 展示保存UI
     */
    void showSaveLoadingView();

    /**
     * 隐藏保存UI
     */
    void hideSaveLoadingView();

    /**
     * 聚焦地图
     */
    void focusMap();

    /**
     * 更新无海拔图表
     */
    void updateNoAltitudeChart();

    /**
     * 更新无速度图表
     */
    void updateNoSpeedChart();

    /**
     * 更新无步频图表
     */
    void updateNoCadenceChart();

    /**
     * 获取地图
     * @return
     */
    AMap obtainAMap();

    /**
     * 更新速度图表
     * @param list
     */
    void updateSpeedChart(List<TrackSportSpeedRecord> list);

    /**
     * 更新海拔图表
     * @param list
     */
    void updateAltitudeChart(List<TrackSportTracePoint> list);

    /**
     * 更新步频图表
     * @param list
     */
    void updateCadenceChart(List<TrackSportStepRecord> list);

    /**
     * 更新地图
     * @param list
     */
    void updateTraceChart(List<TrackSportTracePoint> list);

    /**
     * 展示分享按钮
     */
    void showShareIcon();

    /**
     * 更新用户信息
     * @param model
     */
    void updateUserChart(GetSportDetailResp model);

}
