/*
 * Declares the presenter of the pre-sport screen: fetching the local record count, config and user
 * info, tracking the selected type and subtype, opening the news, ranking, record, summary,
 * settings and sport pages, refreshing, and checking GPS before starting. Type and subtype are
 * passed into both the GPS check and the sport page call.
 */
package com.belvabex.sport.contract;

public interface PreSportPresenterContract extends BasePresenterContract {

    /**
     * 拉取本地计数
     * @param userId
     */
    void fetchLocalInfoCount(String userId);

    /**
     * 拉取配置
     */
    void fetchSportConfig();

    /**
     * 拉取用户信息
     */
    void fetchUserInfo();

    /**
     * 查看新消息
     */
    void gotoNewsPage();

    /**
     * 更新子类型
     * @param subType
     */
    void updateSubType(String subType);

    /**
     * 更新运动类型
     * @param sportType
     */
    void updateType(String sportType);

    /**
     * 查看排行
     */
    void gotoRankPage(String type);

    /**
     * 查看运动记录
     */
    void gotoRecordPage();

    /**
     * 查看统计页面
     */
    void gotoSummaryPage(String sportType);

    /**
     * 查看设置
     */
    void gotoSettingPage();

    /**
     * 查看运动页
     */
    void gotoSportingPage(String type, String subType);

    /**
     * 检测GPS是否正常运行
     */
    void checkGpsSetting(String type, String subType);

    /**
     * 确认选择不开启gps
     */
    void cancelOpenGpsDialog();

    /**
     * 刷新
     */
    void onRefresh();
}
