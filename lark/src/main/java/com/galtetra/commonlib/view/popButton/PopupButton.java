package com.galtetra.commonlib.view.popButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.lorvevik.statistics.StatisticsUtils;

/**
 * Filter button: a text with a trailing arrow. A click opens the screen's own view in a
 * full-width popup under the button (press style while it shows); dismissing it restores the
 * normal style. The screen fills and handles the view and calls hidePopup after a choice.
 */
public class PopupButton extends LinearLayout implements PopupWindow.OnDismissListener {

    private static final int IS_NOT_SET = -1;

    private PopupWindow mPopupWindow;
    private TextView mTextView;
    private Context mContext;
    private PopupButtonListener mPopupListener;
    private int mNormalBackground;
    private int mNormalIcon;
    private int mNormalColor;
    private int mPadding;
    private int mPressBackGround;
    private int mPressIcon;
    private int mPressColor;
    // 按钮的高度
    private int mViewHeight;
    // 屏幕的宽度
    private int mScreenWidth;
    private int mScreenHeight;
    private int[] mLocation;
    // The text shown until a choice sets one (android:text)
    private CharSequence mText;

    public PopupButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.popupbtn);
        mNormalBackground = typedArray.getResourceId(R.styleable.popupbtn_normalBg, R.drawable.shape2_right_angle);
        mNormalIcon = typedArray.getResourceId(R.styleable.popupbtn_normalIcon, R.mipmap.icon_arrow_down_gray);
        mNormalColor = typedArray.getColor(R.styleable.popupbtn_normalColor, Color.parseColor("#2d2d37"));
        mPressBackGround = typedArray.getResourceId(R.styleable.popupbtn_pressBg, R.drawable.shape2_right_angle);
        mPressIcon = typedArray.getResourceId(R.styleable.popupbtn_pressIcon, R.mipmap.icon_arrow_up_red);
        mPressColor = typedArray.getColor(R.styleable.popupbtn_pressColor, Color.parseColor("#ed4d4d"));
        mText = typedArray.getText(R.styleable.popupbtn_android_text);
        typedArray.recycle();
    }

    private void initView(Context context) {
        mPadding = getResources().getDimensionPixelSize(R.dimen.value_6dp);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mScreenWidth = wm.getDefaultDisplay().getWidth();
        mScreenHeight = wm.getDefaultDisplay().getHeight();

        mTextView = new TextView(context);
        mTextView.setText(mText);
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        mTextView.setCompoundDrawablePadding(mPadding);
        setNormalStyle();
        addView(mTextView);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        mViewHeight = getMeasuredHeight();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public void setListener(PopupButtonListener listener) {
        this.mPopupListener = listener;
    }

    public void hidePopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 设置弹出框
     *
     * @param view 弹出的内容
     * @param h    内容的高度(dp)
     */
    public void setPopupView(View view, int h) {
        setPopupView(view, h, -1, null);
    }

    /**
     * 设置下拉框: the content drops down from the button, width px wide and h dp high, moved
     * xOffset px to the right (for a button inside a dialog).
     */
    public void setPopupView(final int xOffset, final View view, final int width, final int h) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopupWindow == null) {
                    mPopupWindow = new PopupWindow(view, width, (int) (h * getResources().getDisplayMetrics().density));
                    mPopupWindow.setFocusable(true);
                    mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.setOnDismissListener(PopupButton.this);
                }
                setPressStyle();
                if (mPopupListener != null) {
                    mPopupListener.onShow();
                }
                mPopupWindow.showAsDropDown(PopupButton.this, xOffset, 0);
            }
        });
    }

    /**
     * 运动首页的弹出框: like setPopupView, but placed below a button of the given height (px), and
     * each opening is counted under eventId (none when empty).
     */
    public void setPopupViewForSportHomePage(View view, int h, int buttonHeight, String eventId) {
        setPopupView(view, h, buttonHeight, eventId);
    }

    private void setPopupView(final View view, final int h, final int buttonHeight, final String eventId) {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(eventId)) {
                    StatisticsUtils.onEvent(eventId);
                }
                mLocation = new int[2];
                getLocationOnScreen(mLocation);
                int height = buttonHeight >= 0 ? buttonHeight : mViewHeight;
                if (mPopupWindow == null) {
                    view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (h * getResources().getDisplayMetrics().density)));
                    mPopupWindow = new PopupWindow(mScreenWidth, mScreenHeight - mLocation[1] - height);
                    mPopupWindow.setContentView(view);
                    // 让popupwindow获取焦点
                    mPopupWindow.setFocusable(true);
                    // 半透明背景
                    mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    // 让popupwindow之外的区域可以点击，并且关闭popupwindow
                    mPopupWindow.setOutsideTouchable(true);
                    mPopupWindow.setOnDismissListener(PopupButton.this);
                } else {
                    mPopupWindow.setHeight(mScreenHeight - mLocation[1] - height);
                }
                setPressStyle();
                if (mPopupListener != null) {
                    mPopupListener.onShow();
                }
                mPopupWindow.showAtLocation(PopupButton.this, Gravity.TOP, 0, mLocation[1] + height);
            }
        });
    }

    private void setPressStyle() {
        if (mPressBackGround != IS_NOT_SET) {
            setBackgroundResource(mPressBackGround);
            mTextView.setTextColor(mPressColor);
        }
        if (mPressIcon != IS_NOT_SET) {
            Drawable drawable = getResources().getDrawable(mPressIcon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void setNormalStyle() {
        if (mNormalBackground != IS_NOT_SET) {
            setBackgroundResource(mNormalBackground);
            mTextView.setTextColor(mNormalColor);
            mTextView.setPadding(mPadding, mPadding, mPadding, mPadding);
        }
        if (mNormalIcon != IS_NOT_SET) {
            Drawable drawable = getResources().getDrawable(mNormalIcon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onDismiss() {
        setNormalStyle();
        if (mPopupListener != null) {
            mPopupListener.onHide();
        }
    }
}
