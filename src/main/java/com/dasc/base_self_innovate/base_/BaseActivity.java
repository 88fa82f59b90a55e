/*
 * Base activity with one lazily created progress dialog reused across calls, plus helpers for
 * toasts, status bar layout and the soft keyboard.
 */
package com.dasc.base_self_innovate.base_;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.britenor.R;
import cn.britenor.base.KG_CustomProgressDlg;

/**
 * What every screen shares: toasts, the blocking progress dialog, drawing under a transparent
 * status bar and hiding the soft keyboard.
 */
public class BaseActivity extends AppCompatActivity {
    private KG_CustomProgressDlg progressDlg;

    public void showCustomToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDlg() {
        if (progressDlg == null) {
            progressDlg = new KG_CustomProgressDlg(this, R.style.Dialog, true);
        }
        // Skipping a finishing activity and an already showing dialog keeps repeated calls from
        // stacking or attaching to a closing window.
        if (!isFinishing() && !progressDlg.isShowing()) {
            progressDlg.show();
        }
    }

    public void dissmissProgressDlg() {
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    public void fullScreen() {
        fullScreen(false);
    }

    /**
     * Content goes under a transparent status bar; darkText asks for dark status bar icons.
     */
    public void fullScreen(boolean darkText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag would override the colour set below, and the draws-backgrounds
            // flag is needed for setStatusBarColor to apply.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Content lays out under the status bar, with stable insets.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Dark icons need API 23; below that the request is ignored.
            if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    public void hidenSoftInput() {
        View focus = getCurrentFocus();
        // Without a focused view the decor view still gives a window token.
        hidenSoftInput(focus != null ? focus : getWindow().getDecorView());
    }

    public void hidenSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity ends so its window does not outlive it.
        dissmissProgressDlg();
        super.onDestroy();
    }
}
