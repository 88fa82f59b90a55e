/*
 * Connects KG_OnekeyActivity to its layout. The constructor fills the checkBox field and sends
 * clicks on tv_next, tv_agreement and tv_privacy to the activity's onClick through debouncing
 * listeners. Each clickable view is kept in a field so unbind can remove its listener. unbind also
 * nulls checkBox and works only once.
 */
package cn.britenor.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.britenor.R;

public class KG_OnekeyActivity_ViewBinding implements Unbinder {
  private KG_OnekeyActivity target;

  /**
   * Kept only for unbind; tvAgreementView and tvPrivacyView serve the same purpose.
   */
  private View tvNextView;

  private View tvAgreementView;

  private View tvPrivacyView;

  public KG_OnekeyActivity_ViewBinding(KG_OnekeyActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public KG_OnekeyActivity_ViewBinding(final KG_OnekeyActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KG_OnekeyActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Detaching the listeners drops the views' references back to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
