/*
 * Outcomes of a VIP item request: the wrapped item list or a failure message.
 */
package com.dasc.module_vip.mvp.vipItem;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.module_vip.model.VipItemResponse;

public interface VipItemViews extends BaseView {
    void getItemSuccess(VipItemResponse vipItemResponse);

    void getItemFailed(String message);
}
