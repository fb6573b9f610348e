package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.NotifyMessageNormalListAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import de.greenrobot.dao.AbstractDao;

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
public class NormalNotifyMessageActivity extends NotifyBoxActivity {

    int type;
    private NotifyMessageNormalListAdapter adapter;
    private List<SingleMessage> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openBox();
        type = getIntent().getIntExtra("type", 1);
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
    @Override
    AbstractDao<?, ?> messageDao() {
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

    @Override
    Object row(SingleMessage message) {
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

    /** Each stored row keeps its payload as JSON (contextObj), its status and its timestamp. */
    @Override
    void loadData() {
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
}
