/*
 * ButterKnife binding that fills SayHelloDialog's two text view fields from the source view,
 * throwing if either id is missing or has the wrong type. unbind clears both fields and throws on
 * a second call.
 */
package cn.britenor.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.britenor.R;

public class SayHelloDialog_ViewBinding implements Unbinder {
  private SayHelloDialog target;

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target) {
    // The dialog view is its own source, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
    this.target = target;

    target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SayHelloDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dismissTv = null;
    target.sendTv = null;
  }
}
