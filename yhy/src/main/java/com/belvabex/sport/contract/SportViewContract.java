package com.belvabex.sport.contract;

import com.belvabex.sport.filter.GPSState;
import com.belvabex.sport.presenter.SportPresenter;

/**
 * The running sport screen. Time, speed or step count, distance and calorie all arrive as
 * preformatted strings. autoPause and autoResume let the presenter switch the pause state shown by
 * the view.
 */
public interface SportViewContract<T> extends BaseViewContract<SportPresenter> {

    /**
     * 更新时间TV
     * @param time
     */
    void updateTimeView(String time);

    /**
     * 更新 需要切换 SpeedOrStepCountView
     * @param speed
     */
    void updateSpeedOrStepCountView(String speed);

    /**
     * 更新距离TV
     * @param distance
     */
    void updateDistanceView(String distance);

    /**
     * 更新 Calorie 的View
     * @param calorie
     */
    void updateCalorieView(String calorie);

    /**
     * 更新 gps状态
     * @param state
     */
    void updateGpsState(GPSState.State state);

    /**
     * 暂停
     */
    void autoPause();

    /**
     * 恢复
     */
    void autoResume();
}
