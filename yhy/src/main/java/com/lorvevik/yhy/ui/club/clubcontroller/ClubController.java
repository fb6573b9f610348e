package com.lorvevik.yhy.ui.club.clubcontroller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.comment.ComSupportInfo;

/**
 * 社交（关注、点赞）的数据层：关注成功发 270339，失败发 270340；点赞成功发 7（obj 为点赞状态），失败发 8
 * （arg1 为错误码）。
 */
public class ClubController extends BaseController {

    public ClubController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    public void doAddAttention(Context context, long userId) {
        NetManager.getInstance(context).doAddAttention(userId, new OnResponseListener<Boolean>() {
            @Override
            public void onComplete(boolean isOk, Boolean result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(270339, result);
                } else {
                    sendMessage(270340, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(270340, errCode, 0, errMsg);
            }
        });
    }

    /**
     * @param type 0 点赞，1 取消点赞
     */
    public void doAddNewPraiseToComment(Context context, long outId, String outType, int type) {
        NetManager.getInstance(context).doPraise(outId, outType, type == 0, new OnResponseListener<ComSupportInfo>() {
            @Override
            public void onComplete(boolean isOk, ComSupportInfo result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(7, result);
                } else {
                    sendMessage(8, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(8, errCode, 0, errMsg);
            }
        });
    }
}
