package com.galtetra.lark.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.lark.R;

/**
 * Binds the venue tab's function entry, 订场 entry and search box, each with a debounced listener
 * that forwards to the fragment's onClick.
 */
public class VenueFragment$$ViewBinder<T extends VenueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvEntryFunction, "field 'tvEntryFunction' and method 'onClick'");
    target.tvEntryFunction = finder.castView(view, R.id.tvEntryFunction, "field 'tvEntryFunction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvEntryVenue, "field 'tvEntryVenue' and method 'onClick'");
    target.tvEntryVenue = finder.castView(view, R.id.tvEntryVenue, "field 'tvEntryVenue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.venue_keywords, "field 'venueKeywords' and method 'onClick'");
    target.venueKeywords = finder.castView(view, R.id.venue_keywords, "field 'venueKeywords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvEntryFunction = null;
    target.tvEntryVenue = null;
    target.venueKeywords = null;
  }
}
