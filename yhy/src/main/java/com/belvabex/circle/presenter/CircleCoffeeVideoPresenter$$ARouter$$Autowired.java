/*
 * Does the field injection for CircleCoffeeVideoPresenter's @Autowired member: inject looks up
 * IUserService through the ARouter instance and assigns it to the target. The target must be a
 * CircleCoffeeVideoPresenter, or the cast throws ClassCastException.
 */
package com.belvabex.circle.presenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IUserService;

public class CircleCoffeeVideoPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleCoffeeVideoPresenter substitute = (CircleCoffeeVideoPresenter)target;
    substitute.userService = ARouter.getInstance().navigation(IUserService.class);
  }
}
