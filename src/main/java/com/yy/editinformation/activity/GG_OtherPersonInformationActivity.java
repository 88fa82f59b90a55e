/*
 * Shows another user's profile, read from the intent that started the screen. onCreate binds the
 * views and reads a serialized "userVo" extra and an "isChat" flag. init then hides the chat
 * button when the flag is set, fills the banner, the text fields and two horizontal lists from
 * userVo, and changes the toolbar as the app bar collapses. A tap on chat opens the "/app/chat"
 * route carrying the user, and a tap on back closes the screen.
 */
package com.yy.editinformation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import cn.britenor.entity.UserVo;
import cn.britenor.utils.GsonUtil;
import com.dasc.base_self_innovate.util.LogUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.yy.editinformation.R;
import com.yy.editinformation.R2;
import com.yy.editinformation.adapter.InterestAdapter;
import com.yy.editinformation.adapter.LabelAdapter;
import com.yy.editinformation.utils.GG_TimeUtil;
import com.yy.editinformation.utils.GlideImageLoader;
import com.dasc.base_self_innovate.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GG_OtherPersonInformationActivity extends BaseActivity {

  /**
   * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
   */
  @BindView(R2.id.banner)
  Banner banner;
  @BindView(R2.id.appbar)
  AppBarLayout appbar;
  @BindView(R2.id.back_img)
  ImageView backImg;
  @BindView(R2.id.toolbar)
  Toolbar toolbar;
  @BindView(R2.id.nick)
  TextView nick;
  @BindView(R2.id.sex_img)
  ImageView sexImg;
  @BindView(R2.id.age)
  TextView age;
  @BindView(R2.id.birth)
  TextView birth;
  @BindView(R2.id.constellation)
  TextView constellation;
  @BindView(R2.id.height)
  TextView height;
  @BindView(R2.id.weight)
  TextView weight;
  @BindView(R2.id.area)
  TextView area;
  @BindView(R2.id.work)
  TextView work;
  @BindView(R2.id.appearance)
  TextView appearance;
  @BindView(R2.id.character)
  TextView character;
  @BindView(R2.id.interest_rcv)
  RecyclerView interest_rcv; //兴趣
  @BindView(R2.id.personal_label_rcv)
  RecyclerView personal_label_rcv; //个人标签
  @BindView(R2.id.sport)
  TextView sport;
  @BindView(R2.id.sex_age_ll)
  LinearLayout sexAgeLl;
  @BindView(R2.id.appearance_ll)
  LinearLayout appearance_ll;
  @BindView(R2.id.character_ll)
  LinearLayout character_ll;
  @BindView(R2.id.interest_ll)
  LinearLayout interest_ll;
  @BindView(R2.id.personal_label_ll)
  LinearLayout personal_label_ll;
  @BindView(R2.id.chat_btn)
  LinearLayout chat_btn;

  //兴趣适配器
  private InterestAdapter interestAdapter;

  //个人标签适配器
  private LabelAdapter labelAdapter;

  //用户个人信息
  UserVo userVo;
  //是否聊天进来的页面
  boolean isChat;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_other_person_information);
    // Must come before init, because every step of init uses the bound views.
    ButterKnife.bind(this);
    //路由参数注入
    ARouter.getInstance().inject(this);
    //拿到用户信息
    if (getIntent().getExtras() != null) {
      // userVo stays null when there are no extras or no "userVo" key; initUserData then returns
      // early and the chat button only shows a toast.
      userVo = (UserVo) getIntent().getExtras().getSerializable("userVo");
    }
    LogUtil.d("personInfoMation  userVo :" + GsonUtil.GsonToString(userVo));
    // Defaults to false, so the chat button stays visible unless the caller passes true.
    isChat = getIntent().getBooleanExtra("isChat",false);
    //透明状态栏
    fullScreen();
    init();
  }

  private void init() {
    //根据页面进入点来设置聊天按钮是否显示
    chat_btn.setVisibility(isChat ? View.GONE : View.VISIBLE);
    //初始化用户详细资料
    initUserData();
    //AppBarLayout 滑动监听
    appBarListener();
  }

  /**
   * With no user, nothing is set and the layout's default content stays on screen.
   */
  private void initUserData() {
    if (userVo == null) return;
    // A null photo list skips the whole banner setup, while an empty list falls back to the single
    // face image.
    if (userVo.getPhotoList() != null) {
      List<String> images = new ArrayList<>();
      images.add(userVo.getFace());

      //相册为空时轮播头像
      banner.setImageLoader(new GlideImageLoader());
      // For example, three photos make a three-slide banner, and zero photos give the one-element
      // list holding getFace().
      banner.setImages(userVo.getPhotoList().size() != 0 ? userVo.getPhotoList() : images);
      //设置轮播时间
      banner.setDelayTime(3000);
      //设置自动轮播
      banner.isAutoPlay(true);
      //开始轮播
      banner.start();
      //设置指示器小圆点位置
      LinearLayout circleIndicator =
        banner.findViewById(R.id.circleIndicator);
      // The cast assumes the indicator's parent is a RelativeLayout; any other parent throws
      // ClassCastException here.
      RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) circleIndicator.getLayoutParams();
      // setMargins takes pixels, so the 34 bottom margin is not scaled by screen density.
      layoutParams.setMargins(0, 0, 0, 34);
      circleIndicator.setLayoutParams(layoutParams);
    }

    nick.setText(userVo.getNick());

    // A sex value of 1 selects the boy icon and background; every other value, including 0,
    // selects the girl ones.
    sexImg.setImageResource(userVo.getSex() == 1 ? R.drawable.sex_boy : R.drawable.sex_girl);
    sexAgeLl.setBackgroundResource(userVo.getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
    // Appending "" turns the age into a String, so setText is not given a number that would be
    // read as a string resource id.
    age.setText(userVo.getAge() + "");

    // The birth date is formatted to month and day and placed in a string resource; Html.fromHtml
    // makes any markup in that resource render as styled text.
    birth.setText(Html.fromHtml(getResources().
      getString(R.string.person_birth, GG_TimeUtil.formatDateTime(userVo.getBirth(), "MM月dd日"))));

    // The same birth date is formatted in full as yyyy-MM-dd and passed to date2Constellation to
    // get the sign that is shown.
    constellation.setText(Html.fromHtml(getResources().
      getString(R.string.person_constellation, GG_TimeUtil.date2Constellation(GG_TimeUtil.formatDateTime(userVo.getBirth(), "yyyy-MM-dd")))));

    height.setText(Html.fromHtml(getResources().getString(R.string.person_height, userVo.getHeight())));
    weight.setText(Html.fromHtml(getResources().getString(R.string.person_weight, userVo.getWeight())));
    // Province and city are joined with no separator between them.
    area.setText(Html.fromHtml(getResources().getString(R.string.person_area, userVo.getPro() + userVo.getCity())));

    work.setText(Html.fromHtml(getResources().getString(R.string.person_work, userVo.getOccupation())));

    // A null appearance is shown as empty text, while character and sport are passed on as they
    // are.
    appearance.setText(userVo.getAppearance() != null ? userVo.getAppearance() : "");
    character.setText(userVo.getCharacter());
    sport.setText(userVo.getMotion());

    //兴趣爱好
    initInterestRCV();
    //初始化个人标签adapter
    initLabelRCV();
  }

  /*
      加载兴趣爱好rcv
   */
  private void initInterestRCV() {
    // The adapter takes the hobby list as it stands; these lists are built only after the user
    // null check in initUserData.
    interestAdapter = new InterestAdapter(R.layout.rcv_interest_item, userVo.getHobbyList());

    interest_rcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
    interest_rcv.setAdapter(interestAdapter);
    // Each call adds another decoration, so calling this again on the same list would stack the
    // 8-unit spacing.
    interest_rcv.addItemDecoration(new SpacesItemDecoration(8, 0));

  }

  /**
   * 加载个人标签的rcv
   */
  private void initLabelRCV() {
    // The adapter takes the label list with the same spacing and horizontal layout as the hobby
    // list.
    labelAdapter = new LabelAdapter(R.layout.rcv_label_item, userVo.getLabelList());
    personal_label_rcv.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
    personal_label_rcv.setAdapter(labelAdapter);
    personal_label_rcv.addItemDecoration(new SpacesItemDecoration(8, 0));

  }

  //根据AppBarLayout的偏移量切换返回图标和标题栏背景
  private void appBarListener() {
    //appbar滑动监听
    appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses.
        // Only full collapse gives the opaque white toolbar; every other state keeps it transparent.
        if (verticalOffset == 0) {//完全伸展状态
          backImg.setImageResource(R.drawable.back_white);
          // The 00 alpha byte makes the toolbar fully transparent, so the banner shows through
          // behind the white back icon.
          toolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        } else if (Math.abs(verticalOffset) >= appbar.getTotalScrollRange()) {//完全折叠状态
          backImg.setImageResource(R.drawable.gg_back);
          toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {//滑动状态
          backImg.setImageResource(R.drawable.back_white);
          toolbar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
      }
    });
  }

  /**
   * One handler serves both ids; the back view has no field and is known only by its id.
   */
  @OnClick({R2.id.back, R2.id.chat_btn})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.chat_btn) {
      //聊天
      if(userVo!=null){
        LogUtil.d("userVo:"+GsonUtil.GsonToString(userVo));
        // The extra key must match what the "/app/chat" route reads.
        ARouter.getInstance()
          .build("/app/chat")
          .withSerializable("user", userVo)
          .navigation();
      }else{
        // Reached when the intent had no user, so the chat route is never opened without one.
        showCustomToast("无用户信息无法跳转聊天");
      }

    }
  }
}
