/*
 * Shows a list of PK events fetched from the server and renders each row by its status and by the
 * mode: user mode (type 0) or club mode (type 1). onCreate reads type and fromId from the
 * arguments, sends the query and shows a loading dialog. iApiCallback.onData stores the returned
 * list in respPKEventVoList, sets the no-data layout's visibility and calls setListData, which
 * builds the adapter once and afterwards only swaps its data. Row taps open the competition screen
 * through PKGameEnty with a code that depends on the status, or open a RecordResultDialog for
 * status 2. The list is fetched again when a PkInEvent arrives on EventBus or when the dialog
 * reports success through dialogSuccess.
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
import com.galtetra.httplib.models.sportvenue.QueryUserReceivePKList;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.sportvenuelib.governmentcompetition.pk.commonview.RecordResultDialog;
import com.galtetra.sportvenuelib.governmentcompetition.pk.event.PkInEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's ValidFragment check is silenced because the caller's constructor takes arguments. type
 * and fromId are also put in the arguments Bundle, so a fragment the system recreates through the
 * no-arg constructor reads them back in onCreate.
 */
@SuppressLint("ValidFragment")
public class InPKFragment extends BaseFragment implements RecordResultDialog.OnRecordResultDialogListener{

    /**
     * Both views are looked up in onCreateView, and the response callback and setListData both use
     * them.
     */
    private ListView listView;
    private LinearLayout layoutNoData;


    /**
     * Holds the latest response list and stays null until the first response with non-null data.
     * Click handlers read it by position at the moment of the tap, so they see whatever list the
     * last response stored.
     */
    private List<RespPKEventVo> respPKEventVoList;


    /**
     * Holds 0 for user mode or 1 for club mode once the constructor has mapped inputs 0 to 3.
     * convert, the request body and the result-entry dialog all branch on it.
     */
    private int type = 0;

    /**
     * Sent as toId only when type is 1.
     */
    private int fromId = 0;

    /**
     * Used when the system recreates the fragment, in which case both fields come only from the
     * arguments Bundle read in onCreate.
     */
    public InPKFragment(){
    }

    public InPKFragment(int type,int fromId){

        // Inputs of 2 and above are shifted down by 2, so 2 becomes 0 and 3 becomes 1. A call with
        // 3 therefore gives club mode, and the request sends toId. Inputs below 2 are kept as
        // given.
        if(type>=2){
            this.type = type-2;
        }else {
            this.type = type;
        }

        this.fromId = fromId;
        // The Bundle holds the mapped type, not the raw input, so onCreate reads back 0 or 1 for
        // inputs 0 to 3 and never maps it a second time.
        Bundle arguments = new Bundle();
        arguments.putInt("type", this.type);
        arguments.putInt("fromId", fromId);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // resolved against container. The list and the no-data layout are then found by id inside
        // the inflated tree.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pk_in_pk_fragment,null);
        listView =  (ListView) view.findViewById(R.id.in_pk_frag_listview);
        layoutNoData = (LinearLayout) view.findViewById(R.id.in_pk_frag_no_data);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the fields with the Bundle values. For a fragment built through the
        // two-argument constructor these are the same values, and after recreation the Bundle is
        // their only source.
        type = getArguments().getInt("type");
        fromId = getArguments().getInt("fromId");

        // The loading dialog shown next is closed at the top of iApiCallback.onData, whatever the
        // response holds.
        requestDataList();
        showLoadingDialog("");
    }


    private void requestDataList(){

        // The body is {"type":0} in user mode and {"type":1,"toId":fromId} in club mode. For
        // example, type 1 with fromId 42 sends {"type":1,"toId":42}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",type);
            if(type == 1){
                jsonObject.put("toId",fromId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response comes back through iApiCallback. The first load, EventBus refreshes and
        // dialogSuccess all use this same method.
        SportVenueReqUtil.queryUserReceivePKList(getActivity(), iApiCallback, null,new QueryUserReceivePKList(),"queryUserReceivePKList",jsonObject,true);
    }

    /**
     * Handles every response of requestDataList. An output of any other type is ignored once the
     * loading dialog has been dismissed.
     */
    IApiCallback iApiCallback = new IApiCallback() {
        @Override
        public void onData(Object output, Object input) {
            // Dismissed before the null check, so a null output still closes the loading dialog
            // that onCreate opened.
            dismissLoadingDialog();
            if(null == output)return;

            if(output instanceof QueryUserReceivePKList){
                QueryUserReceivePKList queryUserReceivePKList = (QueryUserReceivePKList)output;

                // A null data list counts as a failure: the no-data layout is shown and the
                // server's errMsg is toasted. An empty list shows the no-data layout without a
                // toast.
                if(queryUserReceivePKList.getData()!=null){
                    respPKEventVoList = queryUserReceivePKList.getData();

                    // Both branches pass the list to setListData, so an empty response clears rows
                    // left from an earlier load. Only the no-data layout's visibility differs
                    // between them.
                    if(respPKEventVoList.size()!=0) {
                        layoutNoData.setVisibility(View.GONE);
                        setListData();
                    }else {
                        layoutNoData.setVisibility(View.VISIBLE);
                        setListData();
                    }

                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                    ToastUtils.show(getActivity(),queryUserReceivePKList.getErrMsg());
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Created on the first setListData call and kept for the fragment's life. Later calls only
     * hand it the new list.
     */
    private UniversalAdapter pkUniversalAdapter;

    /**
     * Expects respPKEventVoList to be set, which onData does before each call.
     */
    private void setListData(){
        if(pkUniversalAdapter==null) {

            // convert binds one row. It first fills the two player slots from the club or user
            // objects according to type. The status switch then sets the time, the status text,
            // the result images, the edit button and the click handlers.
            pkUniversalAdapter = new UniversalAdapter<RespPKEventVo>(getActivity(), respPKEventVoList, R.layout.pk_note_activity_listview_item) {
                @Override
                public void convert(ViewHolder vh, final RespPKEventVo item, final int position) {
                    // In club mode slot 1 shows the to-club and slot 2 the from-club, each with
                    // logo, score and name. A null club leaves its slot unchanged.
                    if(type==1) {
                        if (item.getToClub() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people1_img, item.getToClub().getLogo(), R.mipmap.round_club_default);
                            vh.setText(R.id.pk_note_listview_item_people1_info, "" + item.getToClub().getScore());
                            vh.setText(R.id.pk_note_listview_item_people1_name, item.getToClub().getClubName());
                        }

                        if (item.getFromClub() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people2_img, item.getFromClub().getLogo(), R.mipmap.round_club_default);
                            vh.setText(R.id.pk_note_listview_item_people2_info, "" + item.getFromClub().getScore());
                            vh.setText(R.id.pk_note_listview_item_people2_name, item.getFromClub().getClubName());
                        }
                    }else {
                        // User mode fills the same slots from toUser and fromUser with icon,
                        // account and nickname, and uses the avatar placeholder instead of the
                        // club placeholder.
                        if (item.getToUser() != null) {
                            vh.setImageByUrl(R.id.pk_note_listview_item_people1_img, item.getToUser().getIcon(), R.mipmap.round_avatar_default);
                            vh.setText(R.id.pk_note_listview_item_people1_info, "" + item.getToUser().getAccount());
                            vh.setText(R.id.pk_note_listview_item_people1_name, item.getToUser().getNickName());
                        }


                        if (item.getFromUser() != null) {

                            vh.setImageByUrl(R.id.pk_note_listview_item_people2_img, item.getFromUser().getIcon(), R.mipmap.round_avatar_default);
                            vh.setText(R.id.pk_note_listview_item_people2_info, "" + item.getFromUser().getAccount());
                            vh.setText(R.id.pk_note_listview_item_people2_name, item.getFromUser().getNickName());
                        }
                    }

                    //公共
                    final TextView tvTime = (TextView) vh.getView(R.id.pk_note_listview_item_time);
                    // These views are shared by all status cases. Each handled case sets the
                    // visibility of the edit layout and both result images itself, so a row bound
                    // to a new item does not keep images from an earlier status.
                    final TextView tvStatus = (TextView) vh.getView(R.id.pk_note_listview_item_status);
                    final RelativeLayout layoutPeople = (RelativeLayout) vh.getView(R.id.pk_note_listview_people_layout);
                    final LinearLayout layoutEdit= (LinearLayout) vh.getView(R.id.pk_note_listview_item_edit_layout);
                    final ImageView imgP1Result = (ImageView) vh.getView(R.id.pk_note_listview_item_people1_result);
                    final ImageView imgP2Result = (ImageView) vh.getView(R.id.pk_note_listview_item_people2_result);


                    final TextView tvEdit = (TextView) vh.getView(R.id.pk_note_listview_item_edit_text);
                    final ImageView imgEdit = (ImageView) vh.getView(R.id.pk_note_listview_item_edit_img);


                    // Statuses 0 to 7 are handled. Any other value leaves the time, status text,
                    // images and listeners as the row already had them.
                    switch (item.getStatus()) {
                        // Status 0 is the only case that formats getBeginTime1 instead of
                        // getBeginTime. Its row hides the edit layout and both result images, and
                        // a tap opens the competition screen with code 12.
                        case 0://待接受
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime1(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("待接受");

                            tvStatus.setTextColor(getResources().getColor(R.color.txt_ed4d4d));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);

                            //进入详情
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each navigation call passes the current list entry at
                                    // position, empty club and user objects, and false. Only the
                                    // code argument changes between statuses.
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(),12,respPKEventVoList.get(position).getCategoryId(),type,
                                            respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                }
                            });
                            break;
                        // Status 1 shows the same layout as status 0 except for the time source,
                        // and a tap opens code 20.
                        case 1://已接受
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            tvStatus.setText("已接受");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_ed4d4d));

                            //进入详情
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(),20,respPKEventVoList.get(position).getCategoryId(),type,
                                            respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                }
                            });
                            break;
                        // Status 2 is the only case that shows the edit layout, with its
                        // result-entry label and the input icon. A tap on the players opens code
                        // 14.
                        case 2://已结束
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.VISIBLE);
                            tvEdit.setText("录入结果");
                            imgEdit.setImageResource(R.mipmap.play_icon_input);
                            tvStatus.setText("已结束");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);




                            //进入详情
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(),14,respPKEventVoList.get(position).getCategoryId(),type,
                                            respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                }
                            });

                            //录入结果
                            layoutEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logs the pk_post_enterResult event through MobclickAgent on
                                    // every tap, before the mode check.
                                    MobclickAgent.onEvent(context,"pk_post_enterResult");
                                    // Club mode fills the dialog with both clubs' names and logos,
                                    // the event id and the to-club's id. The dialog reports back
                                    // through this fragment's listener methods further down.
                                    if(type==1) {
                                        RespPKEventVo respPKEventVoDialog = respPKEventVoList.get(position);
                                        if (respPKEventVoDialog != null) {
                                            RecordResultDialog recordResultDialog = new RecordResultDialog(getActivity(),
                                                    respPKEventVoDialog.getToClub().getClubName(),
                                                    respPKEventVoDialog.getFromClub().getClubName(),
                                                    respPKEventVoDialog.getToClub().getLogo(),
                                                    respPKEventVoDialog.getFromClub().getLogo(),
                                                    respPKEventVoDialog.getId(),
                                                    respPKEventVoDialog.getToClub().getClubId(), InPKFragment.this);
                                            recordResultDialog.show();
                                        } else {
                                            ToastUtils.show(getActivity(), "俱乐部数据有误");
                                        }

                                    }else if(type==0){

                                        // User mode passes nicknames and icons, and -1L in the
                                        // club-id slot. A type other than 0 or 1 opens no dialog.
                                        RespPKEventVo respPKEventVoDialog = respPKEventVoList.get(position);

                                        RecordResultDialog recordResultDialog = new RecordResultDialog(getActivity(),
                                                respPKEventVoDialog.getToUser().getNickName(),
                                                respPKEventVoDialog.getFromUser().getNickName(),
                                                respPKEventVoDialog.getToUser().getIcon(),
                                                respPKEventVoDialog.getFromUser().getIcon(),
                                                respPKEventVoDialog.getId(),
                                                -1L, InPKFragment.this);
                                        recordResultDialog.show();

                                    }

                                }
                            });
                            break;
                        // Status 3 uses the same dark status colour as status 2 and hides the edit
                        // layout and both result images.
                        case 3://待确认
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            imgEdit.setImageResource(R.mipmap.play_icon_input);
                            // The branch uses the item's own getType(), not the fragment's type.
                            // It compares the result's entryId with the "to" side's id: clubId for
                            // clubs, uid for users. A match opens code 19 and any other value
                            // opens 15. Both branches show the same status text. If getPkResultVo
                            // is null, the row shows the status text and has no listener.
                            tvStatus.setText("待确认");
                            layoutPeople.setOnClickListener(null);
                            if(respPKEventVoList.get(position).getPkResultVo()!=null){
                                if(respPKEventVoList.get(position).getType() ==1){ //俱乐部
                                    // Example: with an entryId of 7 and a to-club id of 7, a tap
                                    // opens code 19; with a to-club id of 8, it opens 15.
                                    if(respPKEventVoList.get(position).getPkResultVo().getEntryId() == respPKEventVoList.get(position).getToClub().getClubId()){
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(),19,respPKEventVoList.get(position).getCategoryId(),type,
                                                        respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                            }
                                        });
                                    }else {
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(),15,respPKEventVoList.get(position).getCategoryId(),type,
                                                        respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                            }
                                        });
                                    }
                                }else {//个人
                                    // The user branch applies the same rule to the to-user's uid.
                                    // Any item type other than 1, including 0, reaches this
                                    // branch.
                                    if(respPKEventVoList.get(position).getPkResultVo().getEntryId()==respPKEventVoList.get(position).getToUser().getUid()){
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(),19,respPKEventVoList.get(position).getCategoryId(),type,
                                                        respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                            }
                                        });
                                    }else {
                                        tvStatus.setText("待确认");
                                        layoutPeople.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                PKGameEnty.enterPKCompetitonActivity(getActivity(),15,respPKEventVoList.get(position).getCategoryId(),type,
                                                        respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                            }
                                        });
                                    }
                                }
                            }
                            break;
                        // Status 4 shows the same status label as status 2 but no edit layout. It
                        // marks the outcome from pkResult and opens code 16 on tap.
                        case 4:
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);

                            tvStatus.setText("已结束");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_2d2d37));

                            // pkResult sets the result images: 0 shows the invalid icon on slot 1,
                            // 1 shows a win on slot 1, 2 shows a tie on both, and 3 shows a win on
                            // slot 2. Other values, or a null result, leave both images hidden.
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.GONE);
                            if(item.getPkResultVo()!=null){
                                int suResult = item.getPkResultVo().getPkResult();
                                // Each case sets both images, so the hiding just above only
                                // decides the outcome for values outside 0 to 3.
                                switch (suResult){
                                    case 0:
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_invalid);
                                        imgP2Result.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_win);

                                        imgP2Result.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        imgP1Result.setVisibility(View.VISIBLE);
                                        imgP2Result.setVisibility(View.VISIBLE);
                                        imgP1Result.setImageResource(R.mipmap.play_icon_tie);
                                        imgP2Result.setImageResource(R.mipmap.play_icon_tie);
                                        break;
                                    case 3:
                                        imgP2Result.setVisibility(View.VISIBLE);
                                        imgP2Result.setImageResource(R.mipmap.play_icon_win);
                                        imgP1Result.setVisibility(View.GONE);
                                        break;
                                }
                            }

                            //进入详情
                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PKGameEnty.enterPKCompetitonActivity(getActivity(),16,respPKEventVoList.get(position).getCategoryId(),type,
                                            respPKEventVoList.get(position),new RespClubDetail(),new RespClubDetail(),new RespQueryUserInfo(),new RespQueryUserInfo(),false);
                                }
                            });

                            break;
                        // Statuses 5, 6 and 7 share a grey status colour, hide slot 1 and put a
                        // marker icon on slot 2. A tap on these rows only shows a toast and opens
                        // no screen.
                        case 5://已拒绝
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已拒绝");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.VISIBLE);
                            imgP2Result.setImageResource(R.mipmap.play_icon_invalid);

                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(),"已失效");
                                }
                            });
                            break;
                        // Status 6 differs from statuses 5 and 7 only in its label, its overdue
                        // icon and its toast text.
                        case 6://已过期
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已过期");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.VISIBLE);
                            imgP2Result.setImageResource(R.mipmap.play_icon_overdue);

                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(),"已过期");
                                }
                            });
                            break;
                        // Status 7 uses the same invalid icon as status 5, and its toast text
                        // differs from its status label.
                        case 7://已撤销
                            //公共调整
                            tvTime.setText(DateUtils.longToString(item.getBeginTime(), "yyyy.MM.dd HH:mm"));
                            layoutEdit.setVisibility(View.GONE);
                            tvStatus.setText("已撤销");
                            tvStatus.setTextColor(getResources().getColor(R.color.txt_828384));
                            imgP1Result.setVisibility(View.GONE);
                            imgP2Result.setVisibility(View.VISIBLE);
                            imgP2Result.setImageResource(R.mipmap.play_icon_invalid);

                            layoutPeople.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getActivity(),"已删除");
                                }
                            });
                            break;
                    }
                }
            };
            // The adapter is attached to the list only when it is created. Later loads go through
            // setData below.
            listView.setAdapter(pkUniversalAdapter);
        }else {
            // Gives the adapter the newest response list. Click handlers read respPKEventVoList by
            // position, and it now refers to this same list.
            pkUniversalAdapter.setData(respPKEventVoList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a later onStart from registering again, which EventBus
        // rejects for a subscriber that is already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the fragment unregisters only in onDestroy, refreshes keep arriving while it is
        // stopped, and onStart's check then skips registering again.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread and does not read the event's contents. Each event simply reloads
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPkEvent(PkInEvent pkInEvent){
        requestDataList();
    }


    /**
     * The pkresult value is not used. A successful entry reloads the whole list so the row shows
     * its new status.
     */
    @Override
    public void dialogSuccess(int pkresult) {
        requestDataList();
    }

    /**
     * Failure messages from the dialog are only shown as a toast, and the list is not reloaded.
     */
    @Override
    public void dialogFailed(String message) {
        ToastUtils.show(getActivity(),message);
    }

    /**
     * This method and notifyDismissLoading let the dialog show and hide this fragment's loading
     * dialog during its own request.
     */
    @Override
    public void notifyShowLoading() {
        showLoadingDialog("");
    }

    @Override
    public void notifyDismissLoading() {
        dismissLoadingDialog();
    }
}
