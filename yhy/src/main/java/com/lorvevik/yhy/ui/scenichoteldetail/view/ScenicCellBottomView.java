/*
 * Lists the ticket offers of a scenic spot, one inflated row per ItemVO. Each row shows the title,
 * price, struck-through original price, seller name and a "bookable today" mark. The first
 * mMaxLenth rows show at once, and any others wait behind a "查看更多" footer that inserts them and
 * hides itself. Each row's intro button opens TicketInfoDetail with the item and the ScenicDetail.
 * The booking button reports taps to a ScenicCellClick, taken from the context or set later, and
 * is disabled when stock is zero or the user is the seller.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.ItemVO;
import com.lorvevik.yhy.net.model.trip.ScenicDetail;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.scenichoteldetail.TicketInfoDetail;

import java.util.List;

/**
 * 该列表为票类型列表
 */
public class ScenicCellBottomView extends LinearLayout {

    public ScenicCellBottomView(Context context)
    {
        super(context);
        init(context);
    }

    public ScenicCellBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ScenicCellBottomView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScenicCellBottomView(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The number of rows shown before the footer is tapped. This value is never changed.
     */
    private int mMaxLenth = 2;
    private void init(Context context){
        // A host context that implements ScenicCellClick becomes the booking listener.
        // setScenicCellClick can replace it. If neither happens, booking taps do nothing.
        if(context instanceof ScenicCellClick){
            mScenicCellClick = (ScenicCellClick)context;
        }
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    public void bindData(final List<ItemVO> itemVOs,final ScenicDetail scenicDetail) {
        // itemVOs must be non-null. With 5 items, the dash line and rows 0 and 1 are added, then
        // the footer. With 2 items, both rows are added and no footer. An empty list adds nothing,
        // not even the dash line.
        addCellItem(0, itemVOs.size() > mMaxLenth ? mMaxLenth : itemVOs.size(), itemVOs, false, scenicDetail);
        if (itemVOs.size()>mMaxLenth){
            final LinearLayout linearLayout=new LinearLayout(getContext());
            linearLayout.setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
            linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setPadding(0, ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10),0,ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10));
            TextView textView=new TextView(getContext());
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(R.color.neu_57b6e2));
            textView.setText("查看更多");
            ImageView imageView=new ImageView(getContext());
            imageView.setImageResource(R.mipmap.arrow_down_icon_normal);
            LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10),0,0,0);
            linearLayout.addView(textView,new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
            linearLayout.addView(imageView,layoutParams);
            addView(linearLayout);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    int count=itemVOs.size();
                    // With mMaxLenth fixed at 2, this inserts rows 2 up to size-1 before the
                    // footer. The footer is then hidden, so it cannot be tapped a second time.
                    if (count>mMaxLenth){
                        addCellItem(mMaxLenth, itemVOs.size(), itemVOs, true, scenicDetail);
                    }
                    linearLayout.setVisibility(GONE);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    private void addCellItem(int startIndex,int endIndex,List<ItemVO> itemVOs,boolean isNotInit,final ScenicDetail scenicDetail){
        for(int i = startIndex; i < endIndex; i++){
            // The dash line is added only before index 0, so only the first bind draws it. Its
            // height of 2 is in pixels.
            if(i == 0){
                ImageView dashLine = new ImageView(getContext().getApplicationContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2);
                dashLine.setLayoutParams(layoutParams);
                dashLine.setImageResource(R.mipmap.ic_dash_line);
                addView(dashLine);
            }
            // The row is inflated with no parent, so its layout params are set on the next line.
            final View tempView = View.inflate(getContext(), R.layout.cell_scenic_price_list, null);
            tempView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            final ItemVO itemSkuVO = itemVOs.get(i);
            TextView itemVOTitle=(TextView)tempView.findViewById(R.id.cell_scenic_detail_title);
            itemVOTitle.setText(TextUtils.isEmpty(itemSkuVO.title) ? "" : itemSkuVO.title);
            TextView itemVOPrice=(TextView)tempView.findViewById(R.id.cell_scenic_detail_price);
            itemVOPrice.setText(getContext().getString(R.string.money_symbol)+ StringUtil.convertPriceNoSymbolExceptLastZero(itemSkuVO.marketPrice));
            TextView itemVOOldPrice=(TextView)tempView.findViewById(R.id.cell_scenic_detail_original_price);
            // OR-ing in the strike-through flag keeps the paint's existing flags.
            itemVOOldPrice.getPaint().setFlags(itemVOOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemVOOldPrice.setText(getContext().getString(R.string.money_symbol) + StringUtil.convertPriceNoSymbolExceptLastZero(itemSkuVO.originalPrice));
            ((TextView)tempView.findViewById(R.id.cell_scenic_detail_travel_agent)).setText(itemSkuVO.sellerName);
            tempView.findViewById(R.id.view_scenic_ticket_today_ok).setVisibility(itemSkuVO.isCanOrderToday?View.VISIBLE:View.GONE);
            tempView.findViewById(R.id.cell_scenic_detail_ticket_intro).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The item goes under the key "data" and the scenic detail under
                    // SPUtils.EXTRA_TITLE. Both go through putExtra overloads, so each must be
                    // Serializable or Parcelable.
                    Intent intent=new Intent(getContext(), TicketInfoDetail.class);
                    intent.putExtra("data",itemSkuVO);
                    intent.putExtra(SPUtils.EXTRA_TITLE,scenicDetail);
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            TextView bookingLayout = (TextView) tempView.findViewById(R.id.cell_scenic_detail_booking);

            // Sold out is checked first, so a seller's own sold-out ticket still shows the
            // sold-out label. Both disabled branches leave the button selected with white text and
            // set no click listener.
            if(itemSkuVO.stockNum == 0){
                bookingLayout.setText(R.string.label_text_booking_over);
                bookingLayout.setEnabled(false);
                bookingLayout.setSelected(true);
                bookingLayout.setTextColor(Color.WHITE);
                bookingLayout.invalidate();
            }else if(SPUtils.getUid(getContext().getApplicationContext()) == itemSkuVO.sellerId){
                // the current user is the seller and cannot book own ticket
                bookingLayout.setEnabled(false);
                bookingLayout.setSelected(true);
                bookingLayout.setTextColor(Color.WHITE);
                bookingLayout.invalidate();
            }else{
                // The row view is passed along with its item so the listener knows which row was
                // tapped.
                bookingLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (mScenicCellClick != null) {
                            mScenicCellClick.cellClick(tempView, itemSkuVO);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            // The discount badge is hidden for every ticket.
            tempView.findViewById(R.id.view_scenic_ticket_discount).setVisibility(View.GONE);
            if(!isNotInit){
                addView(tempView);
            } else{
                // insert before the trailing "more" footer
                addView(tempView,getChildCount()-1);
            }

        }
    }

    /**
     * The booking handlers read mScenicCellClick at tap time, so rows bound earlier also report to
     * a listener set here.
     */
    public void setScenicCellClick(ScenicCellClick scenicCellClick) {
        this.mScenicCellClick = scenicCellClick;
    }

    private ScenicCellClick mScenicCellClick;
    /**
     * Receives booking taps with the tapped row view and its ItemVO.
     */
    public interface ScenicCellClick{
        public void cellClick(View view,ItemVO itemVO);
    }
}
