/*
 * Shows a full-screen popup that dims the screen, with a bottom sheet for picking WeChat or Alipay
 * and paying a guarantee deposit for an auction. The caller sets the auction id, the price, the
 * timeout flag and an OnPayCompleted listener, then shows the popup. Clicks go to one listener.
 * Confirm closes the popup, checks the auction id, the timeout flag and the chosen method, then
 * posts a guarantee-pay request. AuctionPayCallback gets the response and hands the prepaid order
 * to the chosen payment SDK. The selected method lives in one field that both the request code and
 * the response code read.
 */
package com.galtetra.daren.customView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.pay.EnterPay;
import com.galtetra.daren.R;
import com.galtetra.daren.model.PayMethod;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.ConfirmOrder;
import com.galtetra.httplib.models.obj.RespPreOrder;
import com.galtetra.larkutillib.LarkUtils;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePayMethodView
{
    /**
     * onStartPay is called right after the request is sent. onResult is called with the server's
     * ret flag when a ConfirmOrder response arrives.
     */
    public interface OnPayCompleted
    {
        void onStartPay();
        void onResult(boolean isSuccess);
    }

    /**
     * The -1 sentinel makes doPay refuse to build a request until setAuctionId replaces it.
     */
    private int        mAuctionId         = -1;
    private float      mAmountPrice       = 0;
    /**
     * While this is true, confirming only shows the timeout toast and sends nothing.
     */
    private boolean    mIsTimeout         = false;

    private View       mCancel;
    private View       mWechatPay;
    private View       mAliPay;
    private View       mWechatPayCheckBox;
    private View       mAliPayCheckBox;
    private TextView   mGuaranteeView;
    private View       mConfirmPay;
    private PopupWindow mPopupWindow;
    private OnPayCompleted mOnPayCompleted;

    /**
     * Starts as PAY_NULL, but generatePayView switches it to WeChat during construction. It is
     * read both when building the request and when the response picks the SDK.
     */
    private PayMethod  mCurrentPayMethod  = PayMethod.PAY_NULL;
    private View       mAnchorView;

    public ChoosePayMethodView(Context context, View anchorView)
    {
        init(context, anchorView);
    }

    private void init(Context context, View anchorView)
    {
        // With a null context or anchor nothing is built, so the popup and all child views stay
        // null.
        if(null == context || null == anchorView)
            return;

        mAnchorView  = anchorView;
        // The popup is focusable and fills the screen; its content is the dimmed root with the
        // sheet inside it.
        mPopupWindow = new PopupWindow(generateView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The background is transparent, so only the root's dim colour is visible around the
        // sheet.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    private View generateView(Context context)
    {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(lp);
        // Translucent black fills the screen behind the sheet.
        relativeLayout.setBackgroundColor(0x88000000);

        View choosePayView = generatePayView(context, relativeLayout);
        relativeLayout.addView(choosePayView);
        return relativeLayout;
    }

    private View generatePayView(Context context, ViewGroup relativeLayout)
    {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the sheet to the bottom of the dimmed root.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed so the layout params resolve, but attachToRoot is false because
        // generateView adds the sheet itself.
        View payView = inflater.inflate(R.layout.choose_pay_method_layout, relativeLayout, false);
        payView.setLayoutParams(lp);

        mCancel            = payView.findViewById(R.id.choose_pay_method_cancel);
        mWechatPay         = payView.findViewById(R.id.wechat_pay_root);
        mAliPay            = payView.findViewById(R.id.alipay_root);
        mWechatPayCheckBox = payView.findViewById(R.id.wechat_pay_checkbox);
        mAliPayCheckBox    = payView.findViewById(R.id.alipay_checkbox);
        mGuaranteeView     = (TextView) payView.findViewById(R.id.guarantee_tv);
        mConfirmPay        = payView.findViewById(R.id.confirm_pay_tv);

        // This must come after the lookups above, because changePayMethod toggles the checkbox
        // views. It makes WeChat the default selection.
        changePayMethod(PayMethod.PAY_WECHAT);
        MyLis myLis = new MyLis();
        mCancel           .setOnClickListener(myLis);
        mWechatPay        .setOnClickListener(myLis);
        mAliPay           .setOnClickListener(myLis);
        mWechatPayCheckBox.setOnClickListener(myLis);
        mAliPayCheckBox   .setOnClickListener(myLis);
        mConfirmPay       .setOnClickListener(myLis);

        return payView;
    }

    /**
     * One listener serves six views and dispatches by id. A row and its own checkbox select the
     * same method.
     */
    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View v){
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int vid = v.getId();
            if(R.id.wechat_pay_root == vid || R.id.wechat_pay_checkbox == vid)
            {
                changePayMethod(PayMethod.PAY_WECHAT);
            }
            else if(R.id.alipay_root == vid || R.id.alipay_checkbox == vid)
            {
                changePayMethod(PayMethod.PAY_ALIPAY);
            }
            else if(R.id.choose_pay_method_cancel == vid)
            {
                mPopupWindow.dismiss();
            }
            else if(R.id.confirm_pay_tv == vid)
            {
                onConfirm();
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }


    private void doPay()
    {
        // An auction id that was never set aborts with an error toast before any other check.
        if(-1 == mAuctionId)
        {
            Log.e("test" , "---ERROR mAuctionId: " + mAuctionId);
            ToastAuction.show("ERROR");
            return;
        }

        if(mIsTimeout)
        {
            ToastAuction.show("支付超时");
            return;
        }

        // Maps the local choice to the server's payment id; a -1 result aborts.
        int payId = PayMethod.getServerPayMethod(mCurrentPayMethod);
        if(-1 == payId)
        {
            Log.e("test" , "---ERROR payId: " + payId + "  local: " + mCurrentPayMethod);
            ToastAuction.show("ERROR");
            return;
        }

        try {
            String payType = "保证金";
            // Going through Float.toString keeps the short decimal form: 0.1f becomes 0.1, not the
            // 0.100000001490116… that new BigDecimal(float) would give.
            BigDecimal total = new BigDecimal(Float.toString(mAmountPrice));

            // Starts from the JSONObject returned by LarkUtils.jsonObjectReq and adds the order
            // fields to it.
            JSONObject jsonObj = LarkUtils.jsonObjectReq(mConfirmPay.getContext());
            jsonObj.put("productId", mAuctionId);
            jsonObj.put("productType", 1);
            jsonObj.put("type", 1);
            jsonObj.put("remark", payType);
            jsonObj.put("total", new BigDecimal(Float.toString(mAmountPrice)));

            // The list holds a single entry whose amount equals total, so the whole sum goes to
            // the chosen method.
            JSONArray payInfoList = new JSONArray();
            JSONObject info = new JSONObject();
            info.put("payId", payId);
            info.put("payType", payType);
            info.put("amount", total);
            payInfoList.put(info);

            jsonObj.put("payInfoList", payInfoList);
            // The call is asynchronous, so onStartPay fires right after the request is issued,
            // before any response.
            AuctionReqUtil.auctionPayGuarantee(mConfirmPay.getContext(), new AuctionPayCallback(), null, new ConfirmOrder(), "auction pay guarantee", jsonObj);
            mOnPayCompleted.onStartPay();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onConfirm()
    {
        // With no listener set, confirming does nothing and the popup stays open.
        if(null != mOnPayCompleted)
        {
            mPopupWindow.dismiss();
            doPay();
        }
    }

    public void setTimeout(boolean timeout)
    {
        mIsTimeout = timeout;
    }

    public void setAuctionId(int id)
    {
        mAuctionId = id;
    }

    public void togglePopupView()
    {
        if(mPopupWindow.isShowing())
            mPopupWindow.dismiss();
        else
            show();
    }

    public void setGuaranteePrice(float price)
    {
        mAmountPrice = price;

        // Appends the float to the resource text, so a price of 100f shows as the text followed by
        // "100.0".
        String s = mGuaranteeView.getResources().getString(R.string.auction_payment_bond);
        s += price;
        mGuaranteeView.setText(s);
    }

    public void show()
    {
        mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
    }

    public boolean isShowing()
    {
        return mPopupWindow.isShowing();
    }

    public void dismiss()
    {
        mPopupWindow.dismiss();
    }

    /**
     * Stores the choice and sets the checkbox activated states so that one box is active, or
     * neither for PAY_NULL.
     */
    private void changePayMethod(PayMethod method)
    {
        mCurrentPayMethod = method;
        switch (method)
        {
            case PAY_NULL:
                mWechatPayCheckBox.setActivated(false);
                mAliPayCheckBox.setActivated(false);
                break;
            case PAY_WECHAT:
                mAliPayCheckBox.setActivated(false);
                mWechatPayCheckBox.setActivated(true);
                break;
            case PAY_ALIPAY:
                mWechatPayCheckBox.setActivated(false);
                mAliPayCheckBox.setActivated(true);
                break;
        }
    }


    public void setOnPayCompleted(OnPayCompleted l)
    {
        mOnPayCompleted = l;
    }

    private class AuctionPayCallback implements IApiCallback
    {
        @Override
        public void onData(Object result, Object method)
        {
            // Responses of any other type are ignored.
            if (result instanceof ConfirmOrder)
            {
                Log.i("test","---output "+result);
                // The listener gets the ret flag before the code checks whether order data came
                // back.
                mOnPayCompleted.onResult(((ConfirmOrder)result).isRet());
                RespPreOrder respPreOrder = ((ConfirmOrder)result).getData();
                if(null == respPreOrder)
                {
                    ToastAuction.show("支付失败，请重试");
                }
                else
                {
                    // The sheet's context must be an Activity for this cast to succeed.
                    EnterPay enterPay = new EnterPay((Activity)mConfirmPay.getContext(), 1006);
                    // Uses the selection as it stands when the response arrives to decide which
                    // SDK opens.
                    if(PayMethod.PAY_WECHAT == mCurrentPayMethod)
                    {
                        enterPay.enterWxPay(respPreOrder.getWxPay());
                    }
                    else if(PayMethod.PAY_ALIPAY == mCurrentPayMethod)
                    {
                        enterPay.pay(respPreOrder.getAliPay().getData());
                    }
                    else
                        Log.e("ChoosePayMethodView", "---ERROR pay---");
                }
            }
        }
    }


}
