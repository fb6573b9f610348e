/*
 * Takes the message box list returned by a network request, stores each item through the main
 * activity's DAO, then posts a NotifyNewEvent.
 */
package com.galtetra.lark.activity;

import com.galtetra.baselib.event.NotifyNewEvent;
import com.galtetra.dao.msg.MsgBox;
import com.galtetra.httplib.models.notifymsg.MsgBoxList;
import com.galtetra.imlib.data.callback.IMNetCallBack;

import org.greenrobot.eventbus.EventBus;

class MsgBoxCallback implements IMNetCallBack<MsgBoxList, String> {
    final MainActivity mainActivity;

    MsgBoxCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(MsgBoxList respones, String input) {
        for (MsgBox msgBox :
                respones.getData().getItems()) {
            // insertOrReplace overwrites a row with the same key instead of adding a duplicate.
            mainActivity.msgBoxDao.insertOrReplace(msgBox);
        }
        EventBus.getDefault().post(new NotifyNewEvent());
    }

    @Override
    public void onError(int errorCode, Exception exception) {
        // Errors post the same event, so listeners refresh from whatever is already stored in
        // either case.
        EventBus.getDefault().post(new NotifyNewEvent());

    }
}
