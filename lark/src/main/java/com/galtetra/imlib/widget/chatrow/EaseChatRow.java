package com.galtetra.imlib.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

/**
 * One row of the chat's message list. A row is built once for its view type (onInflatView,
 * onFindViewById) and filled again for each message the list shows in it (setUpView).
 */
public abstract class EaseChatRow extends LinearLayout {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        onInflatView();
        onFindViewById();
    }

    /** Shows the given message in this row. */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    public EMMessage getMessage() {
        return message;
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflatView();

    /** Finds the row's views. */
    protected abstract void onFindViewById();

    /** Fills the row's views from {@link #message}. */
    protected abstract void onSetUpView();
}
