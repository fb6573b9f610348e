/*
 * Registers module startup so that, when the app is created, the sport DataManager instance is
 * created with the application.
 */
package com.belvabex.sport;

import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.sport.model.DataManager;

public class SportModuleApplication implements ModuleApplication {
    @Override
    public void onCreate(YHYBaseApplication application) {
        DataManager.createInstance(application);
    }
}
