package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.galtetra.lark.im.helper.IMHelper;
import com.galtetra.lark.im.ui.R;
import com.galtetra.lark.im.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;

public class IMMessageListAdapter extends BaseAdapter {

	private Context context;

	private ArrayList<EMConversation> conversationList;

	private int unreadTotal;

	public IMMessageListAdapter(Context context, ArrayList<EMConversation> conversationList) {
		this.context = context;
		this.conversationList = conversationList;
	}

	/**
	 * The context is replaced too, because it is used for inflation and for the group lookup on
	 * later binds.
	 */
	public void refresh(Context context, ArrayList<EMConversation> conversationList) {
		this.context = context;
		this.conversationList = conversationList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return conversationList.size();
	}

	@Override
	public EMConversation getItem(int position) {
		return conversationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_messagelist, null);
			holder.userHeaderImg = (ImageView) convertView.findViewById(R.id.userheader_imageview);
			holder.unreadNumberTV = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
			holder.timeTV = (TextView) convertView.findViewById(R.id.messagetime_textview);
			holder.lastMessageTV = (TextView) convertView.findViewById(R.id.lastmessage_textview);

			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		EMConversation conversation = conversationList.get(position);
		String username = conversation.getUserName();
		
		// 判断是群组还是单聊
		if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			holder.userHeaderImg.setImageResource(R.mipmap.im_groups_icon);
			// Group conversations are keyed by group id; when the group is not known locally, the
			// id itself stays as the title and as the prefix of the last-message line.
			EMGroup group = EMGroupManager.getInstance().getGroup(username);
			if (group != null) {
				// username is overwritten here so the last-message line below is prefixed with the
				// group name rather than the id.
				username = group.getGroupName();
				holder.userNameTV.setText(username);
			} else {
				holder.userNameTV.setText(username);
			}
			// 显示群名和最后一条消息
			holder.lastMessageTV.setText(username + "：" + getMessageDigest(conversation.getLastMessage()));
			
		} else {
			holder.userHeaderImg.setImageResource(R.mipmap.im_single_icon);
			// 设置会话消息
			holder.userNameTV.setText(username);
			holder.lastMessageTV.setText(getMessageDigest(conversation.getLastMessage()));
		}
		
		// Every conversation in the list must have a last message; one without a message would
		// fail here and in getMessageDigest.
		holder.timeTV.setText(DateUtil.formatTime(new Date(conversation.getLastMessage().getMsgTime())));
		
		// 设置未读消息数
		if (conversation.getUnreadMsgCount() > 0) {
			holder.unreadNumberTV.setVisibility(View.VISIBLE);
			holder.unreadNumberTV.setText(String.valueOf(conversation.getUnreadMsgCount()));
			
			// This passes only this row's count, not a sum, and runs again each time an unread row
			// is bound, including on scroll.
			IMHelper.getInstance().setUnreadCount(conversation.getUnreadMsgCount());
		} else {
			// INVISIBLE keeps the badge's space so row layout does not shift.
			holder.unreadNumberTV.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	/**
	 * 根据消息内容和消息类型获取消息内容提示
	 */
	private String getMessageDigest(EMMessage message) {
		String messageStr ="";
		// Types without a case, and a text body with no message, give an empty digest; message
		// must not be null.
		switch (message.getType()) {
		case TXT:
			TextMessageBody txtBody = (TextMessageBody) message.getBody();
			messageStr = txtBody.getMessage();
			break;
		case IMAGE:
			ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
			messageStr = "[图片]";
			break;
		case VOICE:
			messageStr = "[语音]";
			break;
		case VIDEO:
			messageStr = "[视频]";
			break;
		case LOCATION:
			messageStr = "[位置]";
			break;
		default:
			break;
		}
		return messageStr;
	}

	class ViewHolder {
		ImageView userHeaderImg;
		TextView userNameTV;
		TextView unreadNumberTV;
		TextView timeTV;
		TextView lastMessageTV;
		
	}
}
