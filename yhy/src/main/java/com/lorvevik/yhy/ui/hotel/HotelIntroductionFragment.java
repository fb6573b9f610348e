/*
 * Builds the same facility labels in fragment form, filled when a handler message arrives rather
 * than from an Intent. getInstance stores the hotel id and type as arguments. onActivityCreated
 * reads them back and builds a CommentController from the activity and mHandler. handleMessage
 * passes the object of message 589865 to handlerData, which turns the three lists of a HotelDetail
 * into labels. The LabelView fields are set by onLoadContentView's findViewById calls, so that
 * layout must be inflated before such a message is handled.
 */
package com.lorvevik.yhy.ui.hotel;

import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.comment.controller.CommentController;
import com.lorvevik.yhy.view.LabelView;

import java.util.List;

public class HotelIntroductionFragment extends BaseFragment {
    private LabelView mGridview_room;
    private LabelView mGridview_hotel;
    private LabelView mGridview_service;
    private HotelDetail mHotelDetail;
    private List<String> mRoomFacilities; // 房间设施
    private List<String> mSpecialServices; // 特色服务
    private List<String> mHotelFacilities; // 酒店设施
    private CommentController mController;
    private long mHotelId;
    private String mHotelType;
    /**
     * The id goes under SPUtils.EXTRA_ID and the type under "type". setArguments keeps them with
     * the fragment, and onActivityCreated reads them back; nothing is passed through a
     * constructor.
     */
    public static HotelIntroductionFragment getInstance(long id,String type){
        HotelIntroductionFragment hotelIntroductionFragment=new HotelIntroductionFragment();
        Bundle bundle=new Bundle();
        bundle.putLong(SPUtils.EXTRA_ID, id);
        bundle.putString("type", type);
        hotelIntroductionFragment.setArguments(bundle);
        return hotelIntroductionFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args =getArguments();
        // Without arguments, mHotelId keeps 0 and mHotelType stays null.
        if(args!=null){
            mHotelId=args.getLong(SPUtils.EXTRA_ID);
            mHotelType=args.getString("type");
        }
        mController= new CommentController(getActivity(),mHandler);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            // Only this code is acted on; any other what value is ignored once the base class has
            // seen it.
            case 589865:
                handlerData(msg.obj);
                break;
        }
    }
  private void handlerData(Object data){
      // A payload that is not a HotelDetail leaves any earlier detail in place, so the labels are
      // rebuilt from that earlier detail.
      if (data instanceof HotelDetail) {
          mHotelDetail = (HotelDetail) data;
      }

      if (mHotelDetail != null) {
          mRoomFacilities = mHotelDetail.roomFacilities;
          mSpecialServices = mHotelDetail.specialServices;
          mHotelFacilities = mHotelDetail.hotelFacilities;
      }

      // The margins match the read-more activity: 5 dp vertical and 10 dp horizontal, converted
      // against the host activity.
      ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.bottomMargin = ScreenSize.dp2px(getActivity(), 5f);
      layoutParams.leftMargin = ScreenSize.dp2px(getActivity(), 10f);
      layoutParams.rightMargin = ScreenSize.dp2px(getActivity(), 10f);
      layoutParams.topMargin = ScreenSize.dp2px(getActivity(), 5f);
      // Labels are appended and never cleared, so handling the message twice with the same detail
      // lists every name twice.
      if (mRoomFacilities != null) {
          for (String name : mRoomFacilities) {
              TextView textView = new TextView(getActivity());
              textView.setText(name);
              textView.setTextColor(0xff888888);
              textView.setGravity(Gravity.CENTER);
              // Padding here is in raw pixels (80 left, 20 top and bottom), and only room labels
              // are centred.
              textView.setPadding(80, 20, 0, 20);

              mGridview_room.addView(textView, layoutParams);
          }

      }
      if (mSpecialServices != null) {
          for (String name : mSpecialServices) {
              TextView textView = new TextView(getActivity());
              textView.setText(name);
              textView.setPadding(80, 20, 0, 20);
              textView.setTextColor(0xff888888);
              mGridview_service.addView(textView, layoutParams);
          }
      }
      if (mHotelFacilities != null) {
          for (String name : mHotelFacilities) {
              TextView textView = new TextView(getActivity());
              textView.setText(name);
              textView.setTextColor(0xff888888);
              textView.setPadding(80, 20, 0, 20);
              mGridview_hotel.addView(textView, layoutParams);
          }
      }
  }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if(mHotelId>0) {
        }
    }

    @Override
    public View onLoadContentView() {
        // This reuses the read-more activity's layout and looks up the three groups by id here
        // instead of through injection.
        View view= View.inflate(getActivity(), R.layout.ac_hotel_readmore,null);
        mGridview_room=(LabelView) view.findViewById(R.id.gridview_room);
        mGridview_service=(LabelView) view.findViewById(R.id.gridview_service);
        mGridview_hotel=(LabelView) view.findViewById(R.id.gridview_hotel);
        return view;
    }
}
