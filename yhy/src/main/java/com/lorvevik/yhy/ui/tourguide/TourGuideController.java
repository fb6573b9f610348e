/*
 * Turns tour-guide network requests made through NetManager into messages for the Handler passed
 * to the constructor. Each request has a success code and a failure code and posts through
 * BaseController.sendMessage. On success the result goes out as the message object, and a null
 * result is replaced by an empty model. On failure, and on internal errors alike, the errorId, a 0
 * and the message text go out. Callers start a request and read the outcome from the handler.
 */
package com.lorvevik.yhy.ui.tourguide;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.HomeTourGuide;
import com.lorvevik.yhy.net.model.guide.GuideAttractionFocusInfo;
import com.lorvevik.yhy.net.model.guide.GuideSearchInfo;
import com.lorvevik.yhy.net.model.guide.GuideSearchReq;

public class TourGuideController extends BaseController {

    /**
     * The context and handler go to BaseController; the messages built below reach that handler.
     */
    public TourGuideController(Context context, Handler handler) {
        super(context, handler);
    }
    /**
     * Posts 1245185 with a GuideSearchInfo that is never null, or 1245186 with the error details.
     */
    public void doSearchGuideList(final Context context, GuideSearchReq req) {
        NetManager.getInstance(context).doSearchGuideList(req, new OnResponseListener<GuideSearchInfo>() {
            @Override
            public void onComplete(boolean success, GuideSearchInfo result, int errorId, String message) {
                if (success) {
                    if(result==null) {
                        result = new GuideSearchInfo();
                    }
                    sendMessage(1245185, result);
                } else {
                    sendMessage(1245186, errorId, 0, message);
                }
            }

            @Override
            public void onInternError(int errorId, String message) {
                    // An internal error uses the same code as a failed response, so a receiver
                    // cannot tell the two apart.
                    sendMessage(1245186, errorId, 0, message);
            }


        });
    }

    /**
     * Fetches the detail for one id and posts 1245187 with a GuideAttractionFocusInfo that is
     * never null, or 1245188 on either kind of failure.
     */
    public void getGuideDetail(Context context,long id){
        NetManager.getInstance(context).doGetGuideDetail(id, new OnResponseListener<GuideAttractionFocusInfo>() {

            @Override
            public void onComplete(boolean success, GuideAttractionFocusInfo result, int errorId, String message) {
                if (success) {
                    if (result == null) {
                        result = new GuideAttractionFocusInfo();
                    }
                    sendMessage(1245187, result);
                } else {
                    sendMessage(1245188, errorId, 0, message);
                }
            }

            @Override
            public void onInternError(int errorId, String message) {
                sendMessage(1245188, errorId, 0, message);
            }
        });
    }
    /**
     * Posts 1245189 with a HomeTourGuide that is never null, or 1245190 on either kind of failure.
     */
    public void doLoadHomeTourGuideData(final Context context) {
        NetManager.getInstance(context).doLoadHomeTourGuideData(new OnResponseListener<HomeTourGuide>() {

            @Override
            public void onComplete(boolean success, HomeTourGuide result, int errorId, String message) {
                if (success) {
                    if(result==null) {
                        result = new HomeTourGuide();
                    }
                    sendMessage(1245189, result);
                } else {
                    sendMessage(1245190, errorId, 0, message);
                }
            }

            @Override
            public void onInternError(int errorId, String message) {
                sendMessage(1245190, errorId, 0, message);
            }
        });

    }

    /**
     * Reports delta listens for a guide, attraction and focus id. The outcome uses the same codes
     * as doLoadHomeTourGuideData, so under 1245189 a receiver can get this Boolean, passed on
     * without a null check, in place of a HomeTourGuide.
     */
    public void doAddListenCount(Context context, long guideId, long attractionId, long focusId, long delta){
        NetManager.getInstance(context).doAddListenCount(guideId, attractionId, focusId, delta, new OnResponseListener<Boolean>() {

            @Override
            public void onComplete(boolean success, Boolean result, int errorId, String message) {
                if (success) {
                    sendMessage(1245189, result);
                } else {
                    sendMessage(1245190, errorId, 0, message);
                }
            }
            @Override
            public void onInternError(int errorId, String message) {
                sendMessage(1245190, errorId, 0, message);
            }
        });
    }

}
