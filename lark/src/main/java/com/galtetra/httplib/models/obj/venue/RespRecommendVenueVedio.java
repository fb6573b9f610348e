/*
 * Serializable bean describing one video for a recommended venue; every field is stored and
 * returned as-is through its getter and setter pair.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;
import java.util.List;

public class RespRecommendVenueVedio implements Serializable{
	
	private int st_videoID;           //视频ID                      int                   
	private String st_videoTitle;           //视频名称                      string                   
	private String st_imageUrl;           //视频封面图片            string                      
	private String st_videoUrl;           //视频链接                      String
	/**
	 * Whole seconds, so a 90-second clip is stored as 90; turning it into minutes is left to the
	 * caller.
	 */
	private int st_duration;           //视频时长(秒)                 int                      
	private String st_intro;           //视频说明                      string
	/**
	 * The list is kept by reference in both the getter and the setter, so later edits to the
	 * caller's list show up here, and serializing this object needs the concrete list to be
	 * serializable.
	 */
	private List<String> st_tags;           //视频内容标签                string
	
	public int getSt_videoID() {
		return st_videoID;
	}
	public void setSt_videoID(int st_videoID) {
		this.st_videoID = st_videoID;
	}
	public String getSt_videoTitle() {
		return st_videoTitle;
	}
	public void setSt_videoTitle(String st_videoTitle) {
		this.st_videoTitle = st_videoTitle;
	}
	public String getSt_imageUrl() {
		return st_imageUrl;
	}
	public void setSt_imageUrl(String st_imageUrl) {
		this.st_imageUrl = st_imageUrl;
	}
	public String getSt_videoUrl() {
		return st_videoUrl;
	}
	public void setSt_videoUrl(String st_videoUrl) {
		this.st_videoUrl = st_videoUrl;
	}
	public int getSt_duration() {
		return st_duration;
	}
	public void setSt_duration(int st_duration) {
		this.st_duration = st_duration;
	}
	public String getSt_intro() {
		return st_intro;
	}
	public void setSt_intro(String st_intro) {
		this.st_intro = st_intro;
	}
	public List<String> getSt_tags() {
		return st_tags;
	}
	public void setSt_tags(List<String> st_tags) {
		this.st_tags = st_tags;
	}
	
	
}
