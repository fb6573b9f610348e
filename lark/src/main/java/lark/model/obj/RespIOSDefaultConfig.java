/*
 * Holds six URL strings for an iOS default config in a Serializable object. Each field is null
 * until set and is neither validated nor parsed here; the getters return the stored string
 * unchanged.
 */
package lark.model.obj;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape and any field change
 * alters it, which makes previously serialized copies unreadable.
 */
public class RespIOSDefaultConfig implements Serializable{

	/**
	 * All six URL fields are plain Strings, with nothing checking their format or that they are
	 * non-empty.
	 */
	private String userProtocolUrl;
	private String userDownloadUrl;
	private String masterDownloadUrl;
	private String userProblemUrl;
	private String userEggProtocolUrl;
	private String userActivityAAUrl;

	public String getUserProtocolUrl() {
		return userProtocolUrl;
	}

	public void setUserProtocolUrl(String userProtocolUrl) {
		this.userProtocolUrl = userProtocolUrl;
	}

	public String getUserDownloadUrl() {
		return userDownloadUrl;
	}

	public void setUserDownloadUrl(String userDownloadUrl) {
		this.userDownloadUrl = userDownloadUrl;
	}

	public String getMasterDownloadUrl() {
		return masterDownloadUrl;
	}

	public void setMasterDownloadUrl(String masterDownloadUrl) {
		this.masterDownloadUrl = masterDownloadUrl;
	}

	public String getUserProblemUrl() {
		return userProblemUrl;
	}

	public void setUserProblemUrl(String userProblemUrl) {
		this.userProblemUrl = userProblemUrl;
	}

	public String getUserEggProtocolUrl() {
		return userEggProtocolUrl;
	}

	public void setUserEggProtocolUrl(String userEggProtocolUrl) {
		this.userEggProtocolUrl = userEggProtocolUrl;
	}

	public String getUserActivityAAUrl() {
		return userActivityAAUrl;
	}

	public void setUserActivityAAUrl(String userActivityAAUrl) {
		this.userActivityAAUrl = userActivityAAUrl;
	}

	@Override
	public String toString() {
		// Each URL is wrapped in single quotes, so an unset field prints as 'null' and an empty
		// string as ''.
		return "RespIOSDefaultConfig{" +
				"userProtocolUrl='" + userProtocolUrl + '\'' +
				", userDownloadUrl='" + userDownloadUrl + '\'' +
				", masterDownloadUrl='" + masterDownloadUrl + '\'' +
				", userProblemUrl='" + userProblemUrl + '\'' +
				", userEggProtocolUrl='" + userEggProtocolUrl + '\'' +
				", userActivityAAUrl='" + userActivityAAUrl + '\'' +
				'}';
	}
}
