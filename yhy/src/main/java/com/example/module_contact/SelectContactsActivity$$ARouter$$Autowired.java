/*
 * Injects SelectContactsActivity's multiple field from the launching intent's boolean extra
 * "multiple". The field's current value is the default, so it stays unchanged when the extra is
 * absent.
 */
package com.example.module_contact;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    // Each inject call looks up ARouter's SerializationService again.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectContactsActivity substitute = (SelectContactsActivity)target;
    substitute.multiple = substitute.getIntent().getBooleanExtra("multiple", substitute.multiple);
  }
}
