/*
 * Caches analytics events in a local Realm database and uploads them in batches of up to ten. Each
 * save inserts a record asynchronously and then calls check(false). check sets the shared
 * isChecking flag, and while that flag is set further calls return at once. A background thread
 * reads every cached record and uploads a batch when more than nine are stored, or when forced.
 * Uploaded records are deleted before the request is sent. On success the flag is cleared and
 * another check runs; on failure the copies are reinserted and the flag is cleared once that
 * insert ends.
 */
package com.lorvevik.yhy.libanalysis.AnCache;

import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.log.LogApi;
import com.belvabex.network.req.log.LogInfo;
import com.belvabex.network.req.log.LogUploadReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.log.LogUploadResp;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnCache {

    /**
     * Set by check before a cycle; cleared when there is nothing to upload, after a successful
     * upload, or after failed records are reinserted.
     */
    private static volatile Boolean isChecking = false;

    /**
     * 保存统计上报对象
     *
     * @param anLogCacheInfo
     */
    public static boolean saveAnCacheLogs(AnLogCacheInfo anLogCacheInfo) {
        // A null record is rejected without opening the database.
        if (anLogCacheInfo == null) {
            return false;
        }
        // The insert runs on Realm's async thread, so true only means the write was queued; check
        // runs after it commits.
        YhyAnalysisRealm.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(anLogCacheInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                check(false);
            }
        });
        return true;
    }

    /**
     * 保存统计日志
     *
     * @param builder
     */
    public static boolean saveAnCacheLogs(String eventCode, Analysis.Builder builder) {
        Realm realm = YhyAnalysisRealm.getInstance().getRealm();
        final AnLogCacheInfo anLogCacheInfo = new AnLogCacheInfo();
        // The id is the current time in milliseconds, and deleteLog later finds the record by it.
        anLogCacheInfo.setLogId(System.currentTimeMillis());
        anLogCacheInfo.setEventCode(eventCode);
        RealmList<MapParamInfo> realmList = new RealmList<>();
        // Each entry of the built map becomes one key/value MapParamInfo row.
        for (String key : builder.build().keySet()) {
            MapParamInfo mapParamInfo = new MapParamInfo();
            mapParamInfo.setKey(key);
            mapParamInfo.setValue(builder.build().get(key));
            realmList.add(mapParamInfo);
        }
        anLogCacheInfo.setParam(realmList);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(anLogCacheInfo);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                check(false);
            }
        });
        return true;
    }

    /**
     * 保存失败的统计对象
     */
    private static boolean saveAnFailedLogs(final RealmList<AnLogCacheInfo> logCacheInfoRealmList) {
        // Receives the unmanaged copies made in upLoadLogs after an upload fails.
        if (logCacheInfoRealmList == null) {
            return false;
        }
        YhyAnalysisRealm.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insert(logCacheInfoRealmList);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The flag is cleared on both success and error, so a later check can start; no
                // new check is triggered here.
                synchronized (isChecking) {
                    if (isChecking) isChecking = false;
                }

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                synchronized (isChecking) {
                    if (isChecking) isChecking = false;
                }
            }
        });
        return true;
    }

    /**
     * 主动检查日志是否需要上报
     *
     * @param isForce
     */
    public static void check(boolean isForce) {
        // Test and set happen under one lock, and a call made while a cycle runs is dropped, not
        // queued.
        synchronized (AnCache.class) {
            if (isChecking) {
                return;
            }
            isChecking = true;
        }
        checkLogs(isForce);
    }

    /**
     * 检查日志
     *
     * @param isForce
     */
    private static void checkLogs(final boolean isForce) {
        // The query runs on a new thread, which opens its own Realm instance because Realm
        // instances are tied to their thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = YhyAnalysisRealm.getInstance().getRealm();
                RealmResults<AnLogCacheInfo> logCacheInfoRealmList = realm.where(AnLogCacheInfo.class).findAll();
                // With 10 stored records this uploads; with 9 it uploads only when forced.
                if (logCacheInfoRealmList != null && logCacheInfoRealmList.size() > 9) {
                    upLoadLogs(realm, logCacheInfoRealmList);
                } else if (logCacheInfoRealmList != null && isForce) {
                    upLoadLogs(realm, logCacheInfoRealmList);
                } else {
                    // Nothing is uploaded, so the cycle ends here.
                    synchronized (isChecking) {
                        isChecking = false;
                    }
                }
                // The callback works only with detached copies, so closing this instance does not
                // affect it.
                realm.close();
            }
        }).start();
    }

    /**
     * 上传日志
     *
     * @param realm
     * @param allLogs
     */
    private static void upLoadLogs(Realm realm, RealmResults<AnLogCacheInfo> allLogs) {
        // list is the request payload; realmList keeps detached copies for reinsertion if the
        // upload fails.
        final List<LogInfo> list = new ArrayList<>();
        final RealmList<AnLogCacheInfo> realmList = new RealmList<>();
        for (int i = 0; i < allLogs.size(); i++) {

            // The batch size is capped at ten records.
            if (i == 10) {
                break;
            }
            AnLogCacheInfo logCacheInfo = allLogs.get(i);
            if (logCacheInfo == null) {
                break;
            }
            // A detached copy stays usable after the stored record is deleted and this Realm is
            // closed.
            AnLogCacheInfo copyLogInfo = realm.copyFromRealm(logCacheInfo);
            LogInfo loginfo = new LogInfo();

            loginfo.setEventCode(copyLogInfo.getEventCode());
            HashMap map = new HashMap<String, String>();
            for (MapParamInfo mapParamInfo : copyLogInfo.getParam()) {
                map.put(mapParamInfo.getKey(), mapParamInfo.getValue());
            }
            loginfo.setParam(map);
            list.add(loginfo);
            realmList.add(copyLogInfo);
        }
        // Records are removed before the request, so the next check does not pick them up again.
        for (AnLogCacheInfo logCacheInfo : realmList) {
            deleteLog(logCacheInfo.getLogId());
        }

        // On success check runs again, so a backlog drains ten at a time while at least ten
        // records remain.
        YhyCallback callback = new YhyCallback<Response<LogUploadResp>>() {
            @Override
            public void onSuccess(Response<LogUploadResp> response) {
                synchronized (isChecking) {
                    isChecking = false;
                }
                check(false);
            }

            @Override
            public void onFail(YhyCode yhyCode, Exception exc) {
                // isChecking stays set until this reinsertion finishes.
                saveAnFailedLogs(realmList);
            }
        };
        new LogApi().uploadLog(new LogUploadReq(list), callback).execLogAsync();
    }

    /**
     * 删除日志
     *
     * @param logID
     */
    private static void deleteLog(final long logID) {
        // Runs synchronously on the checking thread, with one transaction per deleted id.
        Realm realm = YhyAnalysisRealm.getInstance().getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The field name "logId" must match the AnLogCacheInfo field.
                AnLogCacheInfo logCacheInfo = realm.where(AnLogCacheInfo.class).equalTo("logId", logID).findFirst();
                if (logCacheInfo != null) {
                    logCacheInfo.deleteFromRealm();
                }
            }
        });
        realm.close();
    }


}
