/*
 * ButterKnife binding for KG_MoodFragment: the constructor finds the required RecyclerView by id
 * and stores it in rlv, and unbind clears it. Calling unbind twice throws, because target is
 * nulled on the first call.
 */
package cn.britenor.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.britenor.R;

public class KG_MoodFragment_ViewBinding implements Unbinder {
  private KG_MoodFragment target;

  @UiThread
  public KG_MoodFragment_ViewBinding(KG_MoodFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KG_MoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
