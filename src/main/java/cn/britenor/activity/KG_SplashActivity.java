/*
 * Runs two requests in sequence: the config first, then an automatic login built from the saved
 * user. The config is stored before the login starts, so later screens can read it, for example
 * the static url. Each step starts only after the previous one succeeds, and either failure ends
 * the chain with a message on screen. After login the merged account is stored and the consent
 * route opens.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.britenor.R;
import cn.britenor.mvp.autoLogin.AutoLoginPresenter;
import cn.britenor.mvp.autoLogin.AutoLoginViews;
import cn.britenor.mvp.config.ConfigDataPresenter;
import cn.britenor.mvp.config.ConfigDataView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

import java.util.HashMap;

/**
 * The launcher: loads the config, then logs in again as the saved user (0 on a first start), keeps
 * both and opens the consent screen. A failure shows its message and the screen stays.
 */
public class KG_SplashActivity extends KG_BaseActivity implements ConfigDataView, AutoLoginViews {
    private TextView tvMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        tvMessage = findViewById(R.id.tv_message);
        // An empty parameter map is sent with the config request.
        new ConfigDataPresenter(this).getConfigData(new HashMap<String, String>());
    }

    /**
     * Runs only after the config arrives, so AppUtil.config() is set before any later screen reads
     * it.
     */
    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        AppUtil.saveConfig(configResponse);
        LoginResponse saved = AppUtil.getLoginResponse();
        // The saved user id is reused, so the same account returns; with nothing saved, 0 is sent.
        new AutoLoginPresenter(this).autoLogin(saved == null ? 0 : saved.getUserVo().getUserId());
    }

    /**
     * Only a matching user id brings over the edited nick and sign; a different account keeps the
     * server's values.
     */
    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        LoginResponse saved = AppUtil.getLoginResponse();
        // The nick and sign edited on this device stay over the server's.
        if (saved != null && saved.getUserVo().getUserId() == loginResponse.getUserVo().getUserId()) {
            loginResponse.getUserVo().setNick(saved.getUserVo().getNick());
            loginResponse.getUserVo().setSign(saved.getUserVo().getSign());
        }
        // Stored after the merge, so the next start compares against the edited values.
        AppUtil.saveLoginResponse(loginResponse);
        // Finishing after navigating takes the splash off the back stack.
        ARouter.getInstance().build("/app/onekey").navigation(this);
        finish();
    }

    @Override
    public void getDataFailed(String info) {
        onMessageShow(info);
    }

    @Override
    public void loginFailed(String info) {
        onMessageShow(info);
    }

    /**
     * Both failures end here: the message stays on screen and shows as a toast, and nothing
     * retries.
     */
    @Override
    public void onMessageShow(String msg) {
        tvMessage.setText(msg);
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
