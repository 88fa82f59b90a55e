/*
 * Shows one of three fixed articles chosen by the type extra. The picture comes from IMAGES and
 * the title and text from two string arrays, all at index type - 1.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.britenor.R;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The article behind circle banner `type` (1..3): its picture, title and text.
 */
public class KG_ArticleActivity extends KG_BaseActivity {
    /**
     * In the same order as the article_titles and article_texts arrays, so one index picks all
     * three.
     */
    private static final int[] IMAGES = {R.mipmap.img_banner1, R.mipmap.img_banner2, R.mipmap.img_banner3};
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // type must be 1 to 3 once injected: type 1 reads index 0 everywhere, and a missing extra
        // leaves type 0, which indexes -1 and throws.
        ARouter.getInstance().inject(this);
        ((ImageView) findViewById(R.id.img_content)).setImageResource(IMAGES[type - 1]);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getStringArray(R.array.article_titles)[type - 1]);
        ((TextView) findViewById(R.id.tv_content)).setText(getResources().getStringArray(R.array.article_texts)[type - 1]);
    }
}
