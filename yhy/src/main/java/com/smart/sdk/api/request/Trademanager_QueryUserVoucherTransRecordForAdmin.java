/*
 * Admin form of the voucher transaction record query. It sends an explicit "userID" alongside the
 * same serialized record parameter to "trademanager.queryUserVoucherTransRecordForAdmin", and
 * deserializes the reply into the same array response type, returning null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTransRecordParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVoucherTransRecordForAdmin
  extends BaseRequest<Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp>
{
  public Trademanager_QueryUserVoucherTransRecordForAdmin(long userID, Api_TRADEMANAGER_VoucherTransRecordParam voucherTransRecordParam)
  {
    super("trademanager.queryUserVoucherTransRecordForAdmin", 8192);
    try
    {
      // userID is put first as a decimal string, for example 88 as "88". If the next line's
      // serialize then fails, the constructor throws a LocalException, so no caller ever holds a
      // request with only the user id set.
      this.params.put("userID", String.valueOf(userID));
      // A null record parameter throws here, inside the try, and becomes a LocalException with
      // code 1020.
      this.params.put("voucherTransRecordParam", voucherTransRecordParam.serialize().toString());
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
  protected Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp voucherTransRecordResult_ArrayResp = Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp.deserialize(jsonObject);
      return voucherTransRecordResult_ArrayResp;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp deserialize failed.");
    }
    // Null tells the caller the record array could not be deserialized.
    return null;
  }
}
