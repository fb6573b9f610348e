package com.lorvevik.yhy.net.model.trip;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which pictures to fetch: those of one hotel, scenic spot or shop (outId, outType), one page.
 */
public class QueryPictureDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    public long outId;
    public String outType;
    public int pageNo;
    public int pageSize;

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("outId", this.outId);
        if (this.outType != null) {
            json.put("outType", this.outType);
        }
        json.put("pageNo", this.pageNo);
        json.put("pageSize", this.pageSize);
        return json;
    }
}
