package com.belvabex.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.service.IIMService;
import com.belvabex.service.IMallService;
import com.belvabex.service.IUserService;

public class MallFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallFragment substitute = (MallFragment)target;
    // Services are looked up by interface. initView and onResume call iMallService and iimService
    // without null checks, so injection must happen before the view is built.
    substitute.userService = ARouter.getInstance().navigation(IUserService.class);
    substitute.iimService = ARouter.getInstance().navigation(IIMService.class);
    substitute.iMallService = ARouter.getInstance().navigation(IMallService.class);
  }
}
