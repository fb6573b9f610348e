package com.belvabex.splash_ad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.router.YhyRouter;

/**
 * 活动弹窗：展示项的图片铺在屏幕中间，点图片打开它的链接，点关闭或图片后收起
 */
public class ActivityPopupWindow extends PopupWindow {
    private final Activity activity;
    private final RCShowcase showcase;

    public ActivityPopupWindow(Activity activity, RCShowcase showcase) {
        super(LayoutInflater.from(activity).inflate(R.layout.splash_ad_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.showcase = showcase;
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
        View root = getContentView();
        ImageView image = (ImageView) root.findViewById(R.id.iv_pop_ad);
        ImageLoadManager.loadImage(showcase.imgUrl, R.drawable.splash_ad_placeholder, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                WebParams params = new WebParams();
                params.setUrl(ActivityPopupWindow.this.showcase.operationContent);
                params.setTitle(ActivityPopupWindow.this.showcase.title);
                YhyRouter.getInstance().startWebViewActivity(ActivityPopupWindow.this.activity, params);
            }
        });
        root.findViewById(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示着就收起，否则在 anchorView 所在窗口的中间弹出
     */
    public void showOrDismiss(View anchorView) {
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }
}
