/*
 * A view for a quit prompt whose image address comes from the app config's quit ad entry. Tapping
 * the image or the download text calls the listener's download, and the dismiss text calls quit.
 * The context must be a BaseActivity, or the constructor's cast throws.
 */
package cn.britenor.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;

import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.AppUtil;

public class QuitAdView extends FrameLayout {
    @BindView(R.id.dismissTv)
    TextView dismissTv;
    @BindView(R.id.quit_ad_iv)
    ImageView quitAdIv;
    @BindView(R.id.quitDownloadTv)
    TextView quitDownloadTv;
    private BaseActivity activity;
    private QuitListener quitListener;

    public QuitAdView(@NonNull Context context, QuitListener quitListener) {
        super(context);
        activity = (BaseActivity) context;
        this.quitListener = quitListener;
        // Inflating with this as parent attaches the layout to this view. ButterKnife then fills
        // the @BindView fields and click handlers, which is why initView must come after this
        // line.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_quit_ad_dialog, this));
        initView();
    }

    private void initView() {
        Glide.with(activity).load(AppUtil.config().getQuitAdVo().getBackFace()).into(quitAdIv);
    }

    @OnClick({R.id.dismissTv, R.id.quit_ad_iv, R.id.quitDownloadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.quit_ad_iv:
            case R.id.quitDownloadTv:
                quitListener.download();
                break;
            case R.id.dismissTv:
                quitListener.quit();
                break;
        }
    }

    public interface QuitListener {
        void download();

        void quit();
    }
}
