/*
 * Wires a UserHomeSportsFragment to its inflated layout. bind looks up each view by resource id in
 * the given source, casts it to the type of the matching target field and stores it there. unbind
 * sets those same fields back to null. Five views also get a click listener that forwards to the
 * target's single onClick, which tells them apart by view id: layoutBidding, layoutSport,
 * layoutBadge, layAlbum and layoutAll. The fragment binds right after inflating and unbinds when
 * its view is destroyed, so the fields hold views only between those two calls.
 */
package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * Fields are assigned directly from this class, so each bound field on the fragment has to stay
 * non-private and visible from this package; the type parameter lets the same binder serve the
 * fragment or a subclass of it.
 */
public class UserHomeSportsFragment$$ViewBinder<T extends com.galtetra.lark.fragment.UserHomeSportsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views are searched, and here source is the root the fragment passes to
   * ButterKnife.bind. findRequiredView throws an exception quoting the description string when an
   * id is not in the layout, and castView does the same when the view is not of the field's type.
   * A renamed id or changed widget class in the XML therefore fails here, at bind time.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_userhome_sports, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_userhome_sports, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_userhome_sports_null, "field 'tvNull'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding, "field 'tvBidding'");
    target.tvBidding = finder.castView(view, R.id.tv_userhome_sports_bidding, "field 'tvBidding'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_sport, "field 'tvSport'");
    target.tvSport = finder.castView(view, R.id.tv_userhome_sports_sport, "field 'tvSport'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_badge, "field 'tvBadge'");
    target.tvBadge = finder.castView(view, R.id.tv_userhome_sports_badge, "field 'tvBadge'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_badge_num, "field 'tvBadgeNum'");
    target.tvBadgeNum = finder.castView(view, R.id.tv_userhome_sports_badge_num, "field 'tvBadgeNum'");
    // The description names both the field and the handler because this one lookup feeds both: the
    // same View is stored in layoutBidding and then given the click listener below.
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_bidding, "field 'layoutBidding' and method 'onClick'");
    target.layoutBidding = finder.castView(view, R.id.layout_fraguserhome_sports_bidding, "field 'layoutBidding'");
    // DebouncingOnClickListener drops further debounced clicks until the re-enable step it posts
    // to the main thread has run, so a quick double tap reaches onClick once; doClick is the hook
    // it calls instead of onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // p0 is the clicked view, and the fragment's onClick switches on its id; target is a
          // final parameter so the anonymous listener can capture it.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_sport, "field 'layoutSport' and method 'onClick'");
    target.layoutSport = finder.castView(view, R.id.layout_fraguserhome_sports_sport, "field 'layoutSport'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_userhome_sports_bidding_icon, "field 'imgBiddingIcon'");
    target.imgBiddingIcon = finder.castView(view, R.id.img_userhome_sports_bidding_icon, "field 'imgBiddingIcon'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding_title, "field 'tvBiddingTitle'");
    target.tvBiddingTitle = finder.castView(view, R.id.tv_userhome_sports_bidding_title, "field 'tvBiddingTitle'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding_time, "field 'tvBiddingTime'");
    target.tvBiddingTime = finder.castView(view, R.id.tv_userhome_sports_bidding_time, "field 'tvBiddingTime'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding_placename, "field 'tvBiddingPlacename'");
    target.tvBiddingPlacename = finder.castView(view, R.id.tv_userhome_sports_bidding_placename, "field 'tvBiddingPlacename'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding_finish_time, "field 'tvBiddingFinishtime'");
    target.tvBiddingFinishtime = finder.castView(view, R.id.tv_userhome_sports_bidding_finish_time, "field 'tvBiddingFinishtime'");
    view = finder.findRequiredView(source, R.id.tv_userhome_sports_bidding_price, "field 'tvBiddingPrice'");
    target.tvBiddingPrice = finder.castView(view, R.id.tv_userhome_sports_bidding_price, "field 'tvBiddingPrice'");
    view = finder.findRequiredView(source, R.id.layout_chart_sports, "field 'layoutChart'");
    target.layoutChart = finder.castView(view, R.id.layout_chart_sports, "field 'layoutChart'");
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_badge, "field 'layoutBadge' and method 'onClick'");
    target.layoutBadge = finder.castView(view, R.id.layout_fraguserhome_sports_badge, "field 'layoutBadge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three medal slots are bound without listeners; only the surrounding layoutBadge is
    // clickable.
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_badgeONE, "field 'layoutBadgeONE'");
    target.layoutBadgeONE = finder.castView(view, R.id.layout_fraguserhome_sports_badgeONE, "field 'layoutBadgeONE'");
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_badgeTWO, "field 'layoutBadgeTWO'");
    target.layoutBadgeTWO = finder.castView(view, R.id.layout_fraguserhome_sports_badgeTWO, "field 'layoutBadgeTWO'");
    view = finder.findRequiredView(source, R.id.layout_fraguserhome_sports_badgeTHREE, "field 'layoutBadgeTHREE'");
    target.layoutBadgeTHREE = finder.castView(view, R.id.layout_fraguserhome_sports_badgeTHREE, "field 'layoutBadgeTHREE'");
    // The id here is layout_fragment_mine_dynamic, not an album-named id, and the fragment's
    // onClick matches on that id rather than on the field name layAlbum.
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_dynamic, "field 'layAlbum' and method 'onClick'");
    target.layAlbum = finder.castView(view, R.id.layout_fragment_mine_dynamic, "field 'layAlbum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne'");
    target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    view = finder.findRequiredView(source, R.id.image_two, "field 'imageTwo'");
    target.imageTwo = finder.castView(view, R.id.image_two, "field 'imageTwo'");
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    view = finder.findRequiredView(source, R.id.image_three, "field 'imageThree'");
    target.imageThree = finder.castView(view, R.id.image_three, "field 'imageThree'");
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.tv_profile, "field 'tvProfile'");
    target.tvProfile = finder.castView(view, R.id.tv_profile, "field 'tvProfile'");
    view = finder.findRequiredView(source, R.id.img_profile, "field 'imgProfile'");
    target.imgProfile = finder.castView(view, R.id.img_profile, "field 'imgProfile'");
    view = finder.findRequiredView(source, R.id.layout_profile, "field 'layoutProfile'");
    target.layoutProfile = finder.castView(view, R.id.layout_profile, "field 'layoutProfile'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // castView infers the target type from the field, so view_pager must be a ClipViewPager and
    // page_container a ClipViewPagerLayout in the layout, or binding fails with the description
    // text.
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.page_container, "field 'pageContainer'");
    target.pageContainer = finder.castView(view, R.id.page_container, "field 'pageContainer'");
    view = finder.findRequiredView(source, R.id.tv_fragment_mine_pic_number, "field 'tvFragmentMinePicNumber'");
    target.tvFragmentMinePicNumber = finder.castView(view, R.id.tv_fragment_mine_pic_number, "field 'tvFragmentMinePicNumber'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    view = finder.findRequiredView(source, R.id.layout_fragment_mine_Pic_icon, "field 'layoutFragmentMinePicIcon'");
    target.layoutFragmentMinePicIcon = finder.castView(view, R.id.layout_fragment_mine_Pic_icon, "field 'layoutFragmentMinePicIcon'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    view = finder.findRequiredView(source, R.id.layout_choose, "field 'layoutChoose'");
    target.layoutChoose = finder.castView(view, R.id.layout_choose, "field 'layoutChoose'");
    view = finder.findRequiredView(source, R.id.radar_view, "field 'radarView'");
    target.radarView = finder.castView(view, R.id.radar_view, "field 'radarView'");
    view = finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll' and method 'onClick'");
    target.layoutAll = finder.castView(view, R.id.layout_all, "field 'layoutAll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // layout_bidding is the outer block stored in layoutBiddingOut, which the fragment shows or
    // hides. layout_fraguserhome_sports_bidding, bound earlier into layoutBidding, is the one that
    // carries the click listener.
    view = finder.findRequiredView(source, R.id.layout_bidding, "field 'layoutBiddingOut'");
    target.layoutBiddingOut = finder.castView(view, R.id.layout_bidding, "field 'layoutBiddingOut'");
    view = finder.findRequiredView(source, R.id.lay_no_info, "field 'layNoInfo'");
    target.layNoInfo = finder.castView(view, R.id.lay_no_info, "field 'layNoInfo'");
  }

  /**
   * Clears every field bind assigned, in the same order, so the fragment no longer holds views
   * after its view is destroyed; the click listeners stay on the views themselves. Later
   * asynchronous callbacks in the fragment test fields such as layoutBiddingOut and layoutProfile
   * for null to detect this state.
   */
  @Override
  public void unbind(T target) {
    target.layout = null;
    target.tvNull = null;
    target.tvBidding = null;
    target.tvSport = null;
    target.tvBadge = null;
    target.tvBadgeNum = null;
    target.layoutBidding = null;
    target.layoutSport = null;
    target.imgBiddingIcon = null;
    target.tvBiddingTitle = null;
    target.tvBiddingTime = null;
    target.tvBiddingPlacename = null;
    target.tvBiddingFinishtime = null;
    target.tvBiddingPrice = null;
    target.layoutChart = null;
    target.layoutBadge = null;
    target.layoutBadgeONE = null;
    target.layoutBadgeTWO = null;
    target.layoutBadgeTHREE = null;
    target.layAlbum = null;
    target.imageOne = null;
    target.tvOne = null;
    target.imageTwo = null;
    target.tvTwo = null;
    target.imageThree = null;
    target.tvThree = null;
    target.scrollView = null;
    target.tvProfile = null;
    target.imgProfile = null;
    target.layoutProfile = null;
    target.viewPager = null;
    target.pageContainer = null;
    target.tvFragmentMinePicNumber = null;
    target.tvMine = null;
    target.layoutFragmentMinePicIcon = null;
    target.tvChoose = null;
    target.layoutChoose = null;
    target.radarView = null;
    target.layoutAll = null;
    target.layoutBiddingOut = null;
    target.layNoInfo = null;
  }
}
