/*
 * Supplies a club's game event list to DataCenter under the key "GameEvent". init registers the
 * source; getList reads clubId from the JSON parameter, sends one HTTP request for that club's
 * events and reports back through the callback. A success response puts the data under
 * "gameEventList" and calls onSuccess; a rejected response or network failure puts the message
 * under "errorMsg" and calls onError. Each getList call builds its own result object, so calls do
 * not share state.
 */
package com.galtetra.sportvenuelib.governmentcompetition;

import com.android.volley.error.VolleyError;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.datamanager.BaseDataSource;
import com.galtetra.commonlib.datamanager.DataCenter;
import com.galtetra.commonlib.datamanager.IDataCallback;
import com.galtetra.commonlib.reqbean.sportvenue.ReqGameEventListByClubId;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.sportvenue.ClubGameEventListForClub;

import org.json.JSONException;
import org.json.JSONObject;

public class SportVenueDataSourceImpl extends BaseDataSource {
    @Override
    public void init() {
        DataCenter.register("GameEvent", this);
    }

    @Override
    public void getList(JSONObject parameter, final IDataCallback callback) {
        // A missing callback or parameter returns without any request and without any callback.
        if (null == callback || null == parameter) {
            return;
        }
        final JSONObject jsonResult = new JSONObject();
        try {
            // getLong throws JSONException when clubId is absent or not numeric; the catch below
            // only logs it, so the callback is never called in that case.
            long clubId = parameter.getLong("clubId");
            QCHttpRequestProxy.get().create(new ReqGameEventListByClubId(clubId), new AbsHttpRequestProxy.RequestListener<ClubGameEventListForClub>() {
                @Override
                public void onSuccess(ClubGameEventListForClub response) {
                    // isRet decides whether the server accepted the request; if not, the
                    // response's own error message goes to onError.
                    if (QCHttpRequestProxy.isRet(response)) {
                        callbackListSuccess(response, jsonResult, callback);
                    } else {
                        callbackListError(response.getErrMsg(), jsonResult, callback);
                    }
                }

                @Override
                public void onFailed(VolleyError error) {
                    // If the error carries no message, org.json's put with a null value stores
                    // nothing, so the error result has no "errorMsg" key.
                    callbackListError(error.getMessage(), jsonResult, callback);
                }
            }).tag(toString()).cache(false).build().excute();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callbackListSuccess(ClubGameEventListForClub response, JSONObject jsonResult, IDataCallback callback) {
        if (null == callback || null == jsonResult) {
            return;
        }
        try {
            // The response data is stored as is under "gameEventList".
            jsonResult.put("gameEventList", response.getData());
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // In finally, onSuccess runs even if the put failed, in which case the result lacks
            // "gameEventList".
            callback.onSuccess(jsonResult);
        }
    }

    private void callbackListError(String msg, JSONObject jsonResult, IDataCallback callback) {
        if (null == callback || null == jsonResult) {
            return;
        }
        try {
            jsonResult.put("errorMsg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // As with success, onError always runs here, even when "errorMsg" could not be stored.
            callback.onError(jsonResult);
        }
    }
}
