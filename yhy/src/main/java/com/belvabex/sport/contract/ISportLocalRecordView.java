/*
 * Declares the callbacks for the local record screen: loaded records, upload and delete outcomes
 * with the delete tied back to its list position, and the loading indicator.
 */
package com.belvabex.sport.contract;

import com.belvabex.sport.model.LocalSportInfo;

import java.util.List;

public interface  ISportLocalRecordView extends BaseViewContract<ISportLocalRecordPresenter> {

    /**
     * 获取到数据
     * @param records
     */
    void onDataLoaded(List<LocalSportInfo> records);

    /**
     * 上传完成
     * @param ready
     */
    void onFinishUpLoad(boolean ready);

    /**
     * 删除完成
     * @param success
     */
    void onDeleteFinished(int pos, boolean success);

    /**
     * 加载完成
     */
    void hideLoading();

    /**
     * 展示正在加载动画
     */
    void showLoading();

}
