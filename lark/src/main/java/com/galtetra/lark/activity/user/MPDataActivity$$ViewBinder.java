/*
 * Connects an MPDataActivity to the views of its profile screen. bind looks up 35 views by id,
 * casts each into a field of the activity, and attaches a debounced click listener to 14 of them,
 * every one of which forwards the clicked view to the activity's single onClick method. unbind
 * then sets all 35 fields back to null. Other code reads these fields:
 * MPDataActivityScrollViewListener reads imgBackIcon and layoutTitle while the scroll view moves,
 * so bind has to run before scrolling can reach it.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtetra.clublib.view.MyScrollView;
import com.galtetra.lark.R;

/**
 * The type parameter T lets one binder serve MPDataActivity and any subclass, because it only
 * touches fields the base type declares.
 */
public class MPDataActivity$$ViewBinder<T extends MPDataActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Reuses one local view variable. Each findRequiredView result is cast into its field and, for
     * clickable ones, given a listener before the next lookup overwrites it, so a listener block
     * must stay directly after its own lookup. The first id that is missing or of the wrong type
     * throws, and the fields after it stay unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and onClick because this one lookup serves the
        // field and the click binding; the text only shows up in the error when the view cannot be
        // found.
        view = finder.findRequiredView(source, R.id.tvMPDataSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = finder.castView(view, R.id.tvMPDataSave, "field 'tvSave'");
        // Butter Knife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners, so after one click, a second click on any of these views is ignored until the
        // main thread runs its next posted task.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                // target is final so this inner class can capture it; onClick receives the tapped
                // view itself, which is how the activity can tell which of the 14 views was
                // clicked.
                target.onClick(p0);
            }
        });
        // Besides its click, imgBackIcon's bottom and height drive the title fade in
        // MPDataActivityScrollViewListener.
        view = finder.findRequiredView(source, R.id.imgMPDataBackIcon, "field 'imgBackIcon' and method 'onClick'");
        target.imgBackIcon = finder.castView(view, R.id.imgMPDataBackIcon, "field 'imgBackIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // imgIcon is clickable, while layoutIcon around it, bound further down, is only stored.
        view = finder.findRequiredView(source, R.id.imgMPDataIcon, "field 'imgIcon' and method 'onClick'");
        target.imgIcon = finder.castView(view, R.id.imgMPDataIcon, "field 'imgIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // From here through tvRegTime the lookups bind display-only text views with no listener;
        // their clickable rows are bound later as layout fields.
        view = finder.findRequiredView(source, R.id.tvMPDataBF, "field 'tvBF'");
        target.tvBF = finder.castView(view, R.id.tvMPDataBF, "field 'tvBF'");
        view = finder.findRequiredView(source, R.id.tvMPDataName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvMPDataName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvMPDataGender, "field 'tvGender'");
        target.tvGender = finder.castView(view, R.id.tvMPDataGender, "field 'tvGender'");
        view = finder.findRequiredView(source, R.id.tvMPDataBirthday, "field 'tvBirthday'");
        target.tvBirthday = finder.castView(view, R.id.tvMPDataBirthday, "field 'tvBirthday'");
        view = finder.findRequiredView(source, R.id.tvMPDataPlace, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tvMPDataPlace, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.tvMPDataJob, "field 'tvJob'");
        target.tvJob = finder.castView(view, R.id.tvMPDataJob, "field 'tvJob'");
        view = finder.findRequiredView(source, R.id.tvMPDataProState, "field 'tvProState'");
        target.tvProState = finder.castView(view, R.id.tvMPDataProState, "field 'tvProState'");
        view = finder.findRequiredView(source, R.id.tvMPDataSign, "field 'tvSign'");
        target.tvSign = finder.castView(view, R.id.tvMPDataSign, "field 'tvSign'");
        view = finder.findRequiredView(source, R.id.tvMPDataHeight, "field 'tvHeight'");
        target.tvHeight = finder.castView(view, R.id.tvMPDataHeight, "field 'tvHeight'");
        view = finder.findRequiredView(source, R.id.tvMPDataWeight, "field 'tvWeight'");
        target.tvWeight = finder.castView(view, R.id.tvMPDataWeight, "field 'tvWeight'");
        view = finder.findRequiredView(source, R.id.tvMPDataBMI, "field 'tvBMI'");
        target.tvBMI = finder.castView(view, R.id.tvMPDataBMI, "field 'tvBMI'");
        view = finder.findRequiredView(source, R.id.tvMPDataBMIState, "field 'tvBMIState'");
        target.tvBMIState = finder.castView(view, R.id.tvMPDataBMIState, "field 'tvBMIState'");
        // The field tvlarkcode is bound from the id tvMPDataUserId; the names differ, so search by
        // id rather than by field name when changing the layout.
        view = finder.findRequiredView(source, R.id.tvMPDataUserId, "field 'tvlarkcode'");
        target.tvlarkcode = finder.castView(view, R.id.tvMPDataUserId, "field 'tvlarkcode'");
        view = finder.findRequiredView(source, R.id.tvMPDataRegTime, "field 'tvRegTime'");
        target.tvRegTime = finder.castView(view, R.id.tvMPDataRegTime, "field 'tvRegTime'");
        view = finder.findRequiredView(source, R.id.layoutMPDataIcon, "field 'layoutIcon'");
        target.layoutIcon = finder.castView(view, R.id.layoutMPDataIcon, "field 'layoutIcon'");
        // The clickable rows from layoutER through layoutWeight each forward to the same onClick
        // as the icons and the save view.
        view = finder.findRequiredView(source, R.id.layoutMPDataER, "field 'layoutER' and method 'onClick'");
        target.layoutER = finder.castView(view, R.id.layoutMPDataER, "field 'layoutER'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataCertification, "field 'layoutCertification' and method 'onClick'");
        target.layoutCertification = finder.castView(view, R.id.layoutMPDataCertification, "field 'layoutCertification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataName, "field 'layoutName' and method 'onClick'");
        target.layoutName = finder.castView(view, R.id.layoutMPDataName, "field 'layoutName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataGender, "field 'layoutGender' and method 'onClick'");
        target.layoutGender = finder.castView(view, R.id.layoutMPDataGender, "field 'layoutGender'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataBirthday, "field 'layoutBirthday' and method 'onClick'");
        target.layoutBirthday = finder.castView(view, R.id.layoutMPDataBirthday, "field 'layoutBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataPlace, "field 'layoutPlace' and method 'onClick'");
        target.layoutPlace = finder.castView(view, R.id.layoutMPDataPlace, "field 'layoutPlace'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataJob, "field 'layoutJob' and method 'onClick'");
        target.layoutJob = finder.castView(view, R.id.layoutMPDataJob, "field 'layoutJob'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataSign, "field 'layoutSign' and method 'onClick'");
        target.layoutSign = finder.castView(view, R.id.layoutMPDataSign, "field 'layoutSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataHeight, "field 'layoutHeight' and method 'onClick'");
        target.layoutHeight = finder.castView(view, R.id.layoutMPDataHeight, "field 'layoutHeight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layoutMPDataWeight, "field 'layoutWeight' and method 'onClick'");
        target.layoutWeight = finder.castView(view, R.id.layoutMPDataWeight, "field 'layoutWeight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        // layoutBMI, layoutUserId and layoutRegTime get no listener here, so taps on those rows
        // reach no onClick from this binder.
        view = finder.findRequiredView(source, R.id.layoutMPDataBMI, "field 'layoutBMI'");
        target.layoutBMI = finder.castView(view, R.id.layoutMPDataBMI, "field 'layoutBMI'");
        view = finder.findRequiredView(source, R.id.layoutMPDataUserId, "field 'layoutUserId'");
        target.layoutUserId = finder.castView(view, R.id.layoutMPDataUserId, "field 'layoutUserId'");
        view = finder.findRequiredView(source, R.id.layoutMPDataRegTime, "field 'layoutRegTime'");
        target.layoutRegTime = finder.castView(view, R.id.layoutMPDataRegTime, "field 'layoutRegTime'");
        // imgMPDataBack and imgBackIcon are distinct ids bound to distinct fields, and both route
        // to onClick.
        view = finder.findRequiredView(source, R.id.imgMPDataBack, "field 'imgMPDataBack' and method 'onClick'");
        target.imgMPDataBack = finder.castView(view, R.id.imgMPDataBack, "field 'imgMPDataBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
        target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
        // layoutTitle is the bar whose background alpha the scroll listener changes.
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        // scrollView is cast to MyScrollView, the type whose ScrollViewListener interface
        // MPDataActivityScrollViewListener implements; a view of another type at this id fails the
        // cast.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    }

    /**
     * Nulls all 35 fields set in bind, in the same order. The click listeners stay attached to the
     * views, and a scroll callback arriving after this could throw, because imgBackIcon and
     * layoutTitle are then null.
     */
    @Override public void unbind(T target) {
        target.tvSave = null;
        target.imgBackIcon = null;
        target.imgIcon = null;
        target.tvBF = null;
        target.tvName = null;
        target.tvGender = null;
        target.tvBirthday = null;
        target.tvPlace = null;
        target.tvJob = null;
        target.tvProState = null;
        target.tvSign = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBMI = null;
        target.tvBMIState = null;
        target.tvlarkcode = null;
        target.tvRegTime = null;
        target.layoutIcon = null;
        target.layoutER = null;
        target.layoutCertification = null;
        target.layoutName = null;
        target.layoutGender = null;
        target.layoutBirthday = null;
        target.layoutPlace = null;
        target.layoutJob = null;
        target.layoutSign = null;
        target.layoutHeight = null;
        target.layoutWeight = null;
        target.layoutBMI = null;
        target.layoutUserId = null;
        target.layoutRegTime = null;
        target.imgMPDataBack = null;
        target.imgArrow = null;
        target.layoutTitle = null;
        target.scrollView = null;
    }
}
