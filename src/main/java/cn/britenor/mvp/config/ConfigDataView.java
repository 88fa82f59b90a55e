/*
 * View contract for config loading: it gets the parsed ConfigResponse or the failure message.
 */
package cn.britenor.mvp.config;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.model.ConfigResponse;

public interface ConfigDataView extends BaseView {
    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String info);
}
