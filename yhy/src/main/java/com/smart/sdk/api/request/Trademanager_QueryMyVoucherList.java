/*
 * Performs "trademanager.queryMyVoucherList". The constructor serializes the query DTO into the
 * params map, and getResult converts the response JSON into an array response of voucher results,
 * returning null if that conversion throws.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QueryMyVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryMyVoucherList
  extends BaseRequest<Api_TRADEMANAGER_VoucherResult_ArrayResp>
{
  public Trademanager_QueryMyVoucherList(Api_TRADEMANAGER_QueryMyVoucherDTO queryMyVoucherDTO)
  {
    super("trademanager.queryMyVoucherList", 8192);
    try
    {
      // Sent under the key "queryMyVoucherDTO" as a JSON string. A null DTO fails inside the try
      // and is rethrown as a LocalException with code 1020.
      this.params.put("queryMyVoucherDTO", queryMyVoucherDTO.serialize().toString());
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
  protected Api_TRADEMANAGER_VoucherResult_ArrayResp getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_VoucherResult_ArrayResp voucherResult_ArrayResp = Api_TRADEMANAGER_VoucherResult_ArrayResp.deserialize(jsonObject);
      return voucherResult_ArrayResp;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_VoucherResult_ArrayResp deserialize failed.");
    }
    // A null result means deserialize threw and the error was logged.
    return null;
  }
}
