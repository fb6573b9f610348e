/*
 * Carries a list of track trace points across a Parcel and also provides a static parser that
 * turns a JSON array string into such a list. parse trims the text, accepts it only when it begins
 * with '[', and hands the array to initFromJsonArray. initFromJsonArray builds one point per
 * object element through initFromJsonObject. parse returns the list without storing it in any
 * instance.
 */
package com.belvabex.sport.model.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.belvabex.sport.model.TrackSportTracePoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取轨迹点列表
 */
public class GetTracePointsResp implements Parcelable {
    private List<TrackSportTracePoint> value;

    public GetTracePointsResp() {
    }

    public List<TrackSportTracePoint> getValue() {
        return value;
    }

    public void setValue(List<TrackSportTracePoint> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.value);
    }

    @Nullable
    public static List<TrackSportTracePoint> parse(String s) {
        // Input that does not start with '[' after trimming, such as a single JSON object, falls
        // through to the null return.
        try {
            s = s.trim();
            if (s.startsWith("[")) {
                return initFromJsonArray(new JSONArray(s));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // ignored
        }

        return null;
    }

    private static List<TrackSportTracePoint> initFromJsonArray(JSONArray arr) {
        // An empty array yields null rather than an empty list, so parse("[]") returns null just
        // as invalid input does.
        if (arr == null || arr.length() == 0) {
            return null;
        }

        List<TrackSportTracePoint> result = new ArrayList<>();

        for (int i = 0; i < arr.length(); i++) {
            JSONObject p = arr.optJSONObject(i);
            // Elements that are not objects, such as numbers or nested arrays, are skipped instead
            // of failing the whole parse.
            if (p == null) {
                continue;
            }

            TrackSportTracePoint point = initFromJsonObject(p);
            if (point != null) {
                result.add(point);
            }
        }

        return result;
    }

    private static TrackSportTracePoint initFromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }

        TrackSportTracePoint point = new TrackSportTracePoint();
        // optDouble gives NaN and optInt gives 0 for a missing or non-numeric key. For example,
        // {"latitude":30.5} yields latitude 30.5, mileage 0 and NaN for the other five double
        // fields.
        point.setSpeed(object.optDouble("speed"))
                .setPreLatitude(object.optDouble("preLatitude"))
                .setPreLongitude(object.optDouble("preLongitude"))
                .setLatitude(object.optDouble("latitude"))
                .setLongitude(object.optDouble("longitude"))
                .setAltitude(object.optDouble("altitude"))
                .setMileage(object.optInt("mileage"));

        return point;
    }

    protected GetTracePointsResp(Parcel in) {
        this.value = in.createTypedArrayList(TrackSportTracePoint.CREATOR);
    }

    public static final Creator<GetTracePointsResp> CREATOR = new Creator<GetTracePointsResp>() {
        @Override
        public GetTracePointsResp createFromParcel(Parcel source) {
            return new GetTracePointsResp(source);
        }

        @Override
        public GetTracePointsResp[] newArray(int size) {
            return new GetTracePointsResp[size];
        }
    };
}
