/*
 * Reads all saved works from the DAO session and shows the last one's picture by its stored path.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.widget.ImageView;

import cn.britenor.R;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.WorkDao;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The newest saved work's picture.
 */
public class KG_WorkDetailActivity extends KG_BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        // The query has no order, so "last" is whatever order the DAO returns.
        List<WorkDao> list = KG_MyApplication.getInstance().getDaoSession().getWorkDaoDao().queryBuilder().list();
        // With no works saved, the image view stays empty.
        if (!list.isEmpty()) {
            Glide.with(this).load(list.get(list.size() - 1).getImagePath()).into((ImageView) findViewById(R.id.img_content));
        }
    }
}
