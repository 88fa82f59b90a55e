/*
 * Fills the entity field of a KG_OtherInfoActivity from the "entity" serializable extra of the
 * launch intent during ARouter injection.
 */
package cn.britenor.activity;

import cn.britenor.entity.CircleListRespone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_OtherInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_OtherInfoActivity substitute = (KG_OtherInfoActivity)target;
    // A missing extra leaves entity null; an extra of another type makes this cast throw
    // ClassCastException.
    substitute.entity = (CircleListRespone) substitute.getIntent().getSerializableExtra("entity");
  }
}
