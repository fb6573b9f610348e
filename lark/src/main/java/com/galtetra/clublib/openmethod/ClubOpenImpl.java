/*
 * Implements ClubOpenInterface so other modules can open club screens without depending on this
 * module's classes. Each method forwards its arguments unchanged to one static starter:
 * startActivityOrderDetail goes to AppEntry, and every other method goes to ClubEntry. No state is
 * kept between calls, so calls can come in any order.
 */
package com.galtetra.clublib.openmethod;

import android.app.Activity;
import android.content.Context;

import com.galtetra.clublib.ClubEntry;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubOpenInterface;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;

public class ClubOpenImpl implements ClubOpenInterface {
    @Override
    public void startClubSearch(Context context) {
        ClubEntry.startClubSearchActivity(context);
    }

    @Override
    public void startClubEmpty(Context context) {
        ClubEntry.startClubEmptyActivity(context);
    }

    @Override
    public void startClubList(Context context, int cityId, int clubTypeId) {
        ClubEntry.startClubListActivity(context, cityId, clubTypeId);
    }

    @Override
    public void startClubIndex(Activity activity, int clubId, int clubType) {
        ClubEntry.startClubIndexActivity(activity, clubId, clubType);
    }

    @Override
    public void startClubJoin(Activity activity, int clubId) {
        ClubEntry.startClubJoin(activity, clubId);
    }

    /**
     * The activity id opens the sign-up member screen for that activity.
     */
    @Override
    public void startActivityMemberList(Activity activity, int activityId) {
        ClubEntry.startClubActivitySignMemberActivity(activity, activityId);
    }

    @Override
    public void startActivityDetail(Activity activity, int activityId) {
        ClubEntry.startActivityDetail(activity, activityId);
    }

    /**
     * Takes a clubId, not an activity id, and opens the club comment screen with it.
     */
    @Override
    public void startClubActivityComment(Activity activity, int clubId) {
        ClubEntry.startClubCommentActivity(activity, clubId);
    }

    /**
     * Opens the member account screen for the given club.
     */
    @Override
    public void startClubMemberAccount(Activity activity, int clubId) {
        ClubEntry.startClubMemberAccountActivity(activity, clubId);
    }

    /**
     * The status value is passed straight through, and this class does not check its range.
     */
    @Override
    public void startVerifyStatus(Activity activity, int status) {
        ClubEntry.startVerifyStatusActivity(activity, status);
    }

    @Override
    public void startClubWithdrawRecord(Activity activity, int clubId, int currentItemId) {
        ClubEntry.startClubWithdrawRecordActivity(activity, clubId, currentItemId);
    }

    @Override
    public void startActivityComment(Activity activity, int activityId, String businessOrderNo) {
        ClubEntry.startActivityComment(activity, activityId, businessOrderNo);
    }

    /**
     * Routes to AppEntry rather than ClubEntry. The arguments are reordered, with businessOrderNo
     * placed before activityId in the call.
     */
    @Override
    public void startActivityOrderDetail(Activity activity, int activityId, String businessOrderNo) {
        AppEntry.enterActivityPayOrderDetailActivity(activity,businessOrderNo,activityId);
    }

    /**
     * The bill detail object is handed over as is, so the caller must supply a fully loaded
     * RespClubFinanceBillDetail.
     */
    @Override
    public void startClubActivityInComeDetail(Activity activity, RespClubFinanceBillDetail detail) {
        ClubEntry.startClubActivityInComeDetailActivity(activity, detail);
    }

    /**
     * The roleCode string passes through unchecked, so the notice list receives whatever role the
     * caller supplies.
     */
    @Override
    public void startClubNoticeList(Activity activity, int clubId, String roleCode) {
        ClubEntry.startClubNoticeListActivity(activity, clubId, roleCode);
    }

    @Override
    public void startClubCreate(Activity activity) {
        ClubEntry.startCreateClubActivity(activity);
    }

    /**
     * Uses the startVenueSearch overload that takes a boolean isPoi. startSelectVenue below uses
     * the overload with an int request code instead.
     */
    @Override
    public void startVenueSearch(Activity activity, int categoryId,boolean isPoi) {
        ClubEntry.startVenueSearch(activity, categoryId,isPoi);
    }

    @Override
    public void startClubTeam(Activity activity,int clubId,String roleCode) {
        ClubEntry.startClubTeamActivity(activity,clubId,roleCode);
    }

    /**
     * The requestCode is forwarded so the caller can match the later activity result to this
     * request.
     */
    @Override
    public void startSelectMapVenue(Activity activity, int requestCode) {
        ClubEntry.startSelectMapVenueActivity(activity, requestCode);
    }

	/**
	 * Same ClubEntry method name as startVenueSearch above, but this overload takes a request code
	 * so the caller can receive the chosen venue as a result.
	 */
	@Override
	public void startSelectVenue(Activity activity, int categoryId , int requestCode) {
		ClubEntry.startVenueSearch(activity, categoryId, requestCode);
	}

    /**
     * The title and category are forwarded along with clubId so the poster screen can be scoped to
     * the activity being edited.
     */
    @Override
    public void startSelectPoster(Activity activity, int requestCode, int clubId, int categoryId ,String title) {
        ClubEntry.startSelectPoster(activity, requestCode, clubId, categoryId ,title);
    }

    /**
     * The activity search entry point maps to ClubEntry.startClubActivity with only a category id.
     */
    @Override
    public void startActivitySearch(Activity activity, int categoryId) {
        ClubEntry.startClubActivity(activity, categoryId);
    }

    /**
     * The category id and its display string are both passed, so the two must describe the same
     * category.
     */
    @Override
    public void startMapActivity(Activity activity, int categoryId, String categoryStr) {
        ClubEntry.startMapActivity(activity,categoryId,categoryStr);
    }

    /**
     * The request code lets the caller receive the chosen city in its activity result.
     */
    @Override
    public void startCityActivity(Activity activity, int requestCode) {
        ClubEntry.startCityActivity(activity, requestCode);
    }


}
