/*
 * Realm library module that limits the schema to the two analytics record classes.
 */
package com.lorvevik.yhy.libanalysis.AnCache;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, classes = {AnLogCacheInfo.class, MapParamInfo.class})
public class LibAnalysisRealmModule {

}
