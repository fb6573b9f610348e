/*
 * Wraps "trademanager.queryFixPlaceList". Unlike most requests here, the constructor adds no
 * parameter, so setParam supplies it afterwards. getResult deserializes the reply into a list
 * result or returns null on failure.
 */
package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_TRADEMANAGER_FixPlaceListParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_FixPlaceListResult;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

public class Trademanager_QueryFixPlaceList
  extends BaseRequest<Api_TRADEMANAGER_FixPlaceListResult>
{
  public Trademanager_QueryFixPlaceList()
  {
    super("trademanager.queryFixPlaceList", 8192);
  }
  
  /**
   * Stores the serialized list parameter under "param". Each call writes that same key. A
   * serialization failure, including a null argument, is rethrown as a LocalException with code
   * 1020.
   */
  public void setParam(Api_TRADEMANAGER_FixPlaceListParam fixPlaceListParam)
  {
    try
    {
      this.params.put("param", fixPlaceListParam.serialize().toString());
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
  protected Api_TRADEMANAGER_FixPlaceListResult getResult(JSONObject jsonObject)
  {
    try
    {
      Api_TRADEMANAGER_FixPlaceListResult fixPlaceListResult = Api_TRADEMANAGER_FixPlaceListResult.deserialize(jsonObject);
      return fixPlaceListResult;
    }
    catch (Exception localException)
    {
      this.logger.error(localException, "Api_TRADEMANAGER_FixPlaceListResult deserialize failed.");
    }
    // A null return means deserialize threw; the cause is only in the log.
    return null;
  }
}
