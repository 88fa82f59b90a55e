/*
 * Builds the profile screen. It shows the signed-in user's avatar, name, sign and VIP state from
 * AppUtil's login response, plus three switchable lists (works, likes, conversations) filled from
 * greenDAO tables. onActivityCreated runs initView first, because setConversation and setData call
 * notifyDataSetChanged on the adapters it creates. The three ArrayList fields are the lists handed
 * to those adapters, so they are cleared and refilled in place. onResume repeats the loading once
 * createView is set. When no follower rows are stored, a random count is shown and getFocusData
 * fetches circle entries and saves them as JSON rows.
 */
package cn.britenor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.R;
import cn.britenor.activity.KG_BaseActivity;
import cn.britenor.adapter.KG_ChatAdapter;
import cn.britenor.adapter.KG_MyFabulousAdapter;
import cn.britenor.adapter.KG_MyWorkAdapter;
import cn.britenor.base.KG_MyApplication;
import cn.britenor.data.FabulousDao;
import cn.britenor.data.FocusMeDao;
import cn.britenor.data.MessageListDao;
import cn.britenor.data.WorkDao;
import cn.britenor.entity.CircleListRespone;
import cn.britenor.entity.KG_ConversationListEntity;
import cn.britenor.entity.KG_GalleryEntity;
import cn.britenor.entity.UserVo;
import cn.britenor.http.NetWordResult;
import cn.britenor.http.NetWorkCallBack;
import cn.britenor.http.request.NetWorkRequest;
import cn.britenor.utils.GsonUtil;
import cn.britenor.utils.KG_ImageDataUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.util.AppUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.greendao.gen.FabulousDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.FocusMeDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.greendao.gen.WorkDaoDao;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.editinformation.utils.GG_TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class KG_MineFragment extends Fragment {
    private KG_MyWorkAdapter adapter1;
    private KG_MyFabulousAdapter adapter2;
    private KG_ChatAdapter adapter3;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.rlv3)
    RecyclerView rlv3;
    @BindView(R.id.rlv1)
    RecyclerView rlv1;
    @BindView(R.id.rlv2)
    RecyclerView rlv2;
    @BindView(R.id.tv_focus_num)
    TextView tv_focus_num;
    @BindView(R.id.ll_focus)
    LinearLayout llFocus;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_myfocus_num)
    TextView tv_myfocus_num;
    @BindView(R.id.vip_time)
    TextView vipTime;
    @BindView(R.id.tv_mywork)
    TextView tv_mywork;
    @BindView(R.id.tv_myfabulous)
    TextView tv_myfabulous;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.view_mywork)
    View view_mywork;
    @BindView(R.id.view_myfabulous)
    View view_myfabulous;
    @BindView(R.id.view_message)
    View view_message;
    /**
     * Conversation rows shown by adapter3, refilled by setConversation in reverse of the query
     * order.
     */
    private ArrayList<KG_ConversationListEntity> data = new ArrayList<>();
    /**
     * Set to true only at the end of onActivityCreated, so onResume reloads data only after
     * initView has created the adapters.
     */
    private boolean createView = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View v = inflater.inflate(R.layout.fragment_mine, container, false);
        // Fills every @BindView field and wires onClick through KG_MineFragment_ViewBinding; each
        // later use of these views depends on this call.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must come first: the three loaders below call notifyDataSetChanged on adapters
        // that only exist after it runs.
        initView();
        //加载基本信息
        setInfo();
        //加载消息列表信息
        setConversation();
        //设置数据
        setData();
        createView = true;
    }

    private void setInfo() {
        // Glide loads the avatar URL and CircleCrop turns it into a round image.
        Glide.with(getContext()).load(AppUtil.getLoginResponse().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_name.setText(AppUtil.getLoginResponse().getUserVo().getNick());
        tv_sign.setText(AppUtil.getLoginResponse().getUserVo().getSign());
        //VIP状态
        vipTime.setText(AppUtil.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : GG_TimeUtil.longToString(AppUtil.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        // The VIP row is visible only when the login response's switch enables the VIP entrance.
        llVip.setVisibility(AppUtil.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
    }

    private void setConversation() {
        // Clearing first keeps repeated calls from onResume from duplicating rows.
        data.clear();
        List<MessageListDao> list = messageListDaoDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            data.add(new KG_ConversationListEntity(list.get(i).getToUserId(), list.get(i).getToUserFace(), list.get(i).getToUserName(), list.get(i).getLastMessage(), list.get(i).getId(), list.get(i).getTime(), list.get(i).getUserVo()));
        }
        //倒叙
        Collections.reverse(data);
        adapter3.notifyDataSetChanged();
    }

    /**
     * DAO handles come from the application's shared session when the fragment is constructed.
     * Field initializers run before any lifecycle method, so they are ready in initView even
     * though they are declared below it.
     */
    MessageListDaoDao messageListDaoDao = KG_MyApplication.getInstance().getDaoSession().getMessageListDaoDao();
    WorkDaoDao workDaoDao = KG_MyApplication.getInstance().getDaoSession().getWorkDaoDao();
    FocusDaoDao focusDaoDao = KG_MyApplication.getInstance().getDaoSession().getFocusDaoDao();
    FabulousDaoDao fabulousDaoDao = KG_MyApplication.getInstance().getDaoSession().getFabulousDaoDao();
    private ArrayList<WorkDao> data1 = new ArrayList<>();
    private ArrayList<FabulousDao> data2 = new ArrayList<>();
    /**
     * Loaded once per fragment instance; getFocusData reads both lists at an offset.
     */
    private ArrayList<KG_GalleryEntity> galleryData = KG_ImageDataUtil.init();
    private ArrayList<String> textData = KG_ImageDataUtil.initText();

    private void setData() {
        // data1 is refilled rather than reassigned, so the list object given to adapter1 is the
        // one that changes.
        data1.clear();
        List<WorkDao> list1 = workDaoDao.queryBuilder().list();
        data1.addAll(list1);

        adapter1.notifyDataSetChanged();
        for (int i = 0; i < list1.size(); i++) {
            list1.get(i).getFabulous();
        }
        // The "my focus" number is the row count of focusDaoDao, e.g. 3 stored rows show "3".
        List<?> list3 = focusDaoDao.queryBuilder().list();
        tv_myfocus_num.setText(list3.size() + "");

        data2.clear();
        List<FabulousDao> list2 = fabulousDaoDao.queryBuilder().list();
        data2.addAll(list2);
        adapter2.notifyDataSetChanged();
    }

    private void initView() {

        // Two-column grid; rlv2 uses the same layout below.
        rlv1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter1 = new KG_MyWorkAdapter(getContext(), data1, new KG_MyWorkAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //我的作品
                ((KG_BaseActivity)getActivity()).showCustomToast("作品正在审核中...");
            }
        });
        rlv1.setAdapter(adapter1);

        rlv2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter2 = new KG_MyFabulousAdapter(getContext(), data2, new KG_MyFabulousAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //我的点赞
                ARouter.getInstance().build("/app/detail").withSerializable("entity", GsonUtil.GsonToBean(data2.get(position).getCircleStr(), CircleListRespone.class)).navigation(getContext());
            }
        });
        rlv2.setAdapter(adapter2);

        rlv3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter3 = new KG_ChatAdapter(getContext(), data, new KG_ChatAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // Opens chat with the peer's UserVo parsed from its stored JSON and the
                // conversation's id as "id".
                ARouter.getInstance().build("/app/chat").withSerializable("user", GsonUtil.GsonToBean(data.get(position).getUserStr(), UserVo.class)).withLong("id", data.get(position).getId()).navigation(getContext());
            }
        });
        rlv3.setAdapter(adapter3);
        // The follower count is the number of rows saved in focusMeDaoDao.
        List<FocusMeDao> list1 = focusMeDaoDao.queryBuilder().list();
        if (list1.size() > 0) {
            focusNum = list1.size();
        } else {
            // nextInt(20) gives 0 to 19. This value is shown and also passed to getCircleList.
            // Rows saved by getFocusData make the branch above apply the next time initView runs.
            focusNum = new Random().nextInt(20);
            getFocusData();
        }

        tv_focus_num.setText(focusNum + "");
    }

    /**
     * Follower count shown in tv_focus_num and sent as an argument of the circle request.
     */
    private int focusNum = 0;

    FocusMeDaoDao focusMeDaoDao = KG_MyApplication.getInstance().getDaoSession().getFocusMeDaoDao();

    /**
     * Only onSuccess does work: it reshapes the returned circles and stores each as a FocusMeDao
     * row. tv_focus_num is not updated here.
     */
    private void getFocusData() {
        NetWorkRequest.getCircleList(3, focusNum, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> responeList = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                // index is 0 to 89, and entry i reads element index+i of both lists, e.g. index 40
                // gives element 42 for the third entry.
                int index = new Random().nextInt(90);
                for (int i = 0; i < responeList.size(); i++) {
                    // Overwrites the first resource's width, height and image URL with the gallery
                    // entry's color, its position and the text entry.
                    responeList.get(i).getCircleResourceVos().get(0).setWidth(galleryData.get(index + i).getColor());
                    responeList.get(i).getCircleResourceVos().get(0).setHeight(galleryData.get(index + i).getPosition());
                    responeList.get(i).getCircleResourceVos().get(0).setImageUrl(textData.get(index + i));
                }
                for (int i = 0; i < responeList.size(); i++) {
                    //存储该数据
                    focusMeDaoDao.insert(new FocusMeDao(null, GsonUtil.GsonToString(responeList.get(i))));
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {

            }


        }));
    }

    /**
     * One handler for seven ids; the binding class routes each debounced click here.
     */
    @OnClick({R.id.icon_setting, R.id.ll_focus, R.id.rl_mywork, R.id.rl_myfabulous, R.id.rl_message, R.id.ll_vip, R.id.ll_myfocus})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_setting:
                //设置
                ARouter.getInstance().build("/app/setting").navigation(getContext());
                break;
            case R.id.ll_focus:
                // Both follow rows open the same user-list route and differ only in the "type"
                // extra, 1 here and 2 below.
                ARouter.getInstance().build("/app/uesrlist").withInt("type", 1).navigation(getContext());
                break;
            case R.id.ll_myfocus:
                ARouter.getInstance().build("/app/uesrlist").withInt("type", 2).navigation(getContext());
                break;
            case R.id.rl_mywork:
                //click 我的作品
                tv_mywork.setTextColor(0xFFFF6672);
                tv_myfabulous.setTextColor(0xFF171C26);
                tv_message.setTextColor(0xFF171C26);
                view_mywork.setVisibility(View.VISIBLE);
                view_myfabulous.setVisibility(View.GONE);
                view_message.setVisibility(View.GONE);

                rlv3.setVisibility(View.GONE);
                rlv2.setVisibility(View.GONE);
                rlv1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_myfabulous:
                //click 我的点赞
                tv_myfabulous.setTextColor(0xFFFF6672);
                tv_mywork.setTextColor(0xFF171C26);
                tv_message.setTextColor(0xFF171C26);
                view_mywork.setVisibility(View.GONE);
                view_myfabulous.setVisibility(View.VISIBLE);
                view_message.setVisibility(View.GONE);

                rlv3.setVisibility(View.GONE);
                rlv2.setVisibility(View.VISIBLE);
                rlv1.setVisibility(View.GONE);
                break;
            case R.id.rl_message:
                //click 消息
                tv_message.setTextColor(0xFFFF6672);
                tv_mywork.setTextColor(0xFF171C26);
                tv_myfabulous.setTextColor(0xFF171C26);
                view_mywork.setVisibility(View.GONE);
                view_myfabulous.setVisibility(View.GONE);
                view_message.setVisibility(View.VISIBLE);

                rlv3.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                rlv1.setVisibility(View.GONE);
                break;
            case R.id.ll_vip:
                // The VIP screen is the VIP dialog; its pay-success listener is called without a null check.
                OpenVipDlg openVipDlg = new OpenVipDlg(getContext());
                openVipDlg.setOnPayOrderSuccessListener(new OpenVipDlg.OnPayOrderSuccessListener() {
                    @Override
                    public void onPayOrderSuccess(NetWordResult result, int requestCode) {
                        ((KG_BaseActivity)getActivity()).showCustomToast(result.getMessage());
                    }
                });
                openVipDlg.show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads profile, conversations and lists each time the fragment returns to the
        // foreground, e.g. after leaving the chat or settings screen.
        if (createView) {
            //加载基本信息
            setInfo();
            //加载消息列表信息
            setConversation();
            //设置数据
            setData();
        }

    }
}
