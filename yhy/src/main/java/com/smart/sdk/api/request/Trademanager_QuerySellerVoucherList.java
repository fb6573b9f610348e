/*
 * Performs "trademanager.querySellerVoucherList". Like the item voucher query, it passes 0 to the
 * base request and reads the reply into an array response of voucher templates. The constructor
 * serializes the seller query DTO, and getResult returns null on any deserialize failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_QuerySellerVoucherDTO;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QuerySellerVoucherList
  extends BaseRequest<Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp>
{
  public Trademanager_QuerySellerVoucherList(Api_TRADEMANAGER_QuerySellerVoucherDTO querySellerVoucherDTO)
  {
    // The second argument is 0 here, as in the item voucher list request, while most others use
    // 8192.
    super("trademanager.querySellerVoucherList", 0);
    try
    {
      // Sent under "querySellerVoucherDTO" as a JSON string. A serialize failure or a null DTO
      // becomes a LocalException with code 1020.
      this.params.put("querySellerVoucherDTO", querySellerVoucherDTO.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // Only a default branch exists, so every code is returned unchanged.
    switch (this.response.code)
    {
    default: 
      return this.response.code;
    }
  }
  
  @Override
  protected Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp voucherTemplateResult_ArrayResp = Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp.deserialize(jsonObject);
      return voucherTemplateResult_ArrayResp;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_VoucherTemplateResult_ArrayResp deserialize failed.");
    }
    // Returned after a logged deserialize failure.
    return null;
  }
}
