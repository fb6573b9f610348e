/*
 * Fills SportMainActivity's injected field by looking up the IUserService implementation through
 * ARouter.
 */
package com.belvabex.sport.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IUserService;

public class SportMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SportMainActivity substitute = (SportMainActivity)target;
    // initView calls userService.isLogin(), so this assignment must have happened before the
    // activity sets up its views.
    substitute.userService = ARouter.getInstance().navigation(IUserService.class);
  }
}
