/*
 * View contract for auto-login: it gets the parsed LoginResponse or the failure text.
 */
package cn.britenor.mvp.autoLogin;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.model.LoginResponse;

public interface AutoLoginViews extends BaseView {

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String info);
}
