/*
 * Fills MyFragment's two service fields by asking ARouter for each service by its interface class;
 * inject must run before MyFragment reads those fields.
 */
package com.belvabex.module_my

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belvabex.service.IIMService
import com.belvabex.service.IUserService

class `MyFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException when target is not a MyFragment.
    val substitute = target as MyFragment
    substitute.userService = ARouter.getInstance().navigation(IUserService::class.java)
    substitute.imService = ARouter.getInstance().navigation(IIMService::class.java)
  }
}
