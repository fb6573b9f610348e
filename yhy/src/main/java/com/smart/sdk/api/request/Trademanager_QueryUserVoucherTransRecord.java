/*
 * Sends "trademanager.queryUserVoucherTransRecord" with one serialized record parameter and reads
 * the reply into an array response of voucher transaction records. The admin variant shares both
 * the parameter and result types but also sends a user id.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTransRecordParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVoucherTransRecord
  extends BaseRequest<Api_TRADEMANAGER_VoucherTransRecordResult_ArrayResp>
{
  public Trademanager_QueryUserVoucherTransRecord(Api_TRADEMANAGER_VoucherTransRecordParam voucherTransRecordParam)
  {
    super("trademanager.queryUserVoucherTransRecord", 8192);
    try
    {
      // Sent as a JSON string under "voucherTransRecordParam". Any exception during serialization,
      // including from a null argument, is wrapped in a LocalException with code 1020.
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
    // Returns the response code without remapping.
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
    // Reached only when deserialize threw; the failure is logged and null is returned.
    return null;
  }
}
