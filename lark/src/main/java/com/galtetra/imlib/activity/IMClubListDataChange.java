/*
 * Tells the shared user-list adapter how to read a club row: the id, name and avatar come from the
 * row's club detail, and the row's own type string serves as the section header text.
 */
package com.galtetra.imlib.activity;

import com.galtetra.imlib.utils.IMSreachDataChange;

class IMClubListDataChange implements IMSreachDataChange<IMClubListActivity.ValueObject> {

    final IMClubListActivity activity;


    IMClubListDataChange(IMClubListActivity activity) {
        this.activity = activity;
    }


    @Override
    public String getid(IMClubListActivity.ValueObject imClubListResponse) {
        return imClubListResponse.getClubDetail().getChatgroupid();
    }

    @Override
    public String getName(IMClubListActivity.ValueObject imClubListResponse) {
        return imClubListResponse.getClubDetail().getClubName();
    }

    @Override
    public String getAvater(IMClubListActivity.ValueObject imClubListResponse) {
        return imClubListResponse.getClubDetail().getClubLogo();
    }

    /**
     * Always -1, the same value for every club row.
     */
    @Override
    public int getSex(IMClubListActivity.ValueObject imClubListResponse) {
        return -1;
    }

    @Override
    public int getType(IMClubListActivity.ValueObject imClubListResponse) {
        return 0;
    }

    /**
     * The header comes from the row's type rather than from the club name, so IMClubListItemEx
     * shows a header on each row whose type is non-empty.
     */
    @Override
    public String getInitialLetter(IMClubListActivity.ValueObject imClubListResponse) {
        return imClubListResponse.getType();
    }

}
