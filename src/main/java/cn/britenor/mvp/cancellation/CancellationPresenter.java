/*
 * Sends an account cancellation request and reports to CancellationViews. On success it calls
 * onCancellation; on failure it passes the text to onMessageShow. start, stop and the request's
 * begin and end hooks are all empty, so no loading state is shown.
 */
package cn.britenor.mvp.cancellation;

import cn.britenor.http.request.NetWorkRequest;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;

public class CancellationPresenter implements BasePresenter {
    private CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    @Override
    public void start() {

    }

    public void cancellation() {
        // The callback is built inline and the request is sent at once; each call sends a new
        // request.
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                cancellationViews.onMessageShow(info);
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    @Override
    public void stop() {

    }
}
