/*
 * Order outcomes: the raw server result with the caller's request code, or a failure message.
 */
package com.dasc.module_vip.mvp.payOrder;

import cn.britenor.http.NetWordResult;

import com.dasc.base_self_innovate.base_.BaseView;

public interface PayOrderViews extends BaseView {
    void requestSuccess(NetWordResult result, int requestCode);

    void requestFailed(String message);
}
