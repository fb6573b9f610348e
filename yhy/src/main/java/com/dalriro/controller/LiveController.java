package com.dalriro.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.msg.CreateLiveResult;
import com.lorvevik.yhy.net.model.msg.DisableParam;
import com.lorvevik.yhy.net.model.msg.DisableResult;
import com.lorvevik.yhy.net.model.msg.LiveCloseResult;
import com.lorvevik.yhy.net.model.msg.LiveRecordInfo;
import com.lorvevik.yhy.net.model.msg.LiveRecordResult;
import com.lorvevik.yhy.net.model.msg.OtherMsgParam;

/**
 * The live host's requests. Each answer goes to the handler the caller passes, as a message
 * whose what names the request and its outcome: obj the result on success, arg1 the error code
 * (and obj the error text) on failure. A server failure and a request that could not be made
 * give the same failure code.
 */
public class LiveController {

    /** 直播状态 */
    public static final int MSG_GET_LIVE_RECORD_OK = 66051;
    public static final int MSG_GET_LIVE_RECORD_ERROR = 66052;
    /** 创建直播 */
    public static final int MSG_CREATE_LIVE_OK = 66057;
    public static final int MSG_CREATE_LIVE_ERROR = 66064;
    /** 禁言 */
    public static final int MSG_DISABLE_SEND_MSG_OK = 66073;
    public static final int MSG_DISABLE_SEND_MSG_ERROR = 66080;
    /** 关闭直播 */
    public static final int MSG_CLOSE_LIVE_OK = 66081;
    public static final int MSG_CLOSE_LIVE_ERROR = 66082;
    /** 直播间通知（暂离、回来）; the push screens read neither */
    public static final int MSG_SEND_OTHER_MSG_OK = 66083;
    public static final int MSG_SEND_OTHER_MSG_ERROR = 66084;

    private static LiveController sInstance;

    private LiveController() {
    }

    public static synchronized LiveController getInstance() {
        if (sInstance == null) {
            sInstance = new LiveController();
        }
        return sInstance;
    }

    public void createLive(Context context, Handler handler, LiveRecordInfo info) {
        NetManager.getInstance(context).doCreateLive(info,
                new Reply<CreateLiveResult>(handler, MSG_CREATE_LIVE_OK, MSG_CREATE_LIVE_ERROR));
    }

    public void getLiveRecord(Context context, Handler handler, long liveId) {
        NetManager.getInstance(context).doGetLiveRecord(liveId,
                new Reply<LiveRecordResult>(handler, MSG_GET_LIVE_RECORD_OK, MSG_GET_LIVE_RECORD_ERROR));
    }

    public void closeLive(Context context, Handler handler, long liveId) {
        NetManager.getInstance(context).doCloseLive(liveId,
                new Reply<LiveCloseResult>(handler, MSG_CLOSE_LIVE_OK, MSG_CLOSE_LIVE_ERROR));
    }

    public void disableSendMsg(Context context, Handler handler, DisableParam param) {
        NetManager.getInstance(context).doDisableSendMsg(param,
                new Reply<DisableResult>(handler, MSG_DISABLE_SEND_MSG_OK, MSG_DISABLE_SEND_MSG_ERROR));
    }

    public void sendOtherMsg(Context context, Handler handler, OtherMsgParam param) {
        NetManager.getInstance(context).doSendOtherMsg(param,
                new Reply<Boolean>(handler, MSG_SEND_OTHER_MSG_OK, MSG_SEND_OTHER_MSG_ERROR));
    }

    /** Posts one request's answer to the caller's handler. */
    private static class Reply<T> implements OnResponseListener<T> {
        private final Handler mHandler;
        private final int mOk;
        private final int mError;

        Reply(Handler handler, int ok, int error) {
            mHandler = handler;
            mOk = ok;
            mError = error;
        }

        @Override
        public void onComplete(boolean isOk, T result, int errorCode, String errorMsg) {
            if (isOk) {
                send(mOk, 0, result);
            } else {
                send(mError, errorCode, errorMsg);
            }
        }

        @Override
        public void onInternError(int errorCode, String errorMsg) {
            send(mError, errorCode, errorMsg);
        }

        private void send(int what, int arg1, Object obj) {
            if (mHandler != null) {
                Message.obtain(mHandler, what, arg1, 0, obj).sendToTarget();
            }
        }
    }
}
