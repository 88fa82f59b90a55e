/*
 * Loads a page of users and passes them to a GetUsetListView as a list of UserVo. getUserList
 * forwards its filter arguments to NetWorkRequest.getUserList with a callback that checks the
 * result code. Codes 0 and 1000 parse the data as a list; any other code reports the server's
 * message. The request's begin and end, like start and stop, drive the view's onBegin and
 * onFinish.
 */
package cn.britenor.mvp.getUserList;

import cn.britenor.http.request.NetWorkRequest;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.entity.UserVo;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;

import java.util.List;

public class GetUserListPresenter implements BasePresenter {

    private GetUsetListView getUsetListView;

    public GetUserListPresenter(GetUsetListView getUsetListView) {
        this.getUsetListView = getUsetListView;
    }

    /**
     * userId is a boxed Long, so a null can reach NetWorkRequest.getUserList; type, pageSize and
     * sex are forwarded unchanged.
     */
    public void getUserList(Long userId, int type, int pageSize, int sex) {
        NetWorkCallBack netWorkCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.d("userList  success:" + GsonUtil.GsonToString(result));
                // For example, code 1000 parses the data into UserVo objects; code 1 skips parsing
                // and passes result.getMessage() to GetUserListFailed.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    List<UserVo> list = GsonUtil.GsonToList(result.getData(), UserVo.class);
                    getUsetListView.GetUserListSuccess(list);
                } else {
                    getUsetListView.GetUserListFailed(result.getMessage());
                }
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                LogUtil.d("userList  onFail:" + GsonUtil.GsonToString(result));
                // This branch sends result.getMessage(), not the info argument, to the failure
                // callback.
                getUsetListView.GetUserListFailed(result.getMessage());
            }

            @Override
            public void onBegin() {
                getUsetListView.onBegin();
            }

            @Override
            public void onEnd() {
                getUsetListView.onFinish();
            }
        });
        NetWorkRequest.getUserList(userId, type, pageSize, sex, netWorkCallBack);
    }

    @Override
    public void start() {
        getUsetListView.onBegin();
    }

    @Override
    public void stop() {
        getUsetListView.onFinish();
    }
}
