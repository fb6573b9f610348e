package com.galtetra.lark.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.event.MainChoiceEvent;
import com.galtetra.dao.msg.MsgBoxDao;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.MsgBoxList;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.lark.R;
import com.galtetra.lark.fragment.Chat_MessageFragment;
import com.galtetra.lark.fragment.IndexFragment;
import com.galtetra.lark.fragment.MineFragment;
import com.galtetra.lark.fragment.SportFragment;
import com.galtetra.lark.fragment.VenueFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main tab screen: home, sport, venue, mine and messages; it opens on the home tab. Each tab's
 * fragment is created when the tab is first chosen, added once and then shown or hidden (the
 * fragments pause their work in onHiddenChanged). A MainChoiceEvent selects its tab. The message
 * boxes are fetched on start and stored through msgBoxDao (MsgBoxCallback).
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final int TAB_INDEX = 0;
    public static final int TAB_SPORT = 1;
    public static final int TAB_VENUE = 2;
    public static final int TAB_MINE = 3;
    public static final int TAB_MESSAGE = 4;

    private static final int[] TAB_IDS = {R.id.main_tab_index, R.id.main_tab_sport,
            R.id.main_tab_venue, R.id.main_tab_mine, R.id.main_tab_message};

    private static final Class<?>[] TAB_FRAGMENTS = {IndexFragment.class, SportFragment.class,
            VenueFragment.class, MineFragment.class, Chat_MessageFragment.class};

    MsgBoxDao msgBoxDao;

    private RadioGroup tabGroup;
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        msgBoxDao = DBManager.getInstance().getMsgDaoSession().getMsgBoxDao();
        // Dialogs size themselves from the screen size kept here.
        DBManager.getInstance().setScreenWidth(getResources().getDisplayMetrics().widthPixels);
        DBManager.getInstance().setScreenHeight(getResources().getDisplayMetrics().heightPixels);
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        selectTab(TAB_INDEX);
        IMHttpClient.getInstance().getMsgBoxData(this, new MsgBoxList(),
                new IApiBaseHandleCallback(new MsgBoxCallback(this)));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                showTab(i);
                return;
            }
        }
    }

    /** Checks the tab's button, which shows its fragment. */
    public void selectTab(int tab) {
        if (tab < 0 || tab >= TAB_IDS.length) {
            return;
        }
        if (tabGroup.getCheckedRadioButtonId() == TAB_IDS[tab]) {
            showTab(tab);
        } else {
            tabGroup.check(TAB_IDS[tab]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainChoiceEvent event) {
        selectTab(event.getTab());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            transaction.add(R.id.main_content, fragments[tab], "tab" + tab);
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = tab;
    }

    private Fragment createFragment(int tab) {
        return Fragment.instantiate(this, TAB_FRAGMENTS[tab].getName());
    }
}
