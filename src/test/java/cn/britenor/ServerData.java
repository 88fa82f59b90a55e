package cn.britenor;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.Collections;

/**
 * Saves config and the login of a user from the running server stand-in, as the start does.
 */
public class ServerData {
    private static NetWordResult result;

    public static void saveConfigAndLogin(long uid) throws Exception {
        NetWorkRequest.loadConfigData(Collections.<String, String>emptyMap(), callBack());
        AppUtil.saveConfig(GsonUtil.GsonToBean(await().getData(), ConfigResponse.class));
        NetWorkRequest.autoLogin(uid, callBack());
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(await().getData(), LoginResponse.class));
    }

    private static NetWordResult await() throws Exception {
        Waits.until(() -> result != null);
        return result;
    }

    private static NetWorkCallBack callBack() {
        result = null;
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() { }
            public void onSuccess(NetWordResult r) { result = r; }
            public void onFail(NetWordResult r, String message) { throw new AssertionError(message); }
            public void onEnd() { }
        });
    }
}
