/*
 * Binds the profile screen's views to the activity's fields and sends five views' clicks to its
 * onClick, then undoes it all on unbind. The constructor looks each view up in the source by id
 * and throws if one is missing, so the layout must contain every id used. It keeps its own
 * references to the clickable views so unbind can detach their listeners after the target's fields
 * are cleared.
 */
package cn.britenor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

/**
 * Holds the bound activity until unbind; a null target means unbind has already run.
 */
public class KG_OtherInfoActivity_ViewBinding implements Unbinder {
  private KG_OtherInfoActivity target;

  private View iconBackView;

  private View tvFocusView;

  private View iconMoreView;

  private View rlMyworkView;

  private View rlMyfabulousView;

  @UiThread
  public KG_OtherInfoActivity_ViewBinding(KG_OtherInfoActivity target) {
    // With no source given, the lookup searches the whole window, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KG_OtherInfoActivity_ViewBinding(final KG_OtherInfoActivity target, View source) {
    this.target = target;

    View view;
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mywork = Utils.findRequiredViewAsType(source, R.id.tv_mywork, "field 'tv_mywork'", TextView.class);
    target.view_mywork = Utils.findRequiredView(source, R.id.view_mywork, "field 'view_mywork'");
    target.tv_myfabulous = Utils.findRequiredViewAsType(source, R.id.tv_myfabulous, "field 'tv_myfabulous'", TextView.class);
    target.view_myfabulous = Utils.findRequiredView(source, R.id.view_myfabulous, "field 'view_myfabulous'");
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.tv_fabulous_num = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tv_fabulous_num'", TextView.class);
    // tv_focus is both a field and a click target, so one lookup serves both and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tv_focus' and method 'onClick'");
    target.tv_focus = Utils.castView(view, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    tvFocusView = view;
    // The debouncing listener drops a click that comes before the main thread has processed the
    // previous one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_focus_num = Utils.findRequiredViewAsType(source, R.id.tv_focus_num, "field 'tv_focus_num'", TextView.class);
    target.tv_myfocus_num = Utils.findRequiredViewAsType(source, R.id.tv_myfocus_num, "field 'tv_myfocus_num'", TextView.class);
    // These three views are click targets only and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_more, "method 'onClick'");
    iconMoreView = view;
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
  }

  /**
   * Subclasses overriding unbind must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    KG_OtherInfoActivity target = this.target;
    // Calling unbind twice throws here rather than failing later on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.img_head = null;
    target.tv_sign = null;
    target.tv_name = null;
    target.tv_mywork = null;
    target.view_mywork = null;
    target.tv_myfabulous = null;
    target.view_myfabulous = null;
    target.rlv1 = null;
    target.tv_fabulous_num = null;
    target.tv_focus = null;
    target.tv_focus_num = null;
    target.tv_myfocus_num = null;

    // Listeners are removed as well, since each one holds the target activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    iconMoreView.setOnClickListener(null);
    iconMoreView = null;
    rlMyworkView.setOnClickListener(null);
    rlMyworkView = null;
    rlMyfabulousView.setOnClickListener(null);
    rlMyfabulousView = null;
  }
}
