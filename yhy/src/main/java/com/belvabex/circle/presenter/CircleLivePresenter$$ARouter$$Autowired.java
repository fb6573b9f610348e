/*
 * Does the field injection for CircleLivePresenter's @Autowired member: inject fetches
 * IUserService through the ARouter instance and stores it in the target. The cast to
 * CircleLivePresenter throws ClassCastException for any other type.
 */
package com.belvabex.circle.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IUserService;

public class CircleLivePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleLivePresenter substitute = (CircleLivePresenter)target;
    substitute.userService = ARouter.getInstance().navigation(IUserService.class);
  }
}
