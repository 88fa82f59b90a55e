/*
 * ButterKnife binding for KG_MineFragment. The constructor looks up each view by id, stores it in
 * the fragment's fields and attaches debounced click listeners to seven views that all call
 * target.onClick. It keeps its own references to those seven views so that unbind can detach their
 * listeners after the fragment's fields are cleared. unbind nulls target first, so a second call
 * throws instead of clearing twice.
 */
package cn.britenor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

import com.google.android.material.appbar.AppBarLayout;

public class KG_MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the binding as cleared.
   */
  private KG_MineFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners; some of the views, such
   * as icon_setting and the tab rows, have no matching field in the fragment.
   */
  private View llVipView;

  private View llFocusView;

  private View iconSettingView;

  private View llMyfocusView;

  private View rlMyworkView;

  private View rlMyfabulousView;

  private View rlMessageView;

  @UiThread
  public KG_MineFragment_ViewBinding(final KG_MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vipTime'", TextView.class);
    // ll_vip is both a field and a click target, so the view is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and then forwards the view, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onClick'");
    target.llFocus = Utils.castView(view, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listener.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.rlv3 = Utils.findRequiredViewAsType(source, R.id.rlv3, "field 'rlv3'", RecyclerView.class);
    target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_myfocus_num = Utils.findRequiredViewAsType(source, R.id.tv_myfocus_num, "field 'tv_myfocus_num'", TextView.class);
    target.tv_mywork = Utils.findRequiredViewAsType(source, R.id.tv_mywork, "field 'tv_mywork'", TextView.class);
    target.tv_myfabulous = Utils.findRequiredViewAsType(source, R.id.tv_myfabulous, "field 'tv_myfabulous'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    // The underline views are kept as plain View, so no cast is needed.
    target.view_mywork = Utils.findRequiredView(source, R.id.view_mywork, "field 'view_mywork'");
    target.view_myfabulous = Utils.findRequiredView(source, R.id.view_myfabulous, "field 'view_myfabulous'");
    target.view_message = Utils.findRequiredView(source, R.id.view_message, "field 'view_message'");
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", RecyclerView.class);
    // Click-only targets: the view is kept locally for unbind but not stored in the fragment.
    view = Utils.findRequiredView(source, R.id.icon_setting, "method 'onClick'");
    iconSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mywork, "method 'onClick'");
    rlMyworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myfabulous, "method 'onClick'");
    rlMyfabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myfocus, "method 'onClick'");
    llMyfocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KG_MineFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to the destroyed
    // layout.
    target.vipTime = null;
    target.llVip = null;
    target.llFocus = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_sign = null;
    target.rlv3 = null;
    target.tv_focus_num = null;
    target.tv_myfocus_num = null;
    target.tv_mywork = null;
    target.tv_myfabulous = null;
    target.tv_message = null;
    target.view_mywork = null;
    target.view_myfabulous = null;
    target.view_message = null;
    target.rlv1 = null;
    target.rlv2 = null;

    // Each click view has its listener removed, which drops that listener's reference to the
    // fragment, and then the view reference is dropped.
    llVipView.setOnClickListener(null);
    llVipView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    iconSettingView.setOnClickListener(null);
    iconSettingView = null;
    rlMyworkView.setOnClickListener(null);
    rlMyworkView = null;
    rlMyfabulousView.setOnClickListener(null);
    rlMyfabulousView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    llMyfocusView.setOnClickListener(null);
    llMyfocusView = null;
  }
}
