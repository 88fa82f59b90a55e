/*
 * Declares the binding for the system message screen, holding the close view, the message
 * RecyclerView and its BGARefreshLayout; the constructor also receives the title view but keeps no
 * field for it.
 */
package cn.britenor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public abstract class ActivitySysMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final BGARefreshLayout refreshLayout;

  public ActivitySysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeView, RecyclerView recyclerView, BGARefreshLayout refreshLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
