/*
 * Holds an ArrayList of RespClubSystemLogo and extends ModelBaseCache rather than BaseModel.
 */
package com.galtetra.httplib.models.club;

import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.models.obj.club.RespClubSystemLogo;

import java.util.ArrayList;

public class ClubLogo extends ModelBaseCache {
    private ArrayList<RespClubSystemLogo> data;
    public ArrayList<RespClubSystemLogo> getData() {
        return data;
    }

    public void setData(ArrayList<RespClubSystemLogo> data) {
        this.data = data;
    }

    /**
     * Returns the fixed string "clubLogo" for every instance. This key differs from those of the
     * other ModelBaseCache subclasses here.
     */
    @Override
    public String getKeyValue() {
        return "clubLogo";
    }
}
