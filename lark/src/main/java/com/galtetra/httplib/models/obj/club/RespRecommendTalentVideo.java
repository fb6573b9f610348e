/*
 * Holds one talent video entry as a Serializable bean of six private fields with plain getters and
 * setters; nothing is checked or derived.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

/**
 * 达人视频
 */
public class RespRecommendTalentVideo implements Serializable {
	private int ac_uid;//达人ID
	private int ac_videoID;//视频ID
	private String ac_videoTitle;//视频标题
	/**
	 * Stored as a bare int with no unit conversion or range check, so negative values are kept as
	 * given and an unset duration reads 0.
	 */
	private int ac_videoDuration;//视频时长
	private String ac_videoPic;//视频PIC
	private String ac_videoSrc;//视频URL
	public int getAc_uid() {
		return ac_uid;
	}
	public void setAc_uid(int ac_uid) {
		this.ac_uid = ac_uid;
	}
	public int getAc_videoID() {
		return ac_videoID;
	}
	public void setAc_videoID(int ac_videoID) {
		this.ac_videoID = ac_videoID;
	}
	public String getAc_videoTitle() {
		return ac_videoTitle;
	}
	public void setAc_videoTitle(String ac_videoTitle) {
		this.ac_videoTitle = ac_videoTitle;
	}
	public int getAc_videoDuration() {
		return ac_videoDuration;
	}
	public void setAc_videoDuration(int ac_videoDuration) {
		this.ac_videoDuration = ac_videoDuration;
	}
	public String getAc_videoPic() {
		return ac_videoPic;
	}
	public void setAc_videoPic(String ac_videoPic) {
		this.ac_videoPic = ac_videoPic;
	}
	public String getAc_videoSrc() {
		return ac_videoSrc;
	}
	public void setAc_videoSrc(String ac_videoSrc) {
		this.ac_videoSrc = ac_videoSrc;
	}
}
