/*
 * Gives one shared entry point to the sport database. A single instance, created eagerly, holds a
 * SportRealmModule, and getRealm asks a YhyRealmFactory for the data.realm file with that module.
 */
package com.belvabex.sport.model;

import android.support.annotation.Nullable;

import com.belvabex.librealm.YhyRealmFactory;

import io.realm.Realm;

/**
 * 数据库
 *
 */

public class YhyRealm {
    private static YhyRealm sInstance = new YhyRealm();
    private SportRealmModule sportRealmModule;


    private YhyRealm() {
        sportRealmModule = new SportRealmModule();
    }

    /**
     * Returns the instance created when the class loads. The field is never reassigned here, so
     * every caller gets the same object.
     */
    @Nullable
    public static YhyRealm getInstance() {
        return sInstance;
    }


    public Realm getRealm() {
        // Builds a new factory on every call, but always passes the one module created in the
        // constructor.
        return new YhyRealmFactory().getRealm("data.realm", sportRealmModule);
    }
}
