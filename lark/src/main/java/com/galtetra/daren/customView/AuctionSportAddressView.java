/*
 * A row showing a sport venue's address and its distance from the user. setDistance reads the
 * user's saved latitude and longitude from preferences, falling back to fixed coordinates, and
 * computes a great-circle distance. It caches the result in mDistanceValue, so later calls reuse
 * the first distance whatever coordinates they pass. The distance is then shown as metres, as
 * kilometres with two decimals, or as ">50km".
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.larkutillib.PreferencesUtils;

public class AuctionSportAddressView extends FrameLayout {

    private TextView mAddress;
    private TextView mDistance;

    /**
     * -100 marks "not yet computed". Real distances are never negative, so setDistance can compare
     * against it exactly.
     */
    private double mDistanceValue = -100;

    public AuctionSportAddressView(Context context) {
        super(context);
        init(context);
    }

    public AuctionSportAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionSportAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.auction_sport_address_layout, this, true);
        mAddress = (TextView) root.findViewById(R.id.address_1);
        mDistance = (TextView) root.findViewById(R.id.distance_1);
    }

    public void setAddress(CharSequence text) {
        mAddress.setText(text);
    }

    public void setDistance(double latitude, double longitude) {
        double distance;
        if (-100.0 == mDistanceValue) {
            // Preferences hold the coordinates as strings. A stored value that is not a number
            // makes parseDouble throw NumberFormatException.
            double userLat = Double.parseDouble(PreferencesUtils.getString(getContext(), "latitude", "39.915116"));
            double userLng = Double.parseDouble(PreferencesUtils.getString(getContext(), "longitude", "116.403948"));
            distance = calcDistance(userLat, userLng, latitude, longitude);
            mDistanceValue = distance;
        } else {
            distance = mDistanceValue;
        }

        String dist;
        // 850.0 shows as "850m". 12345 becomes (int) 1234.5, which is 1234, and dividing by 100
        // gives "12.34km". 60000 shows as ">50km".
        if (distance < 1000.0) {
            dist = ((int) distance) + "m";
        } else if (distance <= 50 * 1000.0) {
            dist = (((int) (distance / 10)) / 100.0f) + "km";
        } else {
            dist = ">50km";
        }
        mDistance.setText(dist);
    }

    private static final double EARTH_RADIUS = 6378137.0;

    private double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 根据两点间经纬度坐标（double值），计算两点间距离，单位为米
     */
    private double calcDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // Multiplying the angle by the Earth radius in metres gives the distance in metres.
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000;
        return s;
    }

}
