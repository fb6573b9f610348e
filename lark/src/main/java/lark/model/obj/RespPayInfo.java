/*
 * Describes one payment option: an int id, a display name, a scence string and a URL, all in a
 * Serializable object. The values are only stored and returned.
 */
package lark.model.obj;

import java.io.Serializable;

public class RespPayInfo implements Serializable {

	private static final long serialVersionUID = -2994489047450265134L;
	private int payId;
	private String payName;
	/**
	 * The field and its accessors share this spelling (getScence/setScence).
	 */
	private String scence;
	private String payURL;

	public int getPayId() {
		return payId;
	}

	public void setPayId(int payId) {
		this.payId = payId;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getScence() {
		return scence;
	}

	public void setScence(String scence) {
		this.scence = scence;
	}

	public String getPayURL() {
		return payURL;
	}

	public void setPayURL(String payURL) {
		this.payURL = payURL;
	}

	@Override
	public String toString() {
		// Each String field is wrapped in single quotes, and an unset field prints as 'null'.
		return "RespPayInfo{" +
				"payId=" + payId +
				", payName='" + payName + '\'' +
				", scence='" + scence + '\'' +
				", payURL='" + payURL + '\'' +
				'}';
	}
}
