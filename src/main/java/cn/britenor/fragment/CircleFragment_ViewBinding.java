/*
 * Binds CircleFragment's refreshLayout and rcv_circle to their views by id, failing at once if a
 * required view is missing or has the wrong type. unbind sets both fields back to null.
 */
package cn.britenor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.britenor.R;

public class CircleFragment_ViewBinding implements Unbinder {
  public CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.rcv_circle = Utils.findRequiredViewAsType(source, R.id.rcv_circle, "field 'rcv_circle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call reaches the exception above
    // instead of running twice.
    this.target = null;

    target.refreshLayout = null;
    target.rcv_circle = null;
  }
}
