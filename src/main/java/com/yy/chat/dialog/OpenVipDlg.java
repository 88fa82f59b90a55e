/*
 * A dialog for buying a VIP item. It loads the price items, lets the user pick an item and a
 * payment method, and places the order. onCreate binds the views and sizes the window, then init()
 * requests the item list and reads which payment types the config allows. getItemSuccess builds
 * the price list and preselects an item. The open_vip button sends payIndex and priceItemId to
 * PayOrderPresenter. requestSuccess or requestFailed closes the progress dialog, and a success
 * code is passed to the owner's listener.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.britenor.http.NetWordResult;
import cn.britenor.base.KG_CustomProgressDlg;
import com.dasc.base_self_innovate.util.AppUtil;
import com.dasc.base_self_innovate.util.SpacesItemDecoration;
import com.dasc.module_vip.model.VipItemResponse;
import com.dasc.module_vip.model.vo.VipItemVo;
import com.dasc.module_vip.mvp.payOrder.PayOrderPresenter;
import com.dasc.module_vip.mvp.payOrder.PayOrderViews;
import com.dasc.module_vip.mvp.vipItem.VipItemPresenter;
import com.dasc.module_vip.mvp.vipItem.VipItemViews;
import com.yy.chat.R;
import com.yy.chat.R2;
import com.yy.chat.adapter.VipPriceItemAdapter;

import java.util.List;

public class OpenVipDlg extends Dialog implements PayOrderViews,VipItemViews {
    private int payIndex = 1;// 默认是微信支付 0=ali,1=wechat
    private boolean isExpand = false; // 默认是收缩的
    private VipPriceItemAdapter priceItemAdapter;
    /**
     * Stays 0 until getItemSuccess preselects an item or the user taps one; open_vip sends
     * whatever it holds at that moment.
     */
    private long priceItemId;// 默认选择
    private PayOrderPresenter payOrderPresenter;
    private VipItemPresenter vipItemPresenter;
    private KG_CustomProgressDlg dlg;
    /**
     * Both flags are set from the config in init(); the payment picker expands only when both are
     * true.
     */
    private boolean showWechat;
    private boolean showAli;

    @BindView(R2.id.priceRCV)
    RecyclerView priceRCV;
    @BindView(R2.id.wx_pay_select_state)
    ImageView wxPaySelectState;
    @BindView(R2.id.wx_pay)
    LinearLayout wxPay;
    @BindView(R2.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R2.id.pay_type)
    TextView payType;
    @BindView(R2.id.ali_pay_select_state)
    ImageView aliPaySelectState;
    @BindView(R2.id.ali_pay_rl)
    RelativeLayout aliPayRl;

    private OnPayOrderSuccessListener onPayOrderSuccessListener;

    private OpenVipDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    public OpenVipDlg(Context context) {
        this(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip);
        // Must follow setContentView, because binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        // 获取对话框当前的参数值
        if (dialogWindow != null) {
            // The dialog fills the screen width, takes the height of its content, and stays
            // centred.
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }

        // Taps outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        payOrderPresenter = new PayOrderPresenter(this);
        vipItemPresenter = new VipItemPresenter(this);

        // This runs asynchronously; the item list arrives later in getItemSuccess or
        // getItemFailed.
        vipItemPresenter.getVipItem();

        // Pay type 0 enables Alipay and 1 enables WeChat. For example, types [0] leave only
        // Alipay, so payIndex becomes 0 and the label is set to Alipay. With [0, 1], WeChat stays
        // the default.
        for (int i : AppUtil.config().getConfigVo().getPayTypes()) {
            if(i==0){
                showAli = true;
            }else if(i==1){
                showWechat = true;
            }
        }

        // 默认选择
        if(showWechat){
            // When WeChat is available it is the default, and the label is left unchanged.
            payIndex = 1;
        }else if(showAli){
            payIndex = 0;
            payType.setText(getContext().getResources().getString(R.string.ali_pay));
        }
    }

    private void initVipPriceRCV(List<VipItemVo> vipItemVoList) {
        priceItemAdapter = new VipPriceItemAdapter(getContext(), vipItemVoList);
        // With four or more items, the list becomes one horizontal row that scrolls. With three or
        // fewer, it becomes a three-column grid.
        priceRCV.setLayoutManager(vipItemVoList.size() > 3 ? new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) : new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        priceRCV.setAdapter(priceItemAdapter);

        // Adds horizontal spacing of 10 between price items; a new decoration is added each time
        // this runs.
        priceRCV.addItemDecoration(new SpacesItemDecoration(10, 0));

        priceItemAdapter.setOnVipPriceItemClickListener(new VipPriceItemAdapter.OnVipPriceItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, long itemId) {

                // The user's tap replaces the item that getItemSuccess preselected.
                priceItemId = itemId;

            }
        });

    }

    @OnClick({R2.id.close, R2.id.wx_pay, R2.id.ali_pay, R2.id.open_vip, R2.id.pay_type_ll})
    public void onViewClicked(View view) {
        // The view ids are compared against R, while the click annotation above lists R2 ids.
        int id = view.getId();
        if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.wx_pay) {
            // Choosing WeChat updates both check marks, sets payIndex, and collapses the picker
            // back to the single payTypeLl row with the chosen label.
            wxPaySelectState.setImageResource(R.mipmap.pay_type_select);
            aliPaySelectState.setImageResource(R.mipmap.pay_type_unselect);
            payIndex = 1;
            isExpand = false;
            payTypeLl.setVisibility(View.VISIBLE);
            wxPay.setVisibility(View.GONE);
            aliPayRl.setVisibility(View.GONE);
            payType.setText(getContext().getResources().getString(R.string.wx_pay));
        } else if (id == R.id.ali_pay) {
            wxPaySelectState.setImageResource(R.mipmap.pay_type_unselect);
            aliPaySelectState.setImageResource(R.mipmap.pay_type_select);
            payIndex = 0;
            isExpand = false;
            payTypeLl.setVisibility(View.VISIBLE);
            wxPay.setVisibility(View.GONE);
            aliPayRl.setVisibility(View.GONE);
            payType.setText(getContext().getResources().getString(R.string.ali_pay));
        } else if (id == R.id.open_vip) {  // 去开通
            if(dlg==null){
                // The progress dialog is created on the first order and then reused.
                dlg = new KG_CustomProgressDlg(getContext(),R.style.Dialog,false);
            }
            dlg.show();

            // The order carries the logged-in user's id, the payment method, the selected item and
            // the constant 1.
            payOrderPresenter.payOrder(AppUtil.getLoginResponse().getUserVo().getUserId(),payIndex, priceItemId,1);


        } else if (id == R.id.pay_type_ll) { // 展开
            // With only one payment type configured, tapping the row does nothing, because there
            // is no other method to offer.
            if(showWechat && showAli){
                payTypeLl.setVisibility(View.GONE);
                if(showWechat){
                    wxPay.setVisibility(View.VISIBLE);
                }
                if(showAli){
                    aliPayRl.setVisibility(View.VISIBLE);
                }
                isExpand = true;
            }


        }
    }

    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener OnPayOrderSuccessListener) {
        this.onPayOrderSuccessListener = OnPayOrderSuccessListener;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void requestSuccess(NetWordResult result, int requestCode) {
        // The progress dialog is closed before the result is handled, so it does not stay on
        // screen.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
        // Codes 0 and 1000 count as success. setOnPayOrderSuccessListener must be called before
        // this point, since the listener is called without a null check.
        if(result.getCode() == 0 || result.getCode() == 1000){

            onPayOrderSuccessListener.onPayOrderSuccess(result, requestCode);
        }else{
            Toast.makeText(getContext(),result.getMessage(),Toast.LENGTH_SHORT).show();
        }




    }

    @Override
    public void requestFailed(String message) {
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
        }
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getItemSuccess(VipItemResponse vipItemResponse) {
        initVipPriceRCV(vipItemResponse.getData());

        for (int i = 0;i<vipItemResponse.getData().size();i++){
            // Every item is checked, so if several items carry this tip, the last one becomes the
            // preselected item.
            if(vipItemResponse.getData().get(i).getMonthTip().equals("终身")){
                this.priceItemId = vipItemResponse.getData().get(i).getItemId();
            }
        }
    }

    @Override
    public void getItemFailed(String message) {

    }

    /**
     * Implemented by the owner of the dialog to receive an order result whose code counts as
     * success.
     */
    public interface OnPayOrderSuccessListener {
        void onPayOrderSuccess(NetWordResult result, int requestCode);
    }
}
