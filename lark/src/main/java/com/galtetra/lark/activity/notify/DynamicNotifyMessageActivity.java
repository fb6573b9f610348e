package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.dao.msg.CommentMessage;
import com.galtetra.dao.msg.ConcernMessage;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.msg.PraiseMessage;
import com.galtetra.dao.msg.ReplyMessage;
import com.galtetra.dao.msg.SystemMessage;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.httplib.models.notifymsg.MsgList;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NotifyMessageDynamicListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.google.gson.Gson;

import de.greenrobot.dao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态通知: the messages of one box of types 9 to 13 (extra "boxType"), the stored rows of that
 * box's local table, newest first; on opening, the box's messages are asked of the server
 * (push/getMsgList.api) and kept in that table. The right button clears the box on the server
 * and, once the server agrees, here.
 */
public class DynamicNotifyMessageActivity extends BaseActivity implements IApiCallback {

    long boxType;
    private NotifyMessageDynamicListAdapter<Object> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_message_list, true);
        boxType = getIntent().getLongExtra("boxType", 0);
        String[] titles = getResources().getStringArray(R.array.notify_box_titles);
        setTitle(boxType > 0 && boxType < titles.length ? titles[(int) boxType] : titles[0]);
        setRightStr(getString(R.string.notify_clear)).setOnClickListener(new DynamicNotifyMessageActivity$1(this));
        List<Object> rows = new ArrayList<Object>(messageDao().loadAll());
        Collections.reverse(rows);
        adapter = new NotifyMessageDynamicListAdapter<Object>(this, rows);
        ((ListView) findViewById(R.id.notifyList)).setAdapter(adapter);
        reqMsgList();
    }

    /** A message as a row of this box's table. */
    private Object row(SingleMessage message) {
        String contextObj = new Gson().toJson(message.getPayload());
        switch ((int) boxType) {
            case 9: return new PraiseMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 10: return new CommentMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 11: return new ReplyMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 12: return new ConcernMessage(message.getTimestamp(), contextObj, message.getStatus());
            default: return new SystemMessage(message.getTimestamp(), contextObj, message.getStatus());
        }
    }

    /** 获取消息列表: the box's messages from the server. */
    private void reqMsgList() {
        JSONObject jo = LarkUtils.jsonObjectReq(this);
        try {
            jo.put("boxType", boxType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NotifyReqUtil.getMsgList(this, this, null, new MsgList(), "getMsgList", jo, true);
    }

    /** The local table of this box: 9 praise, 10 comment, 11 reply, 12 concern, 13 system. */
    private AbstractDao<?, ?> messageDao() {
        DaoSession session = DBManager.getInstance().getMsgDaoSession();
        switch ((int) boxType) {
            case 9: return session.getPraiseMessageDao();
            case 10: return session.getCommentMessageDao();
            case 11: return session.getReplyMessageDao();
            case 12: return session.getConcernMessageDao();
            default: return session.getSystemMessageDao();
        }
    }

    /** 清空消息盒子: asked of the server; the local rows go only when it answers success. */
    void delMsgBox() {
        showLoadingDialog();
        JSONObject jo = LarkUtils.jsonObjectReq(this);
        try {
            jo.put("boxType", boxType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NotifyReqUtil.delMsg(this, this, null, new DelMsg(), "delMsg", jo, true);
    }

    @Override
    public void onData(Object data, Object request) {
        dismissLoadingDialog();
        if (data instanceof DelMsg) {
            DelMsg delMsg = (DelMsg) data;
            if (delMsg.isRet() && delMsg.getErrcode() == 200) {
                messageDao().deleteAll();
                adapter.setData(null);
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
                List<Object> rows = new ArrayList<Object>(dao.loadAll());
                Collections.reverse(rows);
                adapter.setData(rows);
            }
        }
    }
}
