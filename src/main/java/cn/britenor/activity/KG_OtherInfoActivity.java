/*
 * Shows another user's profile built from a single CircleListRespone passed in the intent: face,
 * nickname and signature, a follow button, two random counts and a two-column grid that starts
 * with just that one entry. Follow state lives in the local FocusDao table: initView scans it for
 * a row with the same userId, and the follow button inserts or deletes that row, with focus and id
 * mirroring it. onResume recomputes the like count from the FabulousDao table on each return. The
 * touch position recorded in dispatchTouchEvent places the popup that the more icon opens.
 */
package cn.britenor.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.adapter.KG_OtherInfoAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FocusDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.ScreenUtil;
import cn.britenor.view.MyFloadMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.gen.FabulousDaoDao;
import com.greendao.gen.FocusDaoDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KG_OtherInfoActivity extends KG_BaseActivity {
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_mywork)
    TextView tv_mywork;
    @BindView(R.id.view_mywork)
    View view_mywork;
    @BindView(R.id.tv_myfabulous)
    TextView tv_myfabulous;
    @BindView(R.id.view_myfabulous)
    View view_myfabulous;
    @BindView(R.id.rlv1)
    RecyclerView rlv1;
    @BindView(R.id.tv_fabulous_num)
    TextView tv_fabulous_num;
    @BindView(R.id.tv_focus)
    TextView tv_focus;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.tv_myfocus_num)
    TextView tv_myfocus_num;

    /**
     * Filled by ARouter injection in onCreate. It must carry a non-null user and circle, since
     * initView and onResume read them directly.
     */
    CircleListRespone entity;
    private KG_OtherInfoAdapter adapter;
    private Random random = new Random();
    /**
     * Both DAOs come from the application's shared DaoSession when the activity is constructed,
     * before onCreate.
     */
    FocusDaoDao focusDaoDao = KG_MyApplication.getInstance().getDaoSession().getFocusDaoDao();
    FabulousDaoDao fabulousDaoDao = KG_MyApplication.getInstance().getDaoSession().getFabulousDaoDao();
    private ArrayList<CircleListRespone> data = new ArrayList<>();
    /**
     * Key of this user's FocusDao row, or 0 while the user is not followed.
     */
    private long id = 0;
    /**
     * True while a FocusDao row for this user exists; the follow button changes it together with
     * id.
     */
    private boolean focus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        fullScreen(false);
        initView();
    }

    private void initView() {
        Glide.with(this).load(entity.getUserVo().getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_head);
        tv_name.setText(entity.getUserVo().getNick());
        tv_sign.setText(entity.getUserVo().getSign());
        // Each row stores a whole CircleListRespone as JSON, so every row is parsed to compare
        // userIds.
        List<FocusDao> list = focusDaoDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            if (GsonUtil.GsonToBean(list.get(i).getUserVoStr(), CircleListRespone.class).getUserVo().getUserId() == entity.getUserVo().getUserId()) {
                focus = true;
                // Only the first matching row is kept; its key lets a later unfollow delete it.
                id =list.get(i).getId();
                break;
            }
        }
        if (focus) {
            tv_focus.setText("取关");
            tv_focus.setBackgroundResource(R.drawable.bg_unfocus);
        } else {
            tv_focus.setText("关注");
            tv_focus.setBackgroundResource(R.drawable.bg_focus);
        }
        // nextInt(10) gives 0 to 9. These counts are not stored and change on every visit.
        tv_focus_num.setText(random.nextInt(10) + "");
        tv_myfocus_num.setText(random.nextInt(10) + "");
        // The grid starts with only the passed-in entity, which the item click opens on the detail
        // route.
        data.add(entity);
        rlv1.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new KG_OtherInfoAdapter(this, data, new KG_OtherInfoAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance()
                        .build("/app/detail")
                        .withSerializable("entity", data.get(position))
                        .navigation(KG_OtherInfoActivity.this);
            }
        });
        rlv1.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so it reflects FabulousDao rows added while this screen was in the
        // background.
        List<?> list = fabulousDaoDao.queryBuilder().where(FabulousDaoDao.Properties.CircleId.eq(entity.getCircleVo().getId())).list();
        if (list.size() > 0) {
            // Any like row for this circle adds one to its stored comments value: for example, 4
            // shows as 5 with a row and as 4 without one.
            tv_fabulous_num.setText((entity.getCircleVo().getComments() + 1) + "");
        } else {
            tv_fabulous_num.setText(entity.getCircleVo().getComments() + "");
        }
    }

    @OnClick({R.id.icon_back, R.id.tv_focus, R.id.icon_more, R.id.rl_mywork, R.id.rl_myfabulous})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.tv_focus:
                if (focus) {
                    // Deletes the row found in initView or inserted by an earlier tap, then resets
                    // id to 0.
                    focusDaoDao.deleteByKey(id);
                    id = 0;
                    tv_focus.setText("关注");
                    tv_focus.setBackgroundResource(R.drawable.bg_focus);
                    focus = false;
                } else {
                    // A null key lets the database assign one; insert returns it, and it is saved
                    // for a later unfollow.
                    id = focusDaoDao.insert(new FocusDao(null, GsonUtil.GsonToString(entity)));
                    tv_focus.setText("取关");
                    tv_focus.setBackgroundResource(R.drawable.bg_unfocus);
                    focus = true;
                }
                break;
            case R.id.icon_more:
                MyFloadMenu myFloadMenu = new MyFloadMenu(KG_OtherInfoActivity.this);
                // 50 dp is converted to pixels for the current screen density; the menu has a
                // single item.
                myFloadMenu.items(ScreenUtil.dip2px(KG_OtherInfoActivity.this, 50.0f), new String[]{"举报"});
                myFloadMenu.setOnItemClickListener(new MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        NetWorkRequest.homeData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onSuccess(NetWordResult response) {

                            }

                            @Override
                            public void onFail(NetWordResult errorResponse, String msg) {

                            }

                            @Override
                            public void onEnd() {

                            }

                        }));
                        // The toast appears as soon as the request starts, because the callbacks
                        // above do nothing with its outcome.
                        showCustomToast("举报成功");
                    }
                });
                // point holds the last ACTION_DOWN position, which is the tap that opened this
                // menu.
                myFloadMenu.show(point);
                break;
            case R.id.rl_mywork:
                // Tab switch: the chosen tab's text takes the first color and its indicator shows.
                // Only the work tab shows the grid.
                tv_mywork.setTextColor(0xFFFF6672);
                tv_myfabulous.setTextColor(0xFF171C26);
                view_myfabulous.setVisibility(View.GONE);
                view_mywork.setVisibility(View.VISIBLE);
                rlv1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_myfabulous:
                tv_myfabulous.setTextColor(0xFFFF6672);
                tv_mywork.setTextColor(0xFF171C26);
                view_mywork.setVisibility(View.GONE);
                view_myfabulous.setVisibility(View.VISIBLE);
                rlv1.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written by dispatchTouchEvent.
     */
    Point point = new Point();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is recorded. This happens before any child view sees the event, so
        // point is already set when a click fires.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
