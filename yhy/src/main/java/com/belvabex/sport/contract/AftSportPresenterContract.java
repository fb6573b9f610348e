/*
 * Declares the presenter side of the after-sport screen: saving, chart setup from a saved detail
 * and elapsed time, screenshot sharing set up by source page, and forwarded activity results.
 */
package com.belvabex.sport.contract;

import android.content.Intent;

import com.belvabex.sport.model.resp.SaveSportDetailResp;

public interface AftSportPresenterContract extends BasePresenterContract {

    /**
     *  尝试去保存
     */
    void tryToSaveData();


    /**
     * 初始化图表
     */
    void initChart(SaveSportDetailResp detailResp, long sportTime);

    /**
     * 初始化截屏分享管理类
     * @param fromWhichPage
     */
    void initScreenShot(AftSportViewContract.FromWhichPage fromWhichPage);

    /**
     * 处理回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
