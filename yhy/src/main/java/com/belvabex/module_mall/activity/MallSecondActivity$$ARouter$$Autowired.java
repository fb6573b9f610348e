/*
 * Copies the launching intent's string extras into MallSecondActivity's fields of the same names;
 * the target must be a MallSecondActivity or the cast throws.
 */
package com.belvabex.module_mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSecondActivity substitute = (MallSecondActivity)target;
    // An extra missing from the intent leaves its field null.
    substitute.parentPageCode = substitute.getIntent().getStringExtra("parentPageCode");
    substitute.pageCode = substitute.getIntent().getStringExtra("pageCode");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.shareUrl = substitute.getIntent().getStringExtra("shareUrl");
  }
}
