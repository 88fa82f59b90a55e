/*
 * Shows a chat with one other user and saves what the local user sends. onCreate fills user and id
 * from the launch intent, binds the views and builds the message list with a profile header. It
 * then loads the stored messages from the logged-in user to this user. Sending a message stores a
 * conversation row, creates or updates one summary row in the message list table whose key is kept
 * in id, and appends the message to the list the adapter shows. The position recorded in
 * dispatchTouchEvent decides where the report menu appears.
 */
package cn.britenor.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.adapter.KG_ConversationAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.ConversationDao;
import cn.britenor.data.MessageListDao;
import cn.britenor.entity.KG_ConversationEntity;
import cn.britenor.entity.UserVo;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.ScreenUtil;
import cn.britenor.utils.StringUtil;
import cn.britenor.view.LoadMoreRecycleView;
import cn.britenor.view.MyFloadMenu;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.util.AppUtil;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 会话界面
 */
public class KG_ChatActivity extends KG_BaseActivity {

    @BindView(R.id.img_right)
    ImageView img_right;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.edt_content)
    EditText edt_content;

    @BindView(R.id.rlv)
    LoadMoreRecycleView rlv;

    KG_ConversationAdapter adapter;

    /**
     * Filled from the "user" intent extra; initView and initData read it without a null check, so
     * the activity must be launched with it.
     */
    UserVo user;

    /**
     * Key of this user's row in the message list table; 0 means no row is known yet, and the first
     * send replaces it with the key that insert returns.
     */
    long id;

    /**
     * Both DAOs are fetched when the activity is constructed, from the application's session, so
     * the application instance must already exist by then.
     */
    MessageListDaoDao messageListDaoDao = KG_MyApplication.getInstance().getDaoSession().getMessageListDaoDao();
    ConversationDaoDao conversationDaoDao = KG_MyApplication.getInstance().getDaoSession().getConversationDaoDao();
    /**
     * The adapter receives this same list in initView, so adding to it and calling
     * notifyDataSetChanged is how rows appear; replacing the list would detach it from the
     * adapter.
     */
    private ArrayList<KG_ConversationEntity> data = new ArrayList<KG_ConversationEntity>();
    /**
     * Holds the last ACTION_DOWN position in screen coordinates, which becomes the anchor for the
     * report menu.
     */
    Point point = new Point();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Injection must come before initView, because the title and the header both read user.
        ARouter.getInstance().inject(this);
        // Binding comes after setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);
        initView();
        // initData runs after initView because it notifies the adapter that initView creates.
        initData();
    }

    private void initView() {
        rl_title.setBackgroundColor(Color.WHITE);
        img_right.setVisibility(View.VISIBLE);
        tv_title.setText(user.getNick());
        adapter = new KG_ConversationAdapter(KG_ChatActivity.this, data);
        rlv.setLayoutManager(new LinearLayoutManager(KG_ChatActivity.this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
        edt_content.requestFocus();
        // Returning false lets the list still receive the touch and scroll; the listener only
        // closes the keyboard.
        rlv.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                hidenSoftInput();
                return false;
            }
        });

        //添加头部
        View headView = LayoutInflater.from(this).inflate(R.layout.head_chat, rlv, false);
        ImageView imgHead = headView.findViewById(R.id.img_head);
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvCity = headView.findViewById(R.id.tv_city);
        TextView tvSign = headView.findViewById(R.id.tv_sign);
        Glide.with(KG_ChatActivity.this).load(user.getFace())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgHead);
        tvName.setText(user.getNick());
        tvCity.setText(user.getCity());
        tvSign.setText(user.getSign());
        // The header sits above the messages and shows the other user's avatar cropped to a
        // circle, nickname, city and sign.
        rlv.addHeaderView(headView);
    }

    private void initData() {
        // Only rows sent from the logged-in user to this user match, so rows stored in the other
        // direction are not loaded.
        List<ConversationDao> list = conversationDaoDao.queryBuilder()
                .where(ConversationDaoDao.Properties.UserId.eq(AppUtil.getLoginResponse().getUserVo().getUserId()),
                        ConversationDaoDao.Properties.ToUserId.eq(user.getUserId())).list();
        for (int i = 0; i < list.size(); i++) {
            // Each stored row keeps its text and its type, so the adapter can show it the same way
            // as a freshly sent message.
            data.add(new KG_ConversationEntity(list.get(i).getContentStr(), list.get(i).getType()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One handler serves three views; the view binding class routes each of their clicks here, and
     * the switch picks the action by view id.
     */
    @OnClick({ R.id.img_back, R.id.img_right, R.id.tv_send }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                MyFloadMenu floadMenu = new MyFloadMenu(this);
                // The menu width is 50 dp converted to pixels, and the menu has a single item.
                floadMenu.items(ScreenUtil.dip2px(this, 50.0F), new String[]{"举报"});
                floadMenu.setOnItemClickListener(new MyFloadMenu.OnItemClickListener() {
                    @Override public void onClick(View v, int pos) {
                        // The request callbacks are empty, and the toast below appears as soon as
                        // the request starts, without waiting for a reply.
                        NetWorkRequest.homeData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                            @Override public void onBegin() {

                            }

                            @Override public void onSuccess(NetWordResult baseBean) {

                            }

                            @Override public void onFail(NetWordResult baseBean, String errMsg) {

                            }

                            @Override public void onEnd() {

                            }
                        }));
                        showCustomToast("举报成功");
                    }
                });
                // point holds the tap that opened this menu, because dispatchTouchEvent records
                // the ACTION_DOWN before the click is delivered.
                floadMenu.show(point);
                break;
            case R.id.tv_send: {
                // Blank input stops here with a prompt, and nothing is saved or shown.
                if (StringUtil.isBlank(edt_content.getText().toString())) {
                    showCustomToast("请输入内容");
                    return;
                }
                //保存内容
                ConversationDao conversationDao = new ConversationDao(null, AppUtil.getLoginResponse().getUserVo().getUserId(), Long.valueOf(user.getUserId()), edt_content.getText().toString(), (byte) 1);
                conversationDaoDao.insert(conversationDao);
                //更新列表数据
                if (id == 0) {
                    MessageListDao messageListDao = new MessageListDao(null, Long.valueOf(user.getUserId()), user.getFace(), user.getNick(), edt_content.getText().toString(), System.currentTimeMillis(), GsonUtil.GsonToString(user));
                    id = messageListDaoDao.insert(messageListDao);
                } else {
                    MessageListDao messageListDao = messageListDaoDao.queryBuilder().where(MessageListDaoDao.Properties.Id.eq(id)).list().get(0);
                    messageListDao.setLastMessage(edt_content.getText().toString());
                    messageListDao.setTime(System.currentTimeMillis());
                    messageListDaoDao.update(messageListDao);
                }
                data.add(new KG_ConversationEntity(edt_content.getText().toString(), (byte) 1));
                adapter.notifyDataSetChanged();
                // Scrolls to the last position the adapter reports, so the new message is visible.
                rlv.scrollToPosition(adapter.getItemCount() - 1);
                // The field is cleared last, since every step above reads the text from it.
                edt_content.setText("");
            }
            break;
        }
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        // The event is passed on unchanged, so recording the point never blocks normal touch
        // handling or clicks.
        return super.dispatchTouchEvent(ev);
    }
}
