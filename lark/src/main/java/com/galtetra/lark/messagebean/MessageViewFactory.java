/*
 * Creates an empty message view for a product id; the ids are the values
 * MessageAdapter.getViewType returns, so the view has the class setData2View expects. Unknown ids,
 * including PRODUCT_ID_MAX, give a text view, and a null context gives null.
 */
package com.galtetra.lark.messagebean;

import android.content.Context;
import android.view.View;

import com.galtetra.lark.view.BaseMessageView;
import com.galtetra.lark.view.MessageCardView;
import com.galtetra.lark.view.MessageImageView;
import com.galtetra.lark.view.MessageTextView;

/**
 * 消息生产工厂
 */
public class MessageViewFactory {
    public static final int PRODUCT_ID_TEXT = 0;							//文本消息
    public static final int PRODUCT_ID_IMAGE = 1;							//图片消息
    public static final int PRODUCT_ID_CARD = 2;							//卡片消息
    /**
     * Not a view kind; produce falls back to a text view for it.
     */
    public static final int PRODUCT_ID_MAX = 3;							//最大ID

    public static View produce(Context c, int productID) {
        BaseMessageView messageView;
        if (c == null) {
            return null;
        }
        switch (productID) {
            case PRODUCT_ID_TEXT:
                messageView = new MessageTextView(c);
                break;
            case PRODUCT_ID_IMAGE:
                messageView = new MessageImageView(c);
                break;
            case PRODUCT_ID_CARD:
                messageView = new MessageCardView(c);
                break;
            default:
                messageView = new MessageTextView(c);
                break;
        }
        return messageView;
    }
}
