/*
 * Loads configuration data from the server and hands it to a ConfigDataView. getConfigData passes
 * the caller's parameter map to NetWorkRequest.loadConfigData along with a callback. That callback
 * parses success data into a ConfigResponse and forwards failure text. It maps the request's begin
 * and end onto the view's onBegin and onFinish, which start and stop also call.
 */
package cn.britenor.mvp.config;

import cn.britenor.http.request.NetWorkRequest;

import com.dasc.base_self_innovate.base_.BasePresenter;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import com.dasc.base_self_innovate.model.ConfigResponse;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;

import java.util.Map;

public class ConfigDataPresenter implements BasePresenter {

    private ConfigDataView configDataView;

    public ConfigDataPresenter(ConfigDataView configDataView) {
        this.configDataView = configDataView;
    }

    @Override
    public void start() {
        configDataView.onBegin();
    }

    @Override
    public void stop() {
        configDataView.onFinish();
    }

    /**
     * The map is passed as given to NetWorkRequest.loadConfigData; this method adds nothing to it
     * and does not check it.
     */
    public void getConfigData(Map<String, String> maps) {
        NetWorkCallBack netWorkCallBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult result) {
                // The raw result is logged as JSON before it is parsed, so a failed parse can be
                // checked against the actual response.
                LogUtil.d("config:" + GsonUtil.GsonToString(result));
                ConfigResponse config = GsonUtil.GsonToBean(result.getData(), ConfigResponse.class);
                configDataView.getDataSuccess(config);
            }

            @Override
            public void onFail(NetWordResult result, String info) {
                LogUtil.d("config  fail:" + GsonUtil.GsonToString(result));
                configDataView.getDataFailed(info);
            }

            @Override
            public void onBegin() {
                configDataView.onBegin();
            }

            @Override
            public void onEnd() {
                configDataView.onFinish();
            }
        });
        NetWorkRequest.loadConfigData(maps, netWorkCallBack);
    }
}
