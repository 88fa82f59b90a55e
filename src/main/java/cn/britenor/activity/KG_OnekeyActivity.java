/*
 * Requires the user to accept terms before moving on. A SplashDlg appears on create, and again
 * whenever next is tapped while the checkbox is unchecked. The dialog's agree and cancel callbacks
 * set the checkbox, which is the only state the next button reads. Its jump callback and the two
 * text links open the agreement route with a type number, and next opens the home route.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.dialog.SplashDlg;

import com.alibaba.android.arouter.launcher.ARouter;

public class KG_OnekeyActivity extends AppCompatActivity {
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey);
        ButterKnife.bind(this);
        // Shown on every onCreate, whatever the checkbox state.
        new SplashDlg(this, new SplashDlg.OnClickListener() {
            @Override
            public void cancel() {
                // Declining unchecks the box, so tapping next reopens this dialog.
                checkBox.setChecked(false);
            }

            @Override
            public void agree() {
                checkBox.setChecked(true);
            }
        }, new SplashDlg.StartIntentListener() {
            @Override
            public void jump(int type) {
                // type comes from the dialog and is passed unchanged to the agreement route.
                ARouter.getInstance()
                        .build("/app/agreement")
                        .withInt("type",type)
                        .navigation();
            }
        }).builder().show();
    }

    @OnClick({R.id.tv_next, R.id.tv_agreement, R.id.tv_privacy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // An unchecked box reopens the same dialog and returns without navigating.
                if (!checkBox.isChecked()){
                    new SplashDlg(this, new SplashDlg.OnClickListener() {
                        @Override
                        public void cancel() {
                            checkBox.setChecked(false);
                        }

                        @Override
                        public void agree() {
                            checkBox.setChecked(true);
                        }
                    }, new SplashDlg.StartIntentListener() {
                        @Override
                        public void jump(int type) {
                            ARouter.getInstance()
                                    .build("/app/agreement")
                                    .withInt("type",type)
                                    .navigation();
                        }
                    }).builder().show();
                    return;
                }
                // The activity is not finished after this navigation, so it stays on the back
                // stack.
                ARouter.getInstance().build("/app/home").navigation(KG_OnekeyActivity.this);
                break;
            case R.id.tv_privacy:
                // The two links differ only in the type number: 1 for tv_privacy here and 2 for
                // tv_agreement below.
                ARouter.getInstance().build("/app/agreement").withInt("type",1).navigation(KG_OnekeyActivity.this);
                break;
            case R.id.tv_agreement:
                ARouter.getInstance().build("/app/agreement").withInt("type",2).navigation(KG_OnekeyActivity.this);
                break;
            default:
                break;
        }
    }
}
