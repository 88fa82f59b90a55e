/*
 * A wrapper around a full-screen image dialog. builder inflates dialog_loadbean, loads the image
 * from the URL with rounded corners, wires the clicks and creates the Dialog, and show works only
 * after that. Tapping the parent area closes the dialog and then notifies the listener, while the
 * optional close icon only closes it.
 */
package cn.britenor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.britenor.R;
import cn.britenor.utils.ScreenUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class LoadBeanDlg {

    private OnClickListener listener;
    private Context context;
    private Dialog dialog;
    private View view;
    private String imgPath;
    private boolean showClose;

    public LoadBeanDlg(Context context, String url, boolean showClose,OnClickListener listener) {
        this.context = context;
        this.imgPath = url;
        this.showClose = showClose;
        this.listener = listener;
    }

    /**
     * Must run before show, because show on a null dialog throws; dissmiss before builder does
     * nothing.
     */
    public LoadBeanDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        // Glide loads the image asynchronously, so the dialog can appear before the picture does.
        Glide.with(context).load(imgPath).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context,10)))).into((ImageView) view.findViewById(R.id.img_content));
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        view.findViewById(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down in builder; this works because a click can only
                // arrive after show.
                dialog.dismiss();
                listener.onClick();
            }
        });

        if (showClose)
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        else
            view.findViewById(R.id.img_close).setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Zero decor padding and MATCH_PARENT in both directions let the content fill the window,
        // with what lies behind dimmed to half.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dissmiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    public interface OnClickListener {
        void onClick();
    }
}
