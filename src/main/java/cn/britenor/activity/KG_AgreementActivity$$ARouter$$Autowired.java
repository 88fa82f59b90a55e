/*
 * Copies the int extra "type" into the activity's field when ARouter's inject is called on it; a
 * missing extra keeps the field's current value.
 */
package cn.britenor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_AgreementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_AgreementActivity substitute = (KG_AgreementActivity)target;
    // The field itself is the default, so with no extra, type stays 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
