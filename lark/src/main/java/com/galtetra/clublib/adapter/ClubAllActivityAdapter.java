/*
 * Binds a list of club activities into list rows, showing each one's cover, highlighted name,
 * place, price, time range, type and status. In manage mode it also shows a bar of actions for the
 * activity. getView fills each row, hands text to the show* helpers and, for the bar, calls
 * showManage, which decides each button from the start, end and sign-up times compared with
 * getCurTime(mTimeDistance). Cancel, pause and resume change state on the server; after the reply
 * the adapter either patches the item's status in place and redraws, or asks the host to reload
 * through onRefresh. The context must be a BaseActivity for loading dialogs, web pages and
 * sharing.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.bean.ShareBean;
import com.galtetra.baselib.util.OnShareItemClickListener;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubActivityEditActivity;
import com.galtetra.clublib.activity.ClubActivityManageDetailActivity;
import com.galtetra.clublib.activity.ClubActivitySettlementActivity;
import com.galtetra.clublib.activity.ClubSceneManageActivity;
import com.galtetra.clublib.activity.ClubSceneManageSetActivity;
import com.galtetra.clublib.event.ActivityStatusChangedEvent;
import com.galtetra.clublib.openmethod.ClubActivityShareInfo;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.ReqReActivityPause;
import com.galtetra.commonlib.reqbean.club.ReqActivityPause;
import com.galtetra.commonlib.util.LarkShareUtils;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ActivityShare;
import com.galtetra.httplib.models.club.CancelActivity;
import com.galtetra.httplib.models.obj.club.RespActivityShare;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xclcharts.common.DensityUtil;

import simbest.com.sharelib.IShareCallback;
import simbest.com.sharelib.ShareUtils;

public class ClubAllActivityAdapter extends BaseAdapter {

    /**
     * The caller's own list, held by reference and not copied, so rows added or removed by the
     * host appear after notifyDataSetChanged. It must not be null, because getCount reads its
     * size.
     */
    private ArrayList<RespClubActivityDetail> list;
    private Context context;
    private boolean isEdit = false;
    /**
     * When true, rows open the manage detail screen and show the action bar; when false, rows open
     * the web detail page and the bar stays hidden.
     */
    private boolean isManage;

    private ShareUtils shareUtils;

    /**
     * Host callback used after cancel and after some pause or resume replies so the host can
     * reload the list.
     */
    private onRefresh onRefresh;

    /**
     * Browse-only constructor: isManage stays false, mTimeDistance stays 0 and onRefresh stays
     * null. The only calls to onRefresh are inside action-bar listeners, and those are bound only
     * when isManage is true.
     */
    public ClubAllActivityAdapter(Context context, ArrayList<RespClubActivityDetail> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Manage-capable constructor; justTime becomes mTimeDistance, which every time check passes to
     * getCurTime.
     */
    public ClubAllActivityAdapter(Context context, ArrayList<RespClubActivityDetail> list, boolean isManage, long justTime, ClubAllActivityAdapter.onRefresh onRefresh) {
        this.context = context;
        this.list = list;
        this.isManage = isManage;
        this.onRefresh = onRefresh;
        this.mTimeDistance = justTime;
    }

    public ClubAllActivityAdapter(Context context, ArrayList<RespClubActivityDetail> list, boolean isEdit, boolean isManage, long justTime, ClubAllActivityAdapter.onRefresh onRefresh) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
        this.isManage = isManage;
        this.onRefresh = onRefresh;
        this.mTimeDistance = justTime;
    }

    /**
     * Search text marked in each activity name in #ed4d4d; the empty default matches nothing. A
     * change shows on the next getView, so the caller must call notifyDataSetChanged to redraw
     * rows already on screen.
     */
    private String mKeyWord = "";

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    @Override
    public int getCount() {
        // One row per activity; the list is read live, so the count follows the caller's list.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is reset for the current item, and each
        // visibility is set in both branches, to keep a reused row from keeping the last item's
        // state.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_all_activity_adapter, null);
        }

        final RespClubActivityDetail activityDetail = list.get(position);

        ImageView imgBack = (ImageView) ViewFindUtils.find(convertView, R.id.img_background);
        TextView tvActivityName = (TextView) ViewFindUtils.find(convertView, R.id.tv_activity_name);
        TextView tvAddress = (TextView) ViewFindUtils.find(convertView, R.id.tv_address);
        TextView tvPrice = (TextView) ViewFindUtils.find(convertView, R.id.tv_price);
        TextView tvTime = (TextView) ViewFindUtils.find(convertView, R.id.tv_time);
        TextView tvStatus = (TextView) ViewFindUtils.find(convertView, R.id.tv_status);
        LinearLayout layoutManage = (LinearLayout) ViewFindUtils.find(convertView, R.id.layout_manage);
        TextView tvType = (TextView) ViewFindUtils.find(convertView, R.id.tv_tag_type);
        TextView tvScene = (TextView) ViewFindUtils.find(convertView, R.id.tv_scene);
        TextView tvPause = (TextView) ViewFindUtils.find(convertView, R.id.tv_pause);
        TextView tvInvite = (TextView) ViewFindUtils.find(convertView, R.id.tv_invite);
        TextView tvCancel = (TextView) ViewFindUtils.find(convertView, R.id.tv_cancel);
        TextView tvEdit = (TextView) ViewFindUtils.find(convertView, R.id.tv_edit);
        View line_manage = ViewFindUtils.find(convertView, R.id.view_line_manage);
        ImageView imgSet = (ImageView) ViewFindUtils.find(convertView, R.id.img_set);

        // Context.getDrawable(int) exists only from API 21, so older devices skip the rounded grey
        // backing.
        if(Build.VERSION.SDK_INT >= 21){
            imgBack.setBackground(context.getDrawable(R.drawable.background_round_e8e8e8));

        }

        // Loads a 150 by 150 URL built from the activity image, with a default activity picture
        // shown until it arrives. Animation is turned off so a recycled row swaps images without a
        // fade.
        Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 150, 150, activityDetail.getUrl()))
                .placeholder(Constants.IMG_DEFAULT_ACTIVITY)
                .centerCrop()
                .dontAnimate()
                .into(imgBack);
        tvActivityName.setText(LarkUtils.highLight(activityDetail.getName(), mKeyWord, "#ed4d4d"));

        // A linked place record's name is preferred; the free-text address is used only when that
        // record is null.
        if (activityDetail.getPlaceDubboProvider() != null) {
            tvAddress.setText(activityDetail.getPlaceDubboProvider().getName());
        } else {
            tvAddress.setText(activityDetail.getPlaceAddress());
        }

        // These rows never show the club header or its divider, and always show the top and bottom
        // lines, whatever a reused row last showed.
        ViewFindUtils.find(convertView, R.id.layout_club).setVisibility(View.GONE);
        ViewFindUtils.find(convertView, R.id.layout_club_line).setVisibility(View.GONE);
        ViewFindUtils.find(convertView, R.id.view_line).setVisibility(View.GONE);
        ViewFindUtils.find(convertView, R.id.line_top).setVisibility(View.VISIBLE);
        ViewFindUtils.find(convertView, R.id.line_bottom).setVisibility(View.VISIBLE);

        // The settled icon shows only for isSettle 1; every other value, including 0 and 2, hides
        // it.
        if(activityDetail.getIsSettle() == 1){
            imgSet.setVisibility(View.VISIBLE);
        }else{
            imgSet.setVisibility(View.GONE);
        }

        showPrice(activityDetail, tvPrice);
        showStatus(activityDetail, tvStatus);
        showType(activityDetail, tvType);
        showTime(activityDetail, tvTime);

        // A cancelled activity (status 2) gets no action bar even in manage mode, so none of the
        // action listeners can be reached for it.
        if (isManage&&activityDetail.getStatus() != 2) {
            layoutManage.setVisibility(View.VISIBLE);
            line_manage.setVisibility(View.VISIBLE);
            showManage(activityDetail, tvScene, tvPause, tvInvite, tvCancel, tvEdit);
        } else {
            layoutManage.setVisibility(View.GONE);
            line_manage.setVisibility(View.GONE);
        }

        LinearLayout layoutTurn = (LinearLayout) ViewFindUtils.find(convertView, R.id.bg);
        // The listener is set again on every bind, so it always captures the item at this position
        // rather than the row's earlier item.
        layoutTurn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isManage) {
                    context.startActivity(new Intent(context, ClubActivityManageDetailActivity.class)
                            .putExtra("activityId", activityDetail.getActivityId()));
                } else {
                    // Non-manage path casts the context to BaseActivity and opens the relative
                    // detail page with the activity id as a query parameter.
                    WebActivity.startWeb(((BaseActivity)context),"club/activity-detail.html?activityId=" + activityDetail.getActivityId());
                }
            }
        });

        return convertView;
    }

    /**
     * Each helper sets its own button's visibility and listener from the activity's times; the
     * order of the calls does not matter because they touch different views.
     */
    private void showManage(final RespClubActivityDetail activityDetail, TextView tvScene, TextView tvPause, TextView tvInvite, TextView tvCancel, TextView tvEdit) {
        invite(activityDetail, tvInvite);
        pauseOrRestart(activityDetail, tvPause);
        scene(activityDetail, tvScene);
        edit(activityDetail, tvEdit);
        cancel(activityDetail, tvCancel);

    }

    private void cancel(final RespClubActivityDetail activityDetail, TextView tvCancel) {

        // Cancel is offered until the end time passes; at or after the end the button hides.
        if (activityDetail.getEndTime() > activityDetail.getCurTime(mTimeDistance)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left button only closes the dialog; the right button sends the cancel
                    // request.
                    CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            ((BaseActivity) context).showLoadingDialog();

                            // Request body holds only the activity id; if put fails the exception
                            // is printed and an empty object is still sent.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("activityId", activityDetail.getActivityId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The loading dialog opened above is closed only in onData, which
                            // casts the reply to CancelActivity; on success the host reloads
                            // through onRefresh instead of the row being patched here.
                            ClubReqUtil.cancelClubActivity(context, new IApiCallback() {
                                @Override
                                public void onData(Object object, Object input) {
                                    ((BaseActivity) context).dismissLoadingDialog();

                                    CancelActivity cancelActivity = (CancelActivity) object;
                                    if (cancelActivity.isRet()){
                                        ToastUtils.show(context, "活动已取消");
                                        onRefresh.onRefresh();
                                    }else{
                                        ToastUtils.show(context, cancelActivity.getErrMsg());
                                    }
                                }
                            }, null, new CancelActivity(), "cancelActivity", jsonObject);
                        }
                    });
                    customDialog.setTitle("确定取消这个活动?");
                    customDialog.show();
                }
            });

        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    private void edit(final RespClubActivityDetail activityDetail, TextView tvEdit) {
        // Editing is offered only while the activity has not started; once the reference time
        // reaches the start time the button hides.
        if (activityDetail.getStartTime() > activityDetail.getCurTime(mTimeDistance)) {
            tvEdit.setVisibility(View.VISIBLE);
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, ClubActivityEditActivity.class)
                            .putExtra("activityId", activityDetail.getActivityId()));
                }
            });

        } else {
            tvEdit.setVisibility(View.GONE);
        }
    }

    private void scene(final RespClubActivityDetail activityDetail, TextView tvScene) {

        // The scene button appears once the activity has started and is not in settle state 1.
        // There is no end-time limit, so it stays after the activity ends.
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getStartTime() && activityDetail.getIsSettle() != 1) {
            tvScene.setVisibility(View.VISIBLE);

            tvScene.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Each settle state opens its own screen and passes the whole activity object
                    // under "activity"; any value other than 0, 1 or 2 does nothing.
                    switch (activityDetail.getIsSettle()) {

                        case 0:
                            context.startActivity(new Intent(context, ClubSceneManageActivity.class)
                                    .putExtra("activity", activityDetail));
                            break;
                        case 1:
                            context.startActivity(new Intent(context, ClubActivitySettlementActivity.class)
                                    .putExtra("activity", activityDetail));
                            break;
                        case 2:
                            context.startActivity(new Intent(context, ClubSceneManageSetActivity.class)
                                    .putExtra("activity", activityDetail));
                            break;
                    }

                }
            });
        } else {
            tvScene.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a settle button once the activity has started. The click checks the end time again and
     * only opens settlement, with the activity and club ids, after the end; before that it shows a
     * toast.
     */
    private void settle(final RespClubActivityDetail activityDetail, TextView tvSettle) {
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getStartTime()) {
            tvSettle.setVisibility(View.VISIBLE);
            tvSettle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
                        ToastUtils.show(context, "活动还未结束不能结算");
                    } else {
                        context.startActivity(new Intent(context, ClubActivitySettlementActivity.class)
                                .putExtra("activityId", activityDetail.getActivityId())
                                .putExtra("clubId", activityDetail.getClubId()));
                    }
                }
            });
        } else {
            tvSettle.setVisibility(View.GONE);
        }

    }

    private void pauseOrRestart(final RespClubActivityDetail activityDetail, TextView tvPause) {

        // Both pause and resume are hidden once the end time is reached; otherwise status 1 gets a
        // resume button and any other status gets a pause button.
        if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            if (activityDetail.getStatus() == 1) {
                tvPause.setVisibility(View.VISIBLE);
                tvPause.setText("恢复报名");
                tvPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status and end time are checked again at click time, because the
                        // item may have changed or time may have passed since the row was bound.
                        if (activityDetail.getStatus() == 2) {
                            ToastUtils.show(context, "活动已取消，无法恢复报名");
                        } else if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getEndTime()) {
                            ToastUtils.show(context, "活动已结束，无法恢复报名");
                        } else {
                            // Resume request for this activity. Tagging it with the adapter's
                            // toString ties it to this adapter instance, and the reply is not
                            // cached.
                            QCHttpRequestProxy.get()
                                    .create(new ReqReActivityPause(activityDetail.getActivityId()),
                                            new AbsHttpRequestProxy.RequestListener<BaseModel>() {

                                                @Override
                                                public void onSuccess(BaseModel baseModel) {
                                                    // If isRet passes, only errcode 200 changes
                                                    // anything: status becomes 0, the rows redraw, and
                                                    // an ActivityStatusChangedEvent(1) goes out on the
                                                    // default EventBus. If isRet fails, errcode 100
                                                    // still sets status 0 locally; any other code asks
                                                    // the host to reload, and the server message is
                                                    // shown in both cases.
                                                    if (QCHttpRequestProxy.isRet(baseModel)) {
                                                        if (baseModel.getErrcode() == 200) {
                                                            ToastUtils.show(context, "活动已恢复报名");
                                                            activityDetail.setStatus(0);
                                                            notifyDataSetChanged();

                                                            EventBus.getDefault().post(new ActivityStatusChangedEvent(1));
                                                        }

                                                    } else {
                                                        if (baseModel.getErrcode() == 100) {
                                                            activityDetail.setStatus(0);
                                                            notifyDataSetChanged();
                                                        } else {
                                                            onRefresh.onRefresh();
                                                        }
                                                        ToastUtils.show(context, baseModel.getErrMsg());
                                                    }

                                                }

                                                @Override
                                                public void onFailed(VolleyError volleyError) {

                                                }
                                            }).tag(toString()).cache(false).build().excute();
                        }
                    }
                });
            } else {
                tvPause.setVisibility(View.VISIBLE);
                tvPause.setText("暂停报名");
                // Pause follows the same checks and reply handling as resume, but asks for
                // confirmation first, sets status 1 and posts ActivityStatusChangedEvent(2).
                tvPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (activityDetail.getStatus() == 2) {
                            ToastUtils.show(context, "活动已取消，无法暂停报名");
                        } else if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getEndTime()) {
                            ToastUtils.show(context, "活动已结束，无法暂停报名");
                        } else {
                            CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {

                                    // Pause request, tagged and uncached like the resume request.
                                    QCHttpRequestProxy.get()
                                            .create(new ReqActivityPause(activityDetail.getActivityId()),
                                                    new AbsHttpRequestProxy.RequestListener<BaseModel>() {

                                                        @Override
                                                        public void onSuccess(BaseModel baseModel) {

                                                            // Mirror of the resume reply: errcode 200 after
                                                            // isRet sets status 1 and notifies listeners. If
                                                            // isRet fails, errcode 100 sets status 1 locally,
                                                            // any other code reloads through onRefresh, and the
                                                            // server message is shown.
                                                            if (QCHttpRequestProxy.isRet(baseModel)) {
                                                                if (baseModel.getErrcode() == 200) {
                                                                    ToastUtils.show(context, "活动已暂停报名");
                                                                    activityDetail.setStatus(1);
                                                                    notifyDataSetChanged();

                                                                    EventBus.getDefault().post(new ActivityStatusChangedEvent(2));
                                                                }

                                                            } else {
                                                                if (baseModel.getErrcode() == 100) {
                                                                    activityDetail.setStatus(1);
                                                                    notifyDataSetChanged();
                                                                } else {
                                                                    onRefresh.onRefresh();
                                                                }
                                                                ToastUtils.show(context, baseModel.getErrMsg());
                                                            }

                                                        }

                                                        @Override
                                                        public void onFailed(VolleyError volleyError) {

                                                        }
                                                    }).tag(toString()).cache(false).build().excute();
                                }
                            });
                            customDialog.setTitle("是否暂停该活动报名");
                            customDialog.show();

                        }
                    }
                });
            }
        } else {
            tvPause.setVisibility(View.GONE);
        }

    }

    private void invite(final RespClubActivityDetail activityDetail, TextView tvInvite) {

        // Inviting is allowed until the end time; the click fetches share data from the server
        // before any share sheet opens.
        if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            tvInvite.setVisibility(View.VISIBLE);
            tvInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getShareMessage(activityDetail);
                }
            });
        } else {
            tvInvite.setVisibility(View.GONE);
        }
    }

    /**
     * Builds "start - end weekday". Example: start today 19:00 and end the same day 21:00 gives
     * "今天 19:00 - 21:00" plus the start weekday. A start three or more days away falls back to
     * "MM.dd HH:mm".
     */
    private void showTime(RespClubActivityDetail activityDetail, TextView tvTime) {

        String startTimeStr = "";
        String endTimeStr = "";
        String startWeekStr = "";
        // Today, tomorrow and the day after are judged against the reference time, not the device
        // clock, so rows stay consistent with the other checks.
        if (com.galtetra.larkutillib.DateUtils.isToday(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
            SimpleDateFormat format = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);
            startTimeStr = format.format(new Date(activityDetail.getStartTime()));
        } else {
            if (com.galtetra.larkutillib.DateUtils.isTomorrow(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
                SimpleDateFormat format = new SimpleDateFormat("明天 HH:mm", Locale.CHINA);
                startTimeStr = format.format(new Date(activityDetail.getStartTime()));
            } else {
                if (com.galtetra.larkutillib.DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getStartTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
                    SimpleDateFormat format = new SimpleDateFormat("后天 HH:mm", Locale.CHINA);
                    startTimeStr = format.format(new Date(activityDetail.getStartTime()));
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
                    startTimeStr = format.format(new Date(activityDetail.getStartTime()));
                }
            }
        }

        // Weekday of the start time with a leading space; any 周 that the locale produces is
        // replaced by 星期, so the suffix reads the same either way.
        SimpleDateFormat format = new SimpleDateFormat(" E", Locale.CHINA);
        startWeekStr = format.format(new Date(activityDetail.getStartTime())).replace("周","星期");


        // An activity that starts and ends on one day shows only the end's HH:mm. Otherwise the
        // end gets its own relative label measured from the reference time.
        if (com.galtetra.larkutillib.DateUtils.isSameDay(activityDetail.getStartTime(), activityDetail.getEndTime())) {
            SimpleDateFormat format2 = new SimpleDateFormat("HH:mm", Locale.CHINA);
            endTimeStr = format2.format(new Date(activityDetail.getEndTime()));

        } else {
            if (com.galtetra.larkutillib.DateUtils.isSameDay(activityDetail.getCurTime(mTimeDistance), activityDetail.getEndTime())) {
                SimpleDateFormat format2 = new SimpleDateFormat("今天 HH:mm", Locale.CHINA);
                endTimeStr = format2.format(new Date(activityDetail.getEndTime()));
            } else {
                if (com.galtetra.larkutillib.DateUtils.isTomorrow(new Date(activityDetail.getEndTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
                    SimpleDateFormat format2 = new SimpleDateFormat("明天 HH:mm", Locale.CHINA);
                    endTimeStr = format2.format(new Date(activityDetail.getEndTime()));
                } else {
                    if (com.galtetra.larkutillib.DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getEndTime()), new Date(activityDetail.getCurTime(mTimeDistance)))) {
                        SimpleDateFormat format2 = new SimpleDateFormat("后天 HH:mm", Locale.CHINA);
                        endTimeStr = format2.format(new Date(activityDetail.getEndTime()));
                    } else {
                        SimpleDateFormat format2 = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA);
                        endTimeStr = format2.format(new Date(activityDetail.getEndTime()));
                    }
                }
            }
        }

        tvTime.setText(startTimeStr + " - " + endTimeStr + startWeekStr);
    }

    /**
     * Activity type 1 reads as training; every other value, including unknown ones, reads as a
     * daily activity.
     */
    private void showType(RespClubActivityDetail activityDetail, TextView tvActivityType) {
        if (activityDetail.getActivityType() == 1) {
            tvActivityType.setText("培训");
        } else {
            tvActivityType.setText("日常活动");
        }
    }

    /**
     * The checks run in priority order and each match returns, so cancelled beats paused, and
     * paused beats the sign-up-closed and ended states.
     */
    private void showStatus(RespClubActivityDetail activityDetail, TextView tvStatus) {

        if (activityDetail.getStatus() == 2) {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
            return;
        }

        // Paused is shown only before the end time; a paused activity that has ended falls through
        // to the later checks and shows as ended.
        if (activityDetail.getStatus() == 1 && activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            tvStatus.setText("暂停报名 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail.getLimitNum() + "人");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
            return;
        }


        //当前时间 大于 报名截止时间 小于 活动截止时间
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getSignEndTime() && activityDetail.getCurTime(mTimeDistance) < activityDetail.getEndTime()) {
            // Grey "sign-up closed" label with signed and limit counts, for the span between the
            // sign-up deadline and the end.
            tvStatus.setText("报名截止 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail.getLimitNum() + "人");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
            return;
        }

        //当前时间 大于 活动截止时间
        if (activityDetail.getCurTime(mTimeDistance) > activityDetail.getEndTime()) {
            tvStatus.setText("已结束 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail.getLimitNum() + "人");
            tvStatus.setTextColor(Color.parseColor("#828384"));
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
            return;
        }

        //当前时间 小于 报名截止时间
        if (activityDetail.getCurTime(mTimeDistance) < activityDetail.getSignEndTime()) {
            // A row counts as full only when the signed count equals a non-zero limit, so a limit
            // of 0 never shows as full. Example: limit 20 with 20 signed gives "已报满 20人"; limit 20
            // with 12 signed gives the red "报名中 12/20人".
            if (activityDetail.getLimitNum() == activityDetail.getAlreadySignTotalNum() && activityDetail.getLimitNum() != 0) {
                tvStatus.setText("已报满 " + activityDetail.getLimitNum() + "人");
                tvStatus.setTextColor(Color.parseColor("#828384"));
                tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
                return;
            }
            tvStatus.setText("报名中 " + activityDetail.getAlreadySignTotalNum() + "/" + activityDetail.getLimitNum() + "人");
            tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_ed4d4d);
            tvStatus.setTextColor(Color.parseColor("#ed4d4d"));
            return;
        }

    }

    private void showPrice(RespClubActivityDetail activityDetail, TextView tvPrice) {

        // A lowest price of exactly 0 shows as free. Any other value, negative included, goes
        // through formatPriceStyle with the "元起" suffix.
        if (activityDetail.getLowestPrice() == 0) {
            tvPrice.setText("免费");
            tvPrice.setTextColor(Color.parseColor("#ed4d4d"));
        } else {
            StringBuilder priceBuilder = new StringBuilder();

            priceBuilder.setLength(0);
            priceBuilder.append(formatPriceStyle(activityDetail.getLowestPrice())).append("元起");

            SpannableStringBuilder stylePrice = new SpannableStringBuilder(priceBuilder.toString());
            AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 13));
            // The number is drawn at 13dp and the two-character suffix at 11dp. For 12.5 the text
            // is "12.5元起": the first span covers indices 0 to 4 and the second the last two
            // characters.
            stylePrice.setSpan(textSpan, 0, priceBuilder.toString().indexOf("元起"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(context, 11));
            stylePrice.setSpan(textSpan, priceBuilder.toString().length() - 2, priceBuilder.toString().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrice.setText(stylePrice);
            tvPrice.setTextColor(Color.parseColor("#ed4d4d"));
        }

    }

    /**
     * Rounds to two decimals and drops zero decimals. Example: 12f becomes 12.00, longValueExact
     * succeeds, and the result is "12". 12.5f becomes 12.50, longValueExact throws because of the
     * fraction, the text "12.50" loses one trailing zero and the result is "12.5". Any price at or
     * below 0 returns "0".
     */
    public static String formatPriceStyle(float price) {
        String resultPrice = "0";
        if (price <= 0) {
            return resultPrice;
        }
        // BigDecimal of a float holds its exact binary value, such as 12.340000152... for 12.34f;
        // rounding half up to scale 2 brings it back to 12.34.
        BigDecimal b = new BigDecimal(price);
        BigDecimal bigDecimal = b.setScale(2, BigDecimal.ROUND_HALF_UP);//四舍五入,保留2位小数
        try {
            long pricelong = bigDecimal.longValueExact();
            resultPrice = String.valueOf(pricelong);
        } catch (ArithmeticException e) {
            resultPrice = bigDecimal.toString();
            if (resultPrice.endsWith("0")) {
                resultPrice = resultPrice.substring(0, resultPrice.length() - 1);
            }
        }
        return resultPrice;
    }


    /**
     * Value passed to getCurTime by every time comparison in this adapter; it is 0 for the
     * two-argument constructor.
     */
    private long mTimeDistance;


    /**
     * Shows a loading dialog, asks the server for share data for this activity, then opens the
     * share sheet on success.
     */
    private void getShareMessage(final RespClubActivityDetail clubActivity) {
        ((BaseActivity) context).showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", clubActivity.getActivityId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().activityShare(jsonObject, new IApiNetCallBack<Object, Object>() {

            @Override
            public void onSuccess(Object data, Object input) {
                ((BaseActivity) context).dismissLoadingDialog();
                // A null payload only closes the loading dialog; a non-null payload whose ret is
                // false shows the server's error message instead of sharing.
                if (data != null) {
                    ActivityShare activityShare = (ActivityShare) data;
                    if (activityShare.isRet()) {
                        RespActivityShare respActivityShare = activityShare.getData();
                        share(respActivityShare);
                    } else {
                        ToastUtils.show(context, activityShare.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(int code, Exception exception) {
                ((BaseActivity) context).dismissLoadingDialog();
                // Any network error closes the dialog and shows the exception's message.
                ToastUtils.show(context, exception.getMessage());
            }
        });

    }

    private void share(RespActivityShare respActivityShare) {
        ShareBean shareBean = new ShareBean();
        shareBean.extendContent = ClubActivityShareInfo.getSignShare(respActivityShare);
        shareBean.shareTitle = respActivityShare.getTitle();
        // Share text gives the start and end as "MM月dd日 HH:mm", joined by 至, then the address on a
        // second line; formatting uses the device's default locale.
        shareBean.shareContent = "活动时间:" + new SimpleDateFormat("MM月dd日 HH:mm").format(respActivityShare.getStartTime()) + " 至 " + new SimpleDateFormat("MM月dd日 HH:mm").format(respActivityShare.getEndTime()) + "\n地址:" + respActivityShare.getPlaceAddress();
        shareBean.shareWebUrl = respActivityShare.getShareUrl();
        shareBean.shareImageUrl = respActivityShare.getImageUrl();
        // The same share URL serves both the web link and the in-app message link.
        shareBean.shareIMUrl = respActivityShare.getShareUrl();
        shareBean.IMShareType = "IMShareClubActivity";
        shareBean.from = 1;
        shareBean.shareType = 1;

        // Passed unchanged to setShareSet to choose which share targets the sheet offers.
        int shareTypeSet = 1039;
        shareBean.setShareSet(shareTypeSet);
        LarkShareUtils.share(((BaseActivity) context), shareBean, new OnShareItemClickListener() {
            @Override
            public void onShareItemClick(int keyAppShare) {
            }
        });
    }

    /**
     * 分享结果回调
     */
    IShareCallback iShareCallback = new IShareCallback() {

        @Override
        public void onSuccess() {
            // On a successful share, reports the invite to the server through activityShareNotice
            // and confirms with a toast; failure and cancel only show a toast.
            ClubManager.getInstance().activityShareNotice();
            ToastUtils.show(context, "发送邀请成功");
        }

        @Override
        public void onFailed() {
            ToastUtils.show(context, "发送邀请失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show(context, "取消邀请");
        }
    };

    /**
     * Implemented by the host to reload the activity list after an action whose result the adapter
     * does not apply to the row itself.
     */
    public interface onRefresh{
        void onRefresh();
    }
}
