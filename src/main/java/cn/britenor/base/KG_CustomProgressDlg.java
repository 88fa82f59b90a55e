/*
 * A modal dialog that shows a spinning circular progress drawable from the dialog_progress layout.
 * Touches outside never close it, and the constructor flag decides whether the back key can.
 */
package cn.britenor.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import cn.britenor.R;

public class KG_CustomProgressDlg extends Dialog {
    private Context context;
    private boolean cancel;

    public KG_CustomProgressDlg(Context context, int themeResId, boolean cancel) {
        super(context, themeResId);
        this.context = context;
        this.cancel = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        // The flag is read here in onCreate, which runs on the first show, so changing the field
        // later has no effect on an already created dialog.
        setCancelable(cancel);
        ImageView imageView = findViewById(R.id.progress_dialog);
        KG_CircularProgressDrawable circularProgressDrawable = new KG_CircularProgressDrawable(Color.parseColor("#e58b5a"), 5);
        imageView.setImageDrawable(circularProgressDrawable);
        circularProgressDrawable.start();
    }
}
