package com.galtetra.lark.dynamic;

import android.content.Intent;

import com.galtetra.lark.R;

/**
 * 所在位置 of lark's dynamic publishing: the club's screen (the places around the user's last
 * known position; the chosen place goes back as "position") in lark's layout and title bar, with
 * lark's 自定义位置 screen.
 */
public class ShowPositionActivity extends com.galtetra.clublib.activity.ShowPositionActivity {

    @Override
    protected void setContentAndTitle() {
        setContentView(R.layout.activity_dynamic_show_position, true);
        setTitle("所在位置");
    }

    @Override
    protected void openSearch() {
        startActivityForResult(new Intent(this, SearchPositionActivity.class), REQUEST_SEARCH);
    }
}
