/*
 * Wraps one RespGather as data beside BaseModel's fields; toString prints only data.
 */
package com.galtetra.httplib.models;

public class RespGatherItems extends BaseModel{

	private RespGather data;

	public RespGather getData() {
		return data;
	}

	public void setData(RespGather data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "RespGatherItems{" +
				"data=" + data + '}';
	}
}
