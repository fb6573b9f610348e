/*
 * Connects SportVenueFragment's layout views to its fields and click handlers. bind looks up each
 * required view by id in source, casts it into the matching LinearLayout field on target, and
 * attaches a DebouncingOnClickListener that forwards each click to target.onClick(View). unbind
 * sets the same seven fields back to null, so it must run only after bind and before the
 * fragment's views are used again.
 */
package com.galtetra.lark.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

public class SportVenueFragment$$ViewBinder<T extends SportVenueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error that Butter Knife raises when the inflated layout
    // has no view with this id.
    view = finder.findRequiredView(source, R.id.layout_outdoor, "field 'layoutOutdoor' and method 'onClick'");
    target.layoutOutdoor = finder.castView(view, R.id.layout_outdoor, "field 'layoutOutdoor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_venue_main, "field 'layout_venue_index' and method 'onClick'");
    target.layout_venue_index = finder.castView(view, R.id.layout_venue_main, "field 'layout_venue_index'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_official_game, "field 'll_official_game' and method 'onClick'");
    target.ll_official_game = finder.castView(view, R.id.ll_official_game, "field 'll_official_game'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_mycompetition, "field 'layoutMycompetition' and method 'onClick'");
    target.layoutMycompetition = finder.castView(view, R.id.layout_mycompetition, "field 'layoutMycompetition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_pk_competition, "field 'layoutPkCompetition' and method 'onClick'");
    target.layoutPkCompetition = finder.castView(view, R.id.layout_pk_competition, "field 'layoutPkCompetition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_auction, "field 'llAuction' and method 'onClick'");
    target.llAuction = finder.castView(view, R.id.layout_auction, "field 'llAuction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both handlers run for this view on each click: onClick(View) first, then onClick().
    view = finder.findRequiredView(source, R.id.layout_venue_competition, "field 'layoutVenueCompetition', method 'onClick', and method 'onClick'");
    target.layoutVenueCompetition = finder.castView(view, R.id.layout_venue_competition, "field 'layoutVenueCompetition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    // This view has a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_fixed_price, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // These are exactly the fields filled in bind, so views from a destroyed layout are not kept
    // alive through the fragment.
    target.layoutOutdoor = null;
    target.layout_venue_index = null;
    target.ll_official_game = null;
    target.layoutMycompetition = null;
    target.layoutPkCompetition = null;
    target.llAuction = null;
    target.layoutVenueCompetition = null;
  }
}
