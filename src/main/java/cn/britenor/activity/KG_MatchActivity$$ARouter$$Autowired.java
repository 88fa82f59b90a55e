/*
 * Copies the int extra named "image" from the launching intent into the image field of a
 * KG_MatchActivity when ARouter injects it.
 */
package cn.britenor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_MatchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_MatchActivity substitute = (KG_MatchActivity)target;
    // The field's current value is the default, so a missing extra leaves image at 0.
    substitute.image = substitute.getIntent().getIntExtra("image", substitute.image);
  }
}
