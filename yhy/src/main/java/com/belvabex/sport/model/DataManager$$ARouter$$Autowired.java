/*
 * Injects the dependencies of a DataManager through ARouter. inject looks up the serialization
 * service and the IUserService provider, and stores the user service in the target's mUserService
 * field.
 */
package com.belvabex.sport.model;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IUserService;

public class DataManager$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DataManager, or this cast throws ClassCastException.
    DataManager substitute = (DataManager)target;
    substitute.mUserService = ARouter.getInstance().navigation(IUserService.class);
  }
}
