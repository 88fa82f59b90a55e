/*
 * Connects KG_ChatActivity's view fields to the views in its layout and routes clicks on the back,
 * right and send views to its onClick method. unbind reverses both.
 */
package cn.britenor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;
import cn.britenor.view.LoadMoreRecycleView;

public class KG_ChatActivity_ViewBinding implements Unbinder {
  private KG_ChatActivity target;

  private View imgRightView;

  private View backView;

  private View sendView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public KG_ChatActivity_ViewBinding(KG_ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KG_ChatActivity_ViewBinding(final KG_ChatActivity target, View source) {
    this.target = target;

    View view;
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // If the view is missing, the lookup fails with this description, which names the field and
    // the method that needed it.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    // The debouncing listener passes the click to onClick, whose switch on the view id selects the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", LoadMoreRecycleView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KG_ChatActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the fields and listeners below drops this object's references to the activity and
    // its views.
    this.target = null;

    target.rl_title = null;
    target.img_right = null;
    target.tv_title = null;
    target.edt_content = null;
    target.rlv = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
