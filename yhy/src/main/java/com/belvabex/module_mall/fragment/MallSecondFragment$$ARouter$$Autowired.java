/*
 * Copies four string arguments from a MallSecondFragment's argument bundle into its same-named
 * fields when inject is called with that fragment as the target.
 */
package com.belvabex.module_mall.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallSecondFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSecondFragment substitute = (MallSecondFragment)target;
    // getArguments() must be non-null here, and a key missing from the bundle leaves its field
    // null.
    substitute.parentPageCode = substitute.getArguments().getString("parentPageCode");
    substitute.pageCode = substitute.getArguments().getString("pageCode");
    substitute.shareUrl = substitute.getArguments().getString("shareUrl");
    substitute.title = substitute.getArguments().getString("title");
  }
}
