package com.galtetra.lark.activity.notify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galtetra.baselib.event.MainChoiceEvent;
import com.galtetra.baselib.event.RefreshNotifyListData;
import com.galtetra.baselib.view.CustomDialog;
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
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.adapter.NotifyMessageNormalListAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息: the messages of one box of types 1 to 8 (extra "boxType"), read from that box's local
 * message table, newest first; on opening, the box's messages are asked of the server
 * (push/getMsgList.api) and kept in that table. "type" is 1 when opened from the message list and 2 when opened
 * from a notification; then Back opens the main screen's message tab (BackClickListener).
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
        imgBack.setOnClickListener(new BackClickListener(this));
        setRightStr(getString(R.string.notify_clear)).setOnClickListener(new ClearMessagesClickListener(this));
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

    private static class BackClickListener implements View.OnClickListener {
        final NormalNotifyMessageActivity activity;

        BackClickListener(NormalNotifyMessageActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Only type 2 starts MainActivity and posts MainChoiceEvent(4); every type then finishes this
            // screen.
            if (this.activity.type == 2) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                EventBus.getDefault().post(new MainChoiceEvent(4));
            }
            // finish runs after the new activity is started, so for type 2 MainActivity is already
            // launched when this screen closes.
            this.activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private static class ClearMessagesClickListener implements View.OnClickListener {
        final NormalNotifyMessageActivity activity;

        ClearMessagesClickListener(NormalNotifyMessageActivity activity) {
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
