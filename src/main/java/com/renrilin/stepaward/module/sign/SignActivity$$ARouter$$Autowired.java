/*
 * Fills SignActivity's routeExtra from the launching Intent's string extra when inject is called,
 * after first fetching the router's SerializationService, which this injection does not otherwise
 * use.
 */
package com.renrilin.stepaward.module.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.step_obraren.StringHelper;

public class SignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignActivity substitute = (SignActivity)target;
    substitute.routeExtra = substitute.getIntent().getStringExtra(StringHelper.transform(""));
  }
}
