/*
 * Pairs the int broadcastUnreadNum with one EMBroadcast; the two are set separately, so nothing
 * here ties the count to the single broadcast held.
 */
package lark.model.obj;

import java.io.Serializable;

public class UnreadNotifyMessage implements Serializable {

	private static final long serialVersionUID = 1406643451513241226L;

	private int broadcastUnreadNum;

	private EMBroadcast broadcast;

	public EMBroadcast getBroadcast() {
		return broadcast;
	}

	public void setBroadcast(EMBroadcast broadcast) {
		this.broadcast = broadcast;
	}

	public int getBroadcastUnreadNum() {
		return broadcastUnreadNum;
	}

	public void setBroadcastUnreadNum(int broadcastUnreadNum) {
		this.broadcastUnreadNum = broadcastUnreadNum;
	}
}
