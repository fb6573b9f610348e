/*
 * Contract for a local store: save one item, read every item back, clear the store, release
 * resources.
 */
package com.galtetra.core.statistics;

import java.util.List;

/**
 * 数据的本地持久化
 */
interface IDataPersistence<T> {

    boolean persistenceData(T t);

    List<T> getAllData();

    void clearAll();

    void release();
}
