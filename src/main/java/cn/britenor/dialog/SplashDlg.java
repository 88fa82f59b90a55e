/*
 * Builds a consent dialog on the dialog_splash layout. Two fixed character ranges of its text
 * become blue, non-underlined links that report type 2 or 1 to the jump listener. The cancel and
 * agree buttons call their callbacks and then close the dialog. builder must run before show;
 * outside touches do not close the dialog, but the back key still can.
 */
package cn.britenor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.britenor.R;

public class SplashDlg {

    private OnClickListener listener;
    private Context context;
    private Dialog dialog;
    private View view;
    private StartIntentListener intentListener;

    public SplashDlg(Context context, OnClickListener listener, StartIntentListener intentListener) {
        this.context = context;
        this.listener = listener;
        this.intentListener = intentListener;
    }

    public SplashDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);

        TextView tv = view.findViewById(R.id.tv_content);
        // The spans sit at fixed character offsets, so the layout's text must be at least 93
        // characters long or setSpan throws, and editing that text means moving these offsets.
        SpannableString spannableString = new SpannableString(tv.getText().toString());
        // Characters 80 to 85 report type 2 and characters 87 to 92 report type 1, since the end
        // offsets are exclusive.
        spannableString.setSpan(new ClickSpan(2), 80, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickSpan(1), 87, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);

        tv.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
        tv.setHighlightColor(Color.TRANSPARENT);  /*去除textView点击时的背景*/
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each callback runs before the dialog is dismissed.
                listener.cancel();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agree();
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Does nothing before builder has run or while the dialog is not showing.
     */
    public void dissmiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Each span carries the type number it reports on click. Its draw state sets the link colour
     * and removes the underline the base class adds.
     */
    class ClickSpan extends ClickableSpan {

        private int index;

        public ClickSpan(int index) {
            super();
            this.index = index;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(0xFF357ff9);    //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            intentListener.jump(index);
        }
    }


    public interface OnClickListener {
        void cancel();

        void agree();
    }

    public interface StartIntentListener {
        void jump(int type);
    }
}
