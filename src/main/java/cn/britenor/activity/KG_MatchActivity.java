/*
 * Shows a matching screen. It loads the picture passed in the launch intent, fetches a list of
 * users, picks one at random and, after 2500 ms, reveals that user's face with two choices. The
 * progress dialog opened in onCreate stays up until the delayed reveal or a failure closes it. The
 * picked user is kept in userVo, which the yes choice forwards to the chat route. The handler is
 * shared by the reveal and onDestroy, which drops any reveal still pending.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import cn.britenor.entity.UserVo;

import java.util.List;
import java.util.Random;

public class KG_MatchActivity extends KG_BaseActivity {
    /**
     * Filled from the "image" intent extra by ARouter injection in onCreate and loaded into
     * img_contet.
     */
    int image;

    @BindView(R.id.img_content)
    ImageView img_contet;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    @BindView(R.id.img_no)
    ImageView img_no;
    @BindView(R.id.img_failure)
    ImageView img_failure;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    @BindView(R.id.img_yes)
    ImageView img_yes;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Created with the activity on the main thread, so posted runnables run on the main thread and
     * can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Set only in onSuccess. It stays null when the request fails or returns no users, which
     * onClick checks before opening chat.
     */
    private UserVo userVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        fullScreen(false);
        // Must run before the Glide load below because it fills image from the intent; without it
        // image would still be 0.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The delayed reveal in onSuccess or a failure dismisses this dialog.
        showProgressDlg();
        Glide.with(this).load(image).into(img_contet);
        requestData();
    }

    private void requestData() {
        NetWorkRequest.getUserList(1, 20, 0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult response) {
                // The response data is parsed as a JSON list of UserVo; a null result is handled
                // below the same way as an empty one.
                List<UserVo> userVoList = GsonUtil.GsonToList(response.getData(), UserVo.class);
                // nextInt needs a positive bound: no users is a failure.
                if (userVoList == null || userVoList.isEmpty()) {
                    onFail(response, "暂无可匹配的用户");
                    return;
                }
                // Uniform random pick.
                userVo = userVoList.get(new Random().nextInt(userVoList.size()));
                // The reveal waits 2500 ms. It is posted through the shared handler so onDestroy
                // can cancel it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_result.setText("已为您匹配到一位好友");
                        // The face is cropped to a circle before it is shown in img_head.
                        Glide.with(KG_MatchActivity.this).load(userVo.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
                        img_head.setVisibility(View.VISIBLE);
                        ll_result.setVisibility(View.VISIBLE);
                        tv_no.setText("算了吧");
                        tv_yes.setText("打招呼");
                        dissmissProgressDlg();
                    }
                },2500);


            }

            // Reached from the network layer and also directly from onSuccess when there is no
            // user to match. In that case errorResponse is the successful response.
            @Override
            public void onFail(NetWordResult errorResponse, String msg) {
                dissmissProgressDlg();
                showCustomToast(msg);
            }

            @Override
            public void onEnd() {

            }

        }));
    }

    @Override
    protected void onDestroy() {
        // A reveal still pending would load into the destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.ll_no, R.id.ll_yes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_no:
                finish();
                break;
            case R.id.ll_yes:
                // With no picked user, a toast replaces the navigation.
                if (userVo != null)
                    ARouter.getInstance()
                            .build("/app/chat")
                            .withSerializable("user", userVo)
                            .navigation();
                else
                    showCustomToast("无用户信息无法跳转聊天");
                // finish runs in both branches, so the screen closes even when chat could not be
                // opened.
                finish();
                break;
            default:
                break;
        }
    }

}
