/*
 * Butter Knife binder for SportsCardActivity. bind() looks up the required view
 * img_sport_card_more_up in the source and stores it in imgSportCardMoreUp, throwing if the view
 * is absent. unbind() clears that field.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galtetra.lark.R;

public class SportsCardActivity$$ViewBinder<T extends SportsCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_sport_card_more_up, "field 'imgSportCardMoreUp'");
    target.imgSportCardMoreUp = finder.castView(view, R.id.img_sport_card_more_up, "field 'imgSportCardMoreUp'");
  }

  @Override public void unbind(T target) {
    target.imgSportCardMoreUp = null;
  }
}
