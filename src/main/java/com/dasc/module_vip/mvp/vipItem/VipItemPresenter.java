/*
 * Loads the VIP price items once per call and relays the request's callbacks to VipItemViews.
 */
package com.dasc.module_vip.mvp.vipItem;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.dasc.module_vip.model.VipItemResponse;
import com.dasc.module_vip.model.vo.VipItemVo;

/**
 * Loads the VIP price items and hands them, or the failure message, to the view.
 */
public class VipItemPresenter {
    private VipItemViews vipItemViews;

    public VipItemPresenter(VipItemViews vipItemViews) {
        this.vipItemViews = vipItemViews;
    }

    public void getVipItem() {
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The data field is parsed as a JSON array of VipItemVo and wrapped in a
                // VipItemResponse before it reaches the view.
                vipItemViews.getItemSuccess(new VipItemResponse(GsonUtil.GsonToList(result.getData(), VipItemVo.class)));
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // Only the message is passed on; the failed result is dropped.
                vipItemViews.getItemFailed(message);
            }

            @Override
            public void onBegin() {
                vipItemViews.onBegin();
            }

            @Override
            public void onEnd() {
                // onEnd reaches the view under BaseView's name onFinish.
                vipItemViews.onFinish();
            }
        }));
    }
}
