package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.dao.msg.CommentMessage;
import com.galtetra.dao.msg.ConcernMessage;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.msg.PraiseMessage;
import com.galtetra.dao.msg.ReplyMessage;
import com.galtetra.dao.msg.SystemMessage;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NotifyMessageDynamicListAdapter;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态通知: the messages of one box of types 9 to 13 (extra "boxType"), the stored rows of that
 * box's local table, newest first; on opening, the box's messages are asked of the server
 * (push/getMsgList.api) and kept in that table. The right button clears the box on the server
 * and, once the server agrees, here.
 */
public class DynamicNotifyMessageActivity extends NotifyBoxActivity {

    private NotifyMessageDynamicListAdapter<Object> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openBox();
        setRightStr(getString(R.string.notify_clear)).setOnClickListener(new ClearMessagesClickListener(this));
        adapter = new NotifyMessageDynamicListAdapter<Object>(this, null);
        ((ListView) findViewById(R.id.notifyList)).setAdapter(adapter);
        loadData();
        reqMsgList();
    }

    @Override
    void loadData() {
        List<Object> rows = new ArrayList<Object>(messageDao().loadAll());
        Collections.reverse(rows);
        adapter.setData(rows);
    }

    @Override
    Object row(SingleMessage message) {
        String contextObj = new Gson().toJson(message.getPayload());
        switch ((int) boxType) {
            case 9: return new PraiseMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 10: return new CommentMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 11: return new ReplyMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 12: return new ConcernMessage(message.getTimestamp(), contextObj, message.getStatus());
            default: return new SystemMessage(message.getTimestamp(), contextObj, message.getStatus());
        }
    }

    /** The local table of this box: 9 praise, 10 comment, 11 reply, 12 concern, 13 system. */
    @Override
    AbstractDao<?, ?> messageDao() {
        DaoSession session = DBManager.getInstance().getMsgDaoSession();
        switch ((int) boxType) {
            case 9: return session.getPraiseMessageDao();
            case 10: return session.getCommentMessageDao();
            case 11: return session.getReplyMessageDao();
            case 12: return session.getConcernMessageDao();
            default: return session.getSystemMessageDao();
        }
    }

    private static class ClearMessagesClickListener implements View.OnClickListener {
        final DynamicNotifyMessageActivity activity;

        ClearMessagesClickListener(DynamicNotifyMessageActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            // The trace enter and exit calls bracket the whole handler; keep new code between them.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // A click only asks for confirmation; delMsgBox runs later, when the dialog's right button is
            // pressed.
            CustomDialog customDialog = new CustomDialog(this.activity, new ClearConfirmListener(this));
            customDialog.setContent("确定要清空该消息盒子？");
            customDialog.show();
            NBSEventTraceEngine.onClickEventExit();
        }

        /**
         * Only the right button deletes the message box; the left button does nothing here.
         */
        private static class ClearConfirmListener implements CustomDialog.OnClickListener {
            final ClearMessagesClickListener listener;

            ClearConfirmListener(ClearMessagesClickListener listener) {
                this.listener = listener;
            }

            public void onLeftClick() {}

            public void onRightClick() {
                this.listener.activity.delMsgBox();
            }
        }
    }
}
