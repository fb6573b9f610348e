/*
 * Stores, queries and deletes LocalSportInfo records in a Realm database through static helpers,
 * each of which reaches the database via getRealm. Writes run either as a synchronous transaction
 * that is cancelled on failure and reports a boolean, or as an async transaction that reports
 * through a RealmFixCallback. Reads are either synchronous, returning live results, a copied list
 * or a count, or async, where a RealmFindCallback is fed from a change listener. The upload and
 * exception queries drop their listener after the first delivery, while the other async reads keep
 * it. Records are selected by sportId, userId or deviceId, together with the save, normal, type
 * and totalDistance fields.
 */
package com.belvabex.sport.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belvabex.common.beans.user.User;
import com.belvabex.librealm.RealmCallback;
import com.belvabex.sport.util.DeviceUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class SportRealm {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private SportRealm() {

    }

    /**
     * Runs on the calling thread inside one transaction. With update true, a stored record with
     * the same primary key is overwritten. With update false, a plain insert is attempted; if it
     * throws (for example on a key clash), the transaction is cancelled so the Realm is not left
     * mid-write, and false is returned.
     */
    public static boolean insertOrUpdateLocationInfo(final LocalSportInfo info, boolean update) {
        if (info == null)
            return false;
        final Realm realm = getRealm();
        try {
            realm.beginTransaction();
            if (update)
                realm.insertOrUpdate(info); //这里当sportId有值的时候，对应剩下字段的值可以为空，不影响
            else
                realm.insert(info);
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Returns true as soon as the transaction is handed to Realm's async executor, not when it
     * commits; the real outcome reaches callback.onSuccess or onFailed later. False means
     * scheduling itself threw. A null callback is accepted, and the outcome is then dropped.
     */
    public static boolean insertOrUpdateLocationInfoAsyn(final LocalSportInfo info, final boolean update, final RealmCallback.RealmFixCallback callback) {
        if (info == null)
            return false;
        Realm realm = getRealm();
        try {
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (update)
                        realm.insertOrUpdate(info); //这里当sportId有值的时候，对应剩下字段的值可以为空，不影响
                    else
                        realm.insert(info);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    if (callback != null)
                        callback.onSuccess();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    if (callback != null)
                        callback.onFailed(error);
                }
            });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 同步获取数据
     *
     * @param sportId 本地预生成运动ID
     */
    @Nullable
    public static RealmResults<LocalSportInfo> obtainAllInfoBySportId(long sportId) {
        // Zero is treated as an unset sportId and yields null without a query; otherwise the
        // result is a live, possibly empty RealmResults managed by the shared Realm.
        if (sportId == 0)
            return null;
        return getRealm().where(LocalSportInfo.class).equalTo("sportId", sportId).findAll();
    }

    /**
     * 异步获取数据
     *
     * @param sportId 本地预生成运动ID
     */
    public static void obtainInfoBySportIdAsync(long sportId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // For zero, the query is skipped and onChange(null) is called, whereas real results arrive
        // through onListChanged, so callers must handle both entry points.
        if (sportId == 0) {
            callback.onChange(null);
            return;
        }
        getRealm().where(LocalSportInfo.class)
                .equalTo("sportId", sportId)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 同步获取数据
     *
     * @param sportId 本地预生成运动ID
     */
    @Nullable
    public static LocalSportInfo obtainFirstInfoBySportId(long sportId) {
        // findFirst gives null when no record matches, the same answer as for a zero sportId.
        if (sportId == 0)
            return null;
        return getRealm().where(LocalSportInfo.class).equalTo("sportId", sportId).findFirst();
    }

    /**
     * 异步获取数据
     *
     * @param sportId 本地预生成运动ID
     */
    public static void obtainFirstInfoBySportIdAsync(long sportId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        if (sportId == 0) {
            callback.onChange(null);
            return;
        }
        getRealm().where(LocalSportInfo.class)
                .equalTo("sportId", sportId)
                .findFirstAsync()
                .addChangeListener(new RealmChangeListener<LocalSportInfo>() {
                    @Override
                    public void onChange(LocalSportInfo localSportInfo) {
                        if (callback != null)
                            callback.onChange(localSportInfo);
                    }
                });
    }

    /**
     * 同步删除数据
     *
     * @param userId 用户ID
     */
    public static boolean deleteLocalInfoByUserId(long userId) {
        // A zero userId returns false without touching the database. All of the user's records are
        // deleted in one transaction; if it throws, the transaction is cancelled so no partial
        // deletion is committed, and false is returned.
        if (userId == 0)
            return false;
        Realm realm = SportRealm.getRealm();
        try {
            realm.beginTransaction();
            realm.where(LocalSportInfo.class).equalTo("userId", userId).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * 同步删除数据
     *
     * @param deviceId 设备ID
     */
    public static boolean deleteLocalInfoByDeviceId(String deviceId) {
        // A null or empty deviceId is rejected before any transaction is opened.
        if (TextUtils.isEmpty(deviceId))
            return false;
        Realm realm = SportRealm.getRealm();
        try {
            realm.beginTransaction();
            realm.where(LocalSportInfo.class).equalTo("deviceId", deviceId).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * 同步获取数据
     *
     * @param userId 用户ID
     */
    public static LocalSportInfo obtainFistInfoByUserId(long userId) {
        // No sort is applied, so this returns the first match in Realm's natural order, or null
        // when none exists or userId is zero.
        if (userId == 0)
            return null;
        return getRealm().where(LocalSportInfo.class).equalTo("userId", userId).findFirst();
    }

    /**
     * 异步获取数据
     *
     * @param userId 用户ID
     */
    public static void obtainInfoByUserIdAsync(final RealmCallback.RealmFindCallback<LocalSportInfo> callback, long userId) {
        // There is no zero guard here: userId 0 runs the query and matches records stored with
        // userId 0. The listener is kept, so the callback repeats on every change.
        getRealm().where(LocalSportInfo.class)
                .equalTo("userId", userId)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 按用户分类获取待上传数据列表，此订阅失败认为数据已全部同步完成
     *
     * @param userId   用户ID, 只有未登录才传0
     * @param deviceId 设备id
     */
    public static void obtainUploadInfoAsync(String type, long userId, String deviceId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // A zero userId skips the query and reports onChange(null). Otherwise a record matches if
        // it belongs to the user or to the device, is unsaved, is flagged normal, has the given
        // type and has totalDistance strictly above 195.0. A record at exactly 195.0 is left out,
        // and the newest startTime comes first.
        if (userId == 0) {
            if (callback != null)
                callback.onChange(null);
            return;
        }
        SportRealm.getRealm().where(LocalSportInfo.class)
                .beginGroup()
                .equalTo("userId", userId)
                .or()
                .equalTo("deviceId", deviceId)
                .endGroup()
                .equalTo("save", false)
                .equalTo("normal", true)
                .equalTo("type", type)
                .greaterThan("totalDistance", 195.0)//只处理有效运动
                .sort("startTime", Sort.DESCENDING)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        // Removing every listener on the first delivery makes this a one-shot
                        // read, so later changes to matching records do not trigger the callback
                        // again.
                        if (localSportInfos != null)
                            localSportInfos.removeAllChangeListeners();
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 按设备分类获取待上传数据列表，此订阅失败认为数据已全部同步完成
     *
     * @param deviceId 设备id
     */
    public static void obtainUploadInfoAsync(String type, String deviceId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // Uses the same filters and ordering as the user variant but matches on deviceId alone; a
        // null or empty deviceId skips the query and reports onChange(null).
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null)
                callback.onChange(null);
            return;
        }
        SportRealm.getRealm().where(LocalSportInfo.class)
                .equalTo("deviceId", deviceId)
                .equalTo("save", false)
                .equalTo("normal", true)
                .equalTo("type", type)
                .greaterThan("totalDistance", 195.0)//只处理有效运动
                .sort("startTime", Sort.DESCENDING)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        // One-shot delivery, as in the user variant.
                        if (localSportInfos != null)
                            localSportInfos.removeAllChangeListeners();
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 按设备分类获取待上传数据列表，此订阅失败认为数据已全部同步完成
     */
    public static void obtainUploadInfoAsync(String deviceId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // This overload has no type filter and no sort. Its listener is removed on the first
        // delivery, so the callback fires once.
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null)
                callback.onChange(null);
            return;
        }
        SportRealm.getRealm().where(LocalSportInfo.class)
                .equalTo("deviceId", deviceId)
                .equalTo("save", false)
                .equalTo("normal", true)
                .greaterThan("totalDistance", 195.0)//只处理有效运动
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        if (localSportInfos != null)
                            localSportInfos.removeAllChangeListeners();
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 按用户分类查询后台运动未结束数据结果
     */
    @NonNull
    public static List<LocalSportInfo> check(Context context) {
        // Chooses the query by login state: a user with a positive id matches their own records or
        // this device's records; otherwise only records carrying this device's Android id match.
        // Both queries keep only records whose userStop equals 42, put the newest stopTime first,
        // and run synchronously.
        User user = DataManager.SportData.getUser();
        RealmResults<LocalSportInfo> result = user != null && user.getUserId() > 0 ? SportRealm.getRealm().where(LocalSportInfo.class)
                .beginGroup()
                .equalTo("userId", user.getUserId())
                .or()
                .equalTo("deviceId", DeviceUtils.obtainAndroidId(context))
                .endGroup()
                .equalTo("userStop", 42)
                .sort("stopTime", Sort.DESCENDING)
                .findAll() : SportRealm.getRealm().where(LocalSportInfo.class)
                .equalTo("deviceId", DeviceUtils.obtainAndroidId(context))
                .equalTo("userStop", 42)
                .sort("stopTime", Sort.DESCENDING)
                .findAll();
        // Copying out of Realm detaches the returned objects from the database, so they stay
        // usable after the records change or the Realm closes. The list is never null, only
        // possibly empty.
        return copyRealmResult(result);
    }

    /**
     * Builds a new ArrayList of unmanaged copies. Null input gives an empty list and null entries
     * are skipped, so three results with one null yield a list of two.
     */
    private static List<LocalSportInfo> copyRealmResult(RealmResults<LocalSportInfo> result) {
        List<LocalSportInfo> infos = new ArrayList<>();
        if (result == null) return infos;
        for (LocalSportInfo localSportInfo : result) {
            if (localSportInfo == null)
                continue;
            infos.add(SportRealm.getRealm().copyFromRealm(localSportInfo));
        }
        return infos;
    }

    /**
     * 待同步数据总数
     */
    public static long obtainLocalInfoCount(String type, long userId, String deviceId) {
        // Counts synchronously with the same filters as the user-variant upload query; for a
        // non-zero userId it equals the size that query would deliver. There is no zero guard, so
        // userId 0 counts records stored with userId 0 plus those of deviceId.
        return SportRealm.getRealm().where(LocalSportInfo.class)
                .beginGroup()
                .equalTo("userId", userId)
                .or()
                .equalTo("deviceId", deviceId)
                .endGroup()
                .equalTo("save", false)
                .equalTo("type", type)
                .equalTo("normal", true)
                .greaterThan("totalDistance", 195.0)
                .count();
    }

    /**
     * 待同步数据总数
     */
    public static long obtainLocalInfoCount(String type, String deviceId) {
        // Device-only count, matching the deviceId upload query.
        return SportRealm.getRealm().where(LocalSportInfo.class)
                .equalTo("deviceId", deviceId)
                .equalTo("save", false)
                .equalTo("type", type)
                .equalTo("normal", true)
                .greaterThan("totalDistance", 195.0)
                .count();
    }

    /**
     * 按用户分类获取批量同步异常数据，此订阅失败认为数据已全部同步完成
     *
     * @param userId   用户ID, 只有未登录才传0
     * @param deviceId 设备id
     */
    public static void obtainExceptionInfoAsync(String type, long userId, String deviceId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // Mirrors the user upload query except that normal must be false, so it lists unsaved
        // records flagged abnormal; it has the same zero-user shortcut and one-shot listener.
        if (userId == 0) {
            if (callback != null)
                callback.onChange(null);
            return;
        }
        SportRealm.getRealm().where(LocalSportInfo.class)
                .beginGroup()
                .equalTo("userId", userId)
                .or()
                .equalTo("deviceId", deviceId)
                .endGroup()
                .equalTo("save", false)
                .equalTo("type", type)
                .equalTo("normal", false) // 异常数据
                .greaterThan("totalDistance", 195.0)//只处理有效运动
                .sort("startTime", Sort.DESCENDING)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        if (localSportInfos != null)
                            localSportInfos.removeAllChangeListeners();
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 按设备分类查询异常同步数据列表
     *
     * @param deviceId 设备ID
     */
    public static void obtainExceptionInfoAsync(String type, String deviceId, final RealmCallback.RealmFindCallback<LocalSportInfo> callback) {
        // Device-only counterpart of the exception query; a null or empty deviceId reports
        // onChange(null) without querying.
        if (TextUtils.isEmpty(deviceId)) {
            if (callback != null)
                callback.onChange(null);
            return;
        }
        SportRealm.getRealm()
                .where(LocalSportInfo.class)
                .equalTo("deviceId", deviceId)
                .equalTo("save", false)
                .equalTo("type", type)
                .equalTo("normal", false) // 异常数据
                .greaterThan("totalDistance", 195.0)//只处理有效运动
                .sort("startTime", Sort.DESCENDING)
                .findAllAsync()
                .addChangeListener(new RealmChangeListener<RealmResults<LocalSportInfo>>() {
                    @Override
                    public void onChange(RealmResults<LocalSportInfo> localSportInfos) {
                        if (localSportInfos != null)
                            localSportInfos.removeAllChangeListeners();
                        if (callback != null)
                            callback.onListChanged(localSportInfos);
                    }
                });
    }

    /**
     * 删除批量上传成功数据
     *
     * @param sportId 运动Id
     */
    public static boolean deleteLocalInfo(long sportId) {
        // Deletes every record with this sportId in one transaction. There is no zero check, so
        // sportId 0 removes records whose sportId is 0. A failure cancels the transaction and
        // returns false.
        Realm realm = SportRealm.getRealm();
        try {
            realm.beginTransaction();
            realm.where(LocalSportInfo.class).equalTo("sportId", sportId).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
            return false;
        }
    }

    public static Realm getRealm() {
        // Single access point for every helper here; it returns the Realm held by the YhyRealm
        // singleton.
        return YhyRealm.getInstance().getRealm();
    }
}
