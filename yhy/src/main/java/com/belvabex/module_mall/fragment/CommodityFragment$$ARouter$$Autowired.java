package com.belvabex.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityFragment substitute = (CommodityFragment)target;
    // getArguments() is dereferenced with no check, so a fragment created without arguments throws
    // here. Missing keys leave the strings null and needCategory false.
    substitute.pageCode = substitute.getArguments().getString("pageCode");
    substitute.needCategory = substitute.getArguments().getBoolean("needCategory");
    substitute.title = substitute.getArguments().getString("title");
  }
}
