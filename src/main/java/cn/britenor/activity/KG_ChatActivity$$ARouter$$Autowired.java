/*
 * Copies launch extras into a KG_ChatActivity: the serializable "user" extra becomes its user
 * field and the long "id" extra becomes its id field.
 */
package cn.britenor.activity;

import cn.britenor.entity.UserVo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_ChatActivity substitute = (KG_ChatActivity)target;
    substitute.user = (UserVo) substitute.getIntent().getSerializableExtra("user");
    // When no "id" extra was sent, the field keeps its current value, which is 0 on a fresh
    // activity.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
