/*
 * Builds the picker's result when a district is chosen: a CityData holding the tapped district's
 * name and id, together with the activity's current mCity name and id, goes under the "city" extra
 * of an OK result, and the activity then finishes.
 */
package com.galtetra.clublib.activity;

import android.app.Activity;
import android.content.Intent;

import com.galtetra.clublib.adapter.DistrictPickDialogAdapter;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.models.obj.club.RespClubDistrict;

class DistrictPickActivityDistrictListener implements DistrictPickDialogAdapter.OnDistrictListener {
    private final DistrictPickActivity activity;

    DistrictPickActivityDistrictListener(DistrictPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDistrict(RespClubDistrict district) {
        CityData cityHistory = new CityData();
        cityHistory.setDistrictName(district.getName());
        cityHistory.setDistrictId(district.getId());
        // mCity must be set before any district can be tapped, since its name and id are read here
        // without a null check.
        cityHistory.setCityName(this.activity.mCity.getName());
        cityHistory.setCityId(this.activity.mCity.getId());
        this.activity.setResult(Activity.RESULT_OK, (new Intent()).putExtra("city", cityHistory));
        this.activity.finish();
    }
}
