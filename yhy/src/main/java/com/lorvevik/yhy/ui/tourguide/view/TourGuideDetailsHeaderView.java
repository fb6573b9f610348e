/*
 * Builds the header of a tour-guide detail list: it inflates a fixed layout, keeps its child
 * views, and once handleTopData receives a scenic guide record, fills in text, image and
 * visibility and wires click handlers for tips, the full-size image, booking and audio. Playback
 * is handed to the AudioService given to the two-argument constructor, which receives this view's
 * SeekBar and play button so it can drive them. The play icon is chosen by asking whether the
 * service is already playing this record's audio. handleTopData must run after construction and
 * may be called again, replacing the listeners each time.
 */
package com.lorvevik.yhy.ui.tourguide.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralderio.nb.camera.ImageUtils;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tourguide.AudioService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TourGuideDetailsHeaderView extends LinearLayout {

    private Context mContext;

    ImageView mSilkbag;//锦囊
    ImageView mMap;//地图
    ImageView mplay;//播放
    SeekBar mProgress;
    TextView mIveserve;//立即预定文本
    TextView mIvcenicname;//景点名称
    TextView mTvtime;//时间
    TextView mtitle;//标题
    RelativeLayout mOpeningwhite;//开场白布局
    ImageView mline;//开场白布局
    TextView mOpeningWhiteTitle;//开场白文本

    /**
     * Only the two-argument constructor assigns this; the play click and handleTopData read its
     * player, so the view needs that constructor before handleTopData runs.
     */
    AudioService audioService;
    /**
     * One-element list holding the full URL of the guide image, rebuilt on every handleTopData
     * call and opened in the image viewer at index 0.
     */
    private ArrayList<String> tmpList; //大图浏览
    public TourGuideDetailsHeaderView(Context context,AudioService audioService) {
        super(context);
        this.audioService =audioService;
        init(context);
    }

    public TourGuideDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TourGuideDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public TourGuideDetailsHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.neu_f4f4f4));
        // AbsListView layout params let this view be added to a list as a header; the inflated
        // layout is then attached as its children.
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT));

        inflate(context, R.layout.activity_tourguide_details_headerview, this);

        mSilkbag = (ImageView) findViewById(R.id.but_tourguide_silkbag);
        mMap = (ImageView) findViewById(R.id.but_tourguide_bg);
        mplay = (ImageView) findViewById(R.id.iv_tourguide_play);
        mProgress = (SeekBar) findViewById(R.id.sb_tourguide_progress);
        mIveserve = (TextView) findViewById(R.id.iv_tourguide_reserve);
        mIvcenicname = (TextView) findViewById(R.id.iv_tourguide_scenicname);
        mTvtime = (TextView) findViewById(R.id.iv_tourguide_time);
        mtitle = (TextView) findViewById(R.id.iv_tourguide_title);
        mOpeningwhite = (RelativeLayout) findViewById(R.id.rl_tourguide_opening_white);
        mline = (ImageView) findViewById(R.id.iv_tourguide_line);
        mOpeningWhiteTitle = (TextView) findViewById(R.id.iv_tourguide_opening_white_title);
    }

    /**
     * Does nothing when value is null, leaving the views as inflated; isDisplayTickets is not
     * read, and booking visibility follows value.isOnSale instead.
     */
    public void handleTopData(final GuideScenicInfo value, boolean isDisplayTickets) {
        if (null != value) {
            mOpeningwhite.setVisibility(VISIBLE);
            mline.setVisibility(VISIBLE);
            mMap.setVisibility(VISIBLE);
            mtitle.setVisibility(VISIBLE);
            // Title and scenic name are only overwritten when non-empty, so an empty value keeps
            // whatever text the layout or an earlier call set.
            if (!StringUtil.isEmpty(value.guideAudioTitle))
                mOpeningWhiteTitle.setText(value.guideAudioTitle);
            mSilkbag.setVisibility(VISIBLE);
            mSilkbag.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    WebParams wp = new WebParams();
                    // The tips URL is a base string read from shared preferences under this key,
                    // with the guide id appended; for guideId 12 it is that base followed by 12.
                    wp.setUrl(SPUtils.getString("default",mContext,"URL_TOUR_GUIDE_PRACTICAL_TIPS") + value.guideId);
                    wp.setShowTitle(false);
                    NavUtils.openBrowser(mContext, wp);
                }
            });
            if (value.isOnSale) {
                mIveserve.setVisibility(VISIBLE);
            } else {
                mIveserve.setVisibility(GONE);
            }
            if (!StringUtil.isEmpty(value.scenicName))
                mIvcenicname.setText(value.scenicName);
            mTvtime.setText(StringUtil.secToTime(value.guideAudioTime));
            mplay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Four cases: audio playing and bound to this SeekBar stops; audio playing for
                    // another SeekBar logs an event and starts this guide from offset 0; no player
                    // yet does the same start; a player that exists but is idle is stopped, not
                    // restarted.
                    if((null != audioService.player) && audioService.player.isPlaying()){
                        if(audioService.isSameSeekBar(mProgress)){
                            audioService.stop();
                        } else {
                            tcEvent(value);
                            audioService.playUrl(value.guideAudio,mProgress,mplay,value.scenicId,value.guideId,0);
                        }
                    } else if (null == audioService.player) {
                        tcEvent(value);
                        audioService.playUrl(value.guideAudio, mProgress, mplay, value.scenicId, value.guideId,0);
                    } else {
                        audioService.stop();
                    }
                }
            });
            ImageLoadManager.loadImage(value.guideImg,R.mipmap.ic_default_list_big,mMap);
            tmpList = new ArrayList<String>();
            tmpList.add(ImageUtils.getImageFullUrl(value.guideImg));
            mMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tmpList != null) {
                        NavUtils.gotoLookBigImage(mContext, tmpList, 0);
                    }
                }
            });
            // Restores the icon when the header is rebuilt during playback: if the service is
            // playing this record's guideAudio URL, the stop icon shows and the service is
            // re-pointed at this SeekBar and button; otherwise the play icon shows.
            if((null != audioService.player) && audioService.player.isPlaying()){
                if(audioService.getUrl().equals(value.guideAudio)){
                    mplay.setBackgroundResource(R.mipmap.icon_tourguide_stop);
                    audioService.setPlsyImgAndSeekBar(mProgress,mplay);
                }else {
                    mplay.setBackgroundResource(R.mipmap.icon_tourguide_play);
                }
            }else {
                mplay.setBackgroundResource(R.mipmap.icon_tourguide_play);
            }
            mIveserve.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the booking click with the scenic id as text, then opens that scenic
                    // spot's detail screen.
                    TCEventHelper.onEvent(mContext,"Guide_Detail_Book_Click",""+value.scenicId);
                    NavUtils.gotoScenicDetailActivity(mContext, value.scenicId, -1);
                }
            });
        }
    }

    /**
     * Logs a listen event with the scenic id under sid and the scenic name under wname; it runs
     * only just before playUrl starts this guide's audio.
     */
    private void tcEvent(GuideScenicInfo value){
        Map<String,String> map = new HashMap<String,String>();
        map.put("sid", "" + value.scenicId );
        map.put("wname", value.scenicName );
        TCEventHelper.onEvent(mContext, "Guide_Detail_Open_Listen", map);
    }
}
