/*
 * Shows a full-screen dimmed bottom sheet with two option rows and a cancel row. Taps on the two
 * options go to the caller's listener, which must tell them apart by view id and close the window
 * itself. The window dismisses itself only on cancel or on a tap above the panel. The bottom panel
 * slides in when shown; dismissWithAnimation slides it out and dismisses when that animation ends.
 */
package com.galtetra.uilib.user.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.uilib.R;

public class SelectPopupWindow extends PopupWindow {
    public static final int CODE_PIC = 0;
    public static final int CODE_GENDER = 1;
    private View mMenuView;
    private TextView one;
    private TextView two;
    private TextView cancel;

    /**
     * @param context
     * @param itemsOnClick 两个选项按钮的点击监听
     */    
    public SelectPopupWindow(Activity context,View.OnClickListener itemsOnClick) {
        super(context);

         LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // The layout must contain tvPopuwindowONE, tvPopuwindowTWO, tvPopuwindowCacel and bottom,
         // or the casts and calls below fail.
         mMenuView = inflater.inflate(R.layout.popuwindow_ppdata, null);
         one = (TextView) mMenuView.findViewById(R.id.tvPopuwindowONE);
         two = (TextView) mMenuView.findViewById(R.id.tvPopuwindowTWO);
         cancel = (TextView) mMenuView.findViewById(R.id.tvPopuwindowCacel);
         cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 dismiss();
             }
         });

         // Both options share one listener, and neither one dismisses the window.
         two.setOnClickListener(itemsOnClick);
         one.setOnClickListener(itemsOnClick);
        
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
        // Only the bottom panel animates; the dimmed backdrop appears with the window.
        mMenuView.findViewById(R.id.bottom).setAnimation(animation);
        
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);//子布局宽度
        this.setHeight(LayoutParams.MATCH_PARENT);//子布局高度
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        this.setBackgroundDrawable(dw);

        // 点击弹出框以外的区域时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.bottom)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        SelectPopupWindow.this.dismiss();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Plays slide_bottom_out on the panel and calls dismiss only in onAnimationEnd, so the window
     * stays until the slide finishes.
     */
    private void dismissWithAnimation(final Activity context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out);
        mMenuView.findViewById(R.id.bottom).setAnimation(animation);
        mMenuView.findViewById(R.id.bottom).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectPopupWindow.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
