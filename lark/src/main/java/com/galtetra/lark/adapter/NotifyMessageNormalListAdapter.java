package com.galtetra.lark.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.galtetra.baselib.event.RefreshNotifyListData;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.dao.msg.ClubMessage;
import com.galtetra.dao.msg.ClubMessageDao;
import com.galtetra.dao.msg.ExpertMessage;
import com.galtetra.dao.msg.ExpertMessageDao;
import com.galtetra.dao.msg.OrderMessage;
import com.galtetra.dao.msg.OrderMessageDao;
import com.galtetra.dao.msg.RacesMessage;
import com.galtetra.dao.msg.RacesMessageDao;
import com.galtetra.dao.msg.SportsMessage;
import com.galtetra.dao.msg.SportsMessageDao;
import com.galtetra.httplib.ReqUtil.NotifyReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.notifymsg.ResponeMsgBusiness;
import com.galtetra.httplib.models.obj.notifymsg.Action;
import com.galtetra.httplib.models.obj.notifymsg.Param;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.httplib.models.obj.notifymsg.SingleMessage;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.notify.NormalNotifyMessageActivity;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter serves three row layouts, picked per row by how many operation options the payload
 * carries. Status values used here: 1 is read, 2 is agreed, 3 is refused; 2 and 3 are also the
 * statuses sent through reqBusiness.
 */
public class NotifyMessageNormalListAdapter extends BaseAdapter {

    /**
     * ListView recycling requires every value from getItemViewType to lie in 0..VIEW_TYPE-1, so
     * TYPE_1..TYPE_3 must stay 0, 1 and 2.
     */
    private final int VIEW_TYPE = 3;//有几种条目

    //区分条目的类型标志
    private final int TYPE_1 = 0;//单通知
    private final int TYPE_2 = 1;//单按钮
    private final int TYPE_3 = 2;//带同意拒绝

    private Context context;
    private Activity activity;
    private List<SingleMessage> lists;
    /**
     * Set by every action click and read by reqBusiness when the response arrives, so the row
     * updated is the one clicked last by then.
     */
    private int selectPosition;//当前选中的item

    private ClubMessageDao clubMessageDao;//俱乐部间数据库工具类
    private SportsMessageDao sportsMessageDao;//运动数据库工具类
    private RacesMessageDao racesMessageDao;//赛事数据库工具类
    private OrderMessageDao orderMessageDao;//订单数据库工具类
    private ExpertMessageDao expertMessageDao;//大咖数据库工具类

    /**
     * The five DAOs come from the shared message session once, here; reqBusiness picks one by box
     * type.
     */
    public NotifyMessageNormalListAdapter(Context context, List<SingleMessage> lists, Activity activity) {
        clubMessageDao = DBManager.getInstance().getMsgDaoSession().getClubMessageDao();
        sportsMessageDao = DBManager.getInstance().getMsgDaoSession().getSportsMessageDao();
        racesMessageDao = DBManager.getInstance().getMsgDaoSession().getRacesMessageDao();
        orderMessageDao = DBManager.getInstance().getMsgDaoSession().getOrderMessageDao();
        expertMessageDao = DBManager.getInstance().getMsgDaoSession().getExpertMessageDao();
        this.context = context;
        this.lists = lists;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; setData nulls the list when given no rows.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Rows are read from lists by position throughout this class; getItem and getItemId carry
        // no data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    /**
     * 决定单个条目显示
     */
    @Override
    public int getItemViewType(int position) {
        //没有操作图标的为单通知
        return lists.get(position).getPayload().getOperation() == null ? TYPE_1 :
                //操作图标里只有一个按钮的为单按钮
                (lists.get(position).getPayload().getOperation().getOption() != null && lists.get(position).getPayload().getOperation().getOption().size() == 1) ? TYPE_2 :
                        //操作图标里有两个按钮的为双按钮
                        (lists.get(position).getPayload().getOperation().getOption() != null && lists.get(position).getPayload().getOperation().getOption().size() == 2) ? TYPE_3 : TYPE_1;
    }

    /**
     * 创建条目  根据返回的条目类型决定加载哪一类条目
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are cast to the holder of this type, so getItemViewType must give the
        // same type the view was built with.
        int type = getItemViewType(position); //获取条目类型
        final SingleMessage singleMessage = lists.get(position);
        // getItemViewType already dereferenced the payload, so every row must carry a non-null
        // payload.
        final Payload payload = lists.get(position).getPayload();
        switch (type) {

            case TYPE_1://单通知
                ViewHolderTypeOne viewHolderOne;
                if (convertView == null) {
                    viewHolderOne = new ViewHolderTypeOne();
                    // The holder is stored as the view's tag so a recycled view skips the
                    // findViewById calls.
                    convertView = LayoutInflater.from(context).inflate(R.layout.normal_notify_message_item, null);
                    viewHolderOne.img = (ImageView) convertView.findViewById(R.id.notifyImg);
                    viewHolderOne.unreadImg = (ImageView) convertView.findViewById(R.id.unReadImg);
                    viewHolderOne.tvName = (TextView) convertView.findViewById(R.id.tvName);
                    viewHolderOne.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                    viewHolderOne.titleColor = viewHolderOne.tvTitle.getTextColors();
                    viewHolderOne.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                    viewHolderOne.tvOrder = (TextView) convertView.findViewById(R.id.tvOrder);
                    viewHolderOne.tvOrderNo = (TextView) convertView.findViewById(R.id.tvOrderNO);
                    viewHolderOne.orderColor = viewHolderOne.tvOrder.getTextColors();
                    viewHolderOne.tvLookDetail = (TextView) convertView.findViewById(R.id.lookDetail);
                    convertView.setTag(viewHolderOne);
                } else {
                    viewHolderOne = (ViewHolderTypeOne) convertView.getTag();
                }
                //显示个人名称（boxType=2或3 的类型才会显示人名）
                if (payload.getBoxType() == 2 || payload.getBoxType() == 3) {
                    if (!TextUtils.isEmpty(payload.getNickname())) {
                        viewHolderOne.tvName.setText(payload.getNickname());
                    }
                }
                //被读的修改字体颜色
                if (singleMessage.getStatus() == 1) {
                    viewHolderOne.tvTitle.setTextColor(context.getResources().getColor(R.color.txt_828384));
                } else {
                    viewHolderOne.tvTitle.setTextColor(viewHolderOne.titleColor);
                }
                //显示头像
                if (!TextUtils.isEmpty(payload.getImg())) { //有图片用图片
                    // A 40x40 circle image, with the default round avatar while loading or on
                    // failure. Without an image URL the box type picks a built-in icon; 2 and 4
                    // share the club icon.
                    ImageUtils.loadCircleImage(context, 40, 40, payload.getImg(), Constants.IMG_DEFAULT_ROUND_AVATAR, viewHolderOne.img);
                } else if (payload.getBoxType() == 2) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 3) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_date_icon);
                } else if (payload.getBoxType() == 4) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 5) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_auction_icon);
                } else if (payload.getBoxType() == 6) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_order_icon);
                } else if (payload.getBoxType() == 7) {
                    viewHolderOne.img.setImageResource(R.mipmap.message_list_talent);
                }

                //若是订单类型将订单号显示出来
                if (payload.getBoxType() == 6) {
                    // Box type 6 is an order; the order number comes from the jump param, so it
                    // stays blank when there is no jump.
                    viewHolderOne.tvOrder.setVisibility(View.VISIBLE);
                    viewHolderOne.tvOrderNo.setVisibility(View.VISIBLE);

                    if (payload.getJump() != null) {
                        viewHolderOne.tvOrderNo.setText(payload.getJump().getParam().getOrderNo());
                    }

                    //被读的修改订单号的颜色
                    if (singleMessage.getStatus() == 1) {
                        viewHolderOne.tvOrder.setTextColor(context.getResources().getColor(R.color.txt_828384));
                        viewHolderOne.tvOrderNo.setTextColor(context.getResources().getColor(R.color.txt_828384));
                    } else {
                        viewHolderOne.tvOrder.setTextColor(viewHolderOne.orderColor);
                        viewHolderOne.tvOrderNo.setTextColor(viewHolderOne.orderColor);
                    }
                }

                //显示人名
                if (!TextUtils.isEmpty(payload.getNickname())) {
                    // Any box type with a nickname shows it; the GONE branch hides a name left on
                    // a recycled view.
                    viewHolderOne.tvName.setVisibility(View.VISIBLE);
                    viewHolderOne.tvName.setText(payload.getNickname());
                } else {
                    viewHolderOne.tvName.setVisibility(View.GONE);
                }

                //显示标题  有标题显示标题没有标题显示主体
                if (!TextUtils.isEmpty(payload.getTitle())) {
                    // Single-notice rows have no separate body view, so the body stands in for a
                    // missing title.
                    viewHolderOne.tvTitle.setText(payload.getTitle());
                } else {
                    viewHolderOne.tvTitle.setText(payload.getBody());
                }

                // The payload timestamp is formatted by DateUtils.getTimeString.
                viewHolderOne.tvTime.setText(DateUtils.getTimeString(payload.getTimestamp()));

                //可点击的显示查看详情按钮
                if (payload.getJump() != null) {
                    // The detail hint appears only for rows that carry a jump target.
                    viewHolderOne.tvLookDetail.setVisibility(View.VISIBLE);
                } else {
                    viewHolderOne.tvLookDetail.setVisibility(View.GONE);
                }
                break;

            // TYPE_2 guarantees exactly one option, so get(0) on the options below is always in
            // range.
            case TYPE_2: //单按钮
                final ViewHolderTypeTwo viewHolderTwo;
                if (convertView == null) {
                    viewHolderTwo = new ViewHolderTypeTwo();
                    convertView = LayoutInflater.from(context).inflate(R.layout.normal_notify_message_two, null);
                    viewHolderTwo.img = (ImageView) convertView.findViewById(R.id.notifyImg);
                    viewHolderTwo.unreadImg = (ImageView) convertView.findViewById(R.id.unReadImg);
                    viewHolderTwo.tvName = (TextView) convertView.findViewById(R.id.tvName);
                    viewHolderTwo.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                    viewHolderTwo.titleColor = viewHolderTwo.tvTitle.getTextColors();
                    viewHolderTwo.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                    viewHolderTwo.tvOrder = (TextView) convertView.findViewById(R.id.tvOrder);
                    viewHolderTwo.tvOrderNo = (TextView) convertView.findViewById(R.id.tvOrderNO);
                    viewHolderTwo.nameColor = viewHolderTwo.tvName.getTextColors();
                    viewHolderTwo.orderColor = viewHolderTwo.tvOrder.getTextColors();
                    viewHolderTwo.tvLookDetail = (TextView) convertView.findViewById(R.id.lookDetail);
                    viewHolderTwo.tvChat = (TextView) convertView.findViewById(R.id.tvChat);
                    viewHolderTwo.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
                    viewHolderTwo.operateLayout = (RelativeLayout) convertView.findViewById(R.id.operateLayout);
                    convertView.setTag(viewHolderTwo);
                } else {
                    viewHolderTwo = (ViewHolderTypeTwo) convertView.getTag();
                }

                //显示个人名称 （只显示boxType为2或3的人名） 并且被读的去掉颜色  拒绝或同意的不显示颜色
                viewHolderTwo.tvName.setTextColor(viewHolderTwo.nameColor);
                if ((payload.getBoxType() == 2 || payload.getBoxType() == 3)) {
                    if (!TextUtils.isEmpty(payload.getNickname())) {
                        viewHolderTwo.tvName.setText(payload.getNickname());
                        // Unlike TYPE_1, any status other than 0 (read, agreed or refused) greys
                        // the name, the title and the order number.
                        if (singleMessage.getStatus() != 0) {
                            viewHolderTwo.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
                        }
                    }
                }
                //被读的修改字体颜色
                if (singleMessage.getStatus() != 0) {
                    viewHolderTwo.tvTitle.setTextColor(context.getResources().getColor(R.color.txt_828384));
                } else {
                    viewHolderTwo.tvTitle.setTextColor(viewHolderTwo.titleColor);
                }
                //显示图片
                if (!TextUtils.isEmpty(payload.getImg())) { //有图片用图片
                    ImageUtils.loadCircleImage(context, 40, 40, payload.getImg(), Constants.IMG_DEFAULT_ROUND_AVATAR, viewHolderTwo.img);
                } else if (payload.getBoxType() == 2) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 3) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_date_icon);
                } else if (payload.getBoxType() == 4) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 5) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_auction_icon);
                } else if (payload.getBoxType() == 6) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_order_icon);
                } else if (payload.getBoxType() == 7) {
                    viewHolderTwo.img.setImageResource(R.mipmap.message_list_talent);
                }

                //显示订单号  未读的显示颜色
                if (payload.getBoxType() == 6) {
                    viewHolderTwo.tvOrder.setVisibility(View.VISIBLE);
                    viewHolderTwo.tvOrderNo.setVisibility(View.VISIBLE);

                    if (payload.getJump() != null) {
                        viewHolderTwo.tvOrderNo.setText(payload.getJump().getParam().getOrderNo());
                    }

                    //被读的修改订单号的颜色 并且拒绝或同意的如果被读也不显示颜色
                    if (singleMessage.getStatus() != 0) {
                        viewHolderTwo.tvOrder.setTextColor(context.getResources().getColor(R.color.txt_828384));
                        viewHolderTwo.tvOrderNo.setTextColor(context.getResources().getColor(R.color.txt_828384));
                    } else {
                        viewHolderTwo.tvOrder.setTextColor(viewHolderTwo.orderColor);
                        viewHolderTwo.tvOrderNo.setTextColor(viewHolderTwo.orderColor);
                    }
                }

                //显示人名
                if (!TextUtils.isEmpty(payload.getNickname())) {
                    viewHolderTwo.tvName.setVisibility(View.VISIBLE);
                    viewHolderTwo.tvName.setText(payload.getNickname());
                } else {
                    viewHolderTwo.tvName.setVisibility(View.GONE);
                }

                //显示标题
                if (!TextUtils.isEmpty(payload.getTitle())) {
                    viewHolderTwo.tvTitle.setText(payload.getTitle());
                } else {
                    viewHolderTwo.tvTitle.setText("");
                }

                viewHolderTwo.tvTime.setText(DateUtils.getTimeString(payload.getTimestamp()));

                //可点击的显示查看详情按钮
                if (payload.getJump() != null) {
                    viewHolderTwo.tvLookDetail.setVisibility(View.VISIBLE);
                } else {
                    viewHolderTwo.tvLookDetail.setVisibility(View.GONE);
                }

                // Once agreed (2) or refused (3) the action button is replaced by a fixed status
                // label; otherwise the option's own text is shown.
                if (singleMessage.getStatus() == 2 || singleMessage.getStatus() == 3) {
                    viewHolderTwo.tvChat.setVisibility(View.GONE);
                    viewHolderTwo.tvStatus.setVisibility(View.VISIBLE);
                    if (singleMessage.getStatus() == 2) {
                        viewHolderTwo.tvStatus.setText("已同意");
                    } else if (singleMessage.getStatus() == 3) {
                        viewHolderTwo.tvStatus.setText("已拒绝");
                    }
                } else {
                    viewHolderTwo.tvChat.setVisibility(View.VISIBLE);
                    viewHolderTwo.tvStatus.setVisibility(View.GONE);
                    viewHolderTwo.tvChat.setText(payload.getOperation().getOption().get(0).getText());
                    // A new listener is set on every bind, so a recycled view never keeps the
                    // handler of the row it showed before.
                    viewHolderTwo.tvChat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The enter and exit calls bracket the whole handler; every path
                            // through it must reach the exit call.
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // Must be set before any request is sent, since reqBusiness's response
                            // reads it to find the row to update.
                            selectPosition = position;

                            // Option type 3 opens a chat from the operation param; type 4 is
                            // agree-or-refuse with a single button.
                            if (payload.getOperation().getOption().get(0).getType() == 3) {
                                //追聊类型
                                SingleMessage dealData = lists.get(position);
                                Payload dealPayload = dealData.getPayload();
                                Param param = dealPayload.getOperation().getParam();
                                if (param.getGroupId() != null) {

                                    // The uid is turned into a string by concatenating it with an
                                    // empty string.
                                    IMModuleApi.getInstance().startDateChat(activity, param.getGroupId(), param.getNick(), param.getUid() + "");
                                } else {
                                    ToastUtils.show(context, "参数为空");
                                }

                            } else if (payload.getOperation().getOption().get(0).getType() == 4) {
                                //同意或拒绝类型
                                if (payload.getBoxType() == 3) {
                                    // Only box type 4 options on box type 3 rows get a
                                    // confirmation. The right button sends agree (status 2); the
                                    // left one just closes with no request.
                                    CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                                        @Override
                                        public void onLeftClick() {

                                        }

                                        @Override
                                        public void onRightClick() {
                                            //利用参数去请求网络  更新同意和拒绝的状态
                                            Payload dealPayload = lists.get(position).getPayload();
                                            // Both the action and its param map must be present,
                                            // since reqBusiness logs the map and copies every
                                            // entry into the request.
                                            if (dealPayload.getOperation().getOption().get(0).getAction() != null && dealPayload.getOperation().getOption().get(0).getAction().getParam() != null) {
                                                reqBusiness(dealPayload.getOperation().getOption().get(0).getAction(), 2);//同意
                                            } else {
                                                ToastUtils.show(context, "参数为空");
                                            }

                                        }
                                    });
                                    customDialog.setTitle("确定接受该请求吗?");
                                    customDialog.show();
                                } else {
                                    ToastUtils.show(context, "参数为空");
                                }
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                // Setting even a null listener makes the layout clickable, so taps on the button
                // area are absorbed and do not reach the list's item click.
                viewHolderTwo.operateLayout.setOnClickListener(null);
                break;

            // TYPE_3 guarantees two options; which button is refuse and which is agree is found by
            // option type, not by index.
            case TYPE_3://带同意拒绝
                ViewHolderTypeThree viewHolderThree;
                if (convertView == null) {
                    viewHolderThree = new ViewHolderTypeThree();
                    convertView = LayoutInflater.from(context).inflate(R.layout.normal_notify_message_three, null);
                    viewHolderThree.img = (ImageView) convertView.findViewById(R.id.notifyImg);
                    viewHolderThree.unreadImg = (ImageView) convertView.findViewById(R.id.unReadImg);
                    viewHolderThree.tvName = (TextView) convertView.findViewById(R.id.tvName);
                    viewHolderThree.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                    viewHolderThree.titleColor = viewHolderThree.tvTitle.getTextColors();
                    viewHolderThree.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
                    viewHolderThree.tvContext = (TextView) convertView.findViewById(R.id.tvContext);
                    viewHolderThree.nameColor = viewHolderThree.tvName.getTextColors();
                    viewHolderThree.contextColor = viewHolderThree.tvContext.getTextColors();
                    viewHolderThree.tvLookDetail = (TextView) convertView.findViewById(R.id.lookDetail);
                    viewHolderThree.tvRefuse = (TextView) convertView.findViewById(R.id.tvRefuse);
                    viewHolderThree.tvAgree = (TextView) convertView.findViewById(R.id.tvAccept);
                    viewHolderThree.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
                    viewHolderThree.operateLayout = (RelativeLayout) convertView.findViewById(R.id.operateLayout);
                    convertView.setTag(viewHolderThree);
                } else {
                    viewHolderThree = (ViewHolderTypeThree) convertView.getTag();
                }

                //显示个人名称
                if (payload.getBoxType() == 2 || payload.getBoxType() == 3) {
                    if (!TextUtils.isEmpty(payload.getNickname())) {
                        viewHolderThree.tvName.setText(payload.getNickname());
                    }
                }
                //被读的修改字体颜色
                if (singleMessage.getStatus() == 1) {
                    viewHolderThree.tvTitle.setTextColor(context.getResources().getColor(R.color.txt_828384));
                }
                //显示头像
                if (!TextUtils.isEmpty(payload.getImg())) { //有图片用图片
                    ImageUtils.loadCircleImage(context, 40, 40, payload.getImg(), Constants.IMG_DEFAULT_ROUND_AVATAR, viewHolderThree.img);
                } else if (payload.getBoxType() == 2) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 3) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_date_icon);
                } else if (payload.getBoxType() == 4) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_club_icon);
                } else if (payload.getBoxType() == 5) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_auction_icon);
                } else if (payload.getBoxType() == 6) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_order_icon);
                } else if (payload.getBoxType() == 7) {
                    viewHolderThree.img.setImageResource(R.mipmap.message_list_talent);
                }

                //显示名字
                if (!TextUtils.isEmpty(payload.getNickname())) {
                    viewHolderThree.tvName.setVisibility(View.VISIBLE);
                    viewHolderThree.tvName.setText(payload.getNickname());
                } else {
                    viewHolderThree.tvName.setVisibility(View.GONE);
                }

                //显示标题
                if (!TextUtils.isEmpty(payload.getTitle())) {
                    viewHolderThree.tvTitle.setText(payload.getTitle());
                } else {
                    viewHolderThree.tvTitle.setText("");
                }

                //显示文字
                if (!TextUtils.isEmpty(payload.getBody())) {
                    viewHolderThree.tvContext.setVisibility(View.VISIBLE);
                    viewHolderThree.tvContext.setText(payload.getBody());
                } else {
                    viewHolderThree.tvContext.setVisibility(View.GONE);
                }

                viewHolderThree.tvTime.setText(DateUtils.getTimeString(payload.getTimestamp()));

                //可点击的显示查看详情按钮
                if (payload.getJump() != null) {
                    viewHolderThree.tvLookDetail.setVisibility(View.VISIBLE);
                } else {
                    viewHolderThree.tvLookDetail.setVisibility(View.GONE);
                }


                //判断是否同意或拒绝来决定按钮显示状态
                if (singleMessage.getStatus() == 2 || singleMessage.getStatus() == 3) {
                    // A decided request hides both buttons, shows the result, and greys the title,
                    // name and body.
                    viewHolderThree.tvRefuse.setVisibility(View.GONE);
                    viewHolderThree.tvAgree.setVisibility(View.GONE);
                    viewHolderThree.tvStatus.setVisibility(View.VISIBLE);
                    if (singleMessage.getStatus() == 2) {
                        viewHolderThree.tvStatus.setText("已同意");
                    } else if (singleMessage.getStatus() == 3) {
                        viewHolderThree.tvStatus.setText("已拒绝");
                    }


                    viewHolderThree.tvTitle.setTextColor(context.getResources().getColor(R.color.txt_828384));
                    viewHolderThree.tvName.setTextColor(context.getResources().getColor(R.color.txt_828384));
                    viewHolderThree.tvContext.setTextColor(context.getResources().getColor(R.color.txt_828384));

                } else {
                    if (singleMessage.getStatus() != 1) {
                        viewHolderThree.tvTitle.setTextColor(viewHolderThree.titleColor);
                    }
                    viewHolderThree.tvName.setTextColor(viewHolderThree.nameColor);
                    viewHolderThree.tvContext.setTextColor(viewHolderThree.contextColor);
                    viewHolderThree.tvRefuse.setVisibility(View.VISIBLE);
                    viewHolderThree.tvAgree.setVisibility(View.VISIBLE);
                    viewHolderThree.tvStatus.setVisibility(View.GONE);

                    for (int i = 0; i < payload.getOperation().getOption().size(); i++) {
                        // Option type 2 labels the refuse button and type 1 the agree button; if
                        // both options share a type, one button keeps its old text.
                        if (payload.getOperation().getOption().get(i).getType() == 2) {//拒绝按钮文字
                            viewHolderThree.tvRefuse.setText(payload.getOperation().getOption().get(i).getText());
                        } else if (payload.getOperation().getOption().get(i).getType() == 1) {//同意按钮文字
                            viewHolderThree.tvAgree.setText(payload.getOperation().getOption().get(i).getText());
                        }
                    }

                    //拒绝处理
                    viewHolderThree.tvRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            selectPosition = position;

                            CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    // The loop reads the payload captured at bind time, while the
                                    // action is taken from the list entry at the same position
                                    // when confirmed; both must list the options in the same
                                    // order.
                                    for (int i = 0; i < payload.getOperation().getOption().size(); i++) {
                                        if (payload.getOperation().getOption().get(i).getType() == 2) {
                                            final SingleMessage singleMessage = lists.get(position);
                                            Payload payload = singleMessage.getPayload();
                                            if (payload.getOperation().getOption().get(i).getAction() != null && payload.getOperation().getOption().get(i).getAction().getParam() != null) {
                                                // Refusing sends status 3.
                                                reqBusiness(payload.getOperation().getOption().get(i).getAction(), 3);
                                            } else {
                                                ToastUtils.show(context, "参数为空");
                                            }
                                        }
                                    }
                                }
                            });
                            customDialog.setTitle("确定拒绝该请求吗?");
                            customDialog.show();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });

                    //同意处理
                    viewHolderThree.tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            selectPosition = position;
                            CustomDialog customDialog = new CustomDialog(context, new CustomDialog.OnClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    //利用参数去请求网络  更新同意和拒绝的状态
                                    for (int i = 0; i < payload.getOperation().getOption().size(); i++) {
                                        if (payload.getOperation().getOption().get(i).getType() == 1) {
                                            final SingleMessage singleMessage = lists.get(position);
                                            Payload payload = singleMessage.getPayload();
                                            if (payload.getOperation().getOption().get(i).getAction() != null && payload.getOperation().getOption().get(i).getAction().getParam() != null) {
                                                // Agreeing sends status 2.
                                                reqBusiness(payload.getOperation().getOption().get(i).getAction(), 2);//同意
                                            } else {
                                                ToastUtils.show(context, "参数为空");
                                            }
                                        }
                                    }
                                }
                            });
                            // Box type 2 asks about joining the club; every other box type uses
                            // the generic accept text.
                            if (payload.getBoxType() == 2) {
                                customDialog.setTitle("确定立即加入该俱乐部吗?");//BoxType为2时显示文字不同
                            } else {
                                customDialog.setTitle("确定接受该请求吗?");
                            }
                            customDialog.show();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
                // Same as the single-button layout: a clickable layout with no listener keeps taps
                // in the button area from reaching the row.
                viewHolderThree.operateLayout.setOnClickListener(null);
                break;
        }
        return convertView;
    }

    public void delData(int position) {
        // Later rows shift up one index.
        lists.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Views for a notice row with no buttons.
     */
    class ViewHolderTypeOne {
        private ColorStateList titleColor;
        private ColorStateList orderColor;
        private ImageView img;
        private ImageView unreadImg;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvOrder;
        private TextView tvOrderNo;
        private TextView tvLookDetail;
    }

    /**
     * Views for a row with one action button or a status label.
     */
    class ViewHolderTypeTwo {
        private ColorStateList titleColor;
        private ColorStateList nameColor;
        private ColorStateList orderColor;
        private ImageView img;
        private ImageView unreadImg;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvOrder;
        private TextView tvOrderNo;
        private TextView tvLookDetail;
        private TextView tvChat;
        private TextView tvStatus;
        private RelativeLayout operateLayout;//按钮布局
    }

    /**
     * Views for a row with agree and refuse buttons, the body text and a status label.
     */
    class ViewHolderTypeThree {
        private ColorStateList titleColor;
        private ColorStateList nameColor;
        private ColorStateList contextColor;
        private ImageView img;
        private ImageView unreadImg;
        private TextView tvName;
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvContext;
        private TextView tvLookDetail;
        private TextView tvAgree;
        private TextView tvRefuse;
        private TextView tvStatus;
        private RelativeLayout operateLayout;//按钮布局
    }

    /**
     * 请求网络
     *
     * @param action 服务端返回的操作的一些网络请求参数
     * @param status 请求成功后要设置的消息状态 同意或拒绝
     */
    private void reqBusiness(Action action, final int status) {
        ((NormalNotifyMessageActivity) activity).showRedLoadingDialog();
        // Requires a non-null param map; the callers check this before calling.
        Log.i("param", action.getParam().toString());
        //获取基础公共参数
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        //获取服务端返回的参数
        Map<String, String> param = action.getParam();
        // The server-given entries are added on top of the common request fields; put replaces a
        // common field with the same key.
        Iterator iter = param.entrySet().iterator();
        // The try wraps the whole loop, so a JSONException on one entry skips all the entries
        // after it.
        try {
            //将服务端返回的参数添加到公共参数中
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                // Keys and values are sent as strings via toString.
                jsonObject.put(entry.getKey().toString(), entry.getValue().toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //通知服务端返回的url
        String url = action.getActionUrl();

        // The request goes to the URL the server put in the action, with the merged JSON as its
        // parameters, and is parsed into ResponeMsgBusiness.
        NotifyReqUtil.reqMsgBusiness(context, url, new IApiCallback() {
            @Override
            public void onData(Object o, Object t) {
                ((NormalNotifyMessageActivity) activity).dismissLoadingDialog();
                // A response of any other type changes nothing and shows no message.
                if (o instanceof ResponeMsgBusiness) {
                    ResponeMsgBusiness business = (ResponeMsgBusiness) o;
                    // Success needs both ret true and errcode 200; anything else shows the
                    // server's error message.
                    if (business.isRet() && business.getErrcode() == 200) {
                        //更改小消息的状态
                        if (lists.get(0).getPayload().getBoxType() == 2) {//把按钮状态加上
                            // The first row's box type picks the table, so the list is taken to
                            // hold one box type. Types 2, 3, 5, 6 and 7 are stored: the row's
                            // timestamp, its payload as JSON and the new status. insertOrReplace
                            // overwrites a record with the same key instead of adding another.
                            // Other box types write nothing and change only the in-memory status.
                            ClubMessage clubMessage = new ClubMessage();
                            clubMessage.setTimestamp(lists.get(selectPosition).getTimestamp());
                            Payload payload = lists.get(selectPosition).getPayload();//需要更改按钮状态的payload
                            String obj;//payload类型对象转换为json字符串
                            Gson gson = new Gson();
                            if (gson instanceof Gson) {
                                obj = NBSGsonInstrumentation.toJson(gson, payload);
                            } else {
                                obj = gson.toJson(payload);
                            }
                            clubMessage.setContextObj(obj);
                            clubMessage.setStatus(status);
                            clubMessageDao.insertOrReplace(clubMessage);
                        } else if (lists.get(0).getPayload().getBoxType() == 3) {
                            SportsMessage sportsMessage = new SportsMessage();
                            sportsMessage.setTimestamp(lists.get(selectPosition).getTimestamp());
                            Payload payload = lists.get(selectPosition).getPayload();//需要更改按钮状态的payload
                            String obj;//payload类型对象转换为json字符串
                            Gson gson = new Gson();
                            if (gson instanceof Gson) {
                                obj = NBSGsonInstrumentation.toJson(gson, payload);
                            } else {
                                obj = gson.toJson(payload);
                            }
                            sportsMessage.setContextObj(obj);
                            sportsMessage.setStatus(status);
                            sportsMessageDao.insertOrReplace(sportsMessage);
                        } else if (lists.get(0).getPayload().getBoxType() == 5) {
                            RacesMessage racesMessage = new RacesMessage();
                            racesMessage.setTimestamp(lists.get(selectPosition).getTimestamp());
                            Payload payload = lists.get(selectPosition).getPayload();//需要更改按钮状态的payload
                            String obj;//payload类型对象转换为json字符串
                            Gson gson = new Gson();
                            if (gson instanceof Gson) {
                                obj = NBSGsonInstrumentation.toJson(gson, payload);
                            } else {
                                obj = gson.toJson(payload);
                            }
                            racesMessage.setContextObj(obj);
                            racesMessage.setStatus(status);
                            racesMessageDao.insertOrReplace(racesMessage);
                        } else if (lists.get(0).getPayload().getBoxType() == 6) {
                            OrderMessage orderMessage = new OrderMessage();
                            orderMessage.setTimestamp(lists.get(selectPosition).getTimestamp());
                            Payload payload = lists.get(selectPosition).getPayload();//需要更改按钮状态的payload
                            String obj;//payload类型对象转换为json字符串
                            Gson gson = new Gson();
                            if (gson instanceof Gson) {
                                obj = NBSGsonInstrumentation.toJson(gson, payload);
                            } else {
                                obj = gson.toJson(payload);
                            }
                            orderMessage.setContextObj(obj);
                            orderMessage.setStatus(status);

                            orderMessageDao.insertOrReplace(orderMessage);
                        } else if (lists.get(0).getPayload().getBoxType() == 7) {
                            ExpertMessage expertMessage = new ExpertMessage();
                            expertMessage.setTimestamp(lists.get(selectPosition).getTimestamp());
                            Payload payload = lists.get(selectPosition).getPayload();//需要更改按钮状态的payload
                            String obj;//payload类型对象转换为json字符串
                            Gson gson = new Gson();
                            if (gson instanceof Gson) {
                                obj = NBSGsonInstrumentation.toJson(gson, payload);
                            } else {
                                obj = gson.toJson(payload);
                            }
                            expertMessage.setContextObj(obj);
                            expertMessage.setStatus(status);

                            expertMessageDao.insertOrReplace(expertMessage);
                        }
                        // Updating the in-memory status and notifying rebinds the row, which swaps
                        // the buttons for the agreed or refused label.
                        SingleMessage singleMessage = lists.get(selectPosition);
                        singleMessage.setStatus(status);
                        // The posted event asks the message list screens to reload their data.
                        notifyDataSetChanged();
                        //刷新消息列表数据
                        EventBus.getDefault().post(new RefreshNotifyListData());
                    } else {
                        ToastUtils.show(context, business.getErrMsg());
                    }
                }
            }
        }, null, new ResponeMsgBusiness(), "reqMsgBusiness", jsonObject, true);
    }

    public void setData(List<SingleMessage> beanList) {
        // A null or empty argument leaves lists null, so getCount returns 0 and no row is bound.
        if (beanList != null && beanList.size() != 0) {
            // The list is created lazily here in case the constructor was given null.
            if (this.lists == null) {
                this.lists = new ArrayList<>();
            }
            // clear runs before addAll, so beanList must not be the same list instance this
            // adapter holds, or the result is empty. The adapter's own list object is kept and
            // filled, not replaced.
            this.lists.clear();
            this.lists.addAll(beanList);
        } else {
            this.lists = null;
        }
        notifyDataSetChanged();
    }
}
