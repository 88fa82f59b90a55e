/*
 * Fetches one user's details for a given user and passes them to a FreezeView. getUser builds a
 * callback that parses the data into a UserDetailResponse only when the result code is 0 or 1000.
 * Any other code, or a failure passed to onFail, goes to getUserFreezeFailed. The request's begin
 * and end, like start and stop, call the view's onBegin and onFinish.
 */
package cn.britenor.mvp.freeze;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;
import cn.britenor.http.request.NetWorkRequest;

public class FreezePresenter implements BasePresenter {

    /**
     * Set once by the constructor; every callback below reports to this view.
     */
    public FreezeView freezeView;

    public FreezePresenter(FreezeView view) {
        this.freezeView = view;
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }

    /**
     * userId and targetId go to NetWorkRequest.getUserInfo as given. For example, code 1000 with
     * data is parsed and reaches getUserFreezeSucc, while code 1 sends result.getMessage() to
     * getUserFreezeFailed.
     */
    public void getUser(long userId, long targetId) {
        NetWorkCallBack netWorkCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // codes 0 and 1000 both count as success
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtil.d("getUser  success:" + GsonUtil.GsonToString(result));
                    UserDetailResponse userDetailResponse = GsonUtil.GsonToBean(result.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(userDetailResponse);
                } else {
                    LogUtil.d("getUser  fail:" + GsonUtil.GsonToString(result));
                    // A rejected code reports the message carried inside the result, while onFail
                    // below reports the info string it receives.
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                LogUtil.d("getUser  fail:" + GsonUtil.GsonToString(result));
                freezeView.getUserFreezeFailed(info);
            }

            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }
        });
        // The user-detail call of the app's one NetWorkRequest.
        NetWorkRequest.getUserInfo(userId, targetId, netWorkCallBack);
    }

}
