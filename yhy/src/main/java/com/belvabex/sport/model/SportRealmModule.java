package com.belvabex.sport.model;

import io.realm.annotations.RealmModule;

/**
 * 运动模块的Realm库模块，包含本库全部模型类
 */
@RealmModule(library = true, allClasses = true)
public class SportRealmModule {

}
