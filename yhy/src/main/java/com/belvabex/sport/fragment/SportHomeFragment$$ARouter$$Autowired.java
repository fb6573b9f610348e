/*
 * Injects dependencies into SportHomeFragment for ARouter. inject first fetches a
 * SerializationService into its own field, then casts the target and sets its userService from
 * ARouter's lookup of IUserService.
 */
package com.belvabex.sport.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IUserService;

public class SportHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportHomeFragment substitute = (SportHomeFragment)target;
    substitute.userService = ARouter.getInstance().navigation(IUserService.class);
  }
}
