/*
 * Wraps a friend record together with list-UI state: a scrolling flag, a clickable flag and a
 * reference to an ImageView.
 */
package lark.model.obj;

import android.widget.ImageView;

import java.io.Serializable;

public class RespFriendLocal implements Serializable {

	private RespFriend respFriend;
	/**
	 * Starts false and changes only through setIsScrolling.
	 */
	private boolean isScrolling = false;
	/**
	 * Starts true, so a new wrapper is clickable until setIsClickable(false) is called.
	 */
	private boolean isClickable = true;
	private ImageView addImageView;

	/**
	 * Returns the view reference stored by the setter, or null if none was stored.
	 */
	public ImageView getAddImageView() {
		return addImageView;
	}

	public void setAddImageView(ImageView addImageView) {
		this.addImageView = addImageView;
	}

	public boolean isClickable() {
		return isClickable;
	}

	public void setIsClickable(boolean isClickable) {
		this.isClickable = isClickable;
	}

	public RespFriend getRespFriend() {
		return respFriend;
	}

	public void setRespFriend(RespFriend respFriend) {
		this.respFriend = respFriend;
	}

	public boolean isScrolling() {
		return isScrolling;
	}

	public void setIsScrolling(boolean isScrolling) {
		this.isScrolling = isScrolling;
	}
}
