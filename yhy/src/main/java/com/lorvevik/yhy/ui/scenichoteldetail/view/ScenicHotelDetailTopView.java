/*
 * Builds the header block of a hotel or scenic-spot detail screen. It inflates one shared layout
 * into a vertical LinearLayout, and one of two bindData overloads fills the cover image, picture
 * count, level, title and address. Each overload also wires click handlers that log an event and
 * navigate to pictures, comments, the map, facilities or the introduction. The hotel overload
 * hides the location and introduction icons and left-aligns the address. The scenic overload fills
 * the opening time and may reveal the guide block. The show and hide helpers only toggle sections
 * of the inflated layout, which every constructor creates through init.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderio.nb.camera.ImageUtils;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.NetworkUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.club.POIInfo;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.net.model.trip.ScenicDetail;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.scenichoteldetail.DetailPicActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScenicHotelDetailTopView extends LinearLayout {

    public ScenicHotelDetailTopView(Context context) {
        super(context);
        init(context);
    }

    public ScenicHotelDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScenicHotelDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScenicHotelDetailTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Orientation and width/height params are set before inflating, and the layout is inflated
     * with this view as root. Its children are therefore attached directly here, which is why
     * every later findViewById call can look them up from this view.
     */
    private void init(Context context) {
        setOrientation(ScenicHotelDetailTopView.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.hotel_detail_top_view, this);
    }

    public void hideCommentInfoLayout() {
        findViewById(R.id.ac_hotel_detail_comment_layout).setVisibility(View.GONE);
    }

    public void showScenicOpenTimeLayout() {
        findViewById(R.id.ac_hotel_detail_opentime_layout).setVisibility(View.VISIBLE);
    }

    public void showGuideLayout() {
        findViewById(R.id.rl_guide_contain).setVisibility(View.VISIBLE);
    }

    public void setIntroInfoTitle(String title) {
        TextView tv = (TextView) findViewById(R.id.ac_hotel_detail_introduction);
        tv.setText(title);
    }

    public void setIntroInfoTitle(int resid) {
        TextView tv = (TextView) findViewById(R.id.ac_hotel_detail_introduction);
        tv.setText(resid);
    }

    /**
     * The count is joined to a fixed text suffix, so a count of 12 is displayed as "12" followed
     * by that suffix.
     */
    public void setHotelCommentNum(long commentNum) {
        TextView tv = (TextView) findViewById(R.id.ac_hotel_detail_comment_num);
        tv.setText(commentNum + "条点评");
    }

    /**
     * Every field read below assumes hotelDetail is non-null. The click listeners capture the same
     * object, so clicks use its field values as they are at click time. Calling bindData again
     * replaces each listener, because setOnClickListener keeps only one.
     */
    public void bindData(final HotelDetail hotelDetail) {
        ImageView pagerView = (ImageView) findViewById(R.id.ac_hotel_detail_imgpagerview);
        // The cover uses logo_pic, with the 750x360 default image as placeholder and a requested
        // size of 750x360.
        ImageLoadManager.loadImage(hotelDetail.logo_pic, R.mipmap.icon_default_750_360, 750, 360, pagerView);
        pagerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TCEventHelper.onEvent(getContext(), "Hotel_Detail_View_Pictures", hotelDetail.id+"");

                // The hotel cover opens DetailPicActivity with only the id and the type "HOTEL" as
                // extras. Unlike the scenic overload, no picture list is passed, and this listener
                // is set whatever the picture count.
                Intent intent = new Intent(getContext(), DetailPicActivity.class);
                intent.putExtra(SPUtils.EXTRA_ID, hotelDetail.id);
                intent.putExtra("type", "HOTEL");
                getContext().startActivity(intent);
            }
        });
        TextView textIndicator = (TextView) findViewById(R.id.ac_hotel_detail_img_indicator);
        // The picture count shown comes from the hotel's pictureCount field, not from a list size.
        textIndicator.setText(String.format(getContext().getString(R.string.label_pic_count),
                hotelDetail.pictureCount));

        // The hotel variant hides both arrow icons and pins the address text to its parent's left
        // edge. The cast requires the address TextView to sit inside a RelativeLayout.
        findViewById(R.id.ac_hotel_detail_location_img).setVisibility(View.GONE);
        findViewById(R.id.ac_hotel_detail_introduction_img).setVisibility(View.GONE);
        TextView txtLocation = (TextView) findViewById(R.id.ac_hotel_detail_location);
        ((RelativeLayout.LayoutParams) txtLocation.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        ((TextView) findViewById(R.id.ac_hotel_detail_hotel_type))
                .setText(StringUtil.formatHotelLevel(hotelDetail.level));

        ((TextView) findViewById(R.id.ac_hotel_detail_title))
                .setText(TextUtils.isEmpty(hotelDetail.name) ? "" : hotelDetail.name);

        ((TextView) findViewById(R.id.ac_hotel_detail_grade)).setText(hotelDetail.grade + "分");

        // The address text is changed only when a POI exists; otherwise it keeps whatever text the
        // layout or an earlier bind gave it.
        POIInfo poi = hotelDetail.locationPOI;
        if (poi != null) {
            txtLocation.setText(TextUtils.isEmpty(poi.detail) ? "" : poi.detail);
        }

        findViewById(R.id.ac_hotel_detail_comment_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs only when the view's context is an Activity; with any other
                // context, the tap does nothing.
                if (getContext() instanceof Activity) {
                    TCEventHelper.onEvent(getContext(), "Hotel_Detail_View_Comments", hotelDetail.id+"");
                    NavUtils.gotoCommentFragmentActivity(getContext(), hotelDetail.id, "HOTEL");
                }
            }
        });

        findViewById(R.id.ac_hotel_detail_location_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    // With no network, a toast is shown and the method returns before any event is
                    // logged or the map is opened.
                    if (!NetworkUtil.isNetworkAvailable(getContext().getApplicationContext())) {
                        ToastUtil.showToast(getContext(), getResources().getString(R.string.network_unavailable));
                        return;
                    }

                    // The POI is read again at click time; if it is null, the tap does nothing
                    // after the network check.
                    POIInfo poi = hotelDetail.locationPOI;
                    if (poi != null) {
                        TCEventHelper.onEvent(getContext(), "Hotel_Detail_View_Address", hotelDetail.id+"");
                        NavUtils.gotoViewBigMapView(getContext(), hotelDetail.name, poi.latitude, poi.longitude, false, poi.detail);
                    }
                }
            }
        });

        findViewById(R.id.ac_hotel_detail_introduction_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    TCEventHelper.onEvent(getContext(), "Hotel_Detail_View_Facility", hotelDetail.id+"");
                    // The hotel's phone numbers are passed to the facility screen together with
                    // its id.
                    NavUtils.gotoHotelFacilityActivity(getContext(), hotelDetail.id, hotelDetail.phoneNumbers);
                }
            }
        });
    }

    public void bindData(final ScenicDetail scenicDetail) {
        ImageView coverView = (ImageView) findViewById(R.id.ac_hotel_detail_imgpagerview);

        ImageLoadManager.loadImage(scenicDetail.cover_pic, R.mipmap.icon_default_750_360,750,360,coverView);
        // The cover becomes clickable only when picUrls has at least one entry; with a null or
        // empty list, no listener is set here.
        if (scenicDetail.picUrls != null && scenicDetail.picUrls.size() > 0) {
            coverView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TCEventHelper.onEvent(getContext(), "Scenic_Detail_View_Pictures", scenicDetail.id+"");
                    // Full URLs are rebuilt on every tap from the stored paths, and the viewer
                    // opens at the first image (index 0).
                    ArrayList<String> tmpList = new ArrayList<>();
                    for (String imgUrl:scenicDetail.picUrls){
                        tmpList.add(ImageUtils.getImageFullUrl(imgUrl));
                    }
                    NavUtils.gotoLookBigImage(getContext(), tmpList, 0);
                }
            });
        }
        TextView textIndicator = (TextView) findViewById(R.id.ac_hotel_detail_img_indicator);

        // A null list leaves the indicator text untouched, while an empty list shows a count of 0.
        if (scenicDetail.picUrls != null) {
            textIndicator.setText(String.format(getContext().getString(R.string.label_pic_count),
                    scenicDetail.picUrls.size()));
        }

        ((TextView) findViewById(R.id.ac_hotel_detail_hotel_type))
                .setText(StringUtil.formatScenicLevel(scenicDetail.level));

        ((TextView) findViewById(R.id.ac_hotel_detail_title))
                .setText(TextUtils.isEmpty(scenicDetail.name) ? "" : scenicDetail.name);

        // As in the hotel overload, the address is set only when a POI is present.
        POIInfo poi = scenicDetail.locationPOI;
        if (poi != null) {
            ((TextView) findViewById(R.id.ac_hotel_detail_location))
                    .setText(TextUtils.isEmpty(poi.detail) ? "" : poi.detail);
        }

        ((TextView) findViewById(R.id.ac_hotel_detail_opentime))
                .setText(TextUtils.isEmpty(scenicDetail.openTime) ? "" : scenicDetail.openTime);

        findViewById(R.id.ac_hotel_detail_comment_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    NavUtils.gotoCommentFragmentActivity(getContext(), scenicDetail.id, "SCENIC");
                }
            }
        });

        findViewById(R.id.ac_hotel_detail_location_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    if (!NetworkUtil.isNetworkAvailable(getContext().getApplicationContext())) {
                        ToastUtil.showToast(getContext(), getResources().getString(R.string.network_unavailable));
                        return;
                    }

                    POIInfo poi = scenicDetail.locationPOI;
                    if (poi != null) {
                        TCEventHelper.onEvent(getContext(), "Scenic_Detail_View_Address", scenicDetail.id+"");
                        NavUtils.gotoViewBigMapView(getContext(), scenicDetail.name, poi.latitude, poi.longitude, false, poi.detail);
                    }
                }
            }
        });

        findViewById(R.id.ac_hotel_detail_introduction_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    TCEventHelper.onEvent(getContext(), "Scenic_Detail_Introduction", scenicDetail.id+"");
                    // The scenic id is passed with the type "SCENIC" and null as the last
                    // argument.
                    NavUtils.gotoScenicIntroduceActivity(getContext(), scenicDetail.id, "SCENIC", null);
                }
            }
        });
        // When isGuide is false, this code neither hides the guide block nor clears its listener,
        // so it stays as the layout or an earlier call left it.
        if(scenicDetail.isGuide){
            showGuideLayout();
            findViewById(R.id.rl_guide_contain).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This event sends a map holding the id and name, instead of the plain id
                    // string the other events use.
                    Map<String, String> map = new HashMap<>();
                    map.put("id",String.valueOf(scenicDetail.id));
                    map.put("name",scenicDetail.name);
                    TCEventHelper.onEvent(getContext(),"Scenic_Detail_Guide_click",map);
                    NavUtils.gotoTourGuideDetailsActivity(getContext(),scenicDetail.id,false);
                }
            });
        }

    }


}
