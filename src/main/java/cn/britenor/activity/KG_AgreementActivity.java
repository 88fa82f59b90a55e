/*
 * Picks one of two fixed texts by the type extra and shows its title and body in the shared
 * article layout.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.britenor.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shows the privacy policy (type 1) or the user agreement (type 2).
 */
public class KG_AgreementActivity extends KG_BaseActivity {
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // inject must come before the texts are chosen, because type is 0 until then; any value
        // other than 1, including a missing extra, shows the agreement.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.tv_content)).setText(type == 1 ? R.string.privacy_text : R.string.agreement_text);
    }
}
