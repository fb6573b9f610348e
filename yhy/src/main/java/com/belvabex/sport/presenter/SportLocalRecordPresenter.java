/*
 * Loads the sport records stored locally in Realm, either pending uploads or exception records,
 * for the logged-in user or, without one, for this device's Android id, and hands detached copies
 * to the view. It also deletes single records and uploads a list of records to the server one
 * after another. Uploading needs a login: without one the login screen opens with request code 10,
 * and onActivityResult then uploads the list cached by the anonymous load. SerialUpload drives the
 * upload by chaining each server callback to the next record, so only one request chain runs at a
 * time, and it reports back once the iterator is exhausted.
 */
package com.belvabex.sport.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvabex.common.beans.user.User;
import com.belvabex.librealm.RealmCallback;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.ISportLocalRecordPresenter;
import com.belvabex.sport.contract.ISportLocalRecordView;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.req.SaveSportDetailReq;
import com.belvabex.sport.model.req.SaveTracePointsReq;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.model.resp.SaveTracePointsResp;
import com.belvabex.sport.util.DeviceUtils;
import com.belvabex.sport.util.SportSetting;

import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 本地运动记录 视图处理
 */

public class SportLocalRecordPresenter implements ISportLocalRecordPresenter {

    /**
     * Taken from the view's activity; used for the Android id query, launching login and reading
     * SportSetting.
     */
    private final Context mContext;

    private ISportLocalRecordView view;

    /**
     * Filled only by the anonymous branch of loadLocalRecords; onActivityResult re-uploads it
     * after a successful login.
     */
    private List<LocalSportInfo> mLocalRecordList;

    /**
     * The view must already be able to return its activity here, since the context is read once in
     * the constructor.
     */
    public SportLocalRecordPresenter(ISportLocalRecordView v) {
        this.view = v;
        mContext = view.getActivity();
    }

    /**
     * Queries by user id plus Android id when the stored user has a positive id, otherwise by
     * Android id alone; results arrive asynchronously through onListChanged.
     */
    @Override
    public void loadLocalRecords(String filter) {
        User user = DataManager.SportData.getUser();
        if (user != null && user.getUserId() > 0) {
            SportRealm.obtainUploadInfoAsync(filter, user.getUserId(), DeviceUtils.obtainAndroidId(mContext),
                    new RealmCallback.RealmFindCallback<LocalSportInfo>() {
                        @Override
                        public void onListChanged(RealmResults<LocalSportInfo> result) {
                            // Each managed result is copied with copyFromRealm so the view gets
                            // plain objects that do not change with the Realm.
                            List<LocalSportInfo> records = new ArrayList<>();
                            for (LocalSportInfo info : result) {
                                records.add(SportRealm.getRealm().copyFromRealm(info));
                            }
                            view.onDataLoaded(records);
                        }

                        @Override
                        public void onChange(RealmModel element) {

                        }
                    });
        } else {
            SportRealm.obtainUploadInfoAsync(filter, DeviceUtils.obtainAndroidId(mContext), new RealmCallback.RealmFindCallback<LocalSportInfo>() {
                @Override
                public void onListChanged(RealmResults<LocalSportInfo> result) {
                    List<LocalSportInfo> records = new ArrayList<>();
                    for (LocalSportInfo info : result) {
                        records.add(SportRealm.getRealm().copyFromRealm(info));
                    }
                    mLocalRecordList = records;
                    view.onDataLoaded(records);
                }

                @Override
                public void onChange(RealmModel element) {

                }
            });
        }
    }

    /**
     * Same split as loadLocalRecords, but over exception records, and the list is not cached for a
     * later upload.
     */
    @Override
    public void loadLocalExceptions(String filter) {
        User user = DataManager.SportData.getUser();
        if (user != null && user.getUserId() > 0) {
            SportRealm.obtainExceptionInfoAsync(filter, user.getUserId(), DeviceUtils.obtainAndroidId(mContext),
                    new RealmCallback.RealmFindCallback<LocalSportInfo>() {
                        @Override
                        public void onListChanged(RealmResults<LocalSportInfo> result) {
                            // Only this branch checks for a null result, passing null on to the
                            // view instead of an empty list.
                            if (result == null) {
                                view.onDataLoaded(null);
                                return;
                            }
                            List<LocalSportInfo> exceptions = new ArrayList<>();
                            for (LocalSportInfo info : result) {
                                exceptions.add(SportRealm.getRealm().copyFromRealm(info));
                            }
                            view.onDataLoaded(exceptions);
                        }

                        @Override
                        public void onChange(RealmModel element) {

                        }
                    });
        } else {
            SportRealm.obtainExceptionInfoAsync(filter, DeviceUtils.obtainAndroidId(mContext),
                    new RealmCallback.RealmFindCallback<LocalSportInfo>() {
                        @Override
                        public void onListChanged(RealmResults<LocalSportInfo> result) {
                            List<LocalSportInfo> records = new ArrayList<>();
                            for (LocalSportInfo info : result) {
                                records.add(SportRealm.getRealm().copyFromRealm(info));
                            }
                            view.onDataLoaded(records);
                        }

                        @Override
                        public void onChange(RealmModel element) {

                        }
                    });
        }
    }

    /**
     * The position is handed back unchanged so the view can remove the matching row; result is
     * whatever deleteLocalInfo reports.
     */
    @Override
    public void deleteRecord(int position, LocalSportInfo sportInfo) {
        boolean result = SportRealm.deleteLocalInfo(sportInfo.getSportId());
        view.onDeleteFinished(position, result);
    }

    @Override
    public void uploadAllRecords(List<LocalSportInfo> sportInfos) {
        // Null or empty input returns at once, with no loading indicator and no callback to the
        // view.
        if (sportInfos == null || sportInfos.size() == 0) {
            return;
        }
        User user = DataManager.SportData.getUser();
        if (user == null || user.getUserId() <= 0) {
            // Request code 10 is the one matched in onActivityResult to resume the upload after
            // login.
            YhyRouter.getInstance().startLoginActivity(mContext, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);
        } else {
            view.showLoading();
            uploadAll(sportInfos, false);
        }
    }

    /**
     * 开始上传(在外面已判断登陆)
     *
     * @param updateSportIdThenState 登录返回, 更新 sportId 后继续上传
     */
    private void uploadAll(List<LocalSportInfo> sportInfos, boolean updateSportIdThenState) {
        // A fresh SerialUpload per call, so its success list and status map start empty each time.
        new SerialUpload(updateSportIdThenState) {
            @Override
            protected void onFinishUpload(List<LocalSportInfo> successList) {
                // At least one success counts as overall success: uploading 3 records with 1 saved
                // reports true, and reports false only when none were saved.
                if (successList != null && successList.size() > 0) {
                    view.hideLoading();
                    view.onFinishUpLoad(true);
                } else {
                    view.hideLoading();
                    view.onFinishUpLoad(false);
                }
            }
        }.uploadAll(sportInfos);
    }

    /**
     * Code 10 is the login started by uploadAllRecords; code 165 only forwards a successful result
     * to the view as a finished upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 登录
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    // The stored user id is refreshed first so requests made afterwards can pick
                    // up the newly logged-in user.
                    DataManager.SportData.updateUserId();

                    // tab: 刷新主页面
                    SportSetting.getInstance(mContext).setHomeNeedRefresh(true);
                    SportSetting.getInstance(mContext).setRefreshType(null);

                    // Passing true forces every record to fetch a new sport id first, since they
                    // were stored before the user logged in.
                    if (mLocalRecordList != null) {
                        view.showLoading();
                        uploadAll(mLocalRecordList, true);
                    }
                }
                break;
            case 165:
                if (resultCode == Activity.RESULT_OK) {
                    view.onFinishUpLoad(true);
                }
                break;
            default:

                break;

        }
    }

    /**
     * 依次上传
     */
    private abstract class SerialUpload {

        // 是否重新获取 sportId 后再上传
        private final boolean updateSportIdThenState;

        /**
         * The flag is fixed per instance and applies to every record in the run.
         */
        SerialUpload(boolean updateSportIdThenState) {
            this.updateSportIdThenState = updateSportIdThenState;
        }

        /**
         * Records saved on the server, in upload order; handed to onFinishUpload at the end.
         */
        private List<LocalSportInfo> successList;
        /**
         * Keyed by each record's sport id as it was before upload, so a record can still be found
         * after its id is replaced by the server's.
         */
        private HashMap<Long, LocalSportInfo> statusMap;


        /**
         * The list must be non-null, since its size and iterator are read; records are processed
         * in iterator order.
         */
        public void uploadAll(List<LocalSportInfo> sportInfos) {

            if (statusMap == null) {
                successList = new ArrayList<>();
                statusMap = new HashMap<>(sportInfos.size());
            }
            successList.clear();
            statusMap.clear();

            // The iterator is the only cursor; each finished step, good or bad, calls nextUpload
            // to advance it.
            this.iterator = sportInfos.iterator();

            nextUpload();
        }

        private Iterator<LocalSportInfo> iterator;

        /**
         * Every path through upload ends in another nextUpload call, so onFinishUpload fires
         * exactly once after the last record.
         */
        private void nextUpload() {
            if (iterator.hasNext()) {
                LocalSportInfo info = iterator.next();
                statusMap.put(info.getSportId(), info);
                upload(info);
            } else {
                // 完成所有
                onFinishUpload(successList);
            }
        }

        private void upload(LocalSportInfo info) {
            // Null entries are skipped rather than failing the whole run.
            if (info == null) {
                nextUpload();
                return;
            }
            // 先获取一次 SportId, 再当做已完成的运动来保存
            if (updateSportIdThenState) {
                fetchSportIdThenUploadNormal(info);
            } else {
                // Without the flag, only records still in state "START" need a server id first;
                // others are saved under their existing id.
                if ("START".equals(info.getSportState())) {
                    fetchSportIdThenUploadNormal(info);
                } else {
                    uploadNormal(info, info.getSportId());
                }
            }
        }

        /**
         * Two-step save: the first request obtains a server id, the second saves the full detail
         * under it.
         */
        private void fetchSportIdThenUploadNormal(LocalSportInfo infoUpdate) {
            SaveSportDetailReq req = SaveSportDetailReq.makeFetchSportId(infoUpdate);
            if (req == null) {
                nextUpload();
                return;
            }

            // Captured before setSportId overwrites the id, so the status map lookup and local
            // delete still use the original key.
            final long oriSportId = infoUpdate.getSportId();

            new SportApi().saveSportDetail(req, new YhyCallback<Response<SaveSportDetailResp>>() {
                @Override
                public void onSuccess(Response<SaveSportDetailResp> data) {
                    SaveSportDetailResp content = data.getContent();
                    if (content != null) {
                        User user = DataManager.SportData.getUser();

                        // Marks the record finished, adopts the server id and assigns the current
                        // user, or 0 if none, before the full save.
                        infoUpdate.setSportState("FINISH")
                                  .setSportId(content.getId())
                                  .setUserId(user != null ? user.getUserId() : 0);

                        uploadNormal(infoUpdate, oriSportId);
                    } else {
                        nextUpload();
                    }
                }

                @Override
                public void onFail(YhyCode code, Exception e) {
                    nextUpload();
                }
            }).execAsync();
        }

        /**
         * oriSportId is the id the record had when queued; for records saved directly it equals
         * the record's own id.
         */
        private void uploadNormal(final LocalSportInfo info, final long oriSportId) {
            SaveSportDetailReq req = SaveSportDetailReq.from(info);
            if (req == null) {
                nextUpload();
                return;
            }

            new SportApi().saveSportDetail(req, new YhyCallback<Response<SaveSportDetailResp>>() {
                @Override
                public void onSuccess(Response<SaveSportDetailResp> data) {
                    SaveSportDetailResp content = data.getContent();

                    if (content != null) {

                        // Trace points are sent without waiting; their result is not checked and
                        // does not affect success.
                        uploadPoints(info);

                        // The stored object is the same instance as info, so it already carries
                        // any id and state changes made above.
                        LocalSportInfo saveInfo = statusMap.get(oriSportId);
                        if (saveInfo != null) {
                            saveInfo.setSave(true);
                            successList.add(saveInfo);
                        }
                        // Example: a record queued as 5 and saved as 9 removes local entries 5 and
                        // 9; if the server returns 5, only entry 5 is removed.
                        if (oriSportId != content.getId()) {
                            SportRealm.deleteLocalInfo(oriSportId);
                            SportRealm.deleteLocalInfo(content.getId());
                        } else {
                            SportRealm.deleteLocalInfo(oriSportId);
                        }
                    }

                    // Reached whether or not content was present, so a missing response body
                    // simply skips the record.
                    nextUpload();
                }

                @Override
                public void onFail(YhyCode code, Exception e) {
                    nextUpload();
                }
            }).execAsync();
        }

        /**
         * Builds the trace point request from the record after any id change, so points go to the
         * server id.
         */
        private void uploadPoints(LocalSportInfo info) {
            SaveTracePointsReq req = SaveTracePointsReq.from(info);
            new SportApi().saveTracePoints(req, new YhyCallback<Response<SaveTracePointsResp>>() {
                @Override
                public void onSuccess(Response<SaveTracePointsResp> data) {

                }

                @Override
                public void onFail(YhyCode code, Exception e) {

                }
            }).execAsync();
        }


        /**
         * Called on whichever thread delivers the last callback; the presenter uses it to hide
         * loading and report the outcome.
         */
        protected abstract void onFinishUpload(List<LocalSportInfo> successList);
    }

}
