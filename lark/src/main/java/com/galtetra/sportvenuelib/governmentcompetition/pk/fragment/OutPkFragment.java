/*
 * Loads the PK matches the current user created and lists them, showing clubs when type is 1 and
 * users when type is 0. The constructor stores the normalized type and fromId in the arguments,
 * and onCreate reads them back and sends the request. iApiCallback takes the response, switches
 * the no-data layout and hands the list to setListData, which builds the adapter once and later
 * only swaps its data. Each row's look and click target are chosen by the match status. The list
 * is fetched again when a PkOutEvent arrives over EventBus (registered in onStart, unregistered in
 * onDestroy) and when RecordResultDialog reports success. The request goes out in onCreate, before
 * onCreateView assigns the views that the callback writes to.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKEventVo;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryUserInfo;
import com.galtetra.httplib.models.sportvenue.QueryUserCreatePKList;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.RecordResultDialog;
import com.galtetra.sportvenuelib.governmentcompetition.pk.event.PkOutEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起的PK列表 分页控件 request type 0.个人pk 1.团体pk
 */
@SuppressLint("ValidFragment")
public class OutPkFragment extends BaseFragment implements RecordResultDialog.OnRecordResultDialogListener {
    private ListView                        listView;
    /**
     * Replaced by each successful response. Row click handlers index this field by position when
     * clicked, so they always read the latest list, not the item captured when the row was bound.
     */
    private List<RespPKEventVo>             respPKEventVoList;
    private LinearLayout                    layoutNoData;
    /**
     * Holds 0 or 1 once the constructor has reduced it. It chooses club or user fields in each row
     * and the dialog arguments, and whether fromId goes into the request.
     */
    private int                             type;
    /**
     * Null until the first response arrives. It is created once and reused for every later
     * response.
     */
    private UniversalAdapter                pkUniversalAdapter;
    /**
     * Sent to the server only when type is 1.
     */
    private int                             fromId;

    /**
     * Handles only QueryUserCreatePKList responses. Any other object is ignored after the loading
     * dialog is dismissed.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object obj, Object requestID) {
            // Dismissed first, so the dialog shown in onCreate closes even when the response is of
            // an unexpected kind.
            dismissLoadingDialog();
            if (obj != null && obj instanceof QueryUserCreatePKList) {
                List<RespPKEventVo> promotionEventVoRespCommonList = ((QueryUserCreatePKList) obj).getData();
                // A null data list counts as a failure. The server's error message is shown, and
                // respPKEventVoList and the adapter keep whatever they held before.
                if (promotionEventVoRespCommonList != null) {
                    respPKEventVoList = ((QueryUserCreatePKList) obj).getData();
                    // An empty list still goes through setListData, so rows from an earlier
                    // response are replaced by the empty list while the no-data layout shows.
                    if (respPKEventVoList.size() != 0) {
                        layoutNoData.setVisibility(View.GONE);
                        setListData();
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                        setListData();
                    }
                } else {
                    layoutNoData.setVisibility(View.VISIBLE);
                    ToastUtils.show(getActivity(), ((QueryUserCreatePKList) obj).getErrMsg());

                }
            }
        }
    };

    /**
     * The system recreates the fragment through this constructor; onCreate then reads type and
     * fromId back from the arguments Bundle that the other constructor fills.
     */
    public OutPkFragment() {
    }

    /**
     * Values of 2 and above are reduced by 2, so 2 becomes 0 and 3 becomes 1; 0 and 1 pass
     * through. The reduced value is what goes into the arguments, so a fragment rebuilt through
     * the no-arg constructor ends up with the same type.
     */
    public OutPkFragment(int type, int fromId) {
        if (type >= 2) {
            this.type = type - 2;
        } else {
            this.type = type;
        }
        this.fromId = fromId;
        Bundle arguments = new Bundle();
        arguments.putInt("type", this.type);
        arguments.putInt("fromId", fromId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values the two-argument constructor put in the arguments. onCreate relies
        // on those arguments being set.
        type = getArguments().getInt("type");
        fromId = getArguments().getInt("fromId");
        // The request is sent before the loading dialog is shown; iApiCallback.onData dismisses
        // that dialog when the response comes back.
        requestDataList();
        showLoadingDialog("");
    }

    @Override
    public void onResume() {
        // Does nothing beyond the base class. Returning to the screen does not reload the list;
        // only the EventBus event and a successful dialog do.
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied against the container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pk_out_pk_fragment, null);
        listView = (ListView) view.findViewById(R.id.out_pk_frag_listview);
        layoutNoData = (LinearLayout) view.findViewById(R.id.out_pk_frag_no_data);
        return view;
    }

    /**
     * Builds the JSON body. type is always sent, and fromId only for club matches; for example,
     * type 1 and fromId 42 give {"type":1,"fromId":42}, while type 0 gives {"type":0}.
     */
    private void requestDataList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            if (type == 1) {
                jsonObject.put("fromId", fromId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The string passed here is the request ID. The result comes back through
        // iApiCallback.onData, which sets respPKEventVoList and the views.
        SportVenueReqUtil.queryUserCreatePKList(getActivity(), iApiCallback, null, new QueryUserCreatePKList(), "queryUserCreatePKList", jsonObject, true);
    }

    /**
     * On the first call it creates the adapter over the current list and attaches it to listView.
     * On later calls it passes the new list to the same adapter, so listView is only given an
     * adapter once.
     */
    private void setListData() {
        if (pkUniversalAdapter == null) {
            // convert binds one recycled row. Each status case from 0 to 7 sets the edit layout's
            // visibility, both result images and the people-layout click listener, so nothing
            // carries over from the row's earlier use. A status outside 0–7 leaves those views as
            // they were.
            pkUniversalAdapter = new UniversalAdapter<RespPKEventVo>(getActivity(), respPKEventVoList, R.layout.pk_note_activity_listview_item) {
                @Override
                public void convert(final ViewHolder vh, final RespPKEventVo item, final int position) {

                    //设置对阵数据 type==1团体，显示俱乐部,0个人，显示用户
                    if (type == 1) {
                        // When the initiating club is null, the left avatar, score and name views
                        // are left untouched; the same holds for the other three null checks
                        // below.
                        if (item.getFromClub() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people1_img, item.getFromClub().getLogo(), R.mipmap.round_club_default);
                            // The empty-string prefix turns the numeric score into text; user rows
                            // below do the same with the account.
                            vh.setText(R.id.pk_note_listview_item_people1_info, "" + item.getFromClub().getScore());
                            vh.setText(R.id.pk_note_listview_item_people1_name, item.getFromClub().getClubName());

                        }
                        if (item.getToClub() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people2_img, item.getToClub().getLogo(), R.mipmap.round_club_default);
                            vh.setText(R.id.pk_note_listview_item_people2_info, "" + item.getToClub().getScore());
                            vh.setText(R.id.pk_note_listview_item_people2_name, item.getToClub().getClubName());

                        }
                    } else {
                        if (item.getFromUser() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people1_img, item.getFromUser().getIcon(), R.mipmap.round_avatar_default);
                            vh.setText(R.id.pk_note_listview_item_people1_info, "" + item.getFromUser().getAccount());
                            vh.setText(R.id.pk_note_listview_item_people1_name, item.getFromUser().getNickName());

                        }
                        if (item.getToUser() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people2_img, item.getToUser().getIcon(), R.mipmap.round_avatar_default);
                            vh.setText(R.id.pk_note_listview_item_people2_info, "" + item.getToUser().getAccount());
                            vh.setText(R.id.pk_note_listview_item_people2_name, item.getToUser().getNickName());
                        }
                    }

                    final TextView tvTime = ((TextView) vh.getView(R.id.pk_note_listview_item_time));
                    final RelativeLayout layoutPeople = ((RelativeLayout) vh.getView(R.id.pk_note_listview_people_layout));
                    final TextView tvStatus = ((TextView) vh.getView(R.id.pk_note_listview_item_status));
                    final LinearLayout layoutEdit = ((LinearLayout) vh.getView(R.id.pk_note_listview_item_edit_layout));
                    final ImageView imgP1Result = ((ImageView) vh.getView(R.id.pk_note_listview_item_people1_result));
                    final ImageView imgP2Result = ((ImageView) vh.getView(R.id.pk_note_listview_item_people2_result));
                    final TextView tvEdit = ((TextView) vh.getView(R.id.pk_note_listview_item_edit_text));
                    final ImageView imgEdit = ((ImageView) vh.getView(R.id.pk_note_listview_item_edit_img));

                    // The Chinese comments give each status's meaning. Each case sets the time,
                    // status text and colour, then decides which taps open which screen; the
                    // numeric second argument to enterPKCompetitonActivity differs per case.
                    switch (item.getStatus()) {
                        case 0:  //待接受
                            // Only status 0 formats beginTime1. Every other status formats
                            // beginTime with the same pattern.
                            tvTime.setText(DateUtils.longToString(item.getBeginTime1(), "yyyy.MM.dd HH:mm"));//pk时间
                            layoutEdit.setVisibility(View.VISIBLE);
                            tvStatus.setText("待接受");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));

                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);

                            tvEdit.setText("修改");
                            imgEdit.setImageResource(R.mipmap.play_icon_modify);

                            // Tapping the people area of a row waiting for acceptance opens the
                            // match screen with code 18. The edit button beside it uses code 17.
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(), 18, respPKEventVoList.get(position).getCategoryId(), type,
                                            respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                            new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                }
                            });

                            layoutEdit.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Records an analytics event for a tap on the modify button
                                    // before the screen opens.
                                    MobclickAgent.onEvent(context, "pk_post_modify"); //统计： 点击修改
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(), 17, respPKEventVoList.get(position).getCategoryId(), type,
                                            respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                            new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                }
                            });
                            break;
                        case 1: //已接受
                            // An accepted match has no edit button. Tapping the row opens the
                            // match screen with code 13.
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已接受");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_ed4d4d));

                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(), 13, respPKEventVoList.get(position).getCategoryId(), type,
                                            respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                            new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                }
                            });
                            break;
                        case 2: // 结束
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.VISIBLE);
                            tvStatus.setText("已结束");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));

                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);

                            // For a finished match awaiting a result, the edit button becomes
                            // result entry, while tapping the row opens code 14.
                            tvEdit.setText("录入结果");
                            imgEdit.setImageResource(R.mipmap.play_icon_input);

                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(), 14, respPKEventVoList.get(position).getCategoryId(), type,
                                            respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                            new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                }
                            });
                            layoutEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MobclickAgent.onEvent(context, "pk_post_enterResult"); //统计： 点击录入结果
                                    // Club matches need both clubs before the dialog opens, and
                                    // the initiating club's clubId is passed to it. User matches
                                    // pass -1L in that position. Either way this fragment receives
                                    // the dialog's callbacks.
                                    if (type == 1) {
                                        RespPKEventVo respPKEventVoDialog = respPKEventVoList.get(position);
                                        if (respPKEventVoDialog != null) {
                                            if (respPKEventVoDialog.getFromClub() != null && respPKEventVoDialog.getToClub() != null) {

                                                RecordResultDialog recordResultDialog = new RecordResultDialog(getActivity(), respPKEventVoDialog.getFromClub().getClubName(), respPKEventVoDialog.getToClub().getClubName(),
                                                        respPKEventVoDialog.getFromClub().getLogo(), respPKEventVoDialog.getToClub().getLogo(),
                                                        respPKEventVoDialog.getId(),
                                                        respPKEventVoDialog.getFromClub().getClubId(),
                                                        OutPkFragment.this);
                                                recordResultDialog.show();
                                            } else {
                                                ToastUtils.show(getActivity(), "俱乐部数据有误");
                                            }
                                        } else {
                                            ToastUtils.show(getActivity(), "俱乐部数据有误");
                                        }
                                    } else if (type == 0) {
                                        RespPKEventVo respPKEventVoDialog = respPKEventVoList.get(position);
                                        // Builds the dialog from both users' nicknames and icons
                                        // and the match id.
                                        RecordResultDialog recordResultDialog = new RecordResultDialog(getActivity(), respPKEventVoDialog.getFromUser().getNickName(), respPKEventVoDialog.getToUser().getNickName(), respPKEventVoDialog.getFromUser().getIcon(), respPKEventVoDialog.getToUser().getIcon(),
                                                respPKEventVoDialog.getId(), -1L, OutPkFragment.this);
                                        recordResultDialog.show();
                                    }
                                }
                            });
                            break;
                        case 3: //待确认

                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            // Which screen opens depends on who entered the result. With no result
                            // object, the row shows the status text and has no click handler.
                            tvStatus.setText("待确认");
                            // Cleared because rows are recycled; otherwise a listener set for an
                            // earlier item in this row would stay active.
                            layoutPeople.setOnClickListener(null);
                            // The entry id of the result is compared with the initiator's id: the
                            // club id when the item's own type is 1, the user uid otherwise. For
                            // example, entryId 7 and initiator 7 open code 19, while entryId 9 and
                            // initiator 7 open code 15. The branch uses the item's type, not the
                            // fragment's type field.
                            if (respPKEventVoList.get(position).getPkResultVo() != null) {
                                if (respPKEventVoList.get(position).getType() == 1) { //团体
                                    if (respPKEventVoList.get(position).getPkResultVo().getEntryId() == respPKEventVoList.get(position).getFromClub().getClubId()) { //录入方是发起方
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(), 19, respPKEventVoList.get(position).getCategoryId(), type,
                                                        respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                                        new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                            }
                                        });
                                    } else { //recordEntryId=responder
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(), 15, respPKEventVoList.get(position).getCategoryId(), type,
                                                        respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                                        new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                            }
                                        });
                                    }
                                } else { //type=0 单人战队
                                    if (respPKEventVoList.get(position).getPkResultVo().getEntryId() == respPKEventVoList.get(position).getFromUser().getUid()) { //录入方是发起方
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(), 19, respPKEventVoList.get(position).getCategoryId(), type,
                                                        respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                                        new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                            }
                                        });
                                    } else { //recordEntryId=responder
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(), 15, respPKEventVoList.get(position).getCategoryId(), type,
                                                        respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                                        new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                            }
                                        });
                                    }
                                }

                            }
                            break;
                        case 4: //已结束

                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已结束");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));
                            // The result images are hidden first and set only when a result object is present.
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            if (item.getPkResultVo() != null) {
                                // Result 0 (void) puts the invalid icon on the left, 1 (initiator
                                // wins) puts a win icon on the left, 2 (draw) puts tie icons on
                                // both sides, and 3 (responder wins) puts a win icon on the right.
                                // Any other value leaves both hidden.
                                switch (item.getPkResultVo().getPkResult()) {
                                    case 0: //作废
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP2Result.setVisibility(View.GONE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_invalid);
                                        break;
                                    case 1: //1发起者win
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP2Result.setVisibility(View.GONE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_win);
                                        break;
                                    case 2:// 2：平
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP2Result.setVisibility(View.VISIBLE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_tie);
                                        imgP2Result.setImageResource(R.mipmap.play_icon_tie);
                                        break;
                                    case 3: //3：应战方胜
                                        imgP2Result.setVisibility(View.VISIBLE);
                                        imgP1Result.setVisibility(View.GONE);
                                        imgP2Result.setImageResource(R.mipmap.play_icon_win);
                                        break;
                                }
                            }
                            // Tapping a finished row opens code 16 whatever the result.
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //直接显示 最终数据
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(), 16, respPKEventVoList.get(position).getCategoryId(), type,
                                            respPKEventVoList.get(position), new RespClubDetail(), new RespClubDetail(),
                                            new RespQueryUserInfo(), new RespQueryUserInfo(), true);
                                }
                            });
                            break;
                        case 5: //已拒绝

                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已拒绝");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));
                            // Rejected, expired and deleted rows show a single marker on the left.
                            // Tapping them only shows a toast ("no longer valid", "expired" or
                            // "deleted") and opens no screen.
                            imgP1Result.setVisibility(View.VISIBLE);
                            imgP1Result.setImageResource(R.mipmap.play_icon_invalid);
                            imgP2Result.setVisibility(View.GONE);
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(), "已失效");
                                }
                            });
                            break;
                        case 6: //过期

                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已过期");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));

                            imgP1Result.setVisibility(View.VISIBLE);
                            imgP1Result.setImageResource(R.mipmap.play_icon_overdue);
                            imgP2Result.setVisibility(View.GONE);
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(), "已过期");
                                }
                            });
                            break;
                        case 7: //已删除

                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已删除");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));

                            imgP1Result.setVisibility(View.VISIBLE);
                            imgP1Result.setImageResource(R.mipmap.play_icon_invalid);
                            imgP2Result.setVisibility(View.GONE);
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(), "已删除");
                                }
                            });
                            break;
                    }

                }
            };
            // Needs listView from onCreateView, which this method reaches only through the
            // response callback.
            listView.setAdapter(pkUniversalAdapter);
        } else {
            // Later responses give their new list to the existing adapter instead of creating a
            // new one.
            pkUniversalAdapter.setData(respPKEventVoList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one fragment, and EventBus refuses to register the same
        // subscriber twice, so the check skips registering when it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events that arrive while the fragment is stopped
        // still trigger a reload.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. The event's contents are ignored, and any PkOutEvent refetches
     * the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPkEvent(PkOutEvent pkOutEvent) {
        requestDataList();
    }

    @Override
    public void dialogSuccess(int pkresult) {
        requestDataList();
    }

    @Override
    public void dialogFailed(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void notifyShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void notifyDismissLoading() {
        dismissLoadingDialog();
    }
}
