/*
 * Calls "trademanager.querySellerAndConsultState" with one serialized parameter object and
 * converts the reply into a seller-and-consult state result. The constructor rejects
 * unserializable input with a LocalException, and getResult never throws for bad replies: it logs
 * them and returns null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QuerySellerAndConsultStateParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_SellerAndConsultStateResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QuerySellerAndConsultState
  extends BaseRequest<Api_TRADEMANAGER_SellerAndConsultStateResult>
{
  public Trademanager_QuerySellerAndConsultState(Api_TRADEMANAGER_QuerySellerAndConsultStateParam querySellerAndConsultStateParam)
  {
    super("trademanager.querySellerAndConsultState", 8192);
    try
    {
      // The parameter is sent as JSON text under "querySellerAndConsultStateParam". A null
      // argument throws inside the try and becomes a LocalException with code 1020.
      this.params.put("querySellerAndConsultStateParam", querySellerAndConsultStateParam.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // No code is translated; the response code is returned directly.
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_SellerAndConsultStateResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_SellerAndConsultStateResult sellerAndConsultStateResult = Api_TRADEMANAGER_SellerAndConsultStateResult.deserialize(jsonObject);
      return sellerAndConsultStateResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_SellerAndConsultStateResult deserialize failed.");
    }
    // Null signals that deserialize threw while reading the result.
    return null;
  }
}
