/*
 * Holds one page of UGC results: the item list, its page number and whether more pages follow.
 */
package com.lorvevik.yhy.data;

import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResult;

import java.util.List;

public class HomeCourtUgcReturn {
    public List<Api_SNSCENTER_UgcInfoResult> ugcInfoList;

    public int pageNo;

    public boolean hasNext;
}
