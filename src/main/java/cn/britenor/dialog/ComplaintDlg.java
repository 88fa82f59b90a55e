/*
 * A dialog that shows a title and a text on a transparent window stretched to the screen width.
 * The confirm button passes the text to the caller's copy callback and then closes the dialog,
 * while the close icon only closes it. The constructor stores and logs the values, and onCreate
 * builds and fills the views when the dialog is first shown.
 */
package cn.britenor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.britenor.R;

import com.dasc.base_self_innovate.util.LogUtil;

public class ComplaintDlg extends Dialog {
    private Context context;
    private String title, connectStr;
    private OnClickListener listener;

    public ComplaintDlg(Context context, String title, String connectStr, OnClickListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.connectStr = connectStr;
        this.listener = listener;
        // Logs the title and content at error level every time a dialog is constructed.
        LogUtil.e("connectDlg  title:" + title + "   content:" + connectStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_complaint);
        // The back key does not dismiss the dialog, so only the two click handlers below close it.
        setCancelable(false);

        //黑色背景变为透明色
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        // MATCH_PARENT width together with the transparent background lets the layout's own shape
        // span the screen width, centred vertically.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽充满父布局
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing; a null
                // listener passed to the constructor throws here at click time.
                listener.copy(connectStr);
                ComplaintDlg.this.dismiss();
            }
        });

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintDlg.this.dismiss();
            }
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        tvTitle.setText(title);
        tvContent.setText(connectStr);
    }


    public interface OnClickListener {
        void copy(String text);
    }

}
