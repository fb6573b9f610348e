/*
 * Plain holder that pairs an Easemob conversation with an EMBroadcast; both fields start null and
 * are only read and written through the accessors, with no checks or copying.
 */
package com.galtetra.lark.im.model;

import com.easemob.chat.EMConversation;

import lark.model.obj.EMBroadcast;

public class MessageModel {
	/**
	 * 环信会话
	 */
	private EMConversation conversation;
	private EMBroadcast broadcast;
	
	public EMConversation getConversation() {
		return conversation;
	}
	public void setConversation(EMConversation conversation) {
		this.conversation = conversation;
	}
	public EMBroadcast getBroadcast() {
		return broadcast;
	}
	public void setBroadcast(EMBroadcast broadcast) {
		this.broadcast = broadcast;
	}
}
