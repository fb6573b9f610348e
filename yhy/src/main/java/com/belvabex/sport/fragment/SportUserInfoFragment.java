/*
 * Lets the user pick gender, height and weight, then hands them to a presenter as a TrackUserInfo.
 * initVars creates the presenter, and initView makes this fragment the listener for the two
 * horizontal scales, the gender switch and the skip and commit views. Scale callbacks keep
 * mHeight, mWeight and their labels in step, and a gender change moves both scales to preset
 * positions. Skip and commit both build the record from those fields, save it through the
 * presenter and clear the hasLocalUserInfo preference. useOrPassClicked, part of the contract
 * view, posts an EventChangeSportFragment.
 */
package com.belvabex.sport.fragment;

import android.graphics.Typeface;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_sport.R;
import com.belvabex.sport.contract.UserInfoContract;
import com.belvabex.sport.event.EventChangeSportFragment;
import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.presenter.UserInfoPresenter;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportSetting;
import com.belvabex.sport.view.BaseScaleView;
import com.belvabex.sport.view.HorizontalScaleScrollView;
import com.belvabex.sport.view.SmoothSwitchButton;

import de.greenrobot.event.EventBus;

@Route(path = "/sport/info")
public class SportUserInfoFragment extends BaseNewFragment implements View.OnClickListener,
        SmoothSwitchButton.OnSwitchStateChangedListener, BaseScaleView.OnScrollListener,UserInfoContract.View {

    private TextView tvSkip,tvHeight,tvWeight;
    private HorizontalScaleScrollView scaleHeight,scaleWeight;
    private SmoothSwitchButton smoothSwitchButton;
    private ImageView ivCommit;

    /**
     * These hold the values last reported by onScaleScroll. They stay 0 until a scale reports, and
     * that 0 is then what gets saved.
     */
    private int mHeight = 0;
    private int mWeight = 0;
    /**
     * This is the last state reported by the gender switch. It is null until the switch first
     * reports, and onClick maps null to INVALID_GENDER.
     */
    private SmoothSwitchButton.ButtonState sexButtonState;
    private UserInfoPresenter mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_info_layout;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // A presenter is created only when none is set, so one passed in earlier through
        // fillPresenter is kept.
        if(mPresenter == null){
            mPresenter = new UserInfoPresenter(this);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvSkip = (TextView) mRootView.findViewById(R.id.fragment_info_skip);
        tvSkip.setOnClickListener(this);
        scaleHeight = (HorizontalScaleScrollView) mRootView.findViewById(R.id.sport_user_height_size);
        scaleWeight = (HorizontalScaleScrollView) mRootView.findViewById(R.id.sport_user_weight_size);
        scaleHeight.setOnScrollListener(this);
        scaleWeight.setOnScrollListener(this);
        // createFromAsset throws if the font file is not in the assets, so that asset must be
        // present for the view to build.
        Typeface typeFaceTag = Typeface.createFromAsset(getContext().getAssets(), "DINCondensedBold.ttf");
        tvHeight = (TextView) mRootView.findViewById(R.id.sport_user_height_text);
        tvWeight = (TextView) mRootView.findViewById(R.id.sport_user_weight_text);
        tvHeight.setTypeface(typeFaceTag);
        tvWeight.setTypeface(typeFaceTag);
        smoothSwitchButton = (SmoothSwitchButton) mRootView.findViewById(R.id.sport_user_switch_button);
        smoothSwitchButton.setOnSwitchStateChangedListener(this);
        ivCommit = (ImageView) mRootView.findViewById(R.id.sport_user_use);
        ivCommit.setOnClickListener(this);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    /**
     * Only onSwitchStateChanged calls these presets, for StateLeft (male) and StateRight (female).
     */
    private void intMale() {
        scaleHeight.setCurScale(175);
        scaleWeight.setCurScale(62);
    }

    private void initFemale() {
        scaleHeight.setCurScale(160);
        scaleWeight.setCurScale(50);
    }

    @Override
    public void onClick(View view) {
        // Skip and commit run the same path, so skip still saves whatever height, weight and
        // gender are currently held.
        if (view.equals(tvSkip) || view.equals(ivCommit)) {
            TrackUserInfo.Gender sex = TrackUserInfo.Gender.INVALID_GENDER;
            // StateLeft maps to MALE and StateRight to FEMALE, and any other state also counts as
            // MALE. With no state at all, gender stays INVALID_GENDER. Example: if the switch is
            // never touched and the scales report 170 and 60, the record gets height 170, weight
            // 60 and INVALID_GENDER.
            if (sexButtonState != null) {
                switch (sexButtonState) {
                    case StateLeft:
                        sex = TrackUserInfo.Gender.MALE;
                        break;
                    case StateRight:
                        sex = TrackUserInfo.Gender.FEMALE;
                        break;
                    default:
                        sex = TrackUserInfo.Gender.MALE;
                        break;
                }
            } else {
                sex = TrackUserInfo.Gender.INVALID_GENDER;
            }
            TrackUserInfo info = new TrackUserInfo();
            info.setHeight(mHeight).setWeight(mWeight).setGender(sex.getValue());
            SportAnalysis.pushEvent(getContext(), "AboutMe", "TabUse");
            mPresenter.saveSportUserInfo(info);

            // This is written right after saveSportUserInfo returns, with no check of its outcome.
            SportSetting.getInstance(getContext()).getPreferences().edit().putBoolean("hasLocalUserInfo", false).apply();

        }
    }

    @Override
    public void onScaleScroll(BaseScaleView view, int result) {
        // Both scales share this listener, so the identity of the view decides which value the
        // result updates.
        if (view.equals(scaleHeight)) {
            mHeight = result;
            tvHeight.setText(String.valueOf(result));
            SportAnalysis.pushEvent(getContext(), "AboutMe", "ChooseHeight_{%d}", mHeight);
        }else if (view.equals(scaleWeight)){
            mWeight = result;
            tvWeight.setText(String.valueOf(result));
            SportAnalysis.pushEvent(getContext(), "AboutMe", "ChooseWeight_{%d}",mWeight);

        }
    }

    @Override
    public void onSwitchStateChanged(SmoothSwitchButton.ButtonState buttonState) {
        sexButtonState = buttonState;
        // A null state is stored but leaves the scales where they are. States other than left or
        // right also get no preset, since the switch has no default branch.
        if (sexButtonState != null) {
            switch (sexButtonState) {
                case StateLeft:
                    intMale();
                    SportAnalysis.pushEvent(getContext(), "AboutMe", "Tabmen");
                    break;
                case StateRight:
                    initFemale();
                    SportAnalysis.pushEvent(getContext(), "AboutMe", "Tabwomen");
                    break;
            }
        }
    }

    @Override
    public void useOrPassClicked() {
        // Posts to the default EventBus, for whatever subscribers handle EventChangeSportFragment.
        EventBus.getDefault().post(new EventChangeSportFragment());
    }

    @Override
    public void fillPresenter(UserInfoPresenter presenter) {
        this.mPresenter = presenter;
    }
}
