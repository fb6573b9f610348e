package com.lorvevik.yhy.ui.comment.controller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;

/**
 * 评论的数据层（其请求由各自的页面加入；答复发到页面的 handler）
 */
public class CommentController extends BaseController {

    public CommentController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }
}
