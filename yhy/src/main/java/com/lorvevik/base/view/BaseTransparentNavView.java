package com.lorvevik.base.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvevik.yhy.R;

/**
 * The title bar of a screen whose top picture runs under it: transparent at first (the screen
 * colours it as the content scrolls), with a share button that calls the screen's shareClick
 * when the screen is a TransNavInterface, and a divider line below that the screen shows or hides.
 * Its parts carry the trasparent_topbar_* ids, by which screens find them.
 */
public class BaseTransparentNavView extends LinearLayout {

    /** What a screen with this bar does on its buttons. */
    public interface TransNavInterface {
        void shareClick();

        void collectClick();

        void praiseClick(ImageView collectImage);
    }

    private final BaseNavView mNavView;
    private final View mBottomDivid;

    public BaseTransparentNavView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.TRANSPARENT);
        mNavView = new BaseNavView(context);
        mNavView.setBackgroundColor(Color.TRANSPARENT);
        addView(mNavView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The ids by which screens look the bar's parts up.
        mNavView.getLeftImg().setId(R.id.trasparent_topbar_left);
        mNavView.getTitleText().setId(R.id.trasparent_topbar_title);
        mNavView.getShareView().setId(R.id.trasparent_topbar_right_share);
        mNavView.mRightImg.setId(R.id.trasparent_topbar_right);
        mBottomDivid = new View(context);
        mBottomDivid.setBackgroundColor(Color.LTGRAY);
        addView(mBottomDivid, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        if (context instanceof TransNavInterface) {
            final TransNavInterface screen = (TransNavInterface) context;
            mNavView.getShareView().setVisibility(VISIBLE);
            mNavView.getShareView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    screen.shareClick();
                }
            });
        }
    }

    public void showBottomDivid(boolean show) {
        mBottomDivid.setVisibility(show ? VISIBLE : GONE);
    }

    public ImageView getLeftImg() {
        return mNavView.getLeftImg();
    }

    public ImageView getShareView() {
        return mNavView.getShareView();
    }

    public void setTitleText(String title) {
        mNavView.setTitleText(title);
    }

    public void showTitleText() {
        mNavView.setTitleVisible(VISIBLE);
    }

    /** The title's colour as the bar fades in (its alpha follows the scroll). */
    public void setTitleTextColor2(int color) {
        mNavView.setTitleTextColor(color);
    }
}
