/*
 * Custom layout that acts as a dropdown button: a centred TextView with a trailing arrow icon
 * that, on click, opens a full-width PopupWindow below itself holding a ListView of PopupModel
 * values. Styled attributes are read first. They decide the inflated list layout and the normal
 * and pressed colours, icons and backgrounds. setPopupView must be called to install the click
 * handler, and the list is filled through setPopupModelList and fillAdapter, which share one
 * backing list with MyArrayAdapter. Showing the popup switches to the pressed style and calls
 * onShow, and any dismissal restores the normal style and calls onHide.
 */
package com.galtetra.commonlib.view.popButton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.galtetra.commonlib.R;
import com.galtetra.commonlib.view.popButton.adapter.MyArrayAdapter;
import com.galtetra.commonlib.view.popButton.inter.PopupButtonListener;
import com.galtetra.commonlib.view.popButton.model.PopupModel;
import com.galtetra.commonlib.view.popButton.model.PopupModelDouble;

import java.util.ArrayList;
import java.util.List;

public class PopupButton2 extends LinearLayout implements
        PopupWindow.OnDismissListener {

    /**
     * Sentinel for an unset resource id; the style methods skip a background or icon whose id
     * equals it.
     */
    private static final int IS_NOT_SET = -1;
    /**
     * Segment value that selects the single-list layout; it is also the default when the segment
     * attribute is missing.
     */
    private static final int SEGMENT_SINGLE = 1;

    /**
     * Created lazily on the first click inside setPopupView and reused on every later click.
     */
    private PopupWindow mPopupWindow;
    private MyArrayAdapter<PopupModel> mBaseQuickAdapter;
    /**
     * Owned list that the adapter references directly, so it is refilled in place rather than
     * replaced.
     */
    private List<PopupModel> mPopupModelList = new ArrayList<>();
    private List<PopupModelDouble> mPopupModelDouble;
    private TextView mTextView;
    private Context mContext;
    private PopupButtonListener mPopupListener;
    private View mRootViewDouble;
    private int mNormalBackground;
    private int mNormalIcon;
    private int mNormalColor;
    private int mPadding;
    private int mPressBackGround;
    private int mPressIcon;
    private int mPressColor;
    private Drawable unselectDrawable;
    private Drawable selectDrawable;
    private int mSelectPosition;
    AdapterView.OnItemClickListener mOnItemClickListener;
    private View mRootViewSingle;
    private int mSegment;
    // 按钮的高度
    private int mViewHeight;
    // 屏幕的宽度
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Screen coordinates of this button, refreshed on every click before the popup is sized and
     * placed.
     */
    private int[] mLocation;

    /**
     * initAttrs must run before initView, because setNormalStyle in initView reads the colour,
     * icon and background ids loaded there.
     */
    public PopupButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttrs(context, attrs);
        initView(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.popupbtn);
        // Read with getResourceId, so any value other than 1 takes the double-segment branch,
        // which inflates no list root.
        mSegment = typedArray.getResourceId(R.styleable.popupbtn_segment, SEGMENT_SINGLE);
        if (mSegment == SEGMENT_SINGLE) {
            mRootViewSingle = LayoutInflater.from(mContext).inflate(R.layout.popup_btn_recyclerview, null);
        } else {
            mPopupModelDouble = new ArrayList<>();
            mRootViewDouble = null;
        }

        selectDrawable = new BitmapDrawable(mContext.getResources(),
                NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.icon_choose_red));
        unselectDrawable = new BitmapDrawable(mContext.getResources(),
                NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.mipmap.gallery_arrow_down_gray));
        // Each missing attribute falls back to a bundled drawable, a mipmap or a fixed hex colour.
        mNormalBackground = typedArray.getResourceId(R.styleable.popupbtn_normalBg, R.drawable.shape2_right_angle);
        mNormalIcon = typedArray.getResourceId(R.styleable.popupbtn_normalIcon, R.mipmap.icon_arrow_down_gray);
        mNormalColor = typedArray.getColor(R.styleable.popupbtn_normalColor, Color.parseColor("#2d2d37"));
        mPressBackGround = typedArray.getResourceId(R.styleable.popupbtn_pressBg, R.drawable.shape2_right_angle);
        mPressIcon = typedArray.getResourceId(R.styleable.popupbtn_pressIcon, R.mipmap.icon_arrow_up_red);
        mPressColor = typedArray.getColor(R.styleable.popupbtn_pressColor, Color.parseColor("#ed4d4d"));
        // Recycled only after every value has been read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle();
    }

    private void initView(final Context context) {
        mPadding = getResources().getDimensionPixelSize(R.dimen.value_6dp);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen size is captured once here, and the popup height is derived from it on each show.
        mScreenWidth = wm.getDefaultDisplay().getWidth();
        mScreenHeight = wm.getDefaultDisplay().getHeight();

        mTextView = new TextView(context);
        mTextView.setText("测试");
        mTextView.setCompoundDrawablePadding(mPadding);
        setNormalStyle();
        addView(mTextView);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The measured height is captured only here, so it stays 0 until the window first gains
        // focus; the popup's height and vertical offset both depend on it.
        mViewHeight = getMeasuredHeight();
    }

    public void hidePopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setmPopupListener(PopupButtonListener mPopupListener) {
        this.mPopupListener = mPopupListener;
    }

    /**
     * 设置弹出框
     *
     * @param h 列表的高度(dp)
     */
    public void setPopupView(final int h) {

        // Installs only the click handler; calling this again replaces the listener but keeps an
        // existing popup and its original list height.
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                // Location is re-read on each click, so the popup follows the button if it has
                // moved.
                mLocation = new int[2];
                getLocationOnScreen(mLocation);
                if (mPopupWindow == null) {
                    // The list root gets a fixed height of h dp converted to pixels; for h = 200
                    // at density 3.0 that is 600 px.
                    mRootViewSingle.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (h * getResources()
                            .getDisplayMetrics().density)));
                    // The window spans the screen width and runs from the button's bottom edge to
                    // the bottom of the screen; with a 1920 px screen, a top of 300 and a height
                    // of 120, it is 1500 px tall.
                    mPopupWindow = new PopupWindow(mScreenWidth, mScreenHeight - mLocation[1] - mViewHeight);
                    mPopupWindow.setContentView(mRootViewSingle);
                    // Attaches the adapter now in case setPopupModelList was never called; if an
                    // adapter already exists, this only notifies it.
                    fillAdapter();
                    // 让popupwindow获取焦点
                    mPopupWindow.setFocusable(true);
                    // 半透明背景
                    mPopupWindow.setBackgroundDrawable(new ColorDrawable(
                            0xb0000000));
                    // 让popupwindow之外的区域可以点击，并且关闭popupwindow
                    mPopupWindow.setOutsideTouchable(true);
                    // Routes every dismissal, whether from an outside tap, the back key or
                    // hidePopup, through onDismiss.
                    mPopupWindow.setOnDismissListener(PopupButton2.this);

                    // Tapping the root area around the list rows also dismisses the popup.
                    mRootViewSingle.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupWindow.dismiss();
                        }
                    });
                } else {
                    // On later clicks only the height is recomputed, because the button's position
                    // may have changed.
                    mPopupWindow.setHeight(mScreenHeight - mLocation[1] - mViewHeight);
                }

                if (mPopupListener != null) {
                    mPopupListener.onShow();
                }

                setPressStyle();
                // Anchored at the top of the window and offset to the button's bottom edge, which
                // matches the height computed above.
                mPopupWindow.showAtLocation(PopupButton2.this, Gravity.TOP, 0, mLocation[1] + mViewHeight);
            }
        });
    }

    /**
     * Pads this layout rather than the TextView, and sets the pressed text colour together with
     * the background.
     */
    private void setPressStyle() {
        if (mPressBackGround != IS_NOT_SET) {
            setBackgroundResource(mPressBackGround);
            setPadding(mPadding, mPadding, mPadding, mPadding);
            mTextView.setTextColor(mPressColor);
        }
        if (mPressIcon != IS_NOT_SET) {
            Drawable drawable= getResources().getDrawable(mPressIcon);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView.setCompoundDrawables(null,null,drawable,null);
        }
    }

    /**
     * Called from the constructor and from onDismiss; unlike the pressed style, it pads the
     * TextView itself.
     */
    private void setNormalStyle() {
        if (mNormalBackground != IS_NOT_SET) {
            setBackgroundResource(mNormalBackground);
            mTextView.setTextColor(mNormalColor);
            mTextView.setPadding(mPadding, mPadding, mPadding, mPadding);
        }
        if (mNormalIcon != IS_NOT_SET) {
            Drawable drawable= getResources().getDrawable(mNormalIcon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTextView.setCompoundDrawables(null,null,drawable,null);
        }
    }

    @Override
    public void onDismiss() {
        setNormalStyle();
        if (mPopupListener != null) {
            mPopupListener.onHide();
        }
    }


    /**
     * The listener reaches the ListView only when the single root was inflated, and it is attached
     * immediately rather than at show time.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        if (mRootViewSingle != null) {
            ((ListView) mRootViewSingle.findViewById(R.id.recyclerView)).setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Only records the position.
     */
    public void setSelectPosition(int position) {
        mSelectPosition = position;
    }

    /**
     * Copies into the owned list so the adapter's reference stays valid; a null argument throws
     * NullPointerException from addAll.
     */
    public void setPopupModelList(List<PopupModel> popupModelList) {
        mPopupModelList.clear();
        mPopupModelList.addAll(popupModelList);
        fillAdapter();
    }

    @SuppressWarnings("unchecked")
    private void fillAdapter() {
        // Exceptions here, such as a null root in double-segment mode, are printed and not
        // rethrown.
        try {
            ListView recyclerView = (ListView) mRootViewSingle.findViewById(R.id.recyclerView);
            if (mSegment == SEGMENT_SINGLE) {
                // The adapter is created once over mPopupModelList, and later calls only notify it
                // of in-place changes.
                if (mBaseQuickAdapter == null) {
                    mBaseQuickAdapter = new MyArrayAdapter<PopupModel>(mContext, R.layout.popup_left_item, mPopupModelList);
                    recyclerView.setAdapter(mBaseQuickAdapter);
                } else {
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Keeps the caller's list by reference, replacing the one created in initAttrs.
     */
    public void setPopupModelDouble(List<PopupModelDouble> popupModelDouble) {
        this.mPopupModelDouble = popupModelDouble;
    }
}
