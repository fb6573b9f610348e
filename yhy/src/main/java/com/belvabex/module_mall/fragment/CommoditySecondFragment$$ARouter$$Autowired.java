package com.belvabex.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommoditySecondFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommoditySecondFragment substitute = (CommoditySecondFragment)target;
    // Arguments must be set before injection, because getArguments() is not null-checked. An
    // absent boolean reads as false.
    substitute.pageCode = substitute.getArguments().getString("pageCode");
    substitute.needCategory = substitute.getArguments().getBoolean("needCategory");
    substitute.title = substitute.getArguments().getString("title");
  }
}
