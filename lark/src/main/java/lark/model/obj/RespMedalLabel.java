/*
 * Describes one category together with its labels, member and medal counts, a self label and an
 * optional product id, all in a Serializable object. The values are only stored and returned;
 * nothing relates the counts to the labels list.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespMedalLabel implements Serializable{

	private static final long serialVersionUID = -8543982181901152423L;
	/**
	 * Defaults to 0 when unset, as do members and medals.
	 */
	private int categoryId;
	/**
	 * The field and its accessors share this spelling (getLables/setLables), so callers must use
	 * it as written.
	 */
	private List<RespCagetoryLabel> lables;
	private String categoryName;
	private int members;
	private int medals;
	/**
	 * Null until set; toString wraps it in quotes.
	 */
	private String selfLabel;
	/**
	 * Boxed Integer, unlike the int fields, so it can be null. Unboxing a null value into an int
	 * throws NullPointerException.
	 */
	private Integer productId;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public List<RespCagetoryLabel> getLables() {
		return lables;
	}

	public void setLables(List<RespCagetoryLabel> lables) {
		this.lables = lables;
	}

	public int getMedals() {
		return medals;
	}

	public void setMedals(int medals) {
		this.medals = medals;
	}

	public int getMembers() {
		return members;
	}

	public void setMembers(int members) {
		this.members = members;
	}

	public String getSelfLabel() {
		return selfLabel;
	}

	public void setSelfLabel(String selfLabel) {
		this.selfLabel = selfLabel;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}

	@Override
	public String toString() {
		// productId prints as null when unset, while the int counts print as 0.
		return "RespMedalLabel{" +
				"categoryId=" + categoryId +
				", lables=" + lables +
				", categoryName='" + categoryName + '\'' +
				", members=" + members +
				", medals=" + medals +
				", selfLabel='" + selfLabel + '\'' +
				", productId=" + productId +
				'}';
	}
}
