/*
 * Binds a list of invite entries to rows of three view types: HALF_HALF_INVITE, HALF_AA_INVITE and
 * AA_INVITE. The constructor injects the user service and maps each entry's campaign type, and for
 * some types whether the entry has images, to one of these types. convert then fills the shared
 * parts through initCommonView and the type-specific parts through one of three setters. Taps on a
 * row, its share button or its accept area read a URL template from SPUtils, replace the campaign
 * id placeholder, and open a web page or the share board. The transformDate helpers turn start and
 * end times into month-day-weekday text.
 */
package com.belvabex.card_invite_fight.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_invite_fight.R;
import com.belvabex.card_invite_fight.entity.InviteFightInfo;
import com.belvabex.card_invite_fight.views.OverlayListLayout;
import com.belvabex.card_invite_fight.views.SDCircleImageView;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.listener.OnMultiClickListener;
import com.belvabex.common.utils.CommonUtil;
import com.belvabex.common.utils.DistanceUtils;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.location.LocationManager;
import com.belvabex.module_share.share.ShareUtils;
import com.belvabex.module_ui_common.utils.SportTypeUtils;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 约战列表
 */

public class InviteFightAdapter extends BaseQuickAdapter<InviteFightInfo, BaseViewHolder> {

    /**
     * View type ids handed to the multi-type delegate. HALF_HALF_INVITE and HALF_AA_INVITE use the
     * same layout and differ only in what convert fills in.
     */
    private static final int HALF_HALF_INVITE = 1;
    private static final int HALF_AA_INVITE = 2;
    private static final int AA_INVITE = 3;
    /**
     * Used as a Context for resources and preferences, and cast to Activity for the share board,
     * so the caller must pass an Activity.
     */
    private Context mActivity;
    /**
     * pageCode and typeIndex are sent only with the row click analytics event; typeIndex can be
     * changed later through setTypeIndex.
     */
    private String pageCode;
    private int typeIndex;
    /**
     * Filled by the router inject call in the constructor and null until then; the share click
     * reads the login user id from it.
     */
    @Autowired
    IUserService userService;

    public InviteFightAdapter(Context activity, String pageCode, int typeIndex, List<InviteFightInfo> inviteFightInfoList) {
        super(inviteFightInfoList);
        // Injection runs right after the super call, so userService is set before any row is bound
        // or any share tap can read it.
        YhyRouter.getInstance().inject(this);
        mActivity = activity;
        this.pageCode = pageCode;
        this.typeIndex = typeIndex;
        setMultiTypeDelegate(new MultiTypeDelegate<InviteFightInfo>() {
            @Override
            protected int getItemType(InviteFightInfo inviteFightInfo) {
                // Campaign types 1 and 4 depend on the image list: null or empty gives
                // HALF_HALF_INVITE, otherwise HALF_AA_INVITE. Type 2 gives HALF_AA_INVITE, type 3
                // gives AA_INVITE, and any other value falls back to HALF_HALF_INVITE. For
                // example, type 4 with two images is shown as HALF_AA_INVITE.
                switch (inviteFightInfo.getCampaignType()) {
                    case 1:
                    case 4:
                        if (inviteFightInfo.getImgList() == null || inviteFightInfo.getImgList().size() <= 0) {
                            return HALF_HALF_INVITE;
                        } else {
                            return HALF_AA_INVITE;
                        }
                    default:
                        return HALF_HALF_INVITE;
                    case 2:
                        return HALF_AA_INVITE;
                    case 3:                 //AA约球
                        return AA_INVITE;
                }
            }
        });
        // Each type the delegate can return must be registered with a layout here; the two half
        // types share one layout.
        getMultiTypeDelegate().registerItemType(HALF_AA_INVITE, R.layout.card_half_invite_fight_item)
                .registerItemType(HALF_HALF_INVITE, R.layout.card_half_invite_fight_item)
                .registerItemType(AA_INVITE, R.layout.card_aa_invite_fight_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final InviteFightInfo item) {
        // Shared fields are set first, then the type-specific setter adds the rest. Both read the
        // holder's view type, which is one of the three cases because getItemType returns only
        // those values.
        initCommonView(helper, item, helper.getItemViewType());
        switch (helper.getItemViewType()) {
            case HALF_HALF_INVITE:
                setHalfFightView(helper, item);
                break;
            case HALF_AA_INVITE:
                setHalfAaFightView(helper, item);
                break;
            case AA_INVITE:
                setAaView(helper, item);
                break;
        }
    }

    private void initCommonView(final BaseViewHolder helper, final InviteFightInfo inviteFightInfo, final int viewType) {
        // The divider is shown for every row except the one at adapter position 0.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
        helper.setText(R.id.tv_time, transformDate(inviteFightInfo.getStartTime()));
        helper.setText(R.id.tv_invite_play_type, inviteFightInfo.getCatagory());
        ImageView iv_invite_play_type = ((ImageView) helper.getView(R.id.iv_invite_play_type));
        iv_invite_play_type.setImageResource(SportTypeUtils.getProjectTypeIcon(inviteFightInfo.getCatagoryId()));
        // The total number field is a code; transform turns it into the count shown before the 人制
        // suffix, so 1802 becomes 5人制.
        helper.setText(R.id.tv_invite_play_num, transform(inviteFightInfo.getTotalNum()) + "人制");
        // The listener captures viewType from this bind, so the share text follows the row's type
        // at bind time.
        helper.getView(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareContent = "";
                String shareTitle = "";
                String shareImgUrl = "";
                // The :arrange_campaign_id placeholder in the stored template is replaced with the
                // campaign id. When the template is empty no replacement is done, and the userId
                // query is appended to it as it is.
                String url_war_id = SPUtils.getURL_WAR_ID(mActivity);
                String shareUrl = url_war_id;
                if (!TextUtils.isEmpty(url_war_id))
                    shareUrl = url_war_id.replace(":arrange_campaign_id", String.valueOf(inviteFightInfo.getId()));
                switch (viewType) {
                    case HALF_HALF_INVITE://半场战约战
                        // Example: a HALF_HALF_INVITE row with total code 1802 gets a title ending
                        // in 5人制， 等你来挑战！. Its content holds the start date with weekday and time,
                        // a dash, the end time, the address, the sport name, 5人制 and 约球队.
                        shareTitle = "[俱乐部约战]" + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId()) + " " + transform(inviteFightInfo.getTotalNum()) + "人制， 等你来挑战！";
                        shareContent = transformDate(inviteFightInfo.getStartTime(), true) + "-" + transformEndDate(inviteFightInfo.getEndTime())
                                + " " + inviteFightInfo.getAddress() + " " + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId())
                                + " " + transform(inviteFightInfo.getTotalNum()) + "人制 约球队";
                        shareImgUrl = "https://assets.example/default/half_share_icon.png";
                        shareUrl = shareUrl + "?userId=" + userService.getLoginUserId();
                        break;
                    case HALF_AA_INVITE://半场aa约战
                        shareTitle = "[俱乐部约战]" + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId()) + " " + transform(inviteFightInfo.getTotalNum()) + "人制， 等你来参与！";
                        shareContent = transformDate(inviteFightInfo.getStartTime(), true) + "-" + transformEndDate(inviteFightInfo.getEndTime())
                                + " " + inviteFightInfo.getAddress() + " " + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId())
                                + " " + transform(inviteFightInfo.getTotalNum()) + "人制 约球员";
                        shareImgUrl = "https://assets.example/default/aa_share_icon.png";
                        shareUrl = shareUrl + "?userId=" + userService.getLoginUserId();
                        break;
                    case AA_INVITE://aa约球
                        shareTitle = "[AA约球]" + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId()) + " " + transform(inviteFightInfo.getTotalNum()) + "人制， 等你来参与！";
                        shareContent = transformDate(inviteFightInfo.getStartTime(), true) + "-" + transformEndDate(inviteFightInfo.getEndTime())
                                + " " + inviteFightInfo.getAddress() + " " + SportTypeUtils.transformProjectType(inviteFightInfo.getCatagoryId())
                                + " " + transform(inviteFightInfo.getTotalNum()) + "人制 约球员";
                        shareImgUrl = "https://assets.example/default/aa_share_icon.png";
                        shareUrl = shareUrl + "?userId=" + userService.getLoginUserId();
                        break;
                }
                // The cast requires mActivity to be an Activity; the share content is passed in
                // two argument positions.
                ShareUtils.showShareBoard((Activity) mActivity, shareContent, shareTitle, shareContent, shareUrl, shareImgUrl);

            }
        });
        helper.setText(R.id.tv_distance, DistanceUtils.converDistanceKeepOne(inviteFightInfo.getDistance()));
        helper.setText(R.id.tv_location, inviteFightInfo.getAddress());
        helper.getView(R.id.llyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A tap elsewhere on the row opens the detail page through gotoInviteDetail, which also
        // records the click.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoInviteDetail(helper, inviteFightInfo);
            }
        });
    }

    private void setHalfAaFightView(final BaseViewHolder helper, final InviteFightInfo inviteFightInfo) {
        // Shows the team logo and name on the left, the joined and total player counts, and the
        // icon pair for this type. The right area opens the accept page for this campaign id.
        ImageLoadManager.loadImage(inviteFightInfo.getLogoUrl(), R.mipmap.ic_default_60_60, (ImageView) helper.getView(R.id.iv_half_left), 2, true);
        helper.setText(R.id.tv_half_left, inviteFightInfo.getTeamName());

        helper.setVisible(R.id.llyt_half_inviting_state, true);
        helper.setText(R.id.tv_half_join_num, inviteFightInfo.getJoinNumber() + "");
        helper.setText(R.id.tv_half_total_num, inviteFightInfo.getPeopleNum() + "");
        helper.setImageResource(R.id.iv_half_right, R.mipmap.icon_who);
        helper.setImageResource(R.id.iv_half_right_accept, R.mipmap.ic_btn_blue);
        helper.getView(R.id.llyt_half_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAccept(inviteFightInfo.getId());
            }
        });
    }

    private void setHalfFightView(BaseViewHolder helper, final InviteFightInfo inviteFightInfo) {
        ImageLoadManager.loadImage(inviteFightInfo.getLogoUrl(), R.mipmap.ic_default_60_60, (ImageView) helper.getView(R.id.iv_half_left), 2, true);
        helper.setText(R.id.tv_half_left, inviteFightInfo.getTeamName());

        // The inviting-state block is hidden because this type shows no counts; setHalfAaFightView
        // turns it back on for its rows.
        helper.setVisible(R.id.llyt_half_inviting_state, false);
        helper.setImageResource(R.id.iv_half_right, R.mipmap.icon_witch);
        helper.setImageResource(R.id.iv_half_right_accept, R.mipmap.ic_btn_red);
        helper.getView(R.id.llyt_half_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAccept(inviteFightInfo.getId());
            }
        });
    }

    private void setAaView(final BaseViewHolder helper, final InviteFightInfo inviteFightInfo) {
        // Three sizes are read from resources: the avatar border width, the placeholder size and
        // the photo size.
        final float boder = mActivity.getResources().getDimension(R.dimen.yhy_size_2px);
        final float widthmin = mActivity.getResources().getDimension(R.dimen.yhy_size_56px);
        final float widthmax = mActivity.getResources().getDimension(R.dimen.yhy_size_60px);
        // With no joined players every place shows the placeholder.
        final List<String> imageDatas = inviteFightInfo.getImgList() != null ? inviteFightInfo.getImgList() : new ArrayList<String>();
        OverlayListLayout layout = helper.getView(R.id.overlay_aa_inviting);
        // Set on every bind, so a reused row never keeps the avatars of the row it showed before.
        layout.setAvatarListListener(new OverlayListLayout.ShowAvatarListener() {
            @Override
            public void showImageView(List<SDCircleImageView> avatarList) {
                // Example with 5 avatar slots and 2 images: numberPlus is 3, slots 0 to 2 get the
                // placeholder at the small size, slot 3 loads image 1 and slot 4 loads image 0.
                // With 7 images and 5 slots, numberPlus is -2, slot 0 loads image 4 and slot 4
                // loads image 0, so images 5 and 6 are not shown.
                int avatarCount = avatarList.size();
                int datasCount = imageDatas.size();

                // leading slots without a matching image show the placeholder; the rest show images in reverse order
                int numberPlus = avatarCount - datasCount;
                for (int index = 0; index < avatarCount; index++) {
                    // Each branch sets size, border and visibility again, because a reused avatar
                    // view may still carry the other branch's settings.
                    if (index >= numberPlus) {
                        avatarList.get(index).setBorderWidth((int) boder);
                        // Image paths go through CommonUtil.getImageFullUrl before loading, with
                        // the default avatar as the placeholder.
                        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(imageDatas.get(datasCount - (index - numberPlus) - 1)), R.mipmap.icon_default_avatar, avatarList.get(index));
                        avatarList.get(index).setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams params = avatarList.get(index).getLayoutParams();
                        params.width = Math.round(widthmax);
                        params.height = Math.round(widthmax);
                        avatarList.get(index).setLayoutParams(params);
                    } else {
                        avatarList.get(index).setVisibility(View.VISIBLE);
                        avatarList.get(index).setBorderWidth(0);
                        avatarList.get(index).setImageResource(R.mipmap.icon_who);
                        ViewGroup.LayoutParams params = avatarList.get(index).getLayoutParams();
                        params.width = Math.round(widthmin);
                        params.height = Math.round(widthmin);
                        avatarList.get(index).setLayoutParams(params);
                    }
                }
            }
        });
        // The left area opens the detail page just as a row tap does; the right area below opens
        // the accept page.
        helper.getView(R.id.llyt_aa_left).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoInviteDetail(helper, inviteFightInfo);
            }
        });
        // Counts are shown as plain numbers turned into text by concatenation with an empty
        // string.
        helper.setText(R.id.tv_aa_join_num, inviteFightInfo.getJoinNumber() + "");
        helper.setText(R.id.tv_aa_total_num, inviteFightInfo.getPeopleNum() + "");
        helper.getView(R.id.llyt_aa_right).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoAccept(inviteFightInfo.getId());
            }
        });
    }

    private void gotoInviteDetail(BaseViewHolder helper, InviteFightInfo inviteFightInfo) {
        // The label defaults to 半场约战 and is then set from the row's view type; it is used only as
        // the analytics type.
        String type = "半场约战";
        switch (helper.getItemViewType()) {
            case HALF_HALF_INVITE://半场约战
                type = "半场约战";
                break;
            case HALF_AA_INVITE://AA约战
                type = "AA约战";
                break;
            case AA_INVITE://aa约球
                type = "AA约球";
                break;
        }
        // The event is pushed before the URL check, so the tap is recorded even when no detail
        // template is stored.
        Analysis.pushEvent(mActivity, "ArrangeClick", new Analysis.Builder()
                .setCity(LocationManager.getInstance().getStorage().getLast_cityName())
                .setCategory(inviteFightInfo.getCatagory())
                .setType(type)
                .setId(String.valueOf(inviteFightInfo.getId()))
                .setPosition(typeIndex)
                .setLocation(helper.getAdapterPosition())
                .setPage(pageCode));

        String url_war_id = SPUtils.getURL_WAR_ID(mActivity);
        // With no stored template, nothing opens.
        if (TextUtils.isEmpty(url_war_id))
            return;
        String url = url_war_id.replace(":arrange_campaign_id", String.valueOf(inviteFightInfo.getId()));
        WebParams params = new WebParams();
        params.setUrl(url);
        YhyRouter.getInstance().startWebViewActivity(mActivity, params);
    }

    private void gotoAccept(long id) {
        // Works like the detail navigation, but uses the confirm template and sends no analytics.
        String url_confirm_war = SPUtils.getURL_CONFIRM_WAR(mActivity);
        if (TextUtils.isEmpty(url_confirm_war))
            return;
        String url = url_confirm_war.replace(":arrange_campaign_id", String.valueOf(id));
        WebParams params = new WebParams();
        params.setUrl(url);
        YhyRouter.getInstance().startWebViewActivity(mActivity, params);
    }

    private String transformDate(long dateV) {
        return transformDate(dateV, false);
    }

    /**
     * Builds the month and day zero-padded to two digits (Calendar.MONTH is zero-based, hence the
     * +1), the weekday and HH:mm, in the default time zone. For example, 5 March at 09:30 gives
     * 03月05日 周X 09:30, or 03月05日 (周X) 09:30 when showKuoHao is true, where 周X comes from
     * getWeekOfDate.
     */
    private String transformDate(long dateV, boolean showKuoHao) {
        try {
            Date date = new Date(dateV);
            SimpleDateFormat myFmt = new SimpleDateFormat("HH:mm");
            String strS = myFmt.format(date);

            Calendar c = Calendar.getInstance();
            c.setTime(date);
            String month = (c.get(Calendar.MONTH) + 1) > 9 ? (c.get(Calendar.MONTH) + 1) + "" : "0" + (c.get(Calendar.MONTH) + 1);
            String day = c.get(Calendar.DATE) > 9 ? c.get(Calendar.DATE) + "" : "0" + c.get(Calendar.DATE);
            if (showKuoHao) {
                return month + "月" + day + "日 (" + getWeekOfDate(date) + ") " + strS;
            } else {
                return month + "月" + day + "日 " + getWeekOfDate(date) + " " + strS;
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns only the HH:mm of the end time, which the share text places after the start date and
     * a dash; errors give an empty string.
     */
    private String transformEndDate(long dateV) {
        try {
            Date date = new Date(dateV);
            SimpleDateFormat myFmt = new SimpleDateFormat("HH:mm");
            return myFmt.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // the array; a Monday gives 2 - 1 = 1, which is 周一.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * Changes the position sent with click events. Rows already bound read the field at tap time,
     * so they use the new value too.
     */
    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Maps the listed codes to a player count. Any code not listed returns 0, so the label reads
     * 0人制. For example, 1806 gives 6 and 3101 gives 3.
     */
    private int transform(int totalNum) {
        switch (totalNum) {
            case 1801:
                return 3;
            case 1802:
                return 5;
            case 1803:
                return 7;
            case 1804:
                return 9;
            case 1805:
                return 11;
            case 1806:
                return 6;
            case 1807:
                return 8;
            case 3101:
                return 3;
            case 3102:
                return 5;
        }
        return 0;
    }
}
