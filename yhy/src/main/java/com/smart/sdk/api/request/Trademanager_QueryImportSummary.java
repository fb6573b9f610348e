/*
 * Issues "trademanager.queryImportSummary". The constructor puts the serialized summary parameter
 * into the params map, and getResult converts the response JSON into a card import summary result,
 * logging and returning null if that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportSummaryParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CardImportSummaryResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryImportSummary
  extends BaseRequest<Api_TRADEMANAGER_CardImportSummaryResult>
{
  public Trademanager_QueryImportSummary(Api_TRADEMANAGER_CardImportSummaryParam cardImportSummaryParam)
  {
    super("trademanager.queryImportSummary", 8192);
    try
    {
      // The parameter is sent as a JSON string under "cardImportSummaryParam". A null argument or
      // a serialize failure becomes a LocalException with code 1020.
      this.params.put("cardImportSummaryParam", cardImportSummaryParam.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // Passes the response code through unchanged, with no mapping of specific codes.
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_CardImportSummaryResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_CardImportSummaryResult cardImportSummaryResult = Api_TRADEMANAGER_CardImportSummaryResult.deserialize(jsonObject);
      return cardImportSummaryResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_CardImportSummaryResult deserialize failed.");
    }
    // Null here signals that deserialize threw, not that the server returned an empty result.
    return null;
  }
}
