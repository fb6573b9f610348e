package com.lorvevik.yhy.ui.line;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;

/**
 * Requests of a travel product's (line's) detail page, answered through the page's handler.
 */
public class LineController extends BaseController {

    /** A page of the line's comments is in. */
    public static final int MSG_COMMENT_LIST = 1;

    public LineController(Context context, Handler handler) {
        super(context, handler);
    }

    /**
     * The line's comment list. The call names no line or page and the page's handler reads no
     * data from the answer (it only shows its comment page), so the page is told at once.
     */
    public void fetchLineCommmentList() {
        sendMessage(MSG_COMMENT_LIST);
    }
}
