/*
 * Routes five buttons through one click handler, opening the edit info screen, the agreement
 * screens, or starting account cancellation. The presenter reports back through the
 * CancellationViews callbacks. On success the saved login is cleared and the app restarts at the
 * launcher in a fresh task.
 */
package cn.britenor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.britenor.R;
import cn.britenor.mvp.cancellation.CancellationPresenter;
import cn.britenor.mvp.cancellation.CancellationViews;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.util.AppUtil;

/**
 * Settings: edit info, the user agreement, the privacy policy and cancelling the account, which
 * forgets the login and starts over at the launcher.
 */
public class KG_SettingActivity extends KG_BaseActivity implements View.OnClickListener, CancellationViews {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The activity itself is the listener for all five ids, and onClick tells them apart.
        for (int id : new int[]{R.id.tv_back, R.id.tv_editinfo, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Both agreement buttons open the same route; type 2 shows the user agreement, type 1 the
        // privacy policy.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_editinfo:
                ARouter.getInstance().build("/app/editinfo").navigation(this);
                break;
            case R.id.tv_agreement:
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
            case R.id.tv_privacy:
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
            case R.id.tv_cancel:
                // A new presenter is made per tap, so two quick taps can send two requests.
                new CancellationPresenter(this).cancellation();
                break;
        }
    }

    /**
     * The login is cleared first, so the launcher finds none and logs in as user 0.
     */
    @Override
    public void onCancellation() {
        AppUtil.clearLoginResponse();
        // The screens of the cancelled account go with the old task; the launcher logs in a new user.
        startActivity(new Intent(this, KG_SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Finishes this screen too.
        finish();
    }

    /**
     * Cancellation messages appear only as a toast.
     */
    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}
