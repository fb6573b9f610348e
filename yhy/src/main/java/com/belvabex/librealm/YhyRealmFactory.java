/*
 * Opens Realm instances by file name, building and caching one configuration per name with schema
 * version 1 and the given module. If opening fails because a migration is needed, the file is
 * deleted and opened again, so its stored data is lost.
 */
package com.belvabex.librealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.HashMap;
import java.util.Map;

public class YhyRealmFactory {

    private static Map<String, RealmConfiguration> configurationMap = new HashMap<String, RealmConfiguration>();

    public Realm getRealm(String fileName, Object module) {
        RealmConfiguration realmConfiguration = configurationMap.get(fileName);
        // The module is used only the first time a name is seen; later calls reuse the cached
        // configuration and ignore the module argument.
        if (realmConfiguration == null) {
            realmConfiguration = new RealmConfiguration.Builder().name(fileName).schemaVersion(1L).modules(module).build();
            configurationMap.put(fileName, realmConfiguration);
        }

        try {
            return Realm.getInstance(realmConfiguration);
        } catch (RealmMigrationNeededException e) {
            // 解决数据库升级导致的问题，删除数据库再重建
            Realm.deleteRealm(realmConfiguration);
        }
        return Realm.getInstance(realmConfiguration);
    }
}
