/*
 * Sends one VIP order request and relays its callbacks to PayOrderViews, passing the server result
 * through unparsed.
 */
package com.dasc.module_vip.mvp.payOrder;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;

/**
 * Places a VIP order. The server's answer goes to requestSuccess with the caller's request code;
 * a refused or failed order goes to requestFailed with its message.
 */
public class PayOrderPresenter {
    private PayOrderViews payOrderViews;

    public PayOrderPresenter(PayOrderViews payOrderViews) {
        this.payOrderViews = payOrderViews;
    }

    /**
     * requestCode is not sent to the server; it is captured and echoed back with the success so
     * one view can tell several orders apart.
     */
    public void payOrder(long userId, int payType, long itemId, final int requestCode) {
        NetWorkRequest.payOrder(userId, payType, itemId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                payOrderViews.requestSuccess(result, requestCode);
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // The failed result itself is dropped; only the message reaches the view.
                payOrderViews.requestFailed(message);
            }

            @Override
            public void onBegin() {
                payOrderViews.onBegin();
            }

            @Override
            public void onEnd() {
                payOrderViews.onFinish();
            }
        }));
    }
}
