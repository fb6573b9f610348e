package com.lorvevik.yhy.ui.discovery.viewhelper;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorvevik.yhy.ui.base.utils.NavUtils;

/**
 * A tappable name in a text: a sight (type SCENIC) or a hotel (HOTEL) opens its detail page,
 * any other name a user's home page, by id. Drawn without an underline.
 */
public class CommentUserNameClick extends ClickableSpan {

    private final Activity mActivity;
    private final long mId;
    private final String mType;

    public CommentUserNameClick(Activity activity, long id, String type) {
        mActivity = activity;
        mId = id;
        mType = type;
    }

    @Override
    public void onClick(View widget) {
        if ("SCENIC".equals(mType)) {
            NavUtils.gotoScenicDetailActivity(mActivity, mId, -1);
        } else if ("HOTEL".equals(mType)) {
            NavUtils.gotoHotelDetailActivity(mActivity, mId, -1);
        } else {
            NavUtils.gotoMasterHomepage(mActivity, mId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
