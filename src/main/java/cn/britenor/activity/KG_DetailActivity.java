/*
 * Shows one circle post received through routing: its image, author, counts, an optional caption,
 * a comment list and a grid of users who liked it. Comments come only from the local CommentDao
 * table; likers come from a cached FabulousDetaliDao row or, without one, from a user-list request
 * whose result is then cached. setMyFabulous adds the current user when a FabulousDao row exists
 * for the circle, and tapping the like area creates that row. The report menu opens at the last
 * touch point recorded by dispatchTouchEvent.
 */
package cn.britenor.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.adapter.KG_CommentAdapter;
import cn.britenor.adapter.KG_FabulousAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.CommentDao;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FabulousDetaliDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.UserVo;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;
import cn.britenor.utils.ScreenUtil;
import cn.britenor.utils.StringUtil;
import cn.britenor.view.MyFloadMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.util.AppUtil;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.FabulousDaoDao;
import com.greendao.gen.FabulousDetaliDaoDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class KG_DetailActivity extends KG_BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_content)
    ImageView img_content;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_fabulous_num)
    TextView tv_fabulous_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_top)
    TextView tv_top;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.rlv1)
    RecyclerView rlv1;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.rlv2)
    RecyclerView rlv2;
    @BindView(R.id.img_fabulous)
    ImageView img_fabulous;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_fabulous)
    TextView tv_fabulous;
    private KG_CommentAdapter commentAdapter;
    private KG_FabulousAdapter fabulousAdapter;
    /**
     * Rows shown in rlv1; setCommentData clears and refills it, then notifies commentAdapter,
     * which was given this list in initView.
     */
    private ArrayList<CommentDao> commentData = new ArrayList<>();
    CommentDaoDao commentDaoDao = KG_MyApplication.getInstance().getDaoSession().getCommentDaoDao();
    /**
     * Users shown in the rlv2 grid, from the cached row or the network list, plus one face-only
     * entry for the current user when a FabulousDao row exists for this circle.
     */
    private ArrayList<UserVo> fabulousData = new ArrayList<>();
    FabulousDetaliDaoDao fabulousDetaliDaoDao = KG_MyApplication.getInstance().getDaoSession().getFabulousDetaliDaoDao();
    FabulousDaoDao fabulousDaoDao = KG_MyApplication.getInstance().getDaoSession().getFabulousDaoDao();
    /**
     * Filled by ARouter injection from the "entity" extra; every method here dereferences it, so a
     * missing extra makes initView fail.
     */
    CircleListRespone entity;
    /**
     * Raw screen position of the last touch-down, written by dispatchTouchEvent and read when the
     * more menu is shown.
     */
    Point point = new Point();

    /**
     * Order matters: the layout must be set before ButterKnife binds views, entity must be
     * injected before initView reads it, and initView must create both adapters before the two
     * fill methods notify them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
        setCommentData();
        setFabulousData();
    }

    private void initView() {
        tv_title.setText("作品详情");
        // Only the first resource is used, so the circle must carry at least one.
        Glide.with(this).load(entity.getCircleResourceVos().get(0).getUrl()).centerCrop().into(img_content);
        Glide.with(this).load(entity.getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_name.setText(entity.getUserVo().getNick());
        tv_look_num.setText(entity.getCircleVo().getLikes() + "");
        // tv_fabulous_num starts with the getComments value here and is replaced by the size of
        // fabulousData once setMyFabulous runs.
        tv_fabulous_num.setText(entity.getCircleVo().getComments() + "");
        commentAdapter = new KG_CommentAdapter(this, commentData);
        rlv1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv1.setAdapter(commentAdapter);

        rlv2.setLayoutManager(new GridLayoutManager(this, 7));
        fabulousAdapter = new KG_FabulousAdapter(this, fabulousData);
        rlv2.setAdapter(fabulousAdapter);
        // The avatar and the name both open the other-user screen, passing the whole entity.
        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("entity", entity).navigation(KG_DetailActivity.this);
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("entity", entity).navigation(KG_DetailActivity.this);
            }
        });
        // All three captions start hidden, so a height outside 1 to 3 shows none; for example
        // height 3 with width 2 shows only the bottom caption, in black.
        tv_top.setVisibility(View.GONE);
        tv_center.setVisibility(View.GONE);
        tv_bottom.setVisibility(View.GONE);
        // The resource's height picks the caption position, its width picks the caption color
        switch (entity.getCircleResourceVos().get(0).getHeight()) {
            case 1:
                tv_top.setVisibility(View.VISIBLE);
                tv_top.setTextColor(entity.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                tv_top.setText(entity.getCircleResourceVos().get(0).getImageUrl());
                break;
            case 2:
                tv_center.setVisibility(View.VISIBLE);
                tv_center.setTextColor(entity.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                tv_center.setText(entity.getCircleResourceVos().get(0).getImageUrl());
                break;
            case 3:
                tv_bottom.setVisibility(View.VISIBLE);
                tv_bottom.setTextColor(entity.getCircleResourceVos().get(0).getWidth() == 1 ? Color.WHITE : Color.BLACK);
                tv_bottom.setText(entity.getCircleResourceVos().get(0).getImageUrl());
                break;
        }
    }

    /**
     * Rebuilds the list only from local CommentDao rows whose CircleId matches this circle; it
     * clears first, so calling it again does not duplicate rows.
     */
    private void setCommentData() {
        commentData.clear();
        List<CommentDao> list = commentDaoDao.queryBuilder().where(CommentDaoDao.Properties.CircleId.eq(entity.getCircleVo().getId())).list();
        commentData.addAll(list);
        // Reverses the query order so the row returned last is shown first; rows A, B, C are
        // listed as C, B, A.
        Collections.reverse(commentData);
        commentAdapter.notifyDataSetChanged();
        tv_comment_num.setText(commentData.size() + "");
        tv_comment.setText("评论 " + commentData.size());
    }

    /**
     * Fills the likers grid from a cached FabulousDetaliDao row for this circle if one exists,
     * otherwise requests a user list and caches it; each path that completes ends with
     * setMyFabulous so the current user's like and the counts are applied.
     */
    private void setFabulousData() {
        List<FabulousDetaliDao> list = fabulousDetaliDaoDao.queryBuilder().where(FabulousDetaliDaoDao.Properties.CircleId.eq(entity.getCircleVo().getId())).list();
        LogUtil.d("CircleEntity:" + GsonUtil.GsonToString(entity));
        if (list.size() > 0) {
            // Only the first cached row is read; its fabulousStr holds the JSON list saved by the
            // success handler below.
            List<UserVo> userVoList = GsonUtil.GsonToList(list.get(0).getFabulousStr(), UserVo.class);
            fabulousData.addAll(userVoList);
            setMyFabulous();
        } else {
            // A zero getComments value skips the request, leaving the grid with at most the
            // current user's entry.
            if (entity.getCircleVo().getComments() == 0) {
                setMyFabulous();
                return;
            }
            // The requested count is the circle's getComments value cast to int, and the first
            // argument is a random value from 0 to 9. Failure does nothing, so setMyFabulous is
            // not run and the counts keep the values set in initView.
            NetWorkRequest.getUserList(new Random().nextInt(10), (int) entity.getCircleVo().getComments(), 0, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                @Override
                public void onBegin() {

                }

                @Override
                public void onEnd() {

                }

                @Override
                public void onSuccess(NetWordResult baseEntity) {
                    List<UserVo> userVoList = GsonUtil.GsonToList(baseEntity.getData(), UserVo.class);
                    // A like tapped while this was pending already added the user's face, which
                    // setMyFabulous adds again below.
                    fabulousData.clear();
                    fabulousData.addAll(userVoList);
                    // Saving the list as JSON makes later openings of this circle take the cached
                    // branch instead of requesting again.
                    fabulousDetaliDaoDao.insert(new FabulousDetaliDao(null, entity.getCircleVo().getId(), GsonUtil.GsonToString(userVoList)));
                    setMyFabulous();
                }

                @Override
                public void onFail(NetWordResult baseEntity, String string) {

                }
            }));
        }
    }

    /**
     * Appends the current user's face when a FabulousDao row exists for this circle, then
     * refreshes the grid and both like counts.
     */
    private void setMyFabulous() {
        List<FabulousDao> myFabulousRows = fabulousDaoDao.queryBuilder().where(FabulousDaoDao.Properties.CircleId.eq(entity.getCircleVo().getId())).list();
        if (myFabulousRows.size() > 0) {
            UserVo userVo = new UserVo();
            userVo.setFace(AppUtil.getLoginResponse().getUserVo().getFace());
            fabulousData.add(userVo);
            img_fabulous.setImageResource(R.mipmap.icon_fabuloused);
        }
        // Runs even without a row, so the counts always match fabulousData; for example 4 fetched
        // users plus a like give "5".
        fabulousAdapter.notifyDataSetChanged();
        tv_fabulous_num.setText(fabulousData.size() + "");
        tv_fabulous.setText("赞过 " + fabulousData.size());
    }

    @OnClick({R.id.icon_back, R.id.icon_more, R.id.tv_comment, R.id.tv_fabulous, R.id.tv_send, R.id.ll_fabulous})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_more:
                MyFloadMenu menu = new MyFloadMenu(this);
                menu.items(ScreenUtil.dip2px(this, 50.0F), new String[]{"举报"});
                menu.setOnItemClickListener(new MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int pos) {
                        // The report request has empty callbacks, and the toast below is shown at
                        // once without waiting for its result.
                        NetWorkRequest.homeData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onEnd() {

                            }

                            @Override
                            public void onSuccess(NetWordResult baseEntity) {
                            }

                            @Override
                            public void onFail(NetWordResult baseEntity, String string) {

                            }
                        }));
                        showCustomToast("举报成功");
                    }
                });
                // The menu opens at the raw touch-down point recorded by dispatchTouchEvent for
                // the tap on the more icon.
                menu.show(point);
                break;
            case R.id.tv_comment:
                // The selected tab gets the dark color and the other the grey one, and only the
                // matching list stays visible.
                tv_comment.setTextColor(0xFF171C26);
                tv_fabulous.setTextColor(0xFF9A9BA6);
                rlv1.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                break;
            case R.id.tv_fabulous:
                tv_fabulous.setTextColor(0xFF171C26);
                tv_comment.setTextColor(0xFF9A9BA6);
                rlv1.setVisibility(View.GONE);
                rlv2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_send:
                if (StringUtil.isBlank(edt_content.getText().toString())) {
                    showCustomToast("请输入评论内容");
                    return;
                }
                // The comment is not stored or sent here: the field is cleared and the keyboard
                // hidden, so setCommentData would not list it.
                showCustomToast("已评论成功，待审核");
                edt_content.setText("");
                hidenSoftInput(edt_content);
                break;
            case R.id.ll_fabulous:
                // An existing row means the user already liked this circle, so a second tap does
                // nothing and at most one row per circle is created here.
                List<FabulousDao> myFabulousRows = fabulousDaoDao.queryBuilder().where(FabulousDaoDao.Properties.CircleId.eq(entity.getCircleVo().getId())).list();
                if (myFabulousRows.size() > 0)
                    return;
                // The row stores the whole entity as JSON; setMyFabulous then finds it and adds
                // the user's face and the filled icon.
                fabulousDaoDao.insert(new FabulousDao(null, entity.getCircleVo().getId(), GsonUtil.GsonToString(entity)));
                setMyFabulous();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down updates point, so it holds where the current gesture began.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        // Passing the event on keeps normal touch handling for every view.
        return super.dispatchTouchEvent(ev);
    }
}
