/*
 * Describes one banner entry that is both stored in the banner_info table through xUtils DbUtils
 * annotations and exchanged as JSON. Its JSON keys follow the field names while several table
 * columns differ (id is stored as banner_id, imgUrl as img_url, order as banner_order), so a
 * rename must be made on each side separately. deserialize(String) parses text and delegates to
 * deserialize(JSONObject); serialize writes back the same keys.
 */
package com.belvabex.common.beans.net.model.pedometer;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "banner_info")
public class BannerInfo implements Serializable {

	private static final long serialVersionUID = -1820419857465923448L;

	/**
	 * Primary key taken from the data rather than generated by the database, since auto-increment
	 * is turned off; it is filled from the JSON key id.
	 */
	@Column(column = "banner_id")
	@Id
	@NoAutoIncrement
	public long id;

	@Column(column = "name")
	public String name;

	@Column(column = "style")
	public String style;

	@Column(column = "word")
	public String word;

	@Column(column = "type")
	public String type;

	@Column(column = "size")
	public String size;

	@Column(column = "img_url")
	public String imgUrl;

	@Column(column = "desc")
	public String desc;

	@Column(column = "descLocation")
	public String descLocation;

	@Column(column = "content_type")
	public String contentType;

	@Column(column = "content")
	public String content;

	@Column(column = "banner_order")
	public int order;

	@Column(column = "state")
	public String state;

	public static BannerInfo deserialize(String json) throws JSONException {
		BannerInfo data = null;
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static BannerInfo deserialize(JSONObject json) throws JSONException {
		BannerInfo data = null;
		// Text that parses to an empty object, such as {}, yields null rather than a BannerInfo
		// with default fields.
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new BannerInfo();
			// A missing id reads as 0; because id is the table key, several entries read without
			// one would all carry key 0.
			data.id = json.optLong("id");
			if (!json.isNull("name")) {
				data.name = json.optString("name", null);
			}
			if (!json.isNull("style")) {
				data.style = json.optString("style", null);
			}
			if (!json.isNull("word")) {
				data.word = json.optString("word", null);
			}
			if (!json.isNull("type")) {
				data.type = json.optString("type", null);
			}
			if (!json.isNull("size")) {
				data.size = json.optString("size", null);
			}
			if (!json.isNull("imgUrl")) {
				data.imgUrl = json.optString("imgUrl", null);
			}
			if (!json.isNull("desc")) {
				data.desc = json.optString("desc", null);
			}
			if (!json.isNull("descLocation")) {
				data.descLocation = json.optString("descLocation", null);
			}
			if (!json.isNull("contentType")) {
				data.contentType = json.optString("contentType", null);
			}
			if (!json.isNull("content")) {
				data.content = json.optString("content", null);
			}
			data.order = json.optInt("order");
			if (!json.isNull("state")) {
				data.state = json.optString("state", null);
			}
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// id and order are always written, so an instance read from JSON lacking them serializes
		// with 0 in their place.
		json.put("id", id);
		if (name != null) {
			json.put("name", name);
		}
		if (style != null) {
			json.put("style", style);
		}
		if (word != null) {
			json.put("word", word);
		}
		if (type != null) {
			json.put("type", type);
		}
		if (size != null) {
			json.put("size", size);
		}
		if (imgUrl != null) {
			json.put("imgUrl", imgUrl);
		}
		if (desc != null) {
			json.put("desc", desc);
		}
		if (descLocation != null) {
			json.put("descLocation", descLocation);
		}
		if (contentType != null) {
			json.put("contentType", contentType);
		}
		if (content != null) {
			json.put("content", content);
		}
		json.put("order", order);
		if (state != null) {
			json.put("state", state);
		}
		return json;
	}

}
