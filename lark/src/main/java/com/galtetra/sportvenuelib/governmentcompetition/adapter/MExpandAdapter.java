/*
 * Feeds an expandable list of official games, where each group is a game card (picture, name,
 * place, time, fee) and its children are the point-race events listed under that game (host club,
 * level, fee, team count, status button). Data arrives through the constructor or setData into a
 * private list: an empty list yields a single no-data group, and a one-game list gets an invisible
 * placeholder group appended. Group taps toggle expansion on the activity's SmoothListView_Expand
 * or open the finals detail screen, and child taps open the point-race detail screen. The child
 * button runs the sign-up chain: an optional club lookup request, a club choice, then a user sign
 * request whose success opens the sign-up screen. A shared StringBuilder and size span are reused
 * by the text formatters, and SportVenueParams.currentGameEvent is set before the detail screens
 * open and before the sign request.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.view.AlertView;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.RoundedImageView.RoundedImageView;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespOfficialGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespUserSign;
import com.galtetra.httplib.models.sportvenue.SignClub;
import com.galtetra.httplib.models.sportvenue.UserSign;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficailGameMainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameFinalsDetailActivity;
import com.galtetra.sportvenuelib.governmentcompetition.activity.OfficialGameSignUpActivity;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.SmoothListView_Expand;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

/**
 * Groups come from mGameEventList in order, and children come from each group's
 * getGameEventList(); when isNoData is set, every group row is drawn as the no-data layout
 * instead.
 */
public class MExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Value of GameEvent.getIsJoin() that sends setChildViewCompetitionStatus into its
     * already-joined branch.
     */
    private static final int HAD_TO_JOIN = 1;
    /**
     * Scratch buffer shared by setGamePriceText, setClubTeamsNumber and setClubPriceText; each one
     * clears it first and copies its content into a new SpannableStringBuilder before returning,
     * so no text carries over between rows.
     */
    private final StringBuilder stringBuilder;
    /**
     * Owned list that is never reassigned; only its contents change, through the constructor and
     * setData.
     */
    private final List<RespOfficialGameEvent> mGameEventList = new ArrayList<>();
    /**
     * Used as the Android Context for inflating, resources, Glide and starting activities, and as
     * the source of the expandable list view.
     */
    private final OfficailGameMainActivity context;
    /**
     * Single 20dp text-size span applied to the numeric part of both the group and the child price
     * strings.
     */
    private AbsoluteSizeSpan absoluteSizeSpan;
    /**
     * True when there is nothing to show; getGroupCount then still reports one group, so
     * getGroupView can draw the no-data layout.
     */
    private boolean isNoData;
    /**
     * Taken from the activity once and used by the group toggle listener to ask whether a group is
     * expanded and to expand or collapse it.
     */
    private final SmoothListView_Expand smoothListView_official_game;

    /**
     * The caller's list is not kept: its elements are added to the adapter's own list, then
     * checkInputList may append a placeholder to that copy only.
     */
    public MExpandAdapter(OfficailGameMainActivity context, List<RespOfficialGameEvent> respOfficialGameEvent) {
        this.context = context;
        mGameEventList.addAll(respOfficialGameEvent);
        checkInputList();
        // Requires the activity to already have its expandable list view, because every later
        // group toggle calls methods on this reference.
        smoothListView_official_game = context.getSmoothListView();

        if (absoluteSizeSpan == null) {
            // Converts 20dp to pixels for this device, so the price number renders at the same
            // physical size on any density.
            absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 20.0f));
        }
        stringBuilder = new StringBuilder();
    }

    /**
     * Replaces the contents and recomputes isNoData and the placeholder with the same rules as
     * checkInputList, then redraws; a null or empty list leaves the adapter in the no-data state.
     */
    public void setData(List<RespOfficialGameEvent> list) {

        if (mGameEventList != null) {
            mGameEventList.clear();
        }
        if (list != null && list.size() > 0) {
            mGameEventList.addAll(list);
        }
        // Cleared first because, unlike the constructor path, this adapter may already be in the
        // no-data state from an earlier empty list.
        isNoData = false;
        if (mGameEventList == null || mGameEventList.size() == 0) {
            isNoData = true;
        } else if (mGameEventList != null && mGameEventList.size() == 1) {
            isNoData = false;
            // Example: a list holding one game becomes [game, placeholder], so getGroupCount
            // returns 2 and the second row is drawn invisible.
            mGameEventList.add(new RespOfficialGameEvent(true));
        }

        // Triggers the expandable list to query the counts and views again with the new data.
        notifyDataSetChanged();
    }

    // A single game gets an invisible placeholder group appended after it
    private void checkInputList() {
        if (mGameEventList == null || mGameEventList.size() == 0) {
            isNoData = true;
        } else if (mGameEventList.size() == 1) {
            isNoData = false;
            mGameEventList.add(new RespOfficialGameEvent(true));
        }
    }

    @Override
    public int getGroupCount() {
        // Returns 1 for an empty list so that exactly one group row exists to carry the no-data
        // layout; otherwise it is the list size, placeholder included.
        return mGameEventList != null && mGameEventList.size() > 0 ? mGameEventList.size() : 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No children in the no-data state or for a negative position, so the single no-data group
        // can never expand into rows.
        if (mGameEventList == null || mGameEventList.size() == 0 || groupPosition < 0) {
            return 0;
        }
        RespOfficialGameEvent respOfficialGameEvent = mGameEventList.get(groupPosition);
        List<GameEvent> childGameEventList = respOfficialGameEvent.getGameEventList();
        if (childGameEventList == null || childGameEventList.size() == 0) {
            return 0;
        }
        return childGameEventList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGameEventList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws on an out-of-range position or a group without a child list; callers only use
        // positions the list view got from getChildrenCount.
        return mGameEventList.get(groupPosition).getGameEventList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so they equal the group's place in the list rather
        // than a value tied to the game.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                             ViewGroup parent) {

        // In the no-data state a new view is inflated on every call, whatever convertView is, and
        // none of the game fields are read.
        if (isNoData) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_no_data_layout, null);
            // Forces the empty-state row to a fixed height of 1080dp converted to pixels, set on
            // the root layout of the inflated row.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 1080));
            RelativeLayout rootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            rootView.setLayoutParams(params);
            // The string tag marks this row so a later bind in the normal state knows it cannot be
            // cast to GroupViewHolder and must inflate a fresh game row.
            convertView.setTag("isNoData");
        } else {
            GroupViewHolder viewHolder;
            // A recycled view is reused only when it is not the no-data row; a no-data row would
            // otherwise hit a ClassCastException on the cast below.
            if (convertView == null || "isNoData".equals(convertView.getTag())) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_offical_game, null);
                viewHolder = new GroupViewHolder();
                findViewToGroupViewHolder(convertView, viewHolder);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GroupViewHolder) convertView.getTag();
            }

            // Catches a recycled view whose tag is null, which casts to a null holder, and
            // rebuilds the row the same way.
            if (viewHolder == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_offical_game, null);
                viewHolder = new GroupViewHolder();
                findViewToGroupViewHolder(convertView, viewHolder);
                convertView.setTag(viewHolder);
            }

            RespOfficialGameEvent respOfficialGameEvent = mGameEventList.get(groupPosition);
            // The placeholder only hides the card container and skips all binding and listeners,
            // so the row keeps its space but shows nothing.
            if (respOfficialGameEvent.isPlaceholder()) {
                viewHolder.rl_parent_view.setVisibility(View.INVISIBLE);
            } else {
                GameEvent officialGame = respOfficialGameEvent.getGameEvent();
                if (viewHolder.rl_parent_view != null) {
                    viewHolder.rl_parent_view.setVisibility(View.VISIBLE);
                }

                viewHolder.tv_game_name.setText(officialGame.getName());

                setOfficialGamePic(viewHolder, officialGame);

                if (officialGame.getPlaceInfo() != null) {
                    // Shows the place address followed directly by the place name, with no
                    // separator; a game without place info clears the text so a recycled row shows
                    // no old address.
                    viewHolder.tv_game_address.setText(officialGame.getPlaceInfo().getAddress() + officialGame.getPlaceInfo().getName());
                } else {
                    viewHolder.tv_game_address.setText("");
                }
                Bitmap iconArrowUpGrey;
                Drawable iconArrowUpGreyDrawable;

                // The label and arrow follow isExpanded: an up arrow with the collapse text when
                // open, a down arrow with the expand text when closed; onGroupExpanded and
                // onGroupCollapsed force this rebind.
                if (isExpanded) {
                    iconArrowUpGrey = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_arrow_up_grey);
                    iconArrowUpGreyDrawable = new BitmapDrawable(context.getResources(), iconArrowUpGrey);
                    viewHolder.tv_in_the_competition.setText("收起列表");
                    viewHolder.tv_in_the_competition.setCompoundDrawablesWithIntrinsicBounds(null, null, iconArrowUpGreyDrawable, null);
                } else {
                    Bitmap iconArrowDownGrey = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_arrow_down_grey);
                    Drawable iconArrowDownGreyDrawable = new BitmapDrawable(context.getResources(), iconArrowDownGrey);
                    viewHolder.tv_in_the_competition.setText("展开日常赛列表");
                    viewHolder.tv_in_the_competition.setCompoundDrawablesWithIntrinsicBounds(null, null, iconArrowDownGreyDrawable, null);
                }

                // Start and end times are formatted together by DateUtils.getTimeStringMagic4.
                viewHolder.tv_game_time.setText(DateUtils.getTimeStringMagic4(officialGame.getStartTime(), officialGame.getEndTime()));
                setGamePriceText(viewHolder, officialGame);
                setGroupViewListener(groupPosition, viewHolder);
            }
        }

        return convertView;
    }


    private void setOfficialGamePic(GroupViewHolder viewHolder, GameEvent officialGame) {
        // The default background is set only when there is no image URL. When a URL exists, the
        // image is loaded from it.
        if (officialGame.getMultiMediaType() == null || officialGame.getMultiMediaType().getImage() == null ||
                TextUtils.isEmpty(officialGame.getMultiMediaType().getImage().getImageUrl())) {
            viewHolder.img_game_publicity_picture.setImageResource(R.mipmap.bg_default_color);
        } else {
            Glide.with(context).load(officialGame.getMultiMediaType().getImage().getImageUrl())
                    .error(R.mipmap.bg_default_color).into(viewHolder.img_game_publicity_picture);
        }
    }


    /**
     * Listeners are set again on every bind because rows are recycled; each closure captures the
     * group position of the current bind, so a click acts on the game now shown.
     */
    private void setGroupViewListener(final int groupPosition, GroupViewHolder viewHolder) {
        viewHolder.ll_expand_competition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live state from the list view rather than the isExpanded argument,
                // then flips it and logs the matching analytics event.
                boolean groupExpanded = smoothListView_official_game.isGroupExpanded(groupPosition);
                if (groupExpanded) {
                    smoothListView_official_game.collapseGroup(groupPosition);
                    MobclickAgent.onEvent(context, "sport_mainpage_select_close");
                } else {
                    smoothListView_official_game.expandGroup(groupPosition);
                    MobclickAgent.onEvent(context, "sport_mainpage_select_open");
                }
            }
        });
        // The picture and the description area both open the finals detail screen for this group.
        viewHolder.img_game_publicity_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFinalsDetails(groupPosition);
            }
        });
        viewHolder.view_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToFinalsDetails(groupPosition);
            }
        });
    }

    /**
     * Looks up the card's views once per inflated row so later binds read them from the holder.
     */
    private void findViewToGroupViewHolder(View convertView, GroupViewHolder viewHolder) {
        viewHolder.rl_parent_view = (RelativeLayout) convertView.findViewById(R.id.rl_parent_view);
        viewHolder.img_game_publicity_picture = (RoundedImageView) convertView.findViewById(R.id.img_game_publicity_picture);
        viewHolder.tv_game_name = (TextView) convertView.findViewById(R.id.tv_game_name);
        viewHolder.tv_game_address = (TextView) convertView.findViewById(R.id.tv_game_address);
        viewHolder.tv_game_time = (TextView) convertView.findViewById(R.id.tv_game_time);
        viewHolder.tv_game_price = (TextView) convertView.findViewById(R.id.tv_game_price);
        viewHolder.view_desc = convertView.findViewById(R.id.view_desc);
        viewHolder.tv_in_the_competition = (TextView) convertView.findViewById(R.id.tv_in_the_competition);
        viewHolder.ll_expand_competition = (LinearLayout) convertView.findViewById(R.id.ll_expand_competition);
    }

    /**
     * Builds "¥ <price>/<unit>" with the number enlarged; zero or negative prices show as 0, and
     * categories 1 and 3 use the per-club unit while all others use the per-person unit.
     */
    private void setGamePriceText(GroupViewHolder viewHolder, GameEvent officialGame) {
        // Clears text left by whichever formatter used the shared buffer last.
        stringBuilder.setLength(0);
        String result;
        float mPrice = officialGame.getPrice();
        if (mPrice <= 0) {
            result = "0";
        } else {
            // Rounds half-up to two decimals; the float is converted exactly, so 9.99f (stored
            // just under 9.99) still rounds to 9.99.
            BigDecimal bg = new BigDecimal(mPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {

                // Succeeds only when the fractional part is zero, so 30.0f is shown as 30 with no
                // decimals.
                long l = bg.longValueExact();
                result = String.valueOf(l);
            } catch (ArithmeticException ae) {
                // Example: 12.5f becomes 12.50, throws in longValueExact, and the trailing zero is
                // cut to give 12.5; 9.99 has no trailing zero and is kept as is.
                result = bg.toString();
                if (result.endsWith("0")) {
                    result = result.substring(0, result.length() - 1);
                }
            }
        }

        boolean isBigBall;
        isBigBall = officialGame.getCategoryId() == 1
                || officialGame.getCategoryId() == 3;
        stringBuilder.append("¥ ").append(result).append("/").append(isBigBall ? "俱乐部" : "人");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        // Index 2 skips the currency sign and its space, so the span covers just the number; for
        // "¥ 12.5/人" it spans "12.5".
        spannableStringBuilder.setSpan(absoluteSizeSpan, 2, stringBuilder.toString().indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tv_game_price.setText(spannableStringBuilder);
    }

    /**
     * Opens the point-race detail screen for one child, passing its id as an extra and storing the
     * event in SportVenueParams.currentGameEvent before the activity starts.
     */
    private void goToPointRaceDetails(int groupPosition, int childPosition) {
        Intent intent = new Intent(context, ClubGameDetailActivity.class);
        intent.putExtra("gameEventId", mGameEventList.get(groupPosition).getGameEventList().get(childPosition).getId());
        SportVenueParams.currentGameEvent = mGameEventList.get(groupPosition).getGameEventList().get(childPosition);
        context.startActivity(intent);
        MobclickAgent.onEvent(context, "sport_mainpage_select_rank");
    }

    /**
     * Uses the group's own game event, not its child list; the id goes into the intent and the
     * event itself into SportVenueParams.currentGameEvent.
     */
    private void goToFinalsDetails(int groupPosition) {
        Intent intent = new Intent(context, OfficialGameFinalsDetailActivity.class);
        intent.putExtra("gameEventId", mGameEventList.get(groupPosition).getGameEvent().getId());
        SportVenueParams.currentGameEvent = mGameEventList.get(groupPosition).getGameEvent();
        context.startActivity(intent);
        MobclickAgent.onEvent(context, "sport_mainpage_select_official");
    }

    /**
     * Holds the game card views found once per inflated group row.
     */
    class GroupViewHolder {
        RelativeLayout rl_parent_view;
        RoundedImageView img_game_publicity_picture;
        TextView tv_game_name;
        TextView tv_game_address;
        TextView tv_game_time;
        TextView tv_game_price;
        View view_desc;
        TextView tv_in_the_competition;
        LinearLayout ll_expand_competition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;

        // Child rows have only one layout, so any non-null convertView is reused with its stored
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offical_game_sub_list, null);
            childViewHolder = new ChildViewHolder();
            findViewToChildViewHolder(convertView, childViewHolder);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Every field and listener is set on each bind, since a reused row still carries the
        // previous child's values.
        renderingToChildView(groupPosition, childPosition, childViewHolder);

        return convertView;
    }

    /**
     * Binds one point-race event: host name, level line, image, fee, team count, date range,
     * status button and click listeners, in that order.
     */
    private void renderingToChildView(int groupPosition, int childPosition, ChildViewHolder childViewHolder) {
        RespOfficialGameEvent respOfficialGameEvent = mGameEventList.get(groupPosition);
        // Children of a placeholder group are hidden the same way as the placeholder card itself.
        if (respOfficialGameEvent.isPlaceholder()) {
            childViewHolder.rl_point_game.setVisibility(View.INVISIBLE);
        } else {
            GameEvent club = respOfficialGameEvent.getGameEventList().get(childPosition);
            childViewHolder.rl_point_game.setVisibility(View.VISIBLE);
            // A missing host or empty host name clears the text so a reused row does not keep
            // another club's name.
            if (club.getGameEventHost() != null && !TextUtils.isEmpty(club.getGameEventHost().getHostName())) {
                childViewHolder.tv_club_name.setText(club.getGameEventHost().getHostName());
            } else {
                childViewHolder.tv_club_name.setText("");
            }
            setGameLevelDesc(childViewHolder, club);
            setClubImage(childViewHolder, club);
            setClubPriceText(childViewHolder, club);
            setClubTeamsNumber(childViewHolder, club);
            // Shows start and end dates from DateUtils.getDate joined by " - ".
            childViewHolder.tv_club_time.setText(DateUtils.getDate(club.getStartTime()) + " - " + DateUtils.getDate(club.getEndTime()));
            setChildViewCompetitionStatus(childViewHolder, club);
            setChildListener(childViewHolder, groupPosition, childPosition);
        }
    }

    /**
     * The level line is visible only for categories 2 and 4; its text is always built, falling
     * back to the no-restriction word when the event has no grade description.
     */
    private void setGameLevelDesc(ChildViewHolder childViewHolder, GameEvent gameEvent) {
        String desc;
        boolean isSmallBall = gameEvent.getCategoryId() == 2 ||
                gameEvent.getCategoryId() == 4;
        if (isSmallBall) {
            childViewHolder.tv_game_level.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.tv_game_level.setVisibility(View.GONE);
        }
        if (gameEvent.getGameGradeLevel() != null &&
                !TextUtils.isEmpty(gameEvent.getGameGradeLevel().getDesc())) {
            desc = context.getString(R.string.game_level_desc, gameEvent.getGameGradeLevel().getDesc());
        } else {
            desc = context.getString(R.string.game_level_desc, "无限制");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(desc);

        // Colors from index 4 to the end dark grey and leaves the first four characters of the
        // formatted string in the view's own color.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#2d2d37")),
                4, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        childViewHolder.tv_game_level.setText(ssb);
    }


    /**
     * Chooses the button text, color, enabled state and visibility from the join flag and from
     * where the event's own current time falls among sign-up start, sign-up end and event end.
     */
    private void setChildViewCompetitionStatus(ChildViewHolder childViewHolder, GameEvent club) {
        boolean isSmallBall = club.getCategoryId() == 2 ||
                club.getCategoryId() == 4;
        // An event already joined: categories 1 and 3 still get the enabled sign-up button, and
        // other categories get the disabled already-signed-up state.
        if (club.getIsJoin() == HAD_TO_JOIN) {
            if (club.getCategoryId() == 1 || club.getCategoryId() == 3) {
                setCompetitionBtnEnable(childViewHolder, "报名参加");
                if (isSmallBall && club.getGameCategory() != null &&
                        SportVenueParams.isDoublePlay(club.getGameCategory().getGameCategoryType())) {
                    childViewHolder.btn_in_the_competition.setVisibility(View.GONE);
                } else {
                    childViewHolder.btn_in_the_competition.setVisibility(View.VISIBLE);
                }

            } else {
                setCompetitionBtnDisable(childViewHolder, "已报名");
            }
        } else {
            // Uses the time carried in the event rather than the device clock, so all comparisons
            // use one time source.
            long currentTimeMillis = club.getCurTime();
            // Example with sign start 100, sign end 200, end 300: time 50 gives the warm-up state,
            // 150 the sign-up window, 250 in progress, 350 ended.
            if (currentTimeMillis < club.getSignStartTime()) {
                setCompetitionBtnDisable(childViewHolder, "预热中");
            } else if (currentTimeMillis > club.getSignStartTime() && currentTimeMillis < club.getSignEndTime()) {
                // Inside the window a team count at or above the limit, e.g. 8 of 8, shows the
                // full state with the button disabled.
                if (club.getCurrentTeamNum() >= club.getTeamLimitNum()) {
                    setCompetitionBtnDisable(childViewHolder, "报名已满");
                } else {
                    setCompetitionBtnEnable(childViewHolder, "报名参加");
                    // For categories 2 and 4 whose game category type
                    // SportVenueParams.isDoublePlay accepts, the enabled button is hidden rather
                    // than shown.
                    if (isSmallBall && club.getGameCategory() != null && SportVenueParams.isDoublePlay(club.getGameCategory().getGameCategoryType())) {
                        childViewHolder.btn_in_the_competition.setVisibility(View.GONE);
                    } else {
                        childViewHolder.btn_in_the_competition.setVisibility(View.VISIBLE);
                    }
                }
            } else if (currentTimeMillis > club.getSignEndTime() && currentTimeMillis < club.getEndTime()) {
                setCompetitionBtnDisable(childViewHolder, "进行中");
            } else if (currentTimeMillis > club.getEndTime()) {
                setCompetitionBtnDisable(childViewHolder, "已结束");
            }
        }
    }

    /**
     * With an image URL, a fixed suffix is appended before Glide loads it, and the round club
     * default is used on error; without one, the default is set directly.
     */
    private void setClubImage(ChildViewHolder childViewHolder, GameEvent club) {
        if (club.getMultiMediaType() != null && club.getMultiMediaType().getImage() != null &&
                club.getMultiMediaType().getImage().getImageUrl() != null) {
            Glide.with(context).load(club.getMultiMediaType().getImage().getImageUrl()
                    + "!avatar").error(Constants.IMG_DEFAULT_ROUND_CLUB).into(childViewHolder.img_club_publicity_picture);
        } else {
            childViewHolder.img_club_publicity_picture.setImageResource(Constants.IMG_DEFAULT_ROUND_CLUB);
        }
    }

    /**
     * Category decides the flow: 1 and 3 first look up the user's clubs, while other categories
     * sign up straight away with the host's club id.
     */
    private void setChildListener(ChildViewHolder childViewHolder, final int groupPosition, final int childPosition) {
        childViewHolder.btn_in_the_competition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event is fetched again at click time from the current list using the
                // positions captured at bind.
                GameEvent gameEvent = mGameEventList.get(groupPosition)
                        .getGameEventList().get(childPosition);
                if (gameEvent.getCategoryId() == 1
                        || gameEvent.getCategoryId() == 3) {
                    goToSignUp(groupPosition, childPosition, gameEvent);
                } else {
                    goToPay(groupPosition, childPosition);
                }
            }
        });
        childViewHolder.rl_point_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPointRaceDetails(groupPosition, childPosition);
            }
        });
    }

    /**
     * Posts a club lookup for this game; only after a successful reply does signUp decide which
     * club to use.
     */
    private void goToSignUp(final int groupPosition, final int childPosition, final GameEvent newGameEvent) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.put("gameId", newGameEvent.getId());
            // The request is issued inside the try, so a JSONException while adding gameId means
            // no request is sent at all.
            SportVenueReqUtil.getSignClub(context, new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    // A null reply is ignored without any message.
                    if (output != null) {
                        BaseModel result = (BaseModel) output;
                        // A reply flagged as not ok goes to regFail, which maps error codes 3 and
                        // 4 to dialogs and shows the server message for others.
                        if (!result.isRet()) {
                            regFail(result);
                            return;
                        }
                        // An ok reply with an error code other than 200 only shows the server
                        // message as a toast.
                        if (result.getErrcode() != 200) {
                            ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
                            return;
                        }
                        // The reply is handed on only when it is the SignClub type that was passed
                        // in as the response model.
                        if (output instanceof SignClub) {
                            signUp(groupPosition, childPosition, newGameEvent, (SignClub) output);
                        }

                    }
                }
            }, null, new SignClub(), "SignClub", jsonObject, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero clubs shows a toast naming the sport, one club signs up at once, and several clubs open
     * an action sheet to choose from.
     */
    private void signUp(final int groupPosition, final int childPosition, GameEvent newGameEvent, SignClub output) {
        final List<ClubInfo> clubInfos = output.getData();
        if (clubInfos.size() == 0) {
            // Categories missing from the switch keep this starting value, the same name used for
            // case 1.
            String sportName = "篮球";
            switch (newGameEvent.getCategoryId()) {
                case 1:
                    sportName = "篮球";
                    break;
                case 3:
                    sportName = "足球";
                    break;
                case 12:
                    sportName = "跑步";
                    break;
                case 11:
                    sportName = "骑行";
                    break;
                case 4:
                    sportName = "网球";
                    break;
                case 2:
                    sportName = "羽毛球";
                    break;
            }
            ToastUtils.show(KeelApplication.getApplicationConext(), "您还没有加入过" + sportName + "俱乐部，暂时无法参加比赛");
        } else if (clubInfos.size() == 1) {
            goToPay(groupPosition, childPosition, clubInfos.get(0).getClubId());
        } else {
            // Club names are listed in the same order as clubInfos, so a sheet position is also
            // the index into that list.
            String[] clubInfoNames = new String[clubInfos.size()];
            for (int i = 0; i < clubInfos.size(); i++) {
                clubInfoNames[i] = clubInfos.get(i).getClubName();
            }
            AlertView alertView = new AlertView(null, null, "取消", null, clubInfoNames, context, AlertView.Style.ActionSheet, new AlertView.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // A position of -1 is ignored; any other position signs up with that club's
                    // id.
                    if (position != -1) {
                        goToPay(groupPosition, childPosition, clubInfos.get(position).getClubId());
                    }
                }
            }).setCancelable(true);
            alertView.show();
        }
    }

    /**
     * Uses the club that hosts the event; an event without a host does nothing and shows nothing.
     */
    private void goToPay(int groupPosition, int childPosition) {
        GameEvent gameEvent = mGameEventList.get(groupPosition)
                .getGameEventList().get(childPosition);
        if (gameEvent.getGameEventHost() == null) {
            return;
        }
        goToPay(groupPosition, childPosition, gameEvent.getGameEventHost().getClubId());
    }

    /**
     * Sends the user sign request for this event and club; the reply goes to processPayResult
     * along with the club id, which is wrapped in a new ClubInfo.
     */
    private void goToPay(final int groupPosition, final int childPosition, final long clubId) {

        GameEvent gameEvent = mGameEventList.get(groupPosition)
                .getGameEventList().get(childPosition);
        // Stored before the request, so it is already set when the sign-up screen opens from the
        // reply.
        SportVenueParams.currentGameEvent = gameEvent;

        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        // A JSONException here is only printed, and the request below is still sent with whatever
        // fields were added.
        try {
            jsonObject.put("gameId", gameEvent.getId());
            jsonObject.put("clubId", clubId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SportVenueReqUtil.userSign(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                ClubInfo clubInfo = new ClubInfo();
                clubInfo.setClubId(clubId);
                processPayResult(output, clubInfo);
            }
        }, null, new UserSign(), "UserSign", jsonObject, true);
        // Logged as soon as the request is issued, whether or not the sign-up later succeeds.
        MobclickAgent.onEvent(context, "sport_mainpage_rank_sign");
    }

    /**
     * A null reply is ignored; on code 200 a UserSign reply opens the sign-up screen with the sign
     * data and the chosen club as extras.
     */
    private void processPayResult(Object output, ClubInfo clubInfo) {
        if (output != null) {
            BaseModel result = (BaseModel) output;
            // Any code other than 200 goes through regFail, so codes 3 and 4 show their dialogs
            // here too.
            if (result.getErrcode() != 200) {
                regFail(result);
                return;
            }
            if (output instanceof UserSign) {
                UserSign userSign = (UserSign) output;
                RespUserSign data = userSign.getData();

                Intent intent = new Intent(context, OfficialGameSignUpActivity.class);
                intent.putExtra("userSignInfo", data);
                intent.putExtra("clubInfo", clubInfo);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Maps code 4 to the full dialog, code 3 to the deadline dialog, and any other code to a toast
     * with the server's message.
     */
    private void regFail(BaseModel result) {
        if (result.getErrcode() == 4) {
            reportedFullOfMember();
        } else if (result.getErrcode() == 3) {
            regDeadline();
        } else {
            ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
        }
    }

    /**
     * Single-button failure dialog for a closed sign-up; both click callbacks do nothing, so the
     * dialog only informs.
     */
    private void regDeadline() {
        CustomDialog dialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Same title and failure icon as the full-event dialog, with only the message text
        // differing.
        dialog.setTitle("报名失败").setContent("已截止报名").setOneBtn(true).setTitleImage(R.mipmap.paly_icon_fail).show();
    }

    private void reportedFullOfMember() {

        CustomDialog dialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        dialog.setTitle("报名失败").setContent("报名人数已满").setOneBtn(true).setTitleImage(R.mipmap.paly_icon_fail).show();

    }

    /**
     * Red enabled style; visibility is left unchanged so the caller can still hide the button for
     * double-play events.
     */
    private void setCompetitionBtnEnable(ChildViewHolder childViewHolder, String text) {
        childViewHolder.btn_in_the_competition.setText(text);
        childViewHolder.btn_in_the_competition.setTextColor(Color.parseColor("#ed4d4d"));
        childViewHolder.btn_in_the_competition.setEnabled(true);
        childViewHolder.btn_in_the_competition.setBackgroundResource(R.drawable.shape_stroke_red);
    }

    /**
     * Grey disabled style that also forces the button visible, undoing a GONE left on a recycled
     * row by an earlier bind.
     */
    private void setCompetitionBtnDisable(ChildViewHolder childViewHolder, String text) {
        childViewHolder.btn_in_the_competition.setText(text);
        childViewHolder.btn_in_the_competition.setTextColor(Color.parseColor("#b5b4b9"));
        childViewHolder.btn_in_the_competition.setEnabled(false);
        childViewHolder.btn_in_the_competition.setBackgroundResource(R.drawable.shape_stroke_gray_official_game);
        childViewHolder.btn_in_the_competition.setVisibility(View.VISIBLE);
    }

    /**
     * Builds "<label> <current>/<limit>", with the four-character label in grey and the current
     * count in red.
     */
    private void setClubTeamsNumber(ChildViewHolder childViewHolder, GameEvent club) {
        stringBuilder.setLength(0);
        stringBuilder.append("报名人数").append(" ").append(club.getCurrentTeamNum())
                .append("/").append(club.getTeamLimitNum() >= Integer.MAX_VALUE ? "不限" : club.getTeamLimitNum());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        // Index 5 skips the label and the space, so for "报名人数 3/10" the red span covers just "3".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ed4d4d")),
                5, stringBuilder.toString().indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#b5b4b9")),
                0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        childViewHolder.tv_club_number.setText(spannableStringBuilder);
    }

    /**
     * Same price rules as setGamePriceText, but with no space after the currency sign, so the
     * enlarged number starts at index 1.
     */
    private void setClubPriceText(ChildViewHolder childViewHolder, GameEvent club) {
        stringBuilder.setLength(0);

        String result;
        float mPrice = club.getPrice();

        if (mPrice <= 0) {
            result = "0";
        } else {
            // Half-up rounding to two decimals, so a whole price shows with no decimals and a
            // price like 12.50 shows as 12.5.
            BigDecimal bg = new BigDecimal(mPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                long l = bg.longValueExact();
                result = String.valueOf(l);
            } catch (ArithmeticException ae) {
                result = bg.toString();
                if (result.endsWith("0")) {
                    result = result.substring(0, result.length() - 1);
                }
            }
        }

        boolean isBigBall;
        isBigBall = club.getCategoryId() == 1
                || club.getCategoryId() == 3;
        // Categories 1 and 3 are priced per club; all other categories are priced per person.
        stringBuilder.append("¥").append(result).append("/").append(isBigBall ? "俱乐部" : "人");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        // For "¥12.5/俱乐部" the span covers "12.5", from index 1 up to the slash.
        spannableStringBuilder.setSpan(absoluteSizeSpan, 1, stringBuilder.toString().indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        childViewHolder.tv_club_price.setText(spannableStringBuilder);
    }

    /**
     * Looks up the child row views once per inflated row; tv_club_address is found here, but the
     * bind code never sets it.
     */
    private void findViewToChildViewHolder(View convertView, ChildViewHolder childViewHolder) {
        childViewHolder.img_club_publicity_picture = (CircleImageView) convertView.findViewById(R.id.img_club_publicity_picture);
        childViewHolder.tv_club_name = (TextView) convertView.findViewById(R.id.tv_club_name);
        childViewHolder.tv_club_address = (TextView) convertView.findViewById(R.id.tv_club_address);
        childViewHolder.tv_club_time = (TextView) convertView.findViewById(R.id.tv_club_time);
        childViewHolder.tv_club_price = (TextView) convertView.findViewById(R.id.tv_club_price);
        childViewHolder.tv_club_number = (TextView) convertView.findViewById(R.id.tv_club_number);
        childViewHolder.btn_in_the_competition = (Button) convertView.findViewById(R.id.btn_in_the_competition);
        childViewHolder.rl_point_game = (RelativeLayout) convertView.findViewById(R.id.rl_point_game);
        childViewHolder.tv_game_level = (TextView) convertView.findViewById(R.id.tv_game_level);
    }

    /**
     * Holds the point-race row views found once per inflated child row.
     */
    class ChildViewHolder {
        TextView tv_club_name;
        TextView tv_club_address;
        TextView tv_club_time;
        TextView tv_club_number;
        TextView tv_club_price;
        TextView tv_game_level;
        Button btn_in_the_competition;
        CircleImageView img_club_publicity_picture;
        RelativeLayout rl_point_game;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Redraws all rows after a group opens, so getGroupView runs again with isExpanded true and
     * swaps the label and arrow.
     */
    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        notifyDataSetChanged();
    }

    /**
     * Redraws after a group closes for the same reason, restoring the expand label and down arrow.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        notifyDataSetChanged();
    }

}
