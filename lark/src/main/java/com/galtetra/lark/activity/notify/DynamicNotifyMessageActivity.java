package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NotifyMessageDynamicListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import de.greenrobot.dao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 动态通知: the messages of one box of types 9 to 13 (extra "boxType"), the stored rows of that
 * box's local table, newest first. The right button clears the box on the server and, once the
 * server agrees, here.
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
        }
    }
}
