/*
 * Sends "trademanager.queryImportDetail" with a single numeric id and deserializes the reply into
 * a card import detail result, returning null when the reply cannot be converted.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryImportDetail
  extends BaseRequest<Api_TRADEMANAGER_CardImportDetailResult>
{
  public Trademanager_QueryImportDetail(long srcId)
  {
    super("trademanager.queryImportDetail", 8192);
    try
    {
      // The argument srcId goes out under the key "summaryId" as a decimal string, so 1024 is sent
      // as "1024".
      this.params.put("summaryId", String.valueOf(srcId));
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
  protected Api_TRADEMANAGER_CardImportDetailResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_CardImportDetailResult cardImportDetailResult = Api_TRADEMANAGER_CardImportDetailResult.deserialize(jsonObject);
      return cardImportDetailResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_CardImportDetailResult deserialize failed.");
    }
    // Deserialization errors are logged, not thrown, so callers must treat null as a failed read
    // of the response.
    return null;
  }
}
