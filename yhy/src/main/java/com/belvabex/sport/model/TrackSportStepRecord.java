/*
 * Stores one step sample (step count, relative time, cadence, and floors climbed and descended) as
 * a Realm model and a Parcelable, and builds lists of samples from JSON array text. parse trims
 * the text and accepts it only if it starts with '['. It then passes each JSON object element to
 * initFromJsonObject through initFromJsonArray. Samples compare by step count, so a sorted list
 * runs from fewest to most steps.
 */
package com.belvabex.sport.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运动步数详情
 */
@RealmClass
public class TrackSportStepRecord implements RealmModel, Comparable<TrackSportStepRecord>, Parcelable {
    private int    step;
    private long   relativeime;    // 相对时间
    private double cadence;        // 步频
    private int    floorsAscended; // 上楼的高度: 层
    private int    floorsDescended;// 下楼高度: 层

    public int getStep() {
        return step;
    }

    public TrackSportStepRecord setStep(int step) {
        this.step = step;
        return this;
    }

    public long getRelativeime() {
        return relativeime;
    }

    public TrackSportStepRecord setRelativeime(long relativeime) {
        this.relativeime = relativeime;
        return this;
    }

    /**
     * Truncates the stored double toward zero, so a cadence of 112.9 is returned as 112 and a NaN
     * cadence as 0.
     */
    public int getCadence() {
        return (int) cadence;
    }

    public TrackSportStepRecord setCadence(double cadence) {
        this.cadence = cadence;
        return this;
    }

    public int getFloorsAscended() {
        return floorsAscended;
    }

    public TrackSportStepRecord setFloorsAscended(int floorsAscended) {
        this.floorsAscended = floorsAscended;
        return this;
    }

    public int getFloorsDescended() {
        return floorsDescended;
    }

    public TrackSportStepRecord setFloorsDescended(int floorsDescended) {
        this.floorsDescended = floorsDescended;
        return this;
    }

    @Override
    public String toString() {
        return "TrackSportStepRecord{" + "step=" + step + ", relativeime=" + relativeime + ", cadence=" + cadence + ", floorsAscended="
                + floorsAscended + ", floorsDescended=" + floorsDescended + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order step, relativeime, cadence, floorsAscended, floorsDescended must match the
        // Parcel constructor.
        dest.writeInt(this.step);
        dest.writeLong(this.relativeime);
        dest.writeDouble(this.cadence);
        dest.writeInt(this.floorsAscended);
        dest.writeInt(this.floorsDescended);
    }

    public TrackSportStepRecord() {
    }

    public TrackSportStepRecord(int step, long relativeime) {
        this.step = step;
        this.relativeime = relativeime;
    }

    protected TrackSportStepRecord(Parcel in) {
        this.step = in.readInt();
        this.relativeime = in.readLong();
        this.cadence = in.readDouble();
        this.floorsAscended = in.readInt();
        this.floorsDescended = in.readInt();
    }

    public static final Creator<TrackSportStepRecord> CREATOR = new Creator<TrackSportStepRecord>() {
        @Override
        public TrackSportStepRecord createFromParcel(Parcel source) {
            return new TrackSportStepRecord(source);
        }

        @Override
        public TrackSportStepRecord[] newArray(int size) {
            return new TrackSportStepRecord[size];
        }
    };

    /**
     * Returns null for text that does not start with '[' after trimming, for malformed JSON, for
     * an empty array, and on OutOfMemoryError. The argument must be non-null, since trim is called
     * on it before any check.
     */
    public static List<TrackSportStepRecord> parse(String jsonStr) {
        try {
            jsonStr = jsonStr.trim();
            if (jsonStr.startsWith("[")) {
                return initFromJsonArray(new JSONArray(jsonStr));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    private static List<TrackSportStepRecord> initFromJsonArray(JSONArray array) {
        // An empty array yields null rather than an empty list, so callers must handle null.
        if (array == null || array.length() == 0) {
            return null;
        }

        List<TrackSportStepRecord> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for elements that are not objects, such as numbers or
            // nested arrays, and those elements are skipped.
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                TrackSportStepRecord data = initFromJsonObject(object);
                if (data != null) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    private static TrackSportStepRecord initFromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }

        TrackSportStepRecord data = new TrackSportStepRecord();
        // Only cadence, step and relativeime are read, so the floor counts stay 0. Missing keys
        // fall back to the opt defaults: NaN for cadence and 0 for the others. For example,
        // {"step":20} gives step 20, time 0 and cadence NaN.
        data.setCadence(object.optDouble("cadence")).setStep(object.optInt("step")).setRelativeime(object.optLong("relativeime"));
        return data;
    }

    @Override
    public int compareTo(@NonNull TrackSportStepRecord other) {
        // Orders by step count: comparing 30 steps with 50 gives -20, so the 30-step sample sorts
        // first.
        return this.getStep() - other.getStep();
    }
}
