/*
 * Connects each view in the fragment's inflated layout to the matching field of a MineFragment,
 * and routes clicks on most of these views to the fragment's single onClick method. bind is given
 * the fragment's root view as source and works through the ids one after another. For each id it
 * finds the view and casts it into the target field, checking its type. For clickable ids it also
 * attaches a debouncing listener that forwards to target.onClick. unbind later nulls the same
 * fields. The fragment reaches these through ButterKnife.bind and ButterKnife.unbind, so the
 * fields written here must match the @Bind fields in MineFragment, and the click ids must match
 * its @OnClick list.
 */
package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * The type parameter lets the same binder fill any subclass of MineFragment. Every field it writes
 * has no access modifier in MineFragment, so the binder has to live in the same package to reach
 * them.
 */
public class MineFragment$$ViewBinder<T extends com.galtetra.lark.fragment.MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up every view from source through finder. The lookups run in a fixed sequence, and the
   * first id missing from the layout throws, leaving all later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed until it is cast into
    // its field and, for clickable ids, given a listener.
    View view;
    // The description string goes into the error raised when the id is absent from the layout, so
    // it names both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.img_fragment_mine_ercard, "field 'imgERCard' and method 'onClick'");
    // castView casts to the field's declared type and raises an error naming the field if the view
    // in the layout has a different class.
    target.imgERCard = finder.castView(view, R.id.img_fragment_mine_ercard, "field 'imgERCard'");
    // The debouncing listener drops clicks on any debounced view until the main thread runs the
    // re-enable task posted after the first click, so a quick double tap does not open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which tells views apart by
        // v.getId(). Adding a clickable id here therefore does nothing unless onClick has a
        // matching case.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_mine_isbase, "field 'layoutIsBase' and method 'onClick'");
    target.layoutIsBase = finder.castView(view, R.id.layout_mine_isbase, "field 'layoutIsBase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mine_isbase, "field 'imgIsBase' and method 'onClick'");
    target.imgIsBase = finder.castView(view, R.id.img_mine_isbase, "field 'imgIsBase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Avatar, nickname, gender icon and code text are display-only: they get no listener, so their
    // descriptions name only the field.
    view = finder.findRequiredView(source, R.id.img_fragment_mine_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_fragment_mine_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_nickname, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_fragment_mine_nickname, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.img_fragment_mine_gender, "field 'imgGender'");
    target.imgGender = finder.castView(view, R.id.img_fragment_mine_gender, "field 'imgGender'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_larkcode, "field 'tvLarkcode'");
    target.tvLarkcode = finder.castView(view, R.id.tv_fragment_mine_larkcode, "field 'tvLarkcode'");
    // The row of entry tiles (club, activity, match, venue order, date, auction, egg, task) is
    // clickable. Whether a tap opens a screen or sends the user to login is decided in onClick,
    // not here.
    view = finder.findRequiredView(source, R.id.lay_club, "field 'layClub' and method 'onClick'");
    target.layClub = finder.castView(view, R.id.lay_club, "field 'layClub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_activity, "field 'layActivity' and method 'onClick'");
    target.layActivity = finder.castView(view, R.id.lay_activity, "field 'layActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_match, "field 'layMatch' and method 'onClick'");
    target.layMatch = finder.castView(view, R.id.lay_match, "field 'layMatch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_venue_order, "field 'layVenueOrder' and method 'onClick'");
    target.layVenueOrder = finder.castView(view, R.id.lay_venue_order, "field 'layVenueOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_date, "field 'layDate' and method 'onClick'");
    target.layDate = finder.castView(view, R.id.lay_date, "field 'layDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_auction, "field 'layAuction' and method 'onClick'");
    target.layAuction = finder.castView(view, R.id.lay_auction, "field 'layAuction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_egg, "field 'layEgg' and method 'onClick'");
    target.layEgg = finder.castView(view, R.id.lay_egg, "field 'layEgg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_task, "field 'layTask' and method 'onClick'");
    target.layTask = finder.castView(view, R.id.lay_task, "field 'layTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Level text, level note, progress bar and the two counters are display-only; the fragment
    // fills them in setUserInfo.
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_grades, "field 'tvGrades'");
    target.tvGrades = finder.castView(view, R.id.tv_fragment_mine_grades, "field 'tvGrades'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_grades_info, "field 'tvGradesInfo'");
    target.tvGradesInfo = finder.castView(view, R.id.tv_fragment_mine_grades_info, "field 'tvGradesInfo'");
    view = finder.findRequiredView(source, R.id.progress_fragment_mine, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_fragment_mine, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_badge_number, "field 'tvBadgeNum'");
    target.tvBadgeNum = finder.castView(view, R.id.tv_fragment_mine_badge_number, "field 'tvBadgeNum'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_pic_number, "field 'tvPicNum'");
    target.tvPicNum = finder.castView(view, R.id.tv_fragment_mine_pic_number, "field 'tvPicNum'");
    view = finder.findRequiredView(source, R.id.img_fragment_mine_runningcard, "field 'imgRunningcard'");
    target.imgRunningcard = finder.castView(view, R.id.img_fragment_mine_runningcard, "field 'imgRunningcard'");
    view = finder.findRequiredView(source, R.id.img_fragment_mine_sport_level, "field 'imgSportLevel'");
    target.imgSportLevel = finder.castView(view, R.id.img_fragment_mine_sport_level, "field 'imgSportLevel'");
    // The logged-in and logged-out header layouts are both bound and both clickable. The fragment
    // shows one and sets the other to GONE, so only the visible one can receive a tap.
    view = finder.findRequiredView(source, R.id.layout_mine_login, "field 'layoutLogin' and method 'onClick'");
    target.layoutLogin = finder.castView(view, R.id.layout_mine_login, "field 'layoutLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_mine_nologin, "field 'layoutNologin' and method 'onClick'");
    target.layoutNologin = finder.castView(view, R.id.layout_mine_nologin, "field 'layoutNologin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_grades, "field 'layoutGrades' and method 'onClick'");
    target.layoutGrades = finder.castView(view, R.id.layout_fragment_mine_grades, "field 'layoutGrades'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-level layout is shown only for logged-out users and has no click handling.
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_gradenull, "field 'layoutGradeNull'");
    target.layoutGradeNull = finder.castView(view, R.id.layout_fragment_mine_gradenull, "field 'layoutGradeNull'");
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_badge, "field 'layoutBadge' and method 'onClick'");
    target.layoutBadge = finder.castView(view, R.id.layout_fragment_mine_badge, "field 'layoutBadge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_dynamic, "field 'layoutDynamic' and method 'onClick'");
    target.layoutDynamic = finder.castView(view, R.id.layout_fragment_mine_dynamic, "field 'layoutDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_collect, "field 'layoutCollect' and method 'onClick'");
    target.layoutCollect = finder.castView(view, R.id.layout_fragment_mine_collect, "field 'layoutCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id spelling must match the id declared in the layout resource exactly as it stands, or
    // the lookup fails at bind time.
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_runnnigCard, "field 'layoutRunningCard' and method 'onClick'");
    target.layoutRunningCard = finder.castView(view, R.id.layout_fragment_mine_runnnigCard, "field 'layoutRunningCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_sport_level, "field 'layoutSportLevel' and method 'onClick'");
    target.layoutSportLevel = finder.castView(view, R.id.layout_fragment_mine_sport_level, "field 'layoutSportLevel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_interest, "field 'layoutInterest' and method 'onClick'");
    target.layoutInterest = finder.castView(view, R.id.layout_fragment_mine_interest, "field 'layoutInterest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_runnnigRiding, "field 'layoutRunningRiding' and method 'onClick'");
    target.layoutRunningRiding = finder.castView(view, R.id.layout_fragment_mine_runnnigRiding, "field 'layoutRunningRiding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The step row is bound only so the fragment holds a reference; no click is wired for it.
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_stepToday, "field 'layoutStepToday'");
    target.layoutStepToday = finder.castView(view, R.id.layout_fragment_mine_stepToday, "field 'layoutStepToday'");
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_invite, "field 'layoutInvite' and method 'onClick'");
    target.layoutInvite = finder.castView(view, R.id.layout_fragment_mine_invite, "field 'layoutInvite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_setting, "field 'layoutSetting' and method 'onClick'");
    target.layoutSetting = finder.castView(view, R.id.layout_fragment_mine_setting, "field 'layoutSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_interest_icon, "field 'layoutInterestIcon'");
    target.layoutInterestIcon = finder.castView(view, R.id.layout_fragment_mine_interest_icon, "field 'layoutInterestIcon'");
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_Pic_icon, "field 'layoutPicIcon'");
    target.layoutPicIcon = finder.castView(view, R.id.layout_fragment_mine_Pic_icon, "field 'layoutPicIcon'");
    // The field type is the pull-to-refresh scroll view, so castView fails if the layout declares
    // a different view class under this id.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // tvHost is clickable so that the fragment can open its environment picker from the label.
    view = finder.findRequiredView(source, R.id.tv_host, "field 'tvHost' and method 'onClick'");
    target.tvHost = finder.castView(view, R.id.tv_host, "field 'tvHost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_venue_vip, "field 'layVenueVip' and method 'onClick'");
    target.layVenueVip = finder.castView(view, R.id.lay_venue_vip, "field 'layVenueVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_club_task, "field 'layClubTask' and method 'onClick'");
    target.layClubTask = finder.castView(view, R.id.lay_club_task, "field 'layClubTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is clickable as well; onClick passes this tap on to onTitleClick.
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_title, "field 'tv_fragment_mine_title' and method 'onClick'");
    target.tv_fragment_mine_title = finder.castView(view, R.id.tv_fragment_mine_title, "field 'tv_fragment_mine_title'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The update marker and the task point are display-only; the fragment toggles their visibility
    // from application-wide flags.
    view = finder.findRequiredView(source, R.id.img_update_new, "field 'mImgUpdateNew'");
    target.mImgUpdateNew = finder.castView(view, R.id.img_update_new, "field 'mImgUpdateNew'");
    view = finder.findRequiredView(source, R.id.tv_task_point, "field 'mTvTaskPoint'");
    target.mTvTaskPoint = finder.castView(view, R.id.tv_task_point, "field 'mTvTaskPoint'");
    // The feedback layout has a click handler but no field. It is looked up only to attach the
    // listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_fragment_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the fragment stops holding views after its view is
   * destroyed. It does not remove the listeners; they stay on the views and are released along
   * with them.
   */
  @Override
  public void unbind(T target) {
    // The clearing order mirrors bind, which makes it easy to check that every field written there
    // is cleared here.
    target.imgERCard = null;
    target.layoutIsBase = null;
    target.imgIsBase = null;
    target.imgIcon = null;
    target.tvNickName = null;
    target.imgGender = null;
    target.tvLarkcode = null;
    target.layClub = null;
    target.layActivity = null;
    target.layMatch = null;
    target.layVenueOrder = null;
    target.layDate = null;
    target.layAuction = null;
    target.layEgg = null;
    target.layTask = null;
    target.tvGrades = null;
    target.tvGradesInfo = null;
    target.progressBar = null;
    target.tvBadgeNum = null;
    target.tvPicNum = null;
    target.imgRunningcard = null;
    target.imgSportLevel = null;
    target.layoutLogin = null;
    target.layoutNologin = null;
    target.layoutGrades = null;
    target.layoutGradeNull = null;
    target.layoutBadge = null;
    target.layoutDynamic = null;
    target.layoutCollect = null;
    target.layoutRunningCard = null;
    target.layoutSportLevel = null;
    target.layoutInterest = null;
    target.layoutRunningRiding = null;
    target.layoutStepToday = null;
    target.layoutInvite = null;
    target.layoutSetting = null;
    target.layoutInterestIcon = null;
    target.layoutPicIcon = null;
    target.scrollView = null;
    target.tvHost = null;
    target.layVenueVip = null;
    target.layClubTask = null;
    target.tv_fragment_mine_title = null;
    target.mImgUpdateNew = null;
    target.mTvTaskPoint = null;
  }
}
