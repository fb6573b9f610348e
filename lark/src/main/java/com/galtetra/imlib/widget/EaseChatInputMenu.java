package com.galtetra.imlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.imlib.R;

/**
 * The chat's input area: the input line and, under it, the extend menu (pictures, calls ...) that
 * its more button opens and closes.
 */
public class EaseChatInputMenu extends LinearLayout implements EaseChatPrimaryMenu.EaseChatPrimaryMenuListener {

    public interface ChatInputMenuListener {
        /** The user sent this text. */
        void onSendMessage(String content);
    }

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private EaseChatPrimaryMenu primaryMenu;
    private ViewGroup extendMenuContainer;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.im_widget_chat_input_menu, this);
        primaryMenu = (EaseChatPrimaryMenu) findViewById(R.id.primary_menu);
        extendMenuContainer = (ViewGroup) findViewById(R.id.extend_menu_container);
        primaryMenu.setChatPrimaryMenuListener(this);
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an item with this name and icon to the extend menu. */
    public void registerExtendMenuItem(String name, int drawableRes, final int itemId, final EaseChatExtendMenuItemClickListener clickListener) {
        TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.im_chat_extend_menu_item, extendMenuContainer, false);
        item.setText(name);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(itemId, v);
                }
            }
        });
        extendMenuContainer.addView(item);
    }

    public void hideExtendMenuContainer() {
        extendMenuContainer.setVisibility(View.GONE);
    }

    /**
     * Closes the extend menu when it is open.
     *
     * @return true when nothing was open (the screen may go back)
     */
    public boolean onBackPressed() {
        if (extendMenuContainer.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    @Override
    public void onSendBtnClicked(String content) {
        if (listener != null) {
            listener.onSendMessage(content);
        }
    }

    @Override
    public void onToggleExtendClicked() {
        if (extendMenuContainer.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
        } else {
            primaryMenu.hideKeyboard();
            extendMenuContainer.setVisibility(View.VISIBLE);
        }
    }
}
