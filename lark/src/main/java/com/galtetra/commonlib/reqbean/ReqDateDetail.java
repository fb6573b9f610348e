/*
 * Request bean for the datesport detail call: the annotation pairs this path with the DateDetail
 * response model, and the single field carries the datesport id.
 */
package com.galtetra.commonlib.reqbean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.httplib.models.date.DateDetail;

@HttpReqParam(protocal = "api/datesport/datesportDetail", responseType = DateDetail.class)
public class ReqDateDetail {
    private int datesportId;

    public int getDatesportId() {
        return datesportId;
    }

    public void setDatesportId(int datesportId) {
        this.datesportId = datesportId;
    }
}
