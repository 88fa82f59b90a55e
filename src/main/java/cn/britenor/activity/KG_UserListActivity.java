/*
 * Builds a list of posts from the local database and shows them in a two-column grid. The type
 * extra picks the table and the title. Each stored row holds a post as JSON, which is parsed back
 * into CircleListRespone. A tap passes that post to the other-info route.
 */
package cn.britenor.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.britenor.R;
import cn.britenor.adapter.KG_OtherInfoAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FocusDao;
import cn.britenor.data.FocusMeDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.utils.GsonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.DaoSession;

import java.util.ArrayList;

/**
 * Type 1 lists who follows me (FocusMeDao), type 2 whom I follow (FocusDao); each row is a stored
 * post and a tap opens its author.
 */
public class KG_UserListActivity extends KG_BaseActivity {
    int type;
    int num;
    /**
     * Filled once in onCreate and then read by both the adapter and the click handler by position.
     */
    private final ArrayList<CircleListRespone> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        // type must be at least 1 for the title: it indexes user_list_titles at type - 1, so a
        // missing extra (0) indexes -1 and throws.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getStringArray(R.array.user_list_titles)[type - 1]);
        DaoSession session = KG_MyApplication.getInstance().getDaoSession();
        // Only type 1 reads FocusMeDao; every other value falls through to FocusDao.
        if (type == 1) {
            for (FocusMeDao row : session.getFocusMeDaoDao().loadAll()) {
                data.add(GsonUtil.GsonToBean(row.getCircleStr(), CircleListRespone.class));
            }
        } else {
            // These rows are read from their user string, but parsed as the same CircleListRespone
            // type.
            for (FocusDao row : session.getFocusDaoDao().loadAll()) {
                data.add(GsonUtil.GsonToBean(row.getUserVoStr(), CircleListRespone.class));
            }
        }
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new GridLayoutManager(this, 2));
        rlv.setAdapter(new KG_OtherInfoAdapter(this, data, new KG_OtherInfoAdapter.OnClickListener() {
            // The tapped post is passed whole as the "entity" extra, so the profile opens without
            // another request.
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("entity", data.get(position))
                        .navigation(KG_UserListActivity.this);
            }
        }));
    }
}
