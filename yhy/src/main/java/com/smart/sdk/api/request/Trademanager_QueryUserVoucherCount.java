/*
 * Queries "trademanager.queryUserVoucherCount" with one serialized count parameter and reads the
 * reply as a generic number response rather than a trade-manager-specific type. Serialization
 * problems surface from the constructor, and deserialize problems surface as a null result.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_NumberResp;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherNumParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVoucherCount
  extends BaseRequest<Api_NumberResp>
{
  public Trademanager_QueryUserVoucherCount(Api_TRADEMANAGER_VoucherNumParam voucherNumParam)
  {
    super("trademanager.queryUserVoucherCount", 8192);
    try
    {
      // The parameter goes out as JSON text under "voucherNumParam". A null parameter fails inside
      // the try and is rethrown as a LocalException with code 1020.
      this.params.put("voucherNumParam", voucherNumParam.serialize().toString());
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
  protected Api_NumberResp getResult(JSONObject jsonObject)
  {
    try
    {
      Api_NumberResp number = Api_NumberResp.deserialize(jsonObject);
      return number;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_NumberResp deserialize failed.");
    }
    // A null result means the number response could not be deserialized.
    return null;
  }
}
