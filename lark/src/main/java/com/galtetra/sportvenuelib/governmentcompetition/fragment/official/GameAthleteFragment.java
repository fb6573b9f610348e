/*
 * Shows the paged list of teams entered in one game event, loaded from the server into a
 * pull-to-refresh list. The event id comes from the fragment arguments set by newInstance. Each
 * fetch posts that id with the current page number and size, and the reply arrives in onData,
 * which replaces or extends the shared list and passes it to the adapter. View creation, pull-down
 * refresh and a pay-success event all restart at page 0. Load-more moves to the next page and
 * moves back if the reply is not a success. The row layout is chosen once, from the first row of
 * the first non-empty reply.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Page;
import com.galtetra.httplib.models.obj.sportvenue.GameTeam;
import com.galtetra.httplib.models.obj.sportvenue.RoundUser;
import com.galtetra.httplib.models.sportvenue.GameAtheleteList;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.event.UpdateGameEventByPaySuccessInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des:赛事报名运动员列表界面
 */

public class GameAthleteFragment extends BaseFragment implements IApiCallback {

    /**
     * Read from the "gameEventId" argument in onCreateView; it stays 0 when no arguments were set.
     */
    private long gameEventId;
    XListView lv_athlete;
    RelativeLayout rl_empty_view;

    /**
     * Zero-based page sent with each request. Load-more adds one, and a failed load-more subtracts
     * it again so the same page is requested next time.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * Tells onData how to use the reply. When true it appends rows and stops the load-more footer;
     * when false it replaces the rows and stops the refresh header.
     */
    private boolean isLoadMore = false;

    /**
     * Set only while the adapter is first built, and it never goes back to true. It turns false
     * when the first team is type 0 with more than one user.
     */
    private boolean isNormalStyle = true;
    /**
     * Rows gathered across pages. It is created on the first successful reply and given to the
     * adapter, then passed to it again through setData on later replies.
     */
    private ArrayList<GameTeam> atheleteList;
    UniversalAdapter<GameTeam> mAtheleteAdapter;
    /**
     * One buffer shared by every two-person row. It is emptied at the start of each bind, so a row
     * never shows text left from an earlier row.
     */
    private StringBuilder nickStrignBuilder = new StringBuilder();


    public GameAthleteFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the event id in the arguments bundle, so onCreateView can read it back when the
     * system recreates the fragment.
     */
    public static GameAthleteFragment newInstance(long eventId) {
        GameAthleteFragment fragment = new GameAthleteFragment();
        Bundle args = new Bundle();
        args.putLong("gameEventId", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_game_athlete, container, false);
        // onCreateView runs again each time the view is rebuilt, but the fragment stays registered
        // until onDestroy. EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            gameEventId = getArguments().getLong("gameEventId");
        }
        initUI(rootView);
        // A rebuilt view loads the list again from the first page.
        isLoadMore = false;
        pageNo = 0;
        fetchGameAtheleteList();
        return rootView;
    }

    /**
     * Binds the list and its empty view. The list shows rl_empty_view while it has no adapter or
     * the adapter has no rows.
     */
    private void initUI(View rootView) {
        rl_empty_view = (RelativeLayout) rootView.findViewById(R.id.rl_empty_view);
        lv_athlete = (XListView) rootView.findViewById(R.id.lv_athlete);
        lv_athlete.setDivider(null);
        lv_athlete.setEmptyView(rl_empty_view);

        // Pull-down asks for page 0, so onData replaces the existing rows.
        lv_athlete.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                pageNo = 0;
                fetchGameAtheleteList();
            }
        });

        // Pull-up asks for the next page, so onData appends its rows.
        lv_athlete.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {
                isLoadMore = true;
                pageNo += 1;
                fetchGameAtheleteList();
            }
        });
        // After a view rebuild the adapter already exists and is attached here. On first creation
        // it stays null until fillAtheleteAdapter builds it.
        if (mAtheleteAdapter != null) {
            lv_athlete.setAdapter(mAtheleteAdapter);
        }
    }

    /**
     * Starts from the base object built by LarkUtils, then adds the event id and paging. This
     * fragment is the callback, so the reply comes back through onData. Example: a second
     * load-more on event 42 sends pageNo 2 with pageSize 10.
     */
    private void fetchGameAtheleteList() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("gameEventId", gameEventId);
            jsonObject.put("pageNo", pageNo);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.gameTeamByGameEventId(getActivity(), this, null, new GameAtheleteList(), "GameAtheleteList", jsonObject, true);
    }


    @Override
    public void onData(Object args, Object input) {
        // The refresh or load-more indicator is stopped and the loading dialog dismissed before
        // the reply is checked, so both happen on failure as well.
        if (isLoadMore) {
            lv_athlete.stopLoadMore();
        } else {
            lv_athlete.stopRefresh(new Date());
        }
        dismissLoadingDialog();
        // A reply counts as a success only when it is non-null, ret is true and errcode is 200.
        // Example: pageNo 2, pull-up makes it 3, the reply fails, it goes back to 2, and the next
        // pull-up requests page 3 again.
        boolean success = args != null && ((BaseModel) args).isRet() && ((BaseModel) args).getErrcode() == 200;
        if (isLoadMore && !success) {
            pageNo -= 1;
        }
        if (args != null) {
            BaseModel baseModel = (BaseModel) args;
            if (baseModel.isRet()) {
                if (baseModel.getErrcode() == 200) {
                    if (args instanceof GameAtheleteList) {
                        GameAtheleteList gameAtheleteList = (GameAtheleteList) args;
                        Page<GameTeam> gameTeamPage = gameAtheleteList.getData();
                        List<GameTeam> gameTeamList = gameTeamPage.getItems();
                        // The first successful reply creates the list, even when it answers a
                        // load-more. After that, a page-0 reply clears the old rows and resets the
                        // footer, and a load-more reply keeps them.
                        if (atheleteList == null) {
                            atheleteList = new ArrayList<>();
                        } else {
                            if (!isLoadMore) {
                                atheleteList.clear();
                                lv_athlete.showPullLoadDisableFooter();
                            }
                        }
                        // An empty load-more page means no rows are left, so the footer is
                        // switched by disablePullLoadShowFooter.
                        if (isLoadMore && (gameTeamList == null || gameTeamList.size() == 0)) {
                            lv_athlete.disablePullLoadShowFooter();
                        }
                        if (gameTeamList != null) {
                            atheleteList.addAll(gameTeamList);
                        }
                        fillAtheleteAdapter();
                    }
                } else {
                    // The server message is shown only for errcode other than 200. A null reply or
                    // ret false shows nothing.
                    ToastUtils.show(getActivity(), baseModel.getErrMsg());
                }
            }
        }
    }

    /**
     * 填充赛事报名运动员列表
     */
    private void fillAtheleteAdapter() {
        // The adapter is built once, from the first non-empty list, and attached to the list.
        // Later calls only pass the list to setData. An empty first reply leaves the adapter null,
        // so the empty view stays visible.
        if (mAtheleteAdapter == null) {
            if (atheleteList.size() > 0) {
                // Only row 0 is checked. Example: if the first team is type 0 with users [A, B],
                // every row uses the two-person layout, including type 1 rows that come later.
                if (atheleteList.get(0).getType() == 0 && atheleteList.get(0).getUserList() != null
                        && atheleteList.get(0).getUserList().size() > 1) {
                    isNormalStyle = false;
                }
                if (isNormalStyle) {
                    mAtheleteAdapter = new UniversalAdapter<GameTeam>(getActivity(), atheleteList, R.layout.item_game_athlete) {
                        @Override
                        public void convert(ViewHolder vh, GameTeam item, int position) {
                            // A row is bound only when its data fits its type: type 1 needs a
                            // club, and type 0 needs at least one user. Anything else clears the
                            // row's views and returns.
                            if (item == null || (item.getType() == 1 && item.getClub() == null
                                    || (item.getType() == 0 && (item.getUserList() == null || item.getUserList().size() == 0)))) {
                                vh.setText(R.id.tv_club_name, "");
                                ((ImageView) vh.getView(R.id.img_athlete)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                return;
                            }
                            // Type 1 rows show the club name and logo. Any other type goes to the
                            // else branch and shows the first user's nick and icon.
                            if (item.getType() == 1) {
                                vh.setText(R.id.tv_club_name, !TextUtils.isEmpty(item.getClub().getClubName()) ? item.getClub().getClubName() : "");
                                if (!TextUtils.isEmpty(item.getClub().getLogo())) {
                                    // The logo is loaded at 48x48 through ImageUtils, and
                                    // round_avatar_default is shown if loading fails. An empty
                                    // logo sets the default avatar directly, so a reused row view
                                    // does not keep the previous row's image.
                                    Glide.with(GameAthleteFragment.this).load(ImageUtils.getNetWorkImageUrl(getActivity(), 48, 48, item.getClub().getLogo()))
                                            .centerCrop()
                                            .error(R.mipmap.round_avatar_default)
                                            .into((ImageView) vh.getView(R.id.img_athlete));
                                } else {
                                    ((ImageView) vh.getView(R.id.img_athlete)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                }

                            } else {
                                vh.setText(R.id.tv_club_name, !TextUtils.isEmpty(item.getUserList().get(0).getNick()) ?
                                        item.getUserList().get(0).getNick() : "");
                                if (!TextUtils.isEmpty(item.getUserList().get(0).getIcon())) {
                                    Glide.with(GameAthleteFragment.this)
                                            .load(ImageUtils.getNetWorkImageUrl(getActivity(), 48, 48, item.getUserList().get(0).getIcon()))
                                            .centerCrop()
                                            .error(R.mipmap.round_avatar_default)
                                            .into((ImageView) vh.getView(R.id.img_athlete));

                                } else {
                                    ((ImageView) vh.getView(R.id.img_athlete)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                }
                            }
                        }
                    };
                } else {
                    mAtheleteAdapter = new UniversalAdapter<GameTeam>(getActivity(), atheleteList, R.layout.item_game_athlete_two_person) {
                        @Override
                        public void convert(ViewHolder vh, GameTeam item, int position) {
                            if (item == null) {
                                return;
                            }
                            RoundUser roundUser1 = null;
                            RoundUser roundUser2 = null;
                            // Uses at most the first two users and ignores any more. A slot with
                            // no user gets the default avatar and a blank name.
                            if (item.getUserList() != null && item.getUserList().size() > 1) {
                                roundUser1 = item.getUserList().get(0);
                                roundUser2 = item.getUserList().get(1);
                            } else if (item.getUserList() != null && item.getUserList().size() > 0) {
                                roundUser1 = item.getUserList().get(0);
                            }
                            // Empties the shared buffer before building this row's name text.
                            nickStrignBuilder.setLength(0);
                            if (roundUser1 != null) {
                                if (!TextUtils.isEmpty(roundUser1.getIcon())) {
                                    Glide.with(GameAthleteFragment.this)
                                            .load(ImageUtils.getNetWorkImageUrl(getActivity(), 30, 30, roundUser1.getIcon()))
                                            .centerCrop()
                                            .error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                                            .into((ImageView) vh.getView(R.id.img_round_1));
                                } else {
                                    ((ImageView) vh.getView(R.id.img_round_1)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                }
                                // Nicks longer than 8 characters are cut to the first 8 plus
                                // "...", so "ABCDEFGHIJ" becomes "ABCDEFGH...". An empty nick adds
                                // a single space.
                                if (!TextUtils.isEmpty(roundUser1.getNick())) {
                                    if (roundUser1.getNick().length() > 8) {
                                        String subString = roundUser1.getNick().substring(0, 8);
                                        nickStrignBuilder.append(subString).append("...");
                                    } else {
                                        nickStrignBuilder.append(roundUser1.getNick());
                                    }
                                } else {
                                    nickStrignBuilder.append(" ");
                                }
                            } else {
                                ((ImageView) vh.getView(R.id.img_round_1)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                nickStrignBuilder.append(" ");
                            }

                            // The slash is always added. Users A and B give "A/B", a single user A
                            // gives "A/ ", and no users give " / ".
                            nickStrignBuilder.append("/");

                            if (roundUser2 != null) {
                                if (!TextUtils.isEmpty(roundUser2.getIcon())) {
                                    // The second avatar uses the same 30x30 load with a default
                                    // fallback as the first, but goes into img_round_2.
                                    Glide.with(GameAthleteFragment.this)
                                            .load(ImageUtils.getNetWorkImageUrl(getActivity(), 30, 30, roundUser2.getIcon()))
                                            .centerCrop()
                                            .error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON)
                                            .into((ImageView) vh.getView(R.id.img_round_2));
                                } else {
                                    ((ImageView) vh.getView(R.id.img_round_2)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                }
                                if (!TextUtils.isEmpty(roundUser2.getNick())) {
                                    if (roundUser2.getNick().length() > 8) {
                                        String subString = roundUser2.getNick().substring(0, 8);
                                        nickStrignBuilder.append(subString).append("...");
                                    } else {
                                        nickStrignBuilder.append(roundUser2.getNick());
                                    }
                                } else {
                                    nickStrignBuilder.append(" ");
                                }
                            } else {
                                ((ImageView) vh.getView(R.id.img_round_2)).setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                                nickStrignBuilder.append(" ");
                            }

                            vh.setText(R.id.tv_athlete_name, nickStrignBuilder.toString());
                        }
                    };
                }
                lv_athlete.setAdapter(mAtheleteAdapter);
            }
        } else {
            mAtheleteAdapter.setData(atheleteList);
        }
    }

    /**
     * 支付完成之后更新自己报名数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateGameEventByPaySuccessInfo event) {
        Log.e("gameAthelete", "############################ UpdateGameEventByPaySuccessInfo");
        // When the event is posted, the list reloads from page 0 on the main thread and the rows
        // are replaced.
        if (event != null) {
            isLoadMore = false;
            pageNo = 0;
            fetchGameAtheleteList();
        }
    }


    /**
     * Unregisters here rather than when the view is destroyed, so registration lasts from the
     * first onCreateView to the end of the fragment. This matches the isRegistered check in
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
