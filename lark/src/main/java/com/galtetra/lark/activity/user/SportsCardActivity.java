package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.UserSportCard;
import com.galtetra.httplib.models.obj.RespUserSportCard;
import com.galtetra.lark.R;
import com.galtetra.lark.event.GetSportCardEvent;
import com.galtetra.lark.event.SportCardSetEvent;
import com.galtetra.lark.fragment.SportCardBadmintonFragment;
import com.galtetra.lark.fragment.SportCardBasketFragment;
import com.galtetra.lark.fragment.SportCardFootFragment;
import com.galtetra.lark.fragment.SportCardTennisFragment;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 运动名片: one page per sport card the user has set and obtained (the same cards the user's
 * home page lists), by game category (1 basketball, 2 badminton, 3 football, 4 tennis). Without
 * "uid" the cards are the signed-in user's own. The first page loads at once; another page loads
 * its card when it is first shown (GetSportCardEvent). A card set on a page (SportCardSetEvent)
 * reloads the list.
 */
public class SportsCardActivity extends BaseActivity implements IApiCallback {

    ImageView imgSportCardMoreUp;

    int uid;
    final List<RespUserSportCard> cards = new ArrayList<>();
    private ViewPager pager;
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_card, true);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : "运动名片");
        uid = getIntent().getIntExtra("uid", DBManager.getInstance().getUserId());
        pager = (ViewPager) findViewById(R.id.sport_card_pager);
        tabs = (LinearLayout) findViewById(R.id.sport_card_tabs);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                EventBus.getDefault().post(new GetSportCardEvent(cards.get(position).getGameCategoryId()));
            }
        });
        EventBus.getDefault().register(this);
        reqCards();
    }

    private void reqCards() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getUserCategoryList(this, this, null, new UserSportCard(), "UserSportCard", jsonObject, true);
    }

    @Override
    public void onData(Object output, Object input) {
        if (!(output instanceof UserSportCard)) {
            return;
        }
        UserSportCard userSportCard = (UserSportCard) output;
        if (!userSportCard.isRet()) {
            ToastUtils.show(this, userSportCard.getErrMsg());
            return;
        }
        cards.clear();
        if (userSportCard.getData() != null && userSportCard.getData().getRespUserCategoryList() != null) {
            for (RespUserSportCard card : userSportCard.getData().getRespUserCategoryList()) {
                if (card.isSetted() && card.getIsObtain() == 1) {
                    cards.add(card);
                }
            }
        }
        tabs.removeAllViews();
        for (int i = 0; i < cards.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(cards.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return cardFragment(position);
            }

            @Override
            public int getCount() {
                return cards.size();
            }

            @Override
            public long getItemId(int position) {
                return cards.get(position).getGameCategoryId();
            }
        });
    }

    private Fragment cardFragment(int position) {
        int categoryId = cards.get(position).getGameCategoryId();
        Fragment fragment;
        switch (categoryId) {
            case 1: fragment = new SportCardBasketFragment(); break;
            case 2: fragment = new SportCardBadmintonFragment(); break;
            case 3: fragment = new SportCardFootFragment(); break;
            default: fragment = new SportCardTennisFragment(); break;
        }
        Bundle args = new Bundle();
        args.putInt("gameCategoryId", categoryId);
        args.putBoolean("isInit", true);
        args.putInt("default", position == 0 ? GetSportCardEvent.DEFAULT_VALUE : 0);
        args.putBoolean("isSelf", uid == DBManager.getInstance().getUserId());
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSportCardSet(SportCardSetEvent event) {
        reqCards();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
