/*
 * Pairs a RespEggAccount with a long accumulate count, which can hold values past int's
 * 2,147,483,647 limit.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUserAssets implements Serializable {
	private RespEggAccount account;
	private long accumulate;
	public RespEggAccount getAccount() {
		return account;
	}
	public void setAccount(RespEggAccount account) {
		this.account = account;
	}
	public long getAccumulate() {
		return accumulate;
	}
	public void setAccumulate(long accumulate) {
		this.accumulate = accumulate;
	}
}
