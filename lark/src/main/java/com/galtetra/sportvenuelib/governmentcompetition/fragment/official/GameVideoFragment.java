/*
 * Shows a list of game videos. On each onStart it fills a new list with 30 entries that share
 * fixed duration, time and view-count values and have titles suffixed with their index. A
 * UniversalAdapter binds only each entry's title into a row. The event id is kept in a static
 * field, so it is shared by every instance.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.common.DensityUtil;

/**
 * 视频
 *
 */
public class GameVideoFragment extends BaseFragment {

    /**
     * newInstance writes this static field, so creating any instance overwrites the value for all
     * of them. It is not kept in the fragment arguments.
     */
    private static long gameEventId;
    ListView lv_game_video;

    class GameVideo{
        public String imgUrl;
        public String title;
        public String timeDesc;
        public String watchNum;
        public String duration;
    }

    List<GameVideo> videoList;
    UniversalAdapter<GameVideo> mAdapter;

    public static GameVideoFragment newInstance(long mGameEventId) {
        GameVideoFragment.gameEventId = mGameEventId;
        return new GameVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_game_video, container, false);
        lv_game_video = (ListView)root.findViewById(R.id.lv_game_video);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is rebuilt from scratch every time the fragment starts.
        videoList = new ArrayList<>(30);
        for(int i=0;i<30;++i){
            GameVideo gameVideo = new GameVideo();
            gameVideo.imgUrl = null;
            gameVideo.title = "一起感受飞人暴扣瞬间"+i;
            gameVideo.duration = "00:20:10";
            gameVideo.timeDesc = "20分钟前";
            gameVideo.watchNum = "3090800";
            videoList.add(gameVideo);
        }
        if(mAdapter == null){
            // Created at most once per fragment instance. convert sets only the title text, and
            // the other GameVideo fields are not bound.
            mAdapter = new UniversalAdapter<GameVideo>(getActivity(),videoList,R.layout.item_game_video) {
                @Override
                public void convert(ViewHolder vh, GameVideo item, int position) {
                    vh.setText(R.id.tv_game_video_subject,item.title);
                }
            };
        }
        // The identity check skips setting the adapter and the 10 dp divider again on later
        // starts, once this adapter is attached.
        if(lv_game_video.getAdapter() != mAdapter){
            lv_game_video.setAdapter(mAdapter);
            lv_game_video.setDivider(new ColorDrawable(Color.parseColor("#e8e8e8")));
            lv_game_video.setDividerHeight(DensityUtil.dip2px(getActivity(), 10));
        }
    }
}
