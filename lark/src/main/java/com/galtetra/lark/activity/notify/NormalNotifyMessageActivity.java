package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.RefreshNotifyListData;
import com.galtetra.dao.msg.ClubMessage;
import com.galtetra.dao.msg.DaoSession;
import com.galtetra.dao.msg.DingsMessage;
import com.galtetra.dao.msg.DynamicMessage;
import com.galtetra.dao.msg.ExpertMessage;
import com.galtetra.dao.msg.OrderMessage;
import com.galtetra.dao.msg.RacesMessage;
import com.galtetra.dao.msg.SportsMessage;
import com.galtetra.dao.msg.TipsMessage;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.DelMsg;
import com.galtetra.httplib.models.notifymsg.MsgList;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NotifyMessageNormalListAdapter;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import de.greenrobot.dao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息: the messages of one box of types 1 to 8 (extra "boxType"), read from that box's local
 * message table, newest first; on opening, the box's messages are asked of the server
 * (push/getMsgList.api) and kept in that table. "type" is 1 when opened from the message list and 2 when opened
 * from a notification; then Back opens the main screen's message tab (NormalNotifyMessageActivity$1).
 * The right button clears the box on the server and, once the server agrees, here. Tapping a
 * message that carries a jump (its "查看详情" shows) opens its target (NotifyJumpActivity).
 */
public class NormalNotifyMessageActivity extends BaseActivity implements IApiCallback {

    long boxType;
    int type;
    private NotifyMessageNormalListAdapter adapter;
    private List<SingleMessage> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_message_list, true);
        boxType = getIntent().getLongExtra("boxType", 0);
        type = getIntent().getIntExtra("type", 1);
        String[] titles = getResources().getStringArray(R.array.notify_box_titles);
        setTitle(boxType > 0 && boxType < titles.length ? titles[(int) boxType] : titles[0]);
        imgBack.setOnClickListener(new NormalNotifyMessageActivity$1(this));
        setRightStr(getString(R.string.notify_clear)).setOnClickListener(new NormalNotifyMessageActivity$2(this));
        adapter = new NotifyMessageNormalListAdapter(this, null, this);
        ListView list = (ListView) findViewById(R.id.notifyList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Payload payload = messages.get(position).getPayload();
                if (payload != null && payload.getJump() != null) {
                    NotifyJumpActivity.jumpActivity(NormalNotifyMessageActivity.this, payload);
                }
            }
        });
        loadData();
        reqMsgList();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The local table of this box: 1 dynamic, 2 club, 3 sports, 4 dings, 5 races, 6 order, 7 expert, 8 tips. */
    private AbstractDao<?, ?> messageDao() {
        DaoSession session = DBManager.getInstance().getMsgDaoSession();
        switch ((int) boxType) {
            case 1: return session.getDynamicMessageDao();
            case 2: return session.getClubMessageDao();
            case 3: return session.getSportsMessageDao();
            case 4: return session.getDingsMessageDao();
            case 5: return session.getRacesMessageDao();
            case 6: return session.getOrderMessageDao();
            case 7: return session.getExpertMessageDao();
            default: return session.getTipsMessageDao();
        }
    }

    /** A message as a row of this box's table. */
    private Object row(SingleMessage message) {
        String contextObj = new Gson().toJson(message.getPayload());
        switch ((int) boxType) {
            case 1: return new DynamicMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 2: return new ClubMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 3: return new SportsMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 4: return new DingsMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 5: return new RacesMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 6: return new OrderMessage(message.getTimestamp(), contextObj, message.getStatus());
            case 7: return new ExpertMessage(message.getTimestamp(), contextObj, message.getStatus());
            default: return new TipsMessage(message.getTimestamp(), contextObj, message.getStatus());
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

    /** Each stored row keeps its payload as JSON (contextObj), its status and its timestamp. */
    private void loadData() {
        Gson gson = new Gson();
        List<SingleMessage> messages = new ArrayList<>();
        for (Object row : messageDao().loadAll()) {
            JsonObject stored = gson.toJsonTree(row).getAsJsonObject();
            JsonObject message = new JsonObject();
            if (stored.has("contextObj")) {
                message.add("payload", new JsonParser().parse(stored.get("contextObj").getAsString()));
            }
            message.add("status", stored.get("status"));
            message.add("timestamp", stored.get("timestamp"));
            messages.add(0, gson.fromJson(message, SingleMessage.class));
        }
        this.messages = messages;
        adapter.setData(messages);
    }

    @Subscribe
    public void onEvent(RefreshNotifyListData event) {
        loadData();
    }

    public void showRedLoadingDialog() {
        showLoadingDialog();
    }

    /** 清空消息盒子: asked of the server; the local rows go only when it answers success. */
    void delMsgBox() {
        showRedLoadingDialog();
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
                messages = new ArrayList<>();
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
                loadData();
            }
        }
    }
}
