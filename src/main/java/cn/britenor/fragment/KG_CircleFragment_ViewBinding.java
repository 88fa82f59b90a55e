/*
 * Binds KG_CircleFragment's banner, two lists and two tab labels from an inflated layout, and
 * sends clicks on both labels to the fragment's single onClick. The constructor looks up each
 * required view and throws if an id is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can remove their listeners. unbind nulls the fragment's fields and removes
 * both listeners, and may be called only once.
 */
package cn.britenor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

import com.youth.banner.Banner;

public class KG_CircleFragment_ViewBinding implements Unbinder {
  private KG_CircleFragment target;

  private View tvLastView;

  private View tvHotView;

  /**
   * Both tab labels share one handler. DebouncingOnClickListener ignores a rapid second click that
   * arrives before the first has been handled.
   */
  @UiThread
  public KG_CircleFragment_ViewBinding(final KG_CircleFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onClick'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    // Kept here because unbind nulls the fragment's tv_last field before it clears this view's
    // listener.
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tv_hot' and method 'onClick'");
    target.tv_hot = Utils.castView(view, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    tvHotView = view;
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
    KG_CircleFragment target = this.target;
    // A second call throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rlv1 = null;
    target.rlv2 = null;
    target.tv_last = null;
    target.tv_hot = null;

    // Removing the listeners drops their reference to the fragment, so these views no longer keep
    // it reachable.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
