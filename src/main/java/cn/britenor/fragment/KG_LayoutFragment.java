/*
 * Lets the user type content and confirm it. The confirm icon switches between a default image and
 * a selected image as the text becomes empty or non-empty. Tapping the icon either shows a toast
 * for blank text or opens the switch route with the text as the content extra. Views are bound in
 * onCreateView, and the text listener is attached afterwards in onActivityCreated.
 */
package cn.britenor.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.utils.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;

public class KG_LayoutFragment extends Fragment {
    @BindView(R.id.fl_banner)
    FrameLayout fl_banner;
    @BindView(R.id.img_confirm)
    ImageView img_confirm;
    @BindView(R.id.edt_content)
    EditText edt_content;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Looks only at length, so the icon reflects empty versus non-empty text, not what
                // StringUtil.isBlank decides on click.
                if (editable.length() == 0) {
                    img_confirm.setImageResource(R.mipmap.icon_confirm_default);
                } else {
                    img_confirm.setImageResource(R.mipmap.icon_confirm_select);
                }
            }
        });
    }

    @OnClick({R.id.img_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_confirm:
                // The toast asks the user to fill in content. The cast requires the host activity
                // to be a BaseActivity.
                if (StringUtil.isBlank(edt_content.getText().toString())) {
                    ((BaseActivity) getActivity()).showCustomToast("请填写内容");
                } else {
                    ARouter.getInstance().build("/app/switch")
                            .withString("content", edt_content.getText().toString())
                            .navigation(getContext());
                }
                break;
        }
    }
}
