/*
 * Copies the string extras "image" and "content" into the edit screen's fields when ARouter's
 * inject is called on it. Each extra that is missing leaves its field unchanged.
 */
package cn.britenor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KG_EditImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KG_EditImageActivity substitute = (KG_EditImageActivity)target;
    // getExtras() is null when the intent has no extras at all, so the check keeps both fields as
    // they were instead of throwing.
    substitute.image = substitute.getIntent().getExtras() == null ? substitute.image : substitute.getIntent().getExtras().getString("image", substitute.image);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
  }
}
