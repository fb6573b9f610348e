/*
 * Sends "trademanager.queryPackageBuyOrder" for one order id and deserializes the response into a
 * package detail result. getResult logs any conversion failure and returns null instead of
 * throwing.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PackageDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryPackageBuyOrder
  extends BaseRequest<Api_TRADEMANAGER_PackageDetailResult>
{
  public Trademanager_QueryPackageBuyOrder(long orderId)
  {
    super("trademanager.queryPackageBuyOrder", 8192);
    try
    {
      // The constructor's orderId is sent under the key "bizOrderId" as its decimal text, so 42
      // becomes "42".
      this.params.put("bizOrderId", String.valueOf(orderId));
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_PackageDetailResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_PackageDetailResult packageDetailResult = Api_TRADEMANAGER_PackageDetailResult.deserialize(jsonObject);
      return packageDetailResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_PackageDetailResult deserialize failed.");
    }
    // Callers must handle null, which is returned whenever deserialize throws.
    return null;
  }
}
