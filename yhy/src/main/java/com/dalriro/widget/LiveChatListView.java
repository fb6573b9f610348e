package com.dalriro.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dalriro.chat.entity.LiveChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's chat as a list: the room's settings lines (addImConfig) shown as notices, then
 * each message sent or received, one LiveChatTextMessageView a row.
 */
public class LiveChatListView extends ListView {

    public enum LiveType {
        HORIZONTAL
    }

    // Who watches the list; the push screens pass 1, the host.
    private final int mUserType;
    private LiveType mLiveType;
    private LiveChatTextMessageView.OnNickNameOnclickListener mOnNickNameOnclickListener;
    // Each item is a settings line (String) or a message (LiveChatMessageEntity).
    private final List<Object> mItems = new ArrayList<>();
    private final ChatAdapter mAdapter = new ChatAdapter();

    public LiveChatListView(Context context, int userType) {
        super(context);
        mUserType = userType;
        setDivider(null);
        setCacheColorHint(Color.TRANSPARENT);
        setSelector(android.R.color.transparent);
        setAdapter(mAdapter);
    }

    public void setOnNickNameOnclickListener(LiveChatTextMessageView.OnNickNameOnclickListener listener) {
        mOnNickNameOnclickListener = listener;
    }

    public void setLiveType(LiveType liveType) {
        mLiveType = liveType;
        mAdapter.notifyDataSetChanged();
    }

    public void addImConfig(List<String> configContent) {
        if (configContent != null) {
            mItems.addAll(configContent);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void add(LiveChatMessageEntity entity) {
        mItems.add(entity);
        mAdapter.notifyDataSetChanged();
    }

    public void scrollToBottomListItem() {
        if (mAdapter.getCount() > 0) {
            setSelection(mAdapter.getCount() - 1);
        }
    }

    private class ChatAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiveChatTextMessageView row = convertView instanceof LiveChatTextMessageView
                    ? (LiveChatTextMessageView) convertView : new LiveChatTextMessageView(getContext());
            row.setOnNickNameOnclickListener(mOnNickNameOnclickListener);
            row.setLiveType(mLiveType);
            Object item = mItems.get(position);
            if (item instanceof LiveChatMessageEntity) {
                row.setMessage((LiveChatMessageEntity) item);
            } else {
                row.setNotice(String.valueOf(item));
            }
            return row;
        }
    }
}
