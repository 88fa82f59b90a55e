/*
 * Binds KG_MatchActivity's annotated views and click handler to a view tree. The constructor looks
 * up each required view by id, stores it in the activity's fields, and sends clicks on ll_no and
 * ll_yes to the activity's onClick. The two clickable views are kept so unbind can detach their
 * listeners. unbind clears the activity's view fields and listeners, and it may run only once.
 */
package cn.britenor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

public class KG_MatchActivity_ViewBinding implements Unbinder {
  private KG_MatchActivity target;

  /**
   * Held only so unbind can remove the listener set on it; llYesView serves the same purpose.
   */
  private View llNoView;

  private View llYesView;

  public KG_MatchActivity_ViewBinding(KG_MatchActivity target) {
    // Without an explicit root, the lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KG_MatchActivity_ViewBinding(final KG_MatchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field in its message, if the id is missing from source.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_contet = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_contet'", ImageView.class);
    target.img_failure = Utils.findRequiredViewAsType(source, R.id.img_failure, "field 'img_failure'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.img_no = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'img_no'", ImageView.class);
    target.img_yes = Utils.findRequiredViewAsType(source, R.id.img_yes, "field 'img_yes'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no, "method 'onClick'");
    llNoView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yes, "method 'onClick'");
    llYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KG_MatchActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later call hits the check above.
    this.target = null;

    target.tv_title = null;
    target.img_contet = null;
    target.img_failure = null;
    target.img_head = null;
    target.tv_result = null;
    target.ll_result = null;
    target.img_no = null;
    target.img_yes = null;
    target.tv_no = null;
    target.tv_yes = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    llNoView.setOnClickListener(null);
    llNoView = null;
    llYesView.setOnClickListener(null);
    llYesView = null;
  }
}
