/*
 * Builds the "trademanager.queryFixPlaceDetail" call. The constructor serializes the detail
 * parameter into the request's params map, and getResult turns the response JSON into a fix-place
 * detail result, giving null when that conversion fails.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_FixPlaceDetailParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_FixPlaceDetailResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryFixPlaceDetail
  extends BaseRequest<Api_TRADEMANAGER_FixPlaceDetailResult>
{
  public Trademanager_QueryFixPlaceDetail(Api_TRADEMANAGER_FixPlaceDetailParam fixPlaceDetailParam)
  {
    super("trademanager.queryFixPlaceDetail", 8192);
    try
    {
      // The whole parameter object travels as one JSON string under the key "param". A null
      // argument throws inside the try and surfaces as a LocalException with code 1020.
      this.params.put("param", fixPlaceDetailParam.serialize().toString());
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
  protected Api_TRADEMANAGER_FixPlaceDetailResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_FixPlaceDetailResult fixPlaceDetailResult = Api_TRADEMANAGER_FixPlaceDetailResult.deserialize(jsonObject);
      return fixPlaceDetailResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_FixPlaceDetailResult deserialize failed.");
    }
    // Reached only when deserialize threw: the exception is logged and the caller gets null rather
    // than an exception.
    return null;
  }
}
