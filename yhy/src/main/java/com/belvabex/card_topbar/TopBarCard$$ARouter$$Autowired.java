/*
 * Fills the userService field of a TopBarCard with the IUserService implementation that ARouter
 * resolves. inject casts its argument to TopBarCard, so any other target throws
 * ClassCastException, and it also stores ARouter's SerializationService.
 */
package com.belvabex.card_topbar;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopBarCard$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopBarCard substitute = (TopBarCard)target;
    substitute.userService = ARouter.getInstance().navigation(com.belvabex.service.IUserService.class);
  }
}
