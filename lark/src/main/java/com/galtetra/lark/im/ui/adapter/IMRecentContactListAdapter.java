/*
 * Binds each chat conversation to a row showing the other party's name and head image, a one-line
 * digest of the last message, its time and an unread badge. The other party is chosen from
 * extension attributes stored on the last message. If its Nick equals the signed-in user's nick,
 * the message was sent by this user and the recipient attributes are shown; otherwise the sender's
 * are. Head images are reloaded only when the icon address differs from the one tagged on the
 * reused row's image view.
 */
package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.ui.R;
import com.galtetra.lark.im.utils.DateUtil;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.ArrayList;
import java.util.Date;

/**
 * 最近联系人列表适配器
 */
public class IMRecentContactListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference, not copied, and read again on every getView call.
	 */
	private ArrayList<EMConversation> conversationList;
	
	public IMRecentContactListAdapter(Context context, ArrayList<EMConversation> conversationList) {
		this.context = context;
		this.conversationList = conversationList;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		EMConversation conversation = getItem(position);
		ViewHolder holder;
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_recentcontact_list, null);
			holder.userHeaderImg = (RoundImageView) convertView.findViewById(R.id.userheader_imageview);
			holder.unreadNumberTV = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.userNameTV = (TextView) convertView.findViewById(R.id.username_textview);
			holder.timeTV = (TextView) convertView.findViewById(R.id.messagetime_textview);
			holder.lastMessageTV = (TextView) convertView.findViewById(R.id.lastmessage_textview);
			
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		try {
			EMMessage lastMsg = conversation.getLastMessage();
			// 判断自己发出的消息用户昵称和头像
			if (lastMsg.getStringAttribute("Nick").equals(AppData.getInstance().getUserEntity().getNick())) { 
				// 设置用户昵称
				holder.userNameTV.setText(lastMsg.getStringAttribute("ToChatUserName"));

				// The tag holds the icon address last loaded into this image view, so a recycled
				// row that shows the same address skips the reload.
				if (holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(lastMsg.getStringAttribute("ToChatUserIcon"))) {
					// 地址未变,保留已显示的头像
				} else {
					holder.userHeaderImg.setTag(lastMsg.getStringAttribute("ToChatUserIcon"));

					// 设置用户头像
					DisplayImage.displayHeadImage(holder.userHeaderImg, lastMsg.getStringAttribute("ToChatUserIcon"), DisplayImage.ThumbnailType.COLUMN3);
				}

			} else { // 聊天对象的
				// 设置用户昵称
				holder.userNameTV.setText(lastMsg.getStringAttribute("Nick"));
				if (holder.userHeaderImg.getTag() != null && holder.userHeaderImg.getTag().equals(lastMsg.getStringAttribute("Icon"))) {
					// 地址未变,保留已显示的头像
				} else {
					holder.userHeaderImg.setTag(lastMsg.getStringAttribute("Icon"));
					// 设置用户头像
					 DisplayImage.displayHeadImage(holder.userHeaderImg, lastMsg.getStringAttribute("Icon"), DisplayImage.ThumbnailType.COLUMN3);
				}
			}
		} catch (EaseMobException e) {
			e.printStackTrace();
		}
		
		holder.lastMessageTV.setText(getMessageDigest(conversation.getLastMessage()));
		holder.timeTV.setText(DateUtil.formatTime(new Date(conversation.getLastMessage().getMsgTime())));
		// The badge appears only for a positive count: 3 unread shows "3", and 0 hides it with
		// GONE so it takes no space.
		if (conversation.getUnreadMsgCount() > 0) {
			holder.unreadNumberTV.setVisibility(View.VISIBLE);
			holder.unreadNumberTV.setText(String.valueOf(conversation.getUnreadMsgCount()));
		} else {
			holder.unreadNumberTV.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	class ViewHolder {
		RoundImageView userHeaderImg;
		TextView userNameTV;
		TextView unreadNumberTV;
		TextView timeTV;
		TextView lastMessageTV;
		
	}
	
	/**
	 * 根据消息内容和消息类型获取消息内容提示
	 */
	private String getMessageDigest(EMMessage message) {
		String messageStr ="";
		// TXT rows show the message text, IMAGE rows show a fixed [图片] label, and any other type
		// yields the empty string set above.
		switch (message.getType()) {
		case TXT:
			TextMessageBody txtBody = (TextMessageBody) message.getBody();
			messageStr = txtBody.getMessage();
			break;
		case IMAGE:
			ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
			messageStr = "[图片]";
			break;
		default:
			break;
		}

		return messageStr;
	}

}
