/*
 * Wraps an XWheelView in a full-screen PopupWindow shown at the bottom of the anchor's window,
 * with an inflated cancel/confirm panel placed directly above the wheel. Callers fill the wheel
 * through setDataNoLinkage or setDataLinkage, which also record in mIsLinkageData which selection
 * getter to use. They may then call setPosition, and then show or toggle the popup. A click on
 * cancel, confirm or the dimmed root always dismisses the popup. Only confirm first reads the
 * wheel's selections and hands them to the OnDataCallback.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.commonlib.view.XWheelView;
import com.wq.photo.R;

import java.util.List;

public class PopupWheelView {

    /**
     * Subclasses implement both onResult and the XWheelView.DataTransform methods.
     * setOnDataCallback installs the same object as the wheel's transform, so one instance serves
     * both roles.
     */
    public static abstract class OnDataCallback implements XWheelView.DataTransform {
        /**
         * @param info      用户所选择的信息
         *                  注意：info的内部数据类型与初始化时的List中的元素类型保持一致
         *                  （联动数据为{@link LinkageDataBean}）
         */
        public abstract void onResult(List<Object> info);

        /**
         * An exception thrown by onResult is printed and swallowed here, so the click handler
         * still goes on to dismiss the popup.
         */
        private void onResultBack(List<Object> info){
            try {
                onResult(info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Holds whatever the last setData method called set. It picks both the setPosition branch and
     * the selection getter that confirm reads.
     */
    private boolean mIsLinkageData = false;
    private PopupWindow mPopupWindow;
    private View mAnchorView;
    private OnDataCallback mOnDataCallback;
    private XWheelView mWheelView;

    public PopupWheelView(Context context, View anchor) {
        init(context, anchor);
    }

    public void setOnDataCallback(OnDataCallback callback){
        mOnDataCallback = callback;
        // noinspection unchecked
        mWheelView.setDataTransform(mOnDataCallback);
    }

    /**
     * A null context or anchor makes this return before the wheel and window exist, and most
     * public methods then dereference those null fields.
     */
    private void init(Context context, View anchor){
        if( context == null || anchor == null ){
            return;
        }
        mAnchorView = anchor;

        View view = generateView(context);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    private View generateView(Context context) {
        RelativeLayout root = new RelativeLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(params);
        root.setBackgroundColor(0x88000000);

        // The wheel must be built first, because generateWheelView assigns mWheelView and its id,
        // which the button panel's ABOVE rule refers to.
        View wheel = generateWheelView(context);
        root.addView(wheel);

        // Inflating against root without attaching yields RelativeLayout.LayoutParams, so the
        // instanceof check passes and the panel sits directly above the wheel.
        final View buttons = generateButtonPanel(context, root);
        ViewGroup.LayoutParams bp = buttons.getLayoutParams();
        if( bp instanceof RelativeLayout.LayoutParams){
            ((RelativeLayout.LayoutParams) bp).addRule(RelativeLayout.ABOVE, mWheelView.getId());
            buttons.setLayoutParams(bp);
        }
        root.addView(buttons);


        return root;
    }


    private View generateWheelView(Context context){
        mWheelView = new XWheelView(context);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mWheelView.setLayoutParams(params);
        mWheelView.setId(R.id.choose_category_wheel_view);
        return mWheelView;
    }

    private View generateButtonPanel(Context context, ViewGroup root){
        View buttons = LayoutInflater.from(context).inflate(R.layout.popup_wheel_view_btn_layout, root, false);
        MyLis lis = new MyLis();
        View cancel = buttons.findViewById(R.id.popup_wheel_view_cancel);
        cancel.setOnClickListener(lis);
        View confirm = buttons.findViewById(R.id.popup_wheel_view_confirm);
        confirm.setOnClickListener(lis);
        // Putting the same listener on the root makes a tap on the dimmed area behave like cancel.
        root.setOnClickListener(lis);
        return buttons;
    }

    /**
     * Every click dismisses the popup. Only the confirm id runs onConfirm first, so the callback
     * receives the selection while the popup is still showing.
     */
    private class MyLis implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            final int id = v.getId();
            if( id == R.id.popup_wheel_view_confirm){
                onConfirm();
            }
            mPopupWindow.dismiss();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * With no callback set, confirm only dismisses the popup. The linkage flag decides whether
     * linkage or plain selections are read.
     */
    private void onConfirm(){
        if( mOnDataCallback != null ){
            // noinspection unchecked
            List<Object> info = mIsLinkageData ? mWheelView.getAllSelectedLinkage() : mWheelView.getAllSelected();
            mOnDataCallback.onResultBack(info);
        }
    }

    /**
     * A positive value is used as a style id, and -1 picks the built-in popupWheelViewAnimation
     * style. 0 and other negative values are only logged and leave the current animation
     * unchanged.
     */
    public void setAnimation(int animStyleId) {
        if( animStyleId <= 0 ){
            if( -1 == animStyleId){
                mPopupWindow.setAnimationStyle(R.style.popupWheelViewAnimation);
            }else {
                Log.i("PopupWheelView", "---Invalid resource id : " + animStyleId + " at PopupWheelView.setAnimation()---");
            }
        }else{
            mPopupWindow.setAnimationStyle(animStyleId);
        }
    }

    public void show(){
        mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
    }

    public void togglePopupView(){
        if (mPopupWindow.isShowing()){
            dismiss();
        }else{
            show();
        }
    }

    @SuppressWarnings("unused")
    public boolean isShowing(){
        return mPopupWindow.isShowing();
    }

    public void dismiss(){
        mPopupWindow.dismiss();
    }

    /**
     * Clears the linkage flag, so later setPosition and confirm calls use the non-linkage wheel
     * methods.
     */
    public <T> void setDataNoLinkage(List<T>... list){
        mIsLinkageData = false;
        mWheelView.setDataNoLinkage(list);
    }

    /**
     * 设置选中项
     *
     * PopupWheelView本身不会维护转盘选中的状态信息
     *
     * 必须在setData之后调用，否则无效
     */
    public void setPosition(int... positions) {
        if (mIsLinkageData){
            mWheelView.setSelectedPosition4Linkage(positions);
        }else {
            mWheelView.setSelectedPosition4NoLinkage(positions);
        }
    }


    public void setDataLinkage(List<LinkageDataBean> level1, int level){
        // Sets the linkage flag, so setPosition and confirm switch to the wheel's linkage methods.
        // level is passed through unchanged.
        mIsLinkageData = true;
        mWheelView.setDataLinkage(level1, level);
    }

    /**
     * The cast is unchecked, so T is not verified. A T that differs from the element type fails
     * only where the caller uses the items.
     */
    @SuppressWarnings("unused")
    public <T> List<T> getAllSelected(){
        // noinspection unchecked
        return mWheelView.getAllSelected();
    }

    /*
     * 获取联动数据所有的选中信息
     */
    public List<Object> getAllSelectedLinkage(){
        return mWheelView.getAllSelectedLinkage();
    }
}
