/*
 * Builds the room type list of a hotel from a RoomsResult. The first mMaxLenth rooms get collapsed
 * HotelHouseTypeCellView cells. If there are more rooms, a "查看更多房型" footer is appended. Tapping
 * the footer inserts the remaining cells just before the footer and then hides it. mMaxLenth is
 * shared by the first bind and the footer's click handler, which raises it once every room is
 * shown.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.RoomInfo;
import com.lorvevik.yhy.net.model.trip.RoomsResult;

import java.util.List;

/**
 * 房型列表View
 */
public class HotelHouseTypeListLayout extends LinearLayout {

    public HotelHouseTypeListLayout(Context context)
    {
        super(context);
        init(context);
    }

    public HotelHouseTypeListLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public HotelHouseTypeListLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HotelHouseTypeListLayout(Context context, AttributeSet attrs,
                                    int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * The number of cells shown before the footer is tapped. After the tap it becomes the full
     * list size, so a repeated check adds nothing.
     */
    private int mMaxLenth = 5;
    private void init(Context context) {
        this.setOnTouchListener(new OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void handleHouseTypeList(final RoomsResult roomsResult) {
        if (roomsResult.roomList!=null){
            // With 8 rooms, cells 0 to 4 are appended and a footer follows. With 3 rooms, all 3
            // are appended and no footer is built. A null roomList adds nothing.
            addCellItem(0,roomsResult.roomList.size()>mMaxLenth?mMaxLenth:roomsResult.roomList.size(),roomsResult.roomList,false);
            if (roomsResult.roomList.size()>mMaxLenth){
                // The footer is built in code: centred grey text and a down arrow with a 10dp left
                // margin, inside 10dp of top and bottom padding.
                final LinearLayout linearLayout=new LinearLayout(getContext());
                linearLayout.setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
                linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10),0,ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 10));
                TextView textView=new TextView(getContext());
                textView.setTextSize(12);
                textView.setTextColor(getResources().getColor(R.color.neu_666666));
                textView.setText("查看更多房型");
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
                        // Each click is bracketed by an enter/exit tracing pair around the handler
                        // body.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // The size is read again at click time. With 8 rooms this adds cells 5, 6
                        // and 7, then sets mMaxLenth to 8. The footer is hidden whether or not
                        // cells were added.
                        int count=roomsResult.roomList.size();
                        if (count>mMaxLenth){
                            addCellItem(mMaxLenth, roomsResult.roomList.size(), roomsResult.roomList, true);
                            mMaxLenth=roomsResult.roomList.size();
                        }
                        linearLayout.setVisibility(GONE);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }

    /**
     * startIndex is inclusive and endIndex exclusive. Each cell is bound collapsed (isShrink true)
     * and gets a 1dp top margin as a separator.
     */
    private void addCellItem(int startIndex,int endIndex,List<RoomInfo> roomInfos,boolean isNotInit){
        for(int i = startIndex; i < endIndex; i++){
            HotelHouseTypeCellView tempView = new HotelHouseTypeCellView(getContext());

            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ScreenSize.convertDIP2PX(getContext().getApplicationContext(), 1),0,0);
            tempView.setLayoutParams(layoutParams);
            tempView.bindHouseTypeData(roomInfos.get(i),true);
            // The first bind appends cells in order. Later inserts use index getChildCount()-1,
            // which is correct only while the footer is the last child.
            if(!isNotInit){
                addView(tempView);
            }else{
                // insert before the trailing "more" footer
                addView(tempView,getChildCount()-1);
            }
        }
    }
}
