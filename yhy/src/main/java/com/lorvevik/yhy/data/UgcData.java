/*
 * Pairs an integer type with an Api_SNSCENTER_PageInfo paging object.
 */
package com.lorvevik.yhy.data;

import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;

public class UgcData {
    public int type;
    public Api_SNSCENTER_PageInfo pageInfo;
}
