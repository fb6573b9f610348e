/*
 * Issues "trademanager.queryUserVouchers" with a serialized page parameter and converts the reply
 * into a user package result. The constructor turns serialize failures into a LocalException, and
 * getResult turns deserialize failures into a logged null.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_UserPackageResult;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_VoucherPageParam;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryUserVouchers
  extends BaseRequest<Api_TRADEMANAGER_UserPackageResult>
{
  public Trademanager_QueryUserVouchers(Api_TRADEMANAGER_VoucherPageParam voucherPageParam)
  {
    super("trademanager.queryUserVouchers", 8192);
    try
    {
      // The page parameter travels as one JSON string under "voucherPageParam". A null argument
      // throws inside the try and is rethrown with code 1020.
      this.params.put("voucherPageParam", voucherPageParam.serialize().toString());
      return;
    }
    catch (Exception localException)
    {
      throw new LocalException(localException, "SERIALIZE_ERROR", 1020);
    }
  }
  
  public int handleError()
  {
    // The server's response code is returned as received.
    return this.response.code;
  }
  
  @Override
  protected Api_TRADEMANAGER_UserPackageResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_UserPackageResult userPackageResult = Api_TRADEMANAGER_UserPackageResult.deserialize(jsonObject);
      return userPackageResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_UserPackageResult deserialize failed.");
    }
    // Reached only after deserialize threw; callers must treat null as a failed read.
    return null;
  }
}
