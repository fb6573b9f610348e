/*
 * Finds 27 views of the user home screen by resource id, casts each one to the type of the
 * matching field on the target activity and stores it there. It also connects eight of those views
 * to the activity's single onClick method through debounced listeners. bind must run once the
 * layout is in place and before the activity reads any of these fields. unbind later sets the same
 * 27 fields back to null.
 */
package com.galtetra.lark.activity.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * Because the type bound T is the activity itself, bind can write straight into its fields, so
 * none of those fields can be private.
 */
public class UserHomeActivity$$ViewBinder<T extends com.galtetra.lark.activity.user.UserHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder looks up each id against source; view is one local that is reused for every lookup, and
   * each lookup is used right away to fill a field and, where needed, to attach a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description in its message when the id is missing
    // from source, so a missing view stops binding here rather than leaving a null field. castView
    // reports a view whose class does not match the field in the same way.
    view = finder.findRequiredView(source, R.id.scrollview_userhome, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview_userhome, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.lay_club_title_userhome, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.lay_club_title_userhome, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.user_home_appbar_layout, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.user_home_appbar_layout, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.tv_userhome_title_nick, "field 'tvTitleNick'");
    target.tvTitleNick = finder.castView(view, R.id.tv_userhome_title_nick, "field 'tvTitleNick'");
    // The description names both the field and onClick because this one view serves both: the same
    // object is stored in imgBack and then gets the listener below.
    view = finder.findRequiredView(source, R.id.imgUserHomeBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.imgUserHomeBack, "field 'imgBack'");
    // DebouncingOnClickListener drops clicks on any debounced view until it turns itself back on
    // at the next main-thread post, so a quick double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Every listener in this method calls the same onClick, so the activity has to tell the
        // clicked views apart by p0.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_userhome_mpdata, "field 'tvMPData' and method 'onClick'");
    target.tvMPData = finder.castView(view, R.id.tv_userhome_mpdata, "field 'tvMPData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_userhome_focus, "field 'layoutFocus' and method 'onClick'");
    target.layoutFocus = finder.castView(view, R.id.layout_userhome_focus, "field 'layoutFocus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_userhome_fans, "field 'layoutFans' and method 'onClick'");
    target.layoutFans = finder.castView(view, R.id.layout_userhome_fans, "field 'layoutFans'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The count views, like the other views that have no onClick in their description, are only
    // stored and get no listener from this binder.
    view = finder.findRequiredView(source, R.id.tv_userhome_focus_num, "field 'tvFocusNum'");
    target.tvFocusNum = finder.castView(view, R.id.tv_userhome_focus_num, "field 'tvFocusNum'");
    view = finder.findRequiredView(source, R.id.tv_userhome_fans_num, "field 'tvFansNum'");
    target.tvFansNum = finder.castView(view, R.id.tv_userhome_fans_num, "field 'tvFansNum'");
    view = finder.findRequiredView(source, R.id.imgUserHomeBackIcon, "field 'imgBackIcon'");
    target.imgBackIcon = finder.castView(view, R.id.imgUserHomeBackIcon, "field 'imgBackIcon'");
    view = finder.findRequiredView(source, R.id.img_userhome_icon, "field 'imgIcon' and method 'onClick'");
    target.imgIcon = finder.castView(view, R.id.img_userhome_icon, "field 'imgIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_userhome_didding_is, "field 'imgBiddingIS'");
    target.imgBiddingIS = finder.castView(view, R.id.img_userhome_didding_is, "field 'imgBiddingIS'");
    view = finder.findRequiredView(source, R.id.tv_userhome_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_userhome_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_userhome_id, "field 'tvId'");
    target.tvId = finder.castView(view, R.id.tv_userhome_id, "field 'tvId'");
    view = finder.findRequiredView(source, R.id.layout_userhome_ISself, "field 'layoutISself'");
    target.layoutISself = finder.castView(view, R.id.layout_userhome_ISself, "field 'layoutISself'");
    // layoutISfocus and layoutIM are filled from the ids tv_userhome_isFocus and tv_userhome_im.
    // castView accepts them as long as each view is an instance of its field's declared type.
    view = finder.findRequiredView(source, R.id.tv_userhome_isFocus, "field 'layoutISfocus' and method 'onClick'");
    target.layoutISfocus = finder.castView(view, R.id.tv_userhome_isFocus, "field 'layoutISfocus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_userhome_im, "field 'layoutIM' and method 'onClick'");
    target.layoutIM = finder.castView(view, R.id.tv_userhome_im, "field 'layoutIM'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_userhome_isFocus_icon, "field 'imgISfocusIcon'");
    target.imgISfocusIcon = finder.castView(view, R.id.tv_userhome_isFocus_icon, "field 'imgISfocusIcon'");
    view = finder.findRequiredView(source, R.id.tv_userhome_isFocus_info, "field 'tvISfocusInfo'");
    target.tvISfocusInfo = finder.castView(view, R.id.tv_userhome_isFocus_info, "field 'tvISfocusInfo'");
    // The tab views and the pager are only stored here; nothing in this method links the tabs to
    // the pager.
    view = finder.findRequiredView(source, R.id.tabs_userhome, "field 'tabsUserhome'");
    target.tabsUserhome = finder.castView(view, R.id.tabs_userhome, "field 'tabsUserhome'");
    view = finder.findRequiredView(source, R.id.viewpager_userhome, "field 'viewpagerUserhome'");
    target.viewpagerUserhome = finder.castView(view, R.id.viewpager_userhome, "field 'viewpagerUserhome'");
    view = finder.findRequiredView(source, R.id.tabs_visible, "field 'tabsVisible'");
    target.tabsVisible = finder.castView(view, R.id.tabs_visible, "field 'tabsVisible'");
    view = finder.findRequiredView(source, R.id.activity_user_home, "field 'activityUserHome'");
    target.activityUserHome = finder.castView(view, R.id.activity_user_home, "field 'activityUserHome'");
    view = finder.findRequiredView(source, R.id.layout_tab_visible, "field 'layoutTabVisible'");
    target.layoutTabVisible = finder.castView(view, R.id.layout_tab_visible, "field 'layoutTabVisible'");
    view = finder.findRequiredView(source, R.id.tv_fans_title, "field 'tvFansTitle'");
    target.tvFansTitle = finder.castView(view, R.id.tv_fans_title, "field 'tvFansTitle'");
    // imgUserhomeMpdata and tvMPData are separate views, but both go through the same onClick,
    // just like the other six clickable views.
    view = finder.findRequiredView(source, R.id.img_userhome_mpdata, "field 'imgUserhomeMpdata' and method 'onClick'");
    target.imgUserhomeMpdata = finder.castView(view, R.id.img_userhome_mpdata, "field 'imgUserhomeMpdata'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Sets each field that bind filled to null, in the same order, so the activity no longer holds
   * these views after unbinding, and reading one of them afterwards gives null. The click
   * listeners set in bind are not removed here and still call onClick on the target.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.layoutTitle = null;
    target.barLayout = null;
    target.tvTitleNick = null;
    target.imgBack = null;
    target.tvMPData = null;
    target.layoutFocus = null;
    target.layoutFans = null;
    target.tvFocusNum = null;
    target.tvFansNum = null;
    target.imgBackIcon = null;
    target.imgIcon = null;
    target.imgBiddingIS = null;
    target.tvNick = null;
    target.tvId = null;
    target.layoutISself = null;
    target.layoutISfocus = null;
    target.layoutIM = null;
    target.imgISfocusIcon = null;
    target.tvISfocusInfo = null;
    target.tabsUserhome = null;
    target.viewpagerUserhome = null;
    target.tabsVisible = null;
    target.activityUserHome = null;
    target.layoutTabVisible = null;
    target.tvFansTitle = null;
    // Any field added to bind needs a matching null assignment here, or it keeps its view after
    // unbind.
    target.imgUserhomeMpdata = null;
  }
}
