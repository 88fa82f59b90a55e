/*
 * Butter Knife binding for OpenVipDlg: it stores seven views in the dialog's fields and sends
 * clicks on five views to onViewClicked(View). Those five views are also kept here so unbind() can
 * remove their listeners. unbind() clears the dialog's fields and the listeners, and may run only
 * once.
 */
package com.yy.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class OpenVipDlg_ViewBinding implements Unbinder {
  private OpenVipDlg target;

  private View payTypeLlView;
  private View wxPayView;
  private View closeView;
  private View aliPayView;
  private View openVipView;

  public OpenVipDlg_ViewBinding(OpenVipDlg target) {
    // The ids are looked up across the dialog window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipDlg_ViewBinding(final OpenVipDlg target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or has another type, naming the field in the error
    // message.
    target.priceRCV = Utils.findRequiredViewAsType(source, R.id.priceRCV, "field 'priceRCV'", RecyclerView.class);
    target.wxPaySelectState = Utils.findRequiredViewAsType(source, R.id.wx_pay_select_state, "field 'wxPaySelectState'", ImageView.class);
    target.aliPaySelectState = Utils.findRequiredViewAsType(source, R.id.ali_pay_select_state, "field 'aliPaySelectState'", ImageView.class);
    // This view is both stored in the dialog and made clickable, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
    target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    payTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.aliPayRl = Utils.findRequiredViewAsType(source, R.id.ali_pay_rl, "field 'aliPayRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", LinearLayout.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close, ali_pay and open_vip only get listeners; the dialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipDlg target = this.target;
    // A second unbind() throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceRCV = null;
    target.wxPaySelectState = null;
    target.aliPaySelectState = null;
    target.payTypeLl = null;
    target.payType = null;
    target.aliPayRl = null;
    target.wxPay = null;

    // Each listener captures the dialog, so removing it stops the views from keeping the dialog
    // alive.
    payTypeLlView.setOnClickListener(null);
    payTypeLlView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
