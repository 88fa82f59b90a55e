/*
 * Copies the "entity" extra from a KG_DetailActivity's launch intent into its entity field when
 * ARouter injects that activity; the extra is read as a plain Serializable and cast to
 * CircleListRespone.
 */
package cn.britenor.activity;

import cn.britenor.entity.CircleListRespone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_DetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_DetailActivity substitute = (KG_DetailActivity)target;
    substitute.entity = (CircleListRespone) substitute.getIntent().getSerializableExtra("entity");
  }
}
