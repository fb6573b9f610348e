/*
 * Connects the fragment's annotated view fields to the views in its inflated layout, and later
 * clears them. bind looks up each of ten ids in source through the finder, which requires the view
 * to be present, and then casts the found view to the field's declared type. unbind nulls the same
 * ten fields so that the fragment keeps no references to views after its view hierarchy is gone.
 */
package com.galtetra.lark.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.lark.R;
import com.galtetra.venuelib.customview.MyListView;

/**
 * The binder is typed to the fragment so that it can assign the fragment's package-visible fields
 * directly. The description string passed with each lookup names the field, so any error the
 * finder raises points at that field.
 */
public class UserHomeClubFragment$$ViewBinder<T extends com.galtetra.lark.fragment.UserHomeClubFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id and then casts it into the matching field. The lookups
   * do not depend on each other; they simply follow the order in which the fields are declared.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout that lacks any of these ids fails here at bind time, not later when the field is
    // first used.
    view = finder.findRequiredView(source, R.id.lay_no_club, "field 'layNoClub'");
    target.layNoClub = finder.castView(view, R.id.lay_no_club, "field 'layNoClub'");
    view = finder.findRequiredView(source, R.id.tv_userhome_club_manager, "field 'tvUserhomeClubManager'");
    target.tvUserhomeClubManager = finder.castView(view, R.id.tv_userhome_club_manager, "field 'tvUserhomeClubManager'");
    view = finder.findRequiredView(source, R.id.listview_userhome_club_manager, "field 'listviewUserhomeClubManager'");
    target.listviewUserhomeClubManager = finder.castView(view, R.id.listview_userhome_club_manager, "field 'listviewUserhomeClubManager'");
    view = finder.findRequiredView(source, R.id.layout_userhome_club_manager, "field 'layoutUserhomeClubManager'");
    target.layoutUserhomeClubManager = finder.castView(view, R.id.layout_userhome_club_manager, "field 'layoutUserhomeClubManager'");
    view = finder.findRequiredView(source, R.id.tv_userhome_club_join, "field 'tvUserhomeClubJoin'");
    target.tvUserhomeClubJoin = finder.castView(view, R.id.tv_userhome_club_join, "field 'tvUserhomeClubJoin'");
    view = finder.findRequiredView(source, R.id.listview_userhome_club_join, "field 'listviewUserhomeClubJoin'");
    target.listviewUserhomeClubJoin = finder.castView(view, R.id.listview_userhome_club_join, "field 'listviewUserhomeClubJoin'");
    view = finder.findRequiredView(source, R.id.layout_userhome_club_join, "field 'layoutUserhomeClubJoin'");
    target.layoutUserhomeClubJoin = finder.castView(view, R.id.layout_userhome_club_join, "field 'layoutUserhomeClubJoin'");
    view = finder.findRequiredView(source, R.id.layout_userhome_club, "field 'layoutUserhomeClub'");
    target.layoutUserhomeClub = finder.castView(view, R.id.layout_userhome_club, "field 'layoutUserhomeClub'");
    view = finder.findRequiredView(source, R.id.recycler_view_user_home_club_manager, "field 'recyclerViewUserHomeClubManager'");
    target.recyclerViewUserHomeClubManager = finder.castView(view, R.id.recycler_view_user_home_club_manager, "field 'recyclerViewUserHomeClubManager'");
    view = finder.findRequiredView(source, R.id.recycler_view_user_home_club_join, "field 'recyclerViewUserHomeClubJoin'");
    target.recyclerViewUserHomeClubJoin = finder.castView(view, R.id.recycler_view_user_home_club_join, "field 'recyclerViewUserHomeClubJoin'");
  }

  /**
   * This nulls exactly the fields that bind sets. A field added to bind needs a matching line
   * here, or the fragment keeps holding a view from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.layNoClub = null;
    target.tvUserhomeClubManager = null;
    target.listviewUserhomeClubManager = null;
    target.layoutUserhomeClubManager = null;
    target.tvUserhomeClubJoin = null;
    target.listviewUserhomeClubJoin = null;
    target.layoutUserhomeClubJoin = null;
    target.layoutUserhomeClub = null;
    target.recyclerViewUserHomeClubManager = null;
    target.recyclerViewUserHomeClubJoin = null;
  }
}
