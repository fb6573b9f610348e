/*
 * Shows one fixed-price reservation to its provider. onCreate sends a detail request built from
 * intent extras, and onData fills the category, price, address, buyer, media and payment views
 * from the returned ReserveInfo. updateOrderStatusInfo maps the order status code to the status
 * line, countdown, rating bar and action links. Most view fields used here are not declared in
 * this class but inherited from BaseOrderActivity; the head-count row is looked up in onStart. An
 * EventBus subscription is registered in onStart and removed in onDestroy, so a comment-success
 * event can rerun the status mapping without refetching.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.adapter.CommentImageAddAdapter;
import com.galtetra.commonlib.view.AddVedioView;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.event.UpdateReserveInfoByCommentSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.ReserveDetail;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wq.photo.ShowPreviewFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class OrderDetailActivity extends BaseOrderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_price_order_detail);
        // opt defaults to 1 when the extra is missing, and it is kept in a field because
        // fetchReserveDetailInfo sends it with the request.
        opt = getIntent().getIntExtra("opt",1);
        // The request is issued before initTitleBar and initOrderInfo. Its result is handled in
        // onData, which dismisses the loading dialog opened by fetchReserveDetailInfo on every
        // path, whether the result is null, a failure or a success.
        fetchReserveDetailInfo();
        initTitleBar();
        initOrderInfo();
    }




    /**
     * Opens the loading dialog and posts the reservation id and opt as JSON; the id extra falls
     * back to 1 when absent. The ReserveDetail instance passed along is the type onData later
     * casts a successful response to.
     */
    private void fetchReserveDetailInfo() {
        showLoadingDialog("正在获取...");
        MJsonObject jsonObject=MJsonObject.getInstance();
        try {
            jsonObject.put("id",getIntent().getLongExtra("reserve_info_primary_id",1));
            jsonObject.put("opt",opt);
        }catch (JSONException e){
            e.printStackTrace();
        }
        FixedPriceReqUtil.reserveDetailFixedPrice(this, this, null, new ReserveDetail(), "ReserveDetail",jsonObject, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These are looked up again on every start. onData writes to both views, so they must be
        // assigned before a successful response is handled.
        rl_number= (RelativeLayout) findViewById(R.id.rl_number);
        tv_number= (TextView) findViewById(R.id.tv_number);
        // onStart can run several times for one instance while onDestroy unregisters once, so the
        // isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onData(Object modelResp, Object tag) {
        // A null response, a false ret flag and a non-200 errcode each just dismiss the dialog;
        // only the non-200 case also toasts the server message.
        if(modelResp==null){
            dismissLoadingDialog();
        }else {
            BaseModel baseModel= (BaseModel) modelResp;
            if(baseModel.isRet()){
                if(baseModel.getErrcode()==200){
                    dismissLoadingDialog();
                    // Only a 200 result is cast to ReserveDetail. From here the code expects data,
                    // info, the category label with its category and label, the city and at least
                    // one district to be present.
                    final ReserveDetail reserveDetail= (ReserveDetail) modelResp;
                    final RespReserveDetail data=reserveDetail.getData();
                    final ReserveInfo info=data.getInfo();
                    RespCategoryLabelInfo respCategoryLabelInfo=info.getCategoryLabel();
                    // Category and label names are joined with no separator between them.
                    tv_category.setText(respCategoryLabelInfo.getCategory().getName()+respCategoryLabelInfo.getLabel().getName());
                    tv_price.setText(String.valueOf(info.getPrice()));
                    // Only the first district is shown, after the city name and a single space.
                    tv_address.setText(info.getCity().getName()+" "+info.getDistricts().get(0).getName());
                    tv_address_detail.setText((info.getDistrictDesc()));
                    tv_desc.setText((info.getTheme()));
                    tv_intro.setText((info.getIntroduce()));

                    // The head-count row appears only when the label name contains either of the
                    // two spellings of cheering squad; otherwise GONE removes it from the layout
                    // entirely.
                    if(info.getCategoryLabel().getLabel().getName().contains("拉拉队")||
                            info.getCategoryLabel().getLabel().getName().contains("啦啦队")){
                        rl_number.setVisibility(View.VISIBLE);
                        tv_number.setText(String.valueOf(info.getTotal()));
                    }else {
                        rl_number.setVisibility(View.GONE);
                    }
                    //预约人预约单信息
                    if(info.getOrder()!=null&&info.getOrder().getUser()!=null){
                        // The buyer block is filled only when the order and its user exist. The
                        // avatar loads through Glide with "!avatar" appended to the URL, and it
                        // falls back to the default round avatar both when the URL is missing and
                        // when loading fails.
                        if(info.getOrder().getUser().getIcon()!=null&&
                                !TextUtils.isEmpty(info.getOrder().getUser().getIcon().getImageUrl())){
                            Glide.with(this)
                                    .load(info.getOrder().getUser().getIcon().getImageUrl() + "!avatar")
                                    .error(R.mipmap.round_avatar_default)
                                    .into(img_buyers_avatar);
                        }else {
                            img_buyers_avatar.setImageResource(R.mipmap.round_avatar_default);
                        }
                        tv_buyers_name.setText(info.getOrder().getUser().getNick_name());
                        tv_buyers_info_im.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The chat is keyed by the buyer uid converted to a string, with
                                // the nick name as its title; each tap also records an analytics
                                // event.
                                IMModuleApi.getInstance().startSingleChat(OrderDetailActivity.this,String.valueOf(info.getOrder().getUser().getUid()) ,info.getOrder().getUser().getNick_name());
                                MobclickAgent.onEvent(OrderDetailActivity.this, "fixedPriceDetail_contact_action");
                            }
                        });
                        tv_buyers_info_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call is placed. resolveActivity skips the launch on devices
                                // with no dialer, where startActivity would throw
                                // ActivityNotFoundException.
                                if(!TextUtils.isEmpty(info.getOrder().getUser().getMobile())){
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + info.getOrder().getUser().getMobile());
                                    dialIntent.setData(data);
                                    if (dialIntent.resolveActivity(getPackageManager()) != null) {
                                        startActivity(dialIntent);
                                    }
                                }else {
                                    ToastUtils.show(OrderDetailActivity.this,"没有获取到买家的手机号码");
                                }
                            }
                        });
                    }

                    // The status mapping is kept in its own method because onEvent reuses it with
                    // an updated ReserveInfo.
                    updateOrderStatusInfo(info);
                    // onAddPicClick is empty and getImageBitmap returns null; list items are Image
                    // objects, and getImageUrl supplies each one's URL.
                    final CommentImageAddAdapter commentImageAddAdapter = new CommentImageAddAdapter(this);
                    commentImageAddAdapter.setOnItemListener(new CommentImageAddAdapter.OnItemListener()
                    {
                        @Override
                        public void onAddPicClick(Object request) {

                        }

                        @Override
                        public String getImageUrl(Object o) {
                            Image obj=(Image) o;
                            return obj.getImageUrl();
                        }

                        @Override
                        public Bitmap getImageBitmap(Object o) {
                            return null;
                        }

                        @Override
                        public void onItemClick(List list, int Position) {
                            // The preview fragment is added over android.R.id.content and put on
                            // the back stack, so Back removes it and returns to this screen.
                            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShowPreviewFragment().getInstance(list, Position, null)).addToBackStack(null).commit();
                        }
                    });
                    // Images are laid out five per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(this,5));
                    commentImageAddAdapter.addList(info.getImages());
                    recyclerView.setAdapter(commentImageAddAdapter);

                    // The video view is set up only when a cover image URL exists. playVideo
                    // starts the player only if a video URL is also present, and the select and
                    // delete callbacks are empty.
                    if(info.getVideo()!=null&&!TextUtils.isEmpty(info.getVideo().getImageUrl())){

                        addVideoView.setOnlyShow(info.getVideo().getImageUrl());
                        addVideoView.setVideoListener(new AddVedioView.IVideoListener() {
                            @Override
                            public void selectVideo() {}

                            @Override
                            public void playVideo() {
                                if(!TextUtils.isEmpty(info.getVideo().getVideoUrl())){
                                    Intent intent = new Intent(OrderDetailActivity.this, VideoPlayerActivity.class);
                                    intent.putExtra("videoUrl", info.getVideo().getVideoUrl());
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void deleteVideo() {}
                        });
                    }

                    // The list holds four lines: order id, booking time, booked hours and amount
                    // paid.
                    mPayInfoList = new ArrayList<>(4);
                    mPayInfoList.add("订单编号: "+info.getOrder().getId());
                    // The order date is multiplied by 1000L before DateUtils formats it. The long
                    // literal keeps the product out of int range limits: for example,
                    // 1,500,000,000 × 1000 = 1,500,000,000,000, far above 2,147,483,647.
                    mPayInfoList.add("预约时间: "+ DateUtils.getTaskCenterList2(info.getOrder().getDate()*1000L));
                    mPayInfoList.add("预约时长: "+info.getOrder().getTime()+"小时");
                    mPayInfoList.add("实付金额: ¥"+info.getOrder().getPrice());

                    // Each row binds one prepared string into the text view of the shared item
                    // layout.
                    mPayInfoAdapter = new UniversalAdapter<String>(this, mPayInfoList, R.layout.item_buyer_order_detail_personal_intro_detail) {
                        @Override
                        public void convert(ViewHolder holder, String payInfo, int position) {
                            holder.setText(R.id.tv_personal_introduce, payInfo);
                        }
                    };
                    lv_order_info.setAdapter(mPayInfoAdapter);
                    lv_order_info.setDivider(null);
                }else{
                    dismissLoadingDialog();
                    ToastUtils.show(this,baseModel.getErrMsg());
                }
            }else{
                dismissLoadingDialog();
            }
        }
    }
    /**
     * Maps the order status code, 1 to 8, to the status line, countdown, rating bar and the two
     * action targets. It can run more than once for the same screen, first from onData and then
     * from onEvent.
     */
    private void updateOrderStatusInfo(final ReserveInfo reserveInfo) {

        // Only status 1, awaiting payment, shows the countdown. The countdown value is multiplied
        // by 1000L, so 90 becomes 90,000. beginRun is skipped while the timer already runs, so a
        // repeated call does not start it twice.
        if(reserveInfo.getOrder().getStatus()==1){
            tv_count_down.setVisibility(View.VISIBLE);
            tv_count_down.setTimes(reserveInfo.getOrder().getCountDown()*1000L);
            if(!tv_count_down.isRun()){
                tv_count_down.beginRun();
            }
        }else {
            tv_count_down.setVisibility(View.GONE);
        }
        // Resetting the rating bar and action link before the switch keeps a second call from
        // showing leftovers of an earlier status; the cases that need them turn them back on. A
        // status outside 1 to 8 gets only this reset and keeps its previous status text.
        ratingBar.setVisibility(View.GONE);
        tv_action.setVisibility(View.GONE);
        tv_order_status_info.setVisibility(View.VISIBLE);
        switch (reserveInfo.getOrder().getStatus()) {
            case 1:
                //待付款
                tv_order_status_info.setText("等待买家支付");
                ll_action.setClickable(false);
                break;
            case 2:
                tv_order_status_info.setText("活动即将开始,请提前准备");
                // In statuses 2, 4, 5 and 6, an after-service flag of 1 replaces the normal text
                // with the complaint notice. It also makes the action row open
                // BuyerComplaintFinishActivity with the order id.
                if (reserveInfo.getOrder().getIsAfterService() == 1) {
                    ll_action.setClickable(true);
                    ll_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                            intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                            startActivity(intent);
                        }
                    });

                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("");
                    tv_order_status_info.setText("你收到了买家的投诉");
                }
                break;
            case 3:
                //超时未支付
                tv_order_status_info.setText("买家超时未支付");
                ll_action.setClickable(false);
                break;
            case 4:
                tv_order_status_info.setText("活动即将开始,请提前准备");
                if (reserveInfo.getOrder().getIsAfterService() == 1) {
                    ll_action.setClickable(true);
                    ll_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                            intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                            startActivity(intent);
                        }
                    });
                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("");
                    tv_order_status_info.setText("你收到了买家的投诉");
                }
                break;
            case 5:
                //预约开始
                tv_order_status_info.setText("活动进行中");
                if (reserveInfo.getOrder().getIsAfterService() == 1) {
                    ll_action.setClickable(true);
                    ll_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                            intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                            startActivity(intent);
                        }
                    });
                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("");
                    tv_order_status_info.setText("你收到了买家的投诉");
                }

                break;
            case 6:
                // For a finished activity the complaint check comes first. Otherwise isComment
                // picks the text: 1 means the buyer rated, 2 means the system rated automatically,
                // and any other value means still waiting. Both rated cases show the order grade
                // on the rating bar and a link to the comment list.
                if (reserveInfo.getOrder().getIsAfterService() == 1) {
                    ll_action.setClickable(true);
                    ll_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                            intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                            startActivity(intent);
                        }
                    });
                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("");
                    tv_order_status_info.setText("你收到了买家的投诉");
                } else if (reserveInfo.getOrder().getIsComment() == 1) {
                    //买家已评论
                    tv_order_status_info.setText("买家已评价");
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setRating(reserveInfo.getOrder().getOrderGrade());

                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("查看评论");
                    tv_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FixedPriceMainEntry.enterCommentListActivity(OrderDetailActivity.this, reserveInfo.getOrder().getId(), false);
                        }
                    });

                } else if (reserveInfo.getOrder().getIsComment() == 2) {
                    //系统已自动评价
                    tv_order_status_info.setText("系统已自动评价");
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setRating(reserveInfo.getOrder().getOrderGrade());

                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setText("查看评论");
                    tv_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FixedPriceMainEntry.enterCommentListActivity(OrderDetailActivity.this, reserveInfo.getOrder().getId(), false);
                        }
                    });

                } else {
                    //活动结束
                    tv_order_status_info.setText("活动已结束,等待评价");
                    ll_action.setClickable(false);
                }
                break;
            case 7:
                // Statuses 7 and 8 always link to the complaint screen regardless of the
                // after-service flag; 8 differs only in saying that handling is complete.
                ll_action.setClickable(true);
                ll_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                        intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                        startActivity(intent);
                    }
                });
                tv_action.setVisibility(View.VISIBLE);
                tv_action.setText("");

                tv_order_status_info.setText("你收到了买家的投诉");
                break;
            case 8:
                ll_action.setClickable(true);
                ll_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, BuyerComplaintFinishActivity.class);
                        intent.putExtra("extra_fixed_price_order_id", reserveInfo.getOrder().getId());
                        startActivity(intent);
                    }
                });
                tv_action.setVisibility(View.VISIBLE);
                tv_action.setText("");

                tv_order_status_info.setText("投诉处理完成,查看结果");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes views. It only reruns the status
     * mapping with the event's ReserveInfo and leaves the rest of the screen as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateReserveInfoByCommentSuccessEvent updateReserveInfoByCommentSuccessEvent) {
        updateOrderStatusInfo(updateReserveInfoByCommentSuccessEvent.getEvent());
    }
}
