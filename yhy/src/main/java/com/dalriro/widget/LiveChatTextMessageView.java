package com.dalriro.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriro.chat.entity.LiveChatMessageEntity;

/**
 * One row of the live chat: the sender's name and the message text. Tapping the name hands the
 * message to the OnNickNameOnclickListener (the push screens open the mute dialog from it). A
 * notice of the room's settings shows as text alone, with no name to tap.
 */
public class LiveChatTextMessageView extends LinearLayout implements View.OnClickListener {

    public interface OnNickNameOnclickListener {
        void onClick(LiveChatMessageEntity entity);
    }

    private final TextView mNickNameTv;
    private final TextView mContentTv;
    private LiveChatMessageEntity mEntity;
    private OnNickNameOnclickListener mOnNickNameOnclickListener;

    public LiveChatTextMessageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mNickNameTv = new TextView(context);
        mNickNameTv.setTextColor(Color.parseColor("#ffd54f"));
        mNickNameTv.setOnClickListener(this);
        mContentTv = new TextView(context);
        addView(mNickNameTv);
        addView(mContentTv);
    }

    public void setOnNickNameOnclickListener(OnNickNameOnclickListener listener) {
        mOnNickNameOnclickListener = listener;
    }

    /**
     * White text over the video for the horizontal screen, dark text otherwise.
     */
    public void setLiveType(LiveChatListView.LiveType liveType) {
        mContentTv.setTextColor(liveType == LiveChatListView.LiveType.HORIZONTAL ? Color.WHITE
                : Color.parseColor("#333333"));
    }

    public void setMessage(LiveChatMessageEntity entity) {
        mEntity = entity;
        mNickNameTv.setVisibility(View.VISIBLE);
        mNickNameTv.setText(entity.getFromName() + "：");
        mContentTv.setText(entity.getContent());
    }

    public void setNotice(String notice) {
        mEntity = null;
        mNickNameTv.setVisibility(View.GONE);
        mContentTv.setText(notice);
    }

    @Override
    public void onClick(View v) {
        if (mEntity != null && mOnNickNameOnclickListener != null) {
            mOnNickNameOnclickListener.onClick(mEntity);
        }
    }
}
