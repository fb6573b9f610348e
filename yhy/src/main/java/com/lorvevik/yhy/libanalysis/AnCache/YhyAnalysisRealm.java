/*
 * Eagerly created singleton that hands out Realm instances for the "log.realm" file, limited to
 * the analytics module. Every getRealm call asks a new factory for an instance.
 */
package com.lorvevik.yhy.libanalysis.AnCache;

import android.support.annotation.Nullable;

import com.belvabex.librealm.YhyRealmFactory;

import io.realm.Realm;

public class YhyAnalysisRealm {
    private static YhyAnalysisRealm sInstance = new YhyAnalysisRealm();

    private LibAnalysisRealmModule libAnalysisRealmModule;

    private YhyAnalysisRealm() {
        libAnalysisRealmModule = new LibAnalysisRealmModule();
    }

    /**
     * sInstance is assigned when the class loads and is never reassigned, so this returns the same
     * object every time.
     */
    @Nullable
    public static YhyAnalysisRealm getInstance() {
        return sInstance;
    }

    public Realm getRealm() {
        return new YhyRealmFactory().getRealm("log.realm",libAnalysisRealmModule);
    }
}
