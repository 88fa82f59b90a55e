/*
 * Fills two fields from the saved login and, on save, writes the edited nick and sign back into
 * it. The login is read again at save time, so any other changes to it since the screen opened are
 * kept and only these two fields change. The launcher later keeps these two values over the
 * server's for the same user.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.britenor.R;
import cn.britenor.entity.UserVo;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;

/**
 * Edits the logged-in user's nick and sign; saving keeps them in the saved login, which the mine
 * tab reads again on resume.
 */
public class KG_EditInfoActivity extends KG_BaseActivity {
    private EditText edtNick, edtSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        edtNick = findViewById(R.id.edt_nick);
        edtSign = findViewById(R.id.edt_sign);
        // A saved login with a user is required here; the screen is reached only after the
        // launcher has stored one.
        UserVo user = AppUtil.getLoginResponse().getUserVo();
        edtNick.setText(user.getNick());
        edtSign.setText(user.getSign());
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login is re-read rather than the one loaded in onCreate being reused.
                LoginResponse login = AppUtil.getLoginResponse();
                login.getUserVo().setNick(edtNick.getText().toString());
                login.getUserVo().setSign(edtSign.getText().toString());
                // The text is saved exactly as typed, so empty fields store empty strings.
                AppUtil.saveLoginResponse(login);
                showCustomToast(getString(R.string.saved));
                finish();
            }
        });
    }
}
