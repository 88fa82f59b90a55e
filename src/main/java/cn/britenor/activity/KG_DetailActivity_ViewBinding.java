/*
 * Binds KG_DetailActivity's views by id and routes clicks on six of them to its single onClick
 * method, which tells them apart by view id. The constructor looks up each required view, failing
 * if the id is missing or the view has the wrong type, and stores the clickable ones so unbind can
 * later detach their listeners. unbind clears the activity's view fields and every listener, after
 * which this binding cannot be used again.
 */
package cn.britenor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

public class KG_DetailActivity_ViewBinding implements Unbinder {
  private KG_DetailActivity target;

  private View tvCommentView;
  private View tvFabulousView;
  private View iconBackView;
  private View iconMoreView;
  private View tvSendView;
  private View llFabulousView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the layout set
   * by setContentView before binding runs.
   */
  public KG_DetailActivity_ViewBinding(KG_DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KG_DetailActivity_ViewBinding(final KG_DetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_fabulous_num = Utils.findRequiredViewAsType(source, R.id.tv_fabulous_num, "field 'tv_fabulous_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", RecyclerView.class);
    target.img_fabulous = Utils.findRequiredViewAsType(source, R.id.img_fabulous, "field 'img_fabulous'", ImageView.class);
    // tv_comment is both a bound field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, then hands the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabulous, "field 'tv_fabulous' and method 'onClick'");
    target.tv_fabulous = Utils.castView(view, R.id.tv_fabulous, "field 'tv_fabulous'", TextView.class);
    tvFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only click targets with no field in the activity, so only the reference
    // needed for listener removal is kept.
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
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabulous, "method 'onClick'");
    llFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KG_DetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so those fields must not be
    // used after this.
    target.tv_title = null;
    target.img_content = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_look_num = null;
    target.tv_fabulous_num = null;
    target.tv_comment_num = null;
    target.tv_top = null;
    target.tv_center = null;
    target.tv_bottom = null;
    target.rlv1 = null;
    target.edt_content = null;
    target.rlv2 = null;
    target.img_fabulous = null;
    target.tv_comment = null;
    target.tv_fabulous = null;

    // Each stored view loses its listener so a late click cannot call onClick on an unbound
    // activity.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvFabulousView.setOnClickListener(null);
    tvFabulousView = null;
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconMoreView.setOnClickListener(null);
    iconMoreView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llFabulousView.setOnClickListener(null);
    llFabulousView = null;
  }
}
