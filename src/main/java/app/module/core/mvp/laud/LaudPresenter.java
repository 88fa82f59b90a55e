/*
 * Passes a like change to NetWorkRequest.laud and reports only success or failure to the LaudView
 * given at construction. The success callback carries no data from the result, so the caller must
 * update its own like state or count.
 */
package app.module.core.mvp.laud;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;

/**
 * Likes (type 1) or un-likes (type 2) a post on the server and tells the view how it went.
 */
public class LaudPresenter {
    private LaudView view;

    public LaudPresenter(LaudView view) {
        this.view = view;
    }

    /**
     * The three arguments are forwarded unchanged; each call builds a fresh callback, so
     * concurrent calls report independently.
     */
    public void laud(long circleId, int type, int laudType) {
        NetWorkRequest.laud(circleId, type, laudType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onLaudSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                view.onLaudError(result, message);
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
