package com.galtetra.lark.activity.user;

import android.widget.RadioGroup;

// 切换页卡
class YueDarenActivity$3 implements RadioGroup.OnCheckedChangeListener {

    final YueDarenActivity activity;

    YueDarenActivity$3(YueDarenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids map to pages 0 and 1. Any other checked id leaves the pager unchanged.
        if(checkedId == activity.rbCharm.getId()) {
            activity.viewPager.setCurrentItem(0);
        } else if(checkedId == activity.rbStrength.getId()) {
            activity.viewPager.setCurrentItem(1);
        }
    }

}
