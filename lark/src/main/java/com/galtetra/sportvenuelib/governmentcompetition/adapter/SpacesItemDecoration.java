package com.galtetra.sportvenuelib.governmentcompetition.adapter;

/**
 * 设置item之间的间隔: the venue lists' spacing (space pixels before every item but the first).
 */
public class SpacesItemDecoration extends com.galtetra.venuelib.adapter.SpacesItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
