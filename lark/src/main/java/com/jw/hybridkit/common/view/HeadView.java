/*
 * Header bar view that inflates view_head into itself, hides or fills its left, center and right
 * areas from JSON objects, and turns clicks into IHeadClickListener codes. Each JSON setter also
 * records the callback string it carries, which callers read back through the getters when a click
 * code arrives. Two right slots are tracked by index: rightImgBtns, rightTvs and rightCallbacks
 * share indexes 0 and 1, with setRight writing slot 0 and setRightButtons writing both. Icon names
 * are resolved at runtime into mipmap or drawable resource ids of the app package.
 */
package com.jw.hybridkit.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jw.hybridkit.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeadView extends FrameLayout implements View.OnClickListener, IHeader{
    private static final String TAG = "HeadView";


    private IHeadClickListener iHeadClickListener;
     private TextView tvLeft, tvTitle, rightTv1, rightTv2;
    private List<TextView> rightTvs;
    private ImageView leftImgBtn, rightImgBtn1, rightImgBtn2, imgTitle,imgCloseModule;
    /**
     * rightTvs, rightImgBtns and rightCallbacks are index-aligned: entry 0 is the first right slot
     * and entry 1 the second.
     */
    private List<ImageView> rightImgBtns;
    private Context context;
    /**
     * Callback strings from the last JSON applied; optString makes them empty rather than null
     * when the key is missing, so they are null only before any setter has run.
     */
    private String leftCallback;
    private String centerCallback;
    private String rightCallback;

    private static final String TITLE = "title";

    private static final String IS_HIDE = "isHide";
    /**
     * Opaque ARGB color (alpha 0xff) used at startup and when the navigation bar JSON has no
     * usable color.
     */
    private static final int DEFAULT_COLOR = 0xff2D2D37;


    public HeadView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initView(context);
    }

    /**
     * Sized from rightImgBtns in initView, so it holds exactly two slots; entries stay null until
     * a setter fills them.
     */
    private String[] rightCallbacks;

    private void initView(Context context) {

        // Attaching to this makes the layout's views children of the FrameLayout, so the
        // findViewById calls below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.view_head, this);
        this.tvLeft = (TextView) view.findViewById(R.id.left_header_textview);
        this.leftImgBtn = (ImageView) view.findViewById(R.id.back_btn);
        this.tvTitle = (TextView) view.findViewById(R.id.center_title_loan_textview);
        this.imgTitle = (ImageView) view.findViewById(R.id.center_title_loan_imageview);
        this.rightTv1 = (TextView) view.findViewById(R.id.right_header_textview_1);
        this.rightImgBtn1 = (ImageView) view.findViewById(R.id.right_header_btn_1);
        this.imgCloseModule = (ImageView) view.findViewById(R.id.close_module_btn);

        // Every clickable part routes to onClick, which tells them apart by view id.
        this.tvLeft.setOnClickListener(this);
        this.leftImgBtn.setOnClickListener(this);
        this.tvTitle.setOnClickListener(this);
        this.rightTv1.setOnClickListener(this);
        this.rightImgBtn1.setOnClickListener(this);
        this.imgCloseModule.setOnClickListener(this);

        this.rightTv2 = view.findViewById(R.id.right_header_textview_2);
        this.rightImgBtn2 = view.findViewById(R.id.right_header_btn_2);
        this.rightTv2.setOnClickListener(this);
        this.rightImgBtn2.setOnClickListener(this);

        rightImgBtns = new ArrayList<>();
        rightImgBtns.add(rightImgBtn1);
        rightImgBtns.add(rightImgBtn2);
        rightCallbacks = new String[rightImgBtns.size()];

        rightTvs = new ArrayList<>();
        rightTvs.add(rightTv1);
        rightTvs.add(rightTv2);

        this.setBackgroundColor(DEFAULT_COLOR);
    }



    @Override
    public void setCenter(JSONObject center) {
        if(center == null){
            return;
        }

            // optBoolean yields false when isHide is absent; hiding returns early and leaves the
            // old centerCallback in place.
            if (center.optBoolean(IS_HIDE)) {
                setTitleInvisible();
                return;
            }

            // A missing title key sets empty text instead of keeping the previous title.
            tvTitle.setText(center.optString(TITLE));

        // A missing or unknown iconOnRightOfText resolves to 0, which the TextView treats as no
        // drawable, so any earlier right-side icon is cleared.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,getResIdFromIconName(center.optString("iconOnRightOfText")),0);
            centerCallback = center.optString("callback");
            imgTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public void setLeft(JSONObject left) {
        if (left == null) {
            return;
        }
            // Hiding returns before leftCallback is updated, so the previous callback is kept.
            if (left.optBoolean(IS_HIDE)) {
                setLeftInvisible();
                return;
            }

            // leftIcon wins over title; when both are empty neither view changes, yet leftCallback
            // below is still overwritten.
            if (TextUtils.isEmpty(left.optString("leftIcon"))) {
                if(!TextUtils.isEmpty(left.optString("title"))){
                    setLeftText(left.optString("title"));
                }
            }else{
                setLeftIcon(left.optString("leftIcon"));
            }
            leftCallback = left.optString("leftCallback");

    }

    @Override
    public void setRight(JSONObject right) {
        // Clearing all four right views first means setRight replaces any buttons shown by
        // setRightButtons, and a null object leaves the right side empty.
        setRightInvisible();
        if (right == null) {
            return;
        }

            // Without rightIcon the title is shown as text even when it is empty.
            if (TextUtils.isEmpty(right.optString("rightIcon"))) {
                rightTv1.setText(right.optString("title"));
                rightImgBtn1.setVisibility(View.GONE);
                rightTv1.setVisibility(View.VISIBLE);
            }else{
                setRightIcon(right.optString("rightIcon"));
            }
            rightCallback = right.optString("rightCallback");
            // Slot 0 is shared with setRightButtons, so getRightCallback(0) returns whichever of
            // the two ran last.
            rightCallbacks[0] = rightCallback;

    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void setRightButtons(JSONObject rightButton) {
        // Expects a non-null object holding a buttons array; optJSONArray gives null when that key
        // is absent.
        setRightInvisible();
            JSONArray array = rightButton.optJSONArray("buttons");

            // At most two entries are used; for example, three buttons fill slots 0 and 1 and the
            // third is ignored. A non-object entry throws, is logged, and leaves that slot hidden
            // while later entries still apply.
            for (int i = 0; i < array.length() && i < rightImgBtns.size(); i++){
                try {
                    setRightButton(array.getJSONObject(i), i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    }

    @Override
    public void setNavigationBar(JSONObject navigationBar) {
        // optInt falls back to DEFAULT_COLOR when color is missing or not numeric; the int is used
        // as an ARGB value.
        int color = navigationBar.optInt("color",DEFAULT_COLOR);

        setBackgroundColor(color);
    }

    /**
     * Index i must be 0 or 1 to match the two right slots; a null object changes nothing,
     * including that slot's callback.
     */
    public void setRightButton(JSONObject rightButton, int i) {

            if (rightButton == null) {
                return;
            }

            // icon wins over text; the keys here are icon, text and onClick, unlike setRight's
            // rightIcon, title and rightCallback.
            if (TextUtils.isEmpty(rightButton.optString("icon"))){
                rightTvs.get(i).setText(rightButton.optString("text"));
                rightImgBtns.get(i).setVisibility(View.GONE);
                rightTvs.get(i).setVisibility(View.VISIBLE);
            }else{
                setRightIcon(rightButton.optString("icon"),i);
            }
            rightCallbacks[i] = rightButton.optString("onClick");


    }

    /**
     * An empty icon leaves both views of the slot as they were.
     */
    private void setRightIcon(String icon,int index){
        if(!TextUtils.isEmpty(icon)){
            rightImgBtns.get(index).setImageResource(getResIdFromIconName(icon));
            rightImgBtns.get(index).setVisibility(View.VISIBLE);
            rightTvs.get(index).setVisibility(View.GONE);
        }
    }

    private void setTitleImg(String centerIcon){
        if(!TextUtils.isEmpty(centerIcon)){
            imgTitle.setImageResource(getResIdFromIconName(centerIcon));
            imgTitle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }
    }


    private void setTitleInvisible(){
        imgTitle.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
    }

    private void setLeftIcon(String icon){
        if(!TextUtils.isEmpty(icon)){
            leftImgBtn.setImageResource(getResIdFromIconName(icon));
            leftImgBtn.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Looks in mipmap first, then in drawable, within the app package, and returns 0 if neither
     * exists; for example, ic_back.png is looked up as ic_back.
     */
    private int getResIdFromIconName(String iconName){
        int resId = getResources().getIdentifier(getRealName(iconName),"mipmap", getContext().getPackageName());
        if(resId == 0){
            resId = getResources().getIdentifier(getRealName(iconName),"drawable", getContext().getPackageName());
        }
        return resId;
    }

    private void setLeftText(String leftStr) {
        if (!TextUtils.isEmpty(leftStr)) {
            tvLeft.setText(leftStr);
            tvLeft.setVisibility(View.VISIBLE);
            leftImgBtn.setVisibility(View.GONE);
        }
    }

    private void setLeftInvisible() {
        tvLeft.setVisibility(View.GONE);
        leftImgBtn.setVisibility(View.GONE);
    }


    /**
     * Works on slot 0 only; the indexed overload serves both slots.
     */
    private void setRightIcon(String icon){
        if(!TextUtils.isEmpty(icon)){
            rightImgBtn1.setImageResource(getResIdFromIconName(icon));
            rightImgBtn1.setVisibility(View.VISIBLE);
            rightTv1.setVisibility(View.GONE);
        }
    }

    /**
     * Cuts at the first dot, so a.b.png becomes a; names without a dot pass through unchanged.
     */
    private String getRealName(String name){
        int index = name.indexOf('.');
        if(index == -1){
            return name;
        }else {
            return name.substring(0, index);
        }
    }


    private void setRightText(String rightStr) {
        if (!TextUtils.isEmpty(rightStr)) {
            rightTv1.setText(rightStr);
            rightTv1.setVisibility(View.VISIBLE);
            rightImgBtn1.setVisibility(View.GONE);
        }
    }



    private void setRightInvisible() {
        rightTv1.setVisibility(View.GONE);
        rightImgBtn1.setVisibility(View.GONE);
        rightTv2.setVisibility(View.GONE);
        rightImgBtn2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Exit is called on this early return too, so every enter call stays paired with an exit.
        if (iHeadClickListener == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        // Each matched view id maps to one code; an id matching no branch produces no listener
        // call.
        int id = v.getId();
        if (id == R.id.back_btn) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.Left_BTN_CLICKED);
        } else if (id == R.id.close_module_btn) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.Left_BTN_2_CLICKED);
        } else if (id == R.id.left_header_textview) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.Left_TEXT_CLICKED);
        } else if (id == R.id.center_title_loan_textview) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.CENTER_TEXT_CLICKED);
        } else if (id == R.id.center_title_loan_imageview) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.CENTER_BTN_CLICKED);
        } else if (id == R.id.right_header_btn_1) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.RIGHT_BTN_1_CLICKED);
        } else if (id == R.id.right_header_btn_2) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.RIGHT_BTN_2_CLICKED);
        } else if (id == R.id.right_header_textview_2) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.RIGHT_TEXT_2_CLICKED);
        } else if (id == R.id.right_header_textview_1) {
            iHeadClickListener.onHeaderClick(IHeadClickListener.RIGHT_TEXT_1_CLICKED);
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    public IHeadClickListener getIHeadClickListener() {
        return iHeadClickListener;
    }

    public void setIHeadClickListener(IHeadClickListener iHeadClickListener) {
        this.iHeadClickListener = iHeadClickListener;
    }


    public String getLeftCallback() {
        return leftCallback;
    }

    public String getRightCallback() {
        return rightCallback;
    }

    public String getCenterCallback() {
        return centerCallback;
    }

    /**
     * i must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
     */
    public String getRightCallback(int i){
        return rightCallbacks[i];
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; no JSON setter touches this button, so it keeps the
     * layout's state until this is called.
     */
    public void setCloseModuleBtnVisibility(int visibility){
        imgCloseModule.setVisibility(visibility);
    }

    public void setRightImgBtn1Visibility(int visibility){
        // Index 0 is rightImgBtn1; a later setRight or setRightButtons call resets it.
        rightImgBtns.get(0).setVisibility(visibility);

    }
}
