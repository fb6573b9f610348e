package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galtetra.imlib.R;
import com.galtetra.imlib.fragment.FriendListFragment;
import com.galtetra.imlib.fragment.IMClubListFragment;
import com.galtetra.imlib.fragment.IMFansFragment;
import com.galtetra.imlib.fragment.IMRecentContactsFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 选择联系人: where a share goes ("chattype_event_type" 1, "IMContactsShareData"). Its tabs are the
 * recent chats, the friends, the fans and the clubs; each gets the screen's extras as its
 * arguments, so a pick opens that chat with the share (ChatFragment shows it) and closes this
 * screen. The title bar is the tabs' shared one; its right button adds a friend.
 */
public class ContactsActivity extends BaseActivity {

    private static final String[] TITLES = {"最近", "好友", "粉丝", "俱乐部"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_contacts);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getResources().getString(R.string.pick_contacts));
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new ContactsBackListener(this));
        titleBar.setRightText("添加");
        titleBar.setRightLayoutClickListener(new ContactsAddFriendListener(this));

        int type = getIntent().getIntExtra("chattype_event_type", 0);
        final Fragment[] tabs = {new IMRecentContactsFragment(), new FriendListFragment(titleBar),
                new IMFansFragment(titleBar), new IMClubListFragment(titleBar, type)};
        for (Fragment tab : tabs) {
            // Each tab writes into its own arguments (the picked group's ext id), so each has a copy.
            tab.setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
        }
        ViewPager pager = (ViewPager) findViewById(R.id.contacts_pager);
        pager.setOffscreenPageLimit(tabs.length);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.contacts_tabs)).setupWithViewPager(pager);
    }
}
