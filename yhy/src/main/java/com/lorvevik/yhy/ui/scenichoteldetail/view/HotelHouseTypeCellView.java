/*
 * Renders one hotel room type as a vertical cell. It inflates the top row, fills it with the room
 * name, selected properties and starting price, and passes the same RoomInfo to the bottom view
 * found inside that row's layout. Tapping the top row hands the bottom view, the arrow image and
 * the RoomInfo to ShrinkItemClickAnima. init must run before bindHouseTypeData, because only init
 * looks up the bottom view.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.item.RoomProperty;
import com.lorvevik.yhy.net.model.trip.RoomInfo;

/**
 * 酒店房型列表单元
 */
public class HotelHouseTypeCellView extends LinearLayout {

    public HotelHouseTypeCellView(Context context)
    {
        super(context);
        init(context);
    }

    public HotelHouseTypeCellView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HotelHouseTypeCellView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HotelHouseTypeCellView(Context context, AttributeSet attrs,
                                  int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private HotelHouseTypeCellBottomView mHouseTypeBottomView;
    private void init(Context context){
        // Returning true marks every touch that reaches the cell itself as handled, so the cell's
        // own touch handling never runs for them.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
        View.inflate(context, R.layout.view_hotel_detail_house_type_cell_top, this);
        // The bottom view comes from the layout inflated just above, so this lookup must come
        // after the inflate call.
        mHouseTypeBottomView = (HotelHouseTypeCellBottomView)findViewById(R.id.view_hotel_detail_room_cell_list_view);
    }

    public void bindHouseTypeData(RoomInfo roomInfo, boolean isShrink) {
        StringBuilder pro=new StringBuilder();
        // Only properties titled 床型, 面积 or 网络 are kept, in list order, and each one is followed by
        // two spaces. For example, contents "大床" and "30㎡" give "大床  30㎡  ".
        for (int i=0;i<roomInfo.roomProperties.size();i++){
            RoomProperty property=roomInfo.roomProperties.get(i);
            if("床型".equals(property.title)||"面积".equals(property.title)||"网络".equals(property.title))
            {
                pro.append(roomInfo.roomProperties.get(i).content).append("  ");
            }
        }
        ((TextView)findViewById(R.id.view_house_type_cell_top_title)).setText(TextUtils.isEmpty(roomInfo.name)?"":roomInfo.name);
        ((TextView)findViewById(R.id.view_house_type_cell_top_info)).setText(TextUtils.isEmpty(pro.toString())?"":pro.toString());
        ((TextView)findViewById(R.id.view_house_type_cell_top_price)).setText(getContext().getString(R.string.money_symbol)+ StringUtil.convertPriceNoSymbolExceptLastZero(roomInfo.price)+"起");
        // The discount badge is hidden for every room.
        findViewById(R.id.view_house_type_cell_top_discount).setVisibility(View.GONE);
        if (roomInfo!=null){
            roomInfo.isShrink=isShrink;
            // Only an expanded room (isShrink false) shows the bottom view and the up arrow. A
            // collapsed room leaves both as the layout inflated them.
            if (!roomInfo.isShrink){
                mHouseTypeBottomView.setVisibility(VISIBLE);
                ((ImageView)findViewById(R.id.view_house_type_cell_top_right_img)).setImageResource(R.mipmap.ic_scenic_detail_up);
            }
            mHouseTypeBottomView.bindData(roomInfo);
            // The listener gets the RoomInfo whose isShrink was set just above, so it starts from
            // the state passed in.
            findViewById(R.id.view_house_type_cell_top).setOnClickListener(new ShrinkItemClickAnima(mHouseTypeBottomView, (ImageView) findViewById(R.id.view_house_type_cell_top_right_img), roomInfo));
        }
    }
}
