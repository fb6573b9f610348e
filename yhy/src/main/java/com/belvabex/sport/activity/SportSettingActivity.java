/*
 * Shows and edits the running options: the voice and auto-pause switches write straight to
 * SportSetting, and two pickers edit the user's height and weight. initView takes the starting
 * height and weight from preferences, then from the server record, then from defaults. A pick
 * updates the shared fields and labels. While logged in, a changed value goes to the presenter,
 * and while logged out, the pair is written to preferences with a pending flag. checkUpload, run
 * last in initView, sends those pending values once a login and a record exist.
 */
package com.belvabex.sport.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.ui.CommonTitlebar;
import com.belvabex.common.ui.SingleNumberPicker;
import com.belvabex.module_sport.R;
import com.belvabex.service.IUserService;
import com.belvabex.sport.contract.UserInfoContract;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.presenter.UserInfoPresenter;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportSetting;

/**
 * @desc : 跑步选项
 */
@Route(path = "/sport/setting")
public class SportSettingActivity extends BaseNewActivity {
    @Autowired
    IUserService mUserService;
    // 标题栏
    private CommonTitlebar titlebar;

    private UserInfoPresenter presenter;

    private SportSetting sportSetting;

    private SingleNumberPicker weightPicker;

    private SingleNumberPicker heightPicker;

    private TextView tv_user_weight;

    private TextView tv_user_height;

    /**
     * Current height in CM. The two pickers share this field with weight, so saveToLocal always
     * receives the latest pair.
     */
    private int height;

    private int weight;

    /**
     * The server record from DataManager. It stays null when the local-values branch ran and
     * checkUpload found no login or no record.
     */
    private TrackUserInfo userInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_setting;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // Transparent status bar with dark icons. With fitsSystemWindows(false), the layout is not
        // padded for the status bar.
        mImmersionBar.fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        // initView and every preference helper below read and write through this instance.
        sportSetting = SportSetting.getInstance(this);
        titlebar = new CommonTitlebar(this) {
            @Override
            protected void onTitleBackPress() {
                SportSettingActivity.this.onBackPressed();
            }
        };
        titlebar.setTitleStr(R.string.setting);
        // The presenter is used here only for saveSportUserInfo. The view it gets has empty
        // callbacks, and its getActivity returns null.
        presenter = new UserInfoPresenter(new UserInfoContract.View() {
            @Override
            public void fillPresenter(UserInfoPresenter presenter) {

            }

            @Override
            public Activity getActivity() {
                return null;
            }

            @Override
            public void useOrPassClicked() {

            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        CheckBox checkBox_voice = findViewById(R.id.switch_voice);
        CheckBox checkBox_pause = findViewById(R.id.switch_auto_pause);
        // The initial state is set before the listeners are attached, so restoring it neither
        // saves the setting again nor sends an analytics event.
        checkBox_voice.setChecked(sportSetting.isOpenVoice());
        checkBox_pause.setChecked(sportSetting.isAutoPause());

        checkBox_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The setting is saved before the event is sent, on every toggle.
                sportSetting.setOpenVoice(isChecked);
                SportAnalysis.pushEvent(SportSettingActivity.this, "Setting", isChecked ? "Openvoice" : "Closevoice");
            }
        });

        checkBox_pause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                sportSetting.setAutoPause(isChecked);
                SportAnalysis.pushEvent(SportSettingActivity.this, "Setting", isChecked ? "Openpause" : "Closepause");
            }
        });

        tv_user_weight = findViewById(R.id.tv_user_weight);
        tv_user_height = findViewById(R.id.tv_user_height);

        // Locally saved values take precedence over the server record, because checkUpload has not
        // yet uploaded them. With no local values and no login or record, 175 CM and 62 KG become
        // the picker start values, and the labels keep their layout text.
        if (hasLocalUserInfo()) {
            SharedPreferences preferences = sportSetting.getPreferences();
            // These defaults apply only if a key is missing even though the flag is set.
            height = preferences.getInt("height", 175);
            weight = preferences.getInt("weight", 62);

            tv_user_weight.setText(weight + "KG");
            tv_user_height.setText(height + "CM");
        } else {
            userInfo = DataManager.SportData.getUserInfo();
            if (isLogin() && userInfo != null) {
                height = userInfo.getHeight();
                weight = userInfo.getWeight();

                tv_user_weight.setText(userInfo.getWeight() + "KG");
                tv_user_height.setText(userInfo.getHeight() + "CM");
            } else {
                height = 175;
                weight = 62;
            }
        }

        findViewById(R.id.rl_user_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPickWeight();
            }
        });

        findViewById(R.id.rl_user_height).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPickHeight();
            }
        });

        checkUpload();
    }

    /**
     * The picker is built once, and its start value is the weight at first open. Later opens reuse
     * it. The range is 30 to 200 KG.
     */
    private void doPickWeight() {
        if (weightPicker == null) {
            weightPicker = new SingleNumberPicker(this, "KG", "选择体重", 30, 200, weight) {
                @Override
                protected void onPick(int op2) {
                    weight = op2;
                    tv_user_weight.setText(op2 + "KG");
                    // When logged in but userInfo is null, the pick only updates the field and
                    // label, and nothing is saved or logged.
                    if (isLogin()) {
                        // Picking the weight the record already holds, for example 62 when it is
                        // 62, sends no event and makes no save call.
                        if (userInfo != null && userInfo.getWeight() != op2) {
                            SportAnalysis.pushEvent(SportSettingActivity.this.getApplication(),
                                    "AboutMe", "ChooseWeight_{%d}", op2);
                            userInfo.setWeight(op2);
                            presenter.saveSportUserInfo(userInfo);
                        }
                    } else {
                        if (userInfo != null) {
                            // Keeps the in-memory record in line with the label, though nothing is
                            // uploaded while logged out.
                            userInfo.setWeight(weight);
                        }
                        // Both fields are saved, so a weight pick also stores the current height.
                        // For example, with no earlier height pick and no stored values, 175 is
                        // written alongside the chosen weight.
                        saveToLocal(height, weight);
                    }
                }
            };
        }
        weightPicker.show();
    }

    /**
     * Same rules as doPickWeight, with a range of 120 to 250 CM.
     */
    private void doPickHeight() {
        if (heightPicker == null) {
            heightPicker = new SingleNumberPicker(this, "CM", "选择身高", 120, 250, height) {
                @Override
                protected void onPick(int op2) {
                    height = op2;
                    tv_user_height.setText(op2 + "CM");
                    if (isLogin()) {
                        // Mirrors the weight rule: the save and the event happen only when a
                        // record exists and the height actually changed.
                        if (userInfo != null && userInfo.getHeight() != op2) {
                            SportAnalysis.pushEvent(SportSettingActivity.this.getApplication(),
                                    "AboutMe", "ChooseHeight_{%d}", op2);
                            userInfo.setHeight(op2);
                            presenter.saveSportUserInfo(userInfo);
                        }
                    } else {
                        if (userInfo != null) {
                            userInfo.setHeight(height);
                        }
                        // As with weight, the whole pair is saved, so a height pick also stores
                        // the current weight field.
                        saveToLocal(height, weight);
                    }
                }
            };
        }
        heightPicker.show();
    }

    /**
     * mUserService is injected by ARouter and may be null, which counts as logged out.
     */
    private boolean isLogin() {
        return mUserService != null && mUserService.isLogin();
    }

    private boolean hasLocalUserInfo() {
        // The flag is true only after saveToLocal and until checkUpload clears it, and false when
        // it was never written.
        return sportSetting.getPreferences().getBoolean("hasLocalUserInfo", false);
    }

    /**
     * Both values and the flag are written through one editor, so they are stored together.
     * apply() writes asynchronously.
     */
    private void saveToLocal(int height, int weight) {
        sportSetting.getPreferences()
                .edit()
                .putInt("height", height)
                .putInt("weight", weight)
                .putBoolean("hasLocalUserInfo", true)
                .apply();
    }

    /**
     * Uploads the values saved while logged out, once the user is logged in. It reads the height
     * and weight fields, so it must run after initView has loaded them from preferences. The flag
     * is cleared only when a server record exists. Otherwise the local values stay pending for a
     * later visit.
     */
    private void checkUpload() {
        if (isLogin() && hasLocalUserInfo()) {
            // A fresh read replaces any record kept from initView before the local values are
            // merged into it.
            userInfo = DataManager.SportData.getUserInfo();
            if (userInfo != null) {
                // The local values overwrite the record's, so a pick made while logged out wins
                // over the server data.
                userInfo.setWeight(weight);
                userInfo.setHeight(height);

                presenter.saveSportUserInfo(userInfo);
                // The flag is cleared right after the save is requested, so the next visit reads
                // the server record instead of preferences.
                sportSetting.getPreferences()
                        .edit()
                        .putBoolean("hasLocalUserInfo", false)
                        .apply();
            }
        }
    }
}
