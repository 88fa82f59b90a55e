/*
 * Butter Knife binding for MakeFriendTipDlg: it finds the iKnow view in the dialog's window and
 * sends its clicks, with no argument, to onViewClicked(). unbind() removes that listener and may
 * run only once.
 */
package com.yy.chat.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class MakeFriendTipDlg_ViewBinding implements Unbinder {
  private MakeFriendTipDlg target;

  private View iKnowView;

  public MakeFriendTipDlg_ViewBinding(MakeFriendTipDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeFriendTipDlg_ViewBinding(final MakeFriendTipDlg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iKnow, "method 'onViewClicked'");
    iKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked(), unlike the other bindings, because the dialog
        // handles only this one view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
