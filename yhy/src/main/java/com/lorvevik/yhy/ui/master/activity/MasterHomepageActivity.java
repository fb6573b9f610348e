package com.lorvevik.yhy.ui.master.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;

/**
 * A consultant's (master's) homepage: whether the user follows them, and their posts (the post
 * list with this screen as its source, so it loads further pages as it scrolls). The master's
 * user id comes as SPUtils.EXTRA_ID (NavUtils) or "userId" (the /master/homepage route), the
 * follow state as "is_follow".
 */
public class MasterHomepageActivity extends BaseActivity {

    private TextView mAttentionView;

    @Override
    public View onLoadContentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mAttentionView = new TextView(this);
        mAttentionView.setId(R.id.master_homepage_attention);
        mAttentionView.setGravity(Gravity.CENTER);
        layout.addView(mAttentionView);
        View list = new android.widget.FrameLayout(this);
        list.setId(R.id.master_homepage_list);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return layout;
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_master_homepage));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        long userId = getIntent().getLongExtra(SPUtils.EXTRA_ID, getIntent().getLongExtra("userId", -1));
        showAttentionStatus(getIntent().getBooleanExtra("is_follow", false));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.master_homepage_list,
                    DiscChildLiveFragment.getInstance(userId, -1, MasterHomepageActivity.class.getSimpleName())).commit();
        }
    }

    /**
     * Shows whether the user follows this master (after a follow or unfollow from the list).
     */
    public void showAttentionStatus(boolean isFollow) {
        mAttentionView.setText(isFollow ? R.string.label_attention_followed : R.string.label_attention_add);
    }
}
