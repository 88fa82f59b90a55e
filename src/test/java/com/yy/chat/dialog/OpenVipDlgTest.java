/*
 * Tests the VIP purchase dialog against a local AppServer whose pay types and paid flag are set
 * before the dialog opens. open() signs in as user 3, shows the dialog on a bare activity and
 * waits until the price list has four items. order() taps open-VIP and waits for the pay-success
 * listener to hand over the order data, whose JSON text is then searched for the chosen itemId.
 */
package com.yy.chat.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.britenor.R;
import cn.britenor.Waits;
import cn.britenor.base.KG_CustomProgressDlg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Items from the server with "终身" preselected, pay types per config, open sends the order. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipDlgTest {
    /**
     * Built per test, since JUnit makes a new instance for each test method; stopped in tearDown.
     */
    private final AppServer server = AppServer.start(8360);
    /**
     * Set by the pay-success listener; order() resets it to null before each tap so an earlier
     * order's data is never taken.
     */
    private String paid;

    @After
    public void tearDown() {
        server.stop();
    }

    private OpenVipDlg open(int... payTypes) throws Exception {
        server.setPayTypes(payTypes);
        Waits.signIn(3);
        OpenVipDlg dlg = new OpenVipDlg(Robolectric.buildActivity(Activity.class).setup().get());
        dlg.setOnPayOrderSuccessListener((result, requestCode) -> paid = result.getData());
        dlg.show();
        Waits.until(() -> dlg.priceRCV.getChildCount() == 4);
        return dlg;
    }

    private static void click(OpenVipDlg dlg, int id) {
        dlg.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String order(OpenVipDlg dlg) throws Exception {
        paid = null;
        click(dlg, R.id.open_vip);
        Waits.until(() -> paid != null);
        return paid;
    }

    @Test
    public void lifetimeIsPreselectedAndATappedItemReplacesIt() throws Exception {
        OpenVipDlg dlg = open(0, 1);
        assertTrue(dlg.priceRCV.getChildAt(3).isSelected());
        // With paid set, the server reports the order as paid and the listener fires; the other
        // test leaves it unset and gets the unpaid toast instead.
        server.setPaid(true);
        assertTrue(order(dlg).contains("\"itemId\":4"));
        dlg.priceRCV.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dlg.priceRCV.getChildAt(0).isSelected());
        assertFalse(dlg.priceRCV.getChildAt(3).isSelected());
        assertTrue(order(dlg).contains("\"itemId\":1"));
    }

    @Test
    public void payTypesFollowConfigAndAnUnpaidOrderIsShown() throws Exception {
        // With only pay type 0, Alipay is the label and the chooser has no WeChat option; with
        // both types, WeChat is the default label.
        OpenVipDlg one = open(0);
        assertEquals("支付宝支付", one.payType.getText().toString());
        click(one, R.id.pay_type_ll);
        assertEquals(View.GONE, one.wxPay.getVisibility());

        OpenVipDlg both = open(0, 1);
        assertEquals("微信支付", both.payType.getText().toString());
        click(both, R.id.pay_type_ll);
        assertEquals(View.VISIBLE, both.wxPay.getVisibility());
        assertEquals(View.VISIBLE, both.aliPayRl.getVisibility());
        // Choosing Alipay closes the chooser, changes the label and sets its tick to the selected
        // mipmap.
        click(both, R.id.ali_pay);
        assertEquals(View.GONE, both.aliPayRl.getVisibility());
        assertEquals("支付宝支付", both.payType.getText().toString());
        assertEquals(R.mipmap.pay_type_select, shadowOf(both.aliPaySelectState.getDrawable()).getCreatedFromResId());

        click(both, R.id.open_vip);
        // The progress dialog shown for the order is dismissed once the unpaid answer arrives.
        KG_CustomProgressDlg progress = (KG_CustomProgressDlg) ShadowDialog.getLatestDialog();
        Waits.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }
}
