/*
 * Initializes Realm when the module starts, which must happen before any Realm instance is opened.
 */
package com.belvabex.librealm;

import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;

import io.realm.Realm;

public class RealmModuleApplication implements ModuleApplication {

    @Override
    public void onCreate(YHYBaseApplication application) {
        Realm.init(application);
    }
}
