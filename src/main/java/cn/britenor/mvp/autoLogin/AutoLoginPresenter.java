/*
 * Runs an automatic login for a stored user id and reports the result to an AutoLoginViews.
 * autoLogin wraps four view callbacks in a NetWorkCallBack and passes it to
 * NetWorkRequest.autoLogin. On success it parses the result's data into a LoginResponse; on
 * failure it forwards the info text. The request's begin and end call the same onBegin and
 * onFinish hooks that start and stop call.
 */
package cn.britenor.mvp.autoLogin;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import com.dasc.base_self_innovate.model.LoginResponse;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;
import cn.britenor.http.request.NetWorkRequest;

public class AutoLoginPresenter implements BasePresenter {

    private AutoLoginViews autoLoginViews;

    public AutoLoginPresenter(AutoLoginViews autoLoginViews) {
        this.autoLoginViews = autoLoginViews;
    }

    /**
     * Nothing is returned; the view hears back only through the callbacks below, once the request
     * has run.
     */
    public void autoLogin(long uid) {
        NetWorkCallBack netWorkCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.d("autoLogin:" + GsonUtil.GsonToString(result));
                // Any result that reaches onSuccess is parsed from getData() into LoginResponse at
                // once, without looking at its code.
                LoginResponse loginResponse = GsonUtil.GsonToBean(result.getData(), LoginResponse.class);
                autoLoginViews.loginSuccess(loginResponse);
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                // The whole result is logged as JSON before the failure text goes to the view.
                LogUtil.d("autoLogin   fail:" + GsonUtil.GsonToString(result));
                autoLoginViews.loginFailed(info);
            }

            @Override
            public void onBegin() {
                autoLoginViews.onBegin();
            }

            @Override
            public void onEnd() {
                autoLoginViews.onFinish();
            }
        });
        NetWorkRequest.autoLogin(uid, netWorkCallBack);
    }

    @Override
    public void start() {
        autoLoginViews.onBegin();
    }

    @Override
    public void stop() {
        autoLoginViews.onFinish();
    }
}
