package com.galtetra.lark.activity.notify;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.httplib.models.notifymsg.MsgList;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import de.greenrobot.dao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A box of notification messages (extra "boxType") shown from its local message table: the box's
 * messages are asked of the server (push/getMsgList.api) and kept in that table; clearing the box
 * is asked of the server and the local rows go only when it answers success.
 */
abstract class NotifyBoxActivity extends BaseActivity implements IApiCallback {

    long boxType;

    /** The local table of this box. */
    abstract AbstractDao<?, ?> messageDao();

    /** A message as a row of this box's table. */
    abstract Object row(SingleMessage message);

    /** Shows the rows of this box's table, newest first. */
    abstract void loadData();

    /** The message list, titled with the box of extra "boxType". */
    void openBox() {
        setContentView(R.layout.activity_notify_message_list, true);
        boxType = getIntent().getLongExtra("boxType", 0);
        String[] titles = getResources().getStringArray(R.array.notify_box_titles);
        setTitle(boxType > 0 && boxType < titles.length ? titles[(int) boxType] : titles[0]);
    }

    private JSONObject boxReq() {
        JSONObject jo = LarkUtils.jsonObjectReq(this);
        try {
            jo.put("boxType", boxType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /** 获取消息列表: the box's messages from the server. */
    void reqMsgList() {
        NotifyReqUtil.getMsgList(this, this, null, new MsgList(), "getMsgList", boxReq(), true);
    }

    /** 清空消息盒子 */
    void delMsgBox() {
        showLoadingDialog();
        NotifyReqUtil.delMsg(this, this, null, new DelMsg(), "delMsg", boxReq(), true);
    }

    @Override
    public void onData(Object data, Object request) {
        dismissLoadingDialog();
        if (data instanceof DelMsg) {
            DelMsg delMsg = (DelMsg) data;
            if (delMsg.isRet() && delMsg.getErrcode() == 200) {
                messageDao().deleteAll();
                loadData();
            } else {
                ToastUtils.show(this, delMsg.getErrMsg());
            }
        } else if (data instanceof MsgList) {
            MsgList msgList = (MsgList) data;
            if (msgList.isRet() && msgList.getErrcode() == 200) {
                @SuppressWarnings("unchecked")
                AbstractDao<Object, ?> dao = (AbstractDao<Object, ?>) messageDao();
                for (SingleMessage message : msgList.getData().getItems()) {
                    dao.insertOrReplace(row(message));
                }
                loadData();
            }
        }
    }
}
