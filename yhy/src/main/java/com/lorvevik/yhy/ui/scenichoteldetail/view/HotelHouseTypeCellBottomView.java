/*
 * Renders the expanded lower part of a hotel room-type cell: a four-column grid of room pictures
 * and one row per seller offer. A footer reveals any offers past the first five. bindData drives
 * it, filling the picture adapter and calling addCellItem for the visible range; the footer's
 * click calls addCellItem again for the rest. Booking and row taps go to a HotelCellClick
 * listener, taken from the hosting Context when it implements the interface or set later through
 * setHotelCellClick. Tapping a picture opens a full-screen viewer over every picture in the
 * adapter.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralderio.nb.camera.ImageUtils;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelItem;
import com.lorvevik.yhy.net.model.trip.RoomInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.scenichoteldetail.PayTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class HotelHouseTypeCellBottomView extends LinearLayout {

    /**
     * Number of offers shown before the "more quotes" footer is needed.
     */
    private int mMaxLenth = 5;
    /**
     * May stay null; every click path checks it before forwarding.
     */
    private HotelCellClick mHotelCellClick;
    private NoScrollGridView mNoScrollGridView;
    private QuickAdapter<String> mPicAdapter;
    public HotelHouseTypeCellBottomView(Context context) {
        super(context);
        init(context);
    }

    public HotelHouseTypeCellBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotelHouseTypeCellBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HotelHouseTypeCellBottomView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {

        // Returning true consumes any touch that no child handles, so such touches stop at this
        // cell instead of reaching the views that contain it.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        setOrientation(LinearLayout.VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
        View.inflate(context, R.layout.view_hotel_detail_house_type_cell_bottom, this);
        if(context instanceof HotelCellClick){
            mHotelCellClick = (HotelCellClick) context;
        }

        // Column width leaves room for four 8dp gaps. For example, on a 1080 px screen where 8dp
        // is 24 px, (1080 - 96) / 4 gives 246 px per square cell.
        final int width = (ScreenSize.getScreenWidth(getContext().getApplicationContext()) - ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 8)*4)/4;

        mNoScrollGridView = (NoScrollGridView) findViewById(R.id.noscroll_gridview);
        mNoScrollGridView.setPadding(
                ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 8),
                ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 8),
                ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 8),
                ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 8));
        mNoScrollGridView.setNumColumns(4);
        mNoScrollGridView.setColumnWidth(width);
        mPicAdapter = new QuickAdapter<String>(getContext(), R.layout.imageview, new ArrayList<String>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                ImageView imageView = (ImageView) helper.getView(R.id.imageview);
                // Each image is forced to a width-by-width square so it matches the grid column.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
                helper.setImageUrl(R.id.imageview, item, 300, 300, R.mipmap.icon_default_150_150);
            }
        };
        mNoScrollGridView.setAdapter(mPicAdapter);
        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The viewer gets full URLs built from the adapter's current list, and position
                // indexes that same list.
                ArrayList<String> tmpList = new ArrayList<>();

                for (String picUrl : mPicAdapter.getData()) {
                    tmpList.add(ImageUtils.getImageFullUrl(picUrl));
                }
                NavUtils.gotoLookBigImage(getContext(),tmpList,position,true,true);

            }
        });



    }

    /**
     * A null picture list hides the grid, and a null offer list adds no rows. With 8 offers, rows
     * 0-4 are added now and the footer is appended after them; tapping the footer adds rows 5-7
     * and hides it.
     */
    public void bindData(final RoomInfo roomInfo) {
        if (roomInfo.pics != null) {
            mPicAdapter.replaceAll(roomInfo.pics);
        } else {
            mNoScrollGridView.setVisibility(View.GONE);
        }
        if (roomInfo.hotelItemList != null) {
            addCellItem(0,roomInfo.hotelItemList.size() > mMaxLenth ? mMaxLenth : roomInfo.hotelItemList.size(),roomInfo,roomInfo.hotelItemList,false);
            if(roomInfo.hotelItemList.size() > mMaxLenth) {
                final LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
                linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10),0,ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10));
                TextView textView = new TextView(getContext());
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.neu_57b6e2));
                textView.setText("查看更多报价");
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.arrow_down_icon_normal);
                LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
                lp.setMargins(ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10),0,0,0);
                linearLayout.addView(textView,new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
                linearLayout.addView(imageView,lp);

                addView(linearLayout);
                linearLayout.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The size is read at tap time, so the added range reaches the end of the
                        // list as it is then.
                        int positionEnd = roomInfo.hotelItemList.size();
                        if (positionEnd > mMaxLenth) {
                            addCellItem(mMaxLenth,roomInfo.hotelItemList.size() , roomInfo, roomInfo.hotelItemList,true);
                        }
                        linearLayout.setVisibility(GONE);
                    }
                });
            }
        }
    }

    /**
     * Adds one offer row for each index from startInclude up to endExclude. When isAfter is true,
     * each row goes just before the last child, the footer, so the later rows keep list order
     * above it.
     */
    private void addCellItem(int startInclude,int endExclude,final RoomInfo roomInfo,List<HotelItem> roomInfoList,boolean isAfter) {
        for (int i = startInclude; i < endExclude; i++) {

            final View view = inflate(getContext(), R.layout.view_house_type_travel_agent, null);
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT
                    , LayoutParams.WRAP_CONTENT));

            final HotelItem hotelItem = roomInfoList.get(i);

            TextView title = (TextView) view.findViewById(R.id.view_house_type_agent_title);
            title.setText(TextUtils.isEmpty(hotelItem.sellerName) ? "" :
                    hotelItem.sellerName);

            View viewById = view.findViewById(R.id.view_house_type_agent_discount);
            // The discount view is hidden for every offer.
            viewById.setVisibility(View.GONE);

            ((TextView) view.findViewById(R.id.view_house_type_agent_info))
                    .setText(TextUtils.isEmpty(hotelItem.name) ? ""
                            : hotelItem.name);

            TextView price = (TextView) view.findViewById(R.id.view_house_type_agent_price);
            // The price is formatted through StringUtil with the Context.
            price.setText(StringUtil.convertPriceNoSymbolExceptLastZeroWithFlag(getContext(),hotelItem.price));

            TextView payType = (TextView) view.findViewById(R.id.view_house_type_agent_pay_type);
            // Pay mode is shown only when present, as text from PayTypeUtil; otherwise the label
            // is hidden.
            if (!TextUtils.isEmpty(hotelItem.payMode)) {
                payType.setText(PayTypeUtil.getPayType(getContext(), hotelItem.payMode));
            } else {
                payType.setVisibility(GONE);
            }

            TextView booking = (TextView) view.findViewById(R.id.view_house_type_agent_booking);
            // Stock of exactly 0 shows the sold-out text on a disabled, selected button with white
            // text. The seller's own offer gets the same disabled look but keeps its original
            // text. Only other sellers' in-stock offers get a booking click handler.
            if (hotelItem.stock == 0) {
                booking.setText(R.string.label_text_booking_over);
                booking.setEnabled(false);
                booking.setSelected(true);
                booking.setTextColor(Color.WHITE);
                booking.invalidate();
            } else {
                if(SPUtils.getUid(getContext().getApplicationContext()) == hotelItem.sellerId){
                    booking.setEnabled(false);
                    booking.setSelected(true);
                    booking.setTextColor(Color.WHITE);
                    booking.invalidate();
                } else {
                    booking.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mHotelCellClick != null) {
                                mHotelCellClick.onBooking(view, hotelItem, roomInfo);
                            }
                        }
                    });
                }


            }

            // A tap on the row reports the room and the offer through cellClick.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHotelCellClick != null) {
                        mHotelCellClick.cellClick(roomInfo, hotelItem);
                    }
                }
            });
            if(!isAfter) {
                addView(view);
            } else {
                addView(view,getChildCount()-1);
            }
        }
    }

    /**
     * Replaces any listener taken from the Context in init.
     */
    public void setHotelCellClick(HotelCellClick hotelCellClick){
        mHotelCellClick = hotelCellClick;
    }

    /**
     * Callbacks for the booking button, which also passes the tapped row view, and for a tap on
     * the row itself.
     */
    public interface HotelCellClick{
        void onBooking(View view, HotelItem item, RoomInfo roomInfo);
        void cellClick(RoomInfo roomInfo, HotelItem item);
    }

}
