package cn.britenor;

import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.Collections;

/** Saves config and a user's login from the running server stand-in, as the start does. */
public class ServerData {
    private static String data;

    public static void saveConfigAndLogin(long uid) throws Exception {
        NetWorkRequest.loadConfigData(Collections.<String, String>emptyMap(), callBack());
        Waits.until(() -> data != null);
        AppUtil.saveConfig(GsonUtil.GsonToBean(data, ConfigResponse.class));
        NetWorkRequest.autoLogin(uid, callBack());
        Waits.until(() -> data != null);
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(data, LoginResponse.class));
    }

    private static NetWorkCallBack callBack() {
        data = null;
        return new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            public void onBegin() { }
            public void onSuccess(NetWordResult r) { data = r.getData(); }
            public void onFail(NetWordResult r, String message) { data = message; }
            public void onEnd() { }
        });
    }
}
