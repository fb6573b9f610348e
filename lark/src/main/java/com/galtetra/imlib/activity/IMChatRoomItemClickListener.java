/*
 * Opens a chat for the chat room tapped in an IMChatRoomActivity list, after logging a Umeng
 * analytics event, between the tracing engine's item-click enter and exit calls.
 */
package com.galtetra.imlib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.data.bean.IMChatRoomInfo;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.umeng.analytics.MobclickAgent;

class IMChatRoomItemClickListener implements AdapterView.OnItemClickListener {

    final IMChatRoomActivity activity;

    IMChatRoomItemClickListener(IMChatRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The cast requires the adapter to hold IMChatRoomInfo items, and that row supplies the
        // room id and name passed on to the chat screen.
        IMChatRoomInfo bean = (IMChatRoomInfo) parent.getAdapter().getItem(position);
        MobclickAgent.onEvent(activity, "im_join_chat_room");
        StartActivityHelp.startChatActivity(activity, 6, bean.getChatRoomId(), bean.getChatRoomName());
        NBSEventTraceEngine.onItemClickExit();
    }
}
