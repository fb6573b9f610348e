/*
 * Wraps "trademanager.queryPublicTransfer". The constructor serializes the query parameter into
 * the params map, and getResult deserializes the response JSON into a public transfer list result,
 * logging and returning null if that step throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_PublicTransferListResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryPublicTransferParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryPublicTransfer
  extends BaseRequest<Api_TRADEMANAGER_PublicTransferListResult>
{
  public Trademanager_QueryPublicTransfer(Api_TRADEMANAGER_QueryPublicTransferParam queryPublicTransferParam)
  {
    super("trademanager.queryPublicTransfer", 8192);
    try
    {
      // Sent as one JSON string under "queryPublicTransferParam". A null parameter or a serialize
      // error is rethrown as a LocalException with code 1020.
      this.params.put("queryPublicTransferParam", queryPublicTransferParam.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // Returns the server's code unchanged.
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_PublicTransferListResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_PublicTransferListResult publicTransferListResult = Api_TRADEMANAGER_PublicTransferListResult.deserialize(jsonObject);
      return publicTransferListResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_PublicTransferListResult deserialize failed.");
    }
    // A null return tells the caller that the reply could not be deserialized.
    return null;
  }
}
