package com.galtetra.lark.activity.notify;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.galtetra.dao.msg.SecretaryMessage;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.notifymsg.Secretary;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.adapter.ExpandableListViewAdapter;
import com.google.gson.Gson;

import de.greenrobot.dao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 百灵鸟小秘书 (box 14): the secretary's articles kept in the local secretary table (each row's
 * contextObj is one message's payload as JSON, read as a Secretary), newest first; on opening,
 * the box's messages are asked of the server (push/getMsgList.api) and kept in that table; a
 * notification also passes its "taskTag".
 */
public class OfficialSecretaryMessageActivity extends NotifyBoxActivity {

    String taskTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_secretary_message, true);
        boxType = getIntent().getLongExtra("boxType", 14);
        taskTag = getIntent().getStringExtra("taskTag");
        setTitle(getResources().getStringArray(R.array.notify_box_titles)[14]);
        loadData();
        reqMsgList();
    }

    @Override
    AbstractDao<?, ?> messageDao() {
        return DBManager.getInstance().getMsgDaoSession().getSecretaryMessageDao();
    }

    @Override
    Object row(SingleMessage message) {
        return new SecretaryMessage(message.getTimestamp(), new Gson().toJson(message.getPayload()), message.getStatus());
    }

    @Override
    void loadData() {
        Gson gson = new Gson();
        List<Secretary> secretaries = new ArrayList<Secretary>();
        for (SecretaryMessage row : DBManager.getInstance().getMsgDaoSession().getSecretaryMessageDao().loadAll()) {
            secretaries.add(0, gson.fromJson(row.getContextObj(), Secretary.class));
        }
        ((ExpandableListView) findViewById(R.id.secretaryList))
                .setAdapter(new ExpandableListViewAdapter(this, secretaries));
    }
}
