/*
 * Two callback contracts for Realm work: one reports changes to a query's result list or to a
 * single model, and the other reports whether a write succeeded or failed.
 */
package com.belvabex.librealm;

import io.realm.RealmModel;
import io.realm.RealmResults;

public interface RealmCallback {

    /**
     * 查询回调接口
     */
    interface RealmFindCallback<T> {
        /**
         * 用于listen查询
         *
         * @param results 查询结果
         */
        void onListChanged(RealmResults<T> results);

        /**
         * 用于查询单个对象变化
         *
         * @param model 查询结果
         */
        void onChange(RealmModel model);
    }

    /**
     * 更新数据库接口
     */
    interface RealmFixCallback {
        void onSuccess();

        void onFailed(Throwable throwable);
    }
}
