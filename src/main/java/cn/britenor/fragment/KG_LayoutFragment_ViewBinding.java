/*
 * Binds the layout fragment's banner frame, text field and confirm icon from an inflated view. It
 * forwards confirm-icon clicks to the fragment's onClick through a debouncing listener. The
 * constructor throws if any of the three ids is missing or has the wrong type. unbind nulls the
 * fragment's fields, removes the click listener, and throws if it is called a second time.
 */
package cn.britenor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

public class KG_LayoutFragment_ViewBinding implements Unbinder {
  private KG_LayoutFragment target;

  private View imgConfirmView;

  @UiThread
  public KG_LayoutFragment_ViewBinding(final KG_LayoutFragment target, View source) {
    this.target = target;

    View view;
    target.fl_banner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'fl_banner'", FrameLayout.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_confirm, "field 'img_confirm' and method 'onClick'");
    target.img_confirm = Utils.castView(view, R.id.img_confirm, "field 'img_confirm'", ImageView.class);
    // Held so unbind can still remove the listener after it has nulled the fragment's img_confirm
    // field.
    imgConfirmView = view;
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
    KG_LayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_banner = null;
    target.edt_content = null;
    target.img_confirm = null;

    imgConfirmView.setOnClickListener(null);
    imgConfirmView = null;
  }
}
