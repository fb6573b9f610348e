/*
 * Declares how sport records kept on the device are handled: loading normal or exception records
 * per user, deleting one at a list position, uploading a batch, and receiving activity results.
 */
package com.belvabex.sport.contract;

import android.content.Intent;

import com.belvabex.sport.model.LocalSportInfo;

import java.util.List;

public interface ISportLocalRecordPresenter {

    /**
     * 加载本地记录
     * @param userId
     */
    void loadLocalRecords(String userId);

    /**
     * 加载本地异常记录
     * @param userId
     */
    void loadLocalExceptions(String userId);

    /**
     * 删除本地记录
     * @param data
     */
    void deleteRecord(int pos, LocalSportInfo data);

    /**
     * 上传本地所有记录
     * @param data
     */
    void uploadAllRecords(List<LocalSportInfo> data);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
