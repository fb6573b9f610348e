/*
 * Draws a row of mission level cells that together fill a given pixel width, one cell per
 * MissBean. getView gives every cell an equal share of the width and fills its bar by done count
 * over required count. It also sets the end node to the caller's drawable when the level is
 * complete and to a gray one otherwise. The caller supplies the end-node drawable, the progress
 * drawable and the total width.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.models.club.MissBean;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class MissionAdapter extends BaseAdapter {

    private ArrayList<MissBean> mList;
    private Context mContext;
    private int mWidth;
    private LayoutInflater mInflater;
    private int mResource;
    private int mProResource;

    /**
     * MissRe is the end-node drawable for completed levels, ProRe is the progress bar drawable,
     * and width is the total pixel width shared by all cells.
     */
    public MissionAdapter(Context mContext, ArrayList<MissBean> mList, int MissRe, int ProRe, int width) {
        this.mContext = mContext;
        this.mWidth = width;
        this.mList = mList;
        mResource = MissRe;
        mProResource = ProRe;
        mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(null==convertView){
            convertView= LinearLayout.inflate(mContext, R.layout.mission_adapter_item,null);
        }

        /** 背景的View */
        View vBg = ViewFindUtils.find(convertView, R.id.view_mission_bg);
        /** 结束的View */
        View vEnd = ViewFindUtils.find(convertView, R.id.view_mission_end);
        /** 进度的View */
        View vProgress = ViewFindUtils.find(convertView, R.id.view_mission_progress);
        /** 等级及次数 */
        TextView tvTimes = (TextView) ViewFindUtils.find(convertView, R.id.tv_times);
        /** 布局 */
        RelativeLayout layoutParent = (RelativeLayout) ViewFindUtils.find(convertView, R.id.layout_parent);

        MissBean mBean = mList.get(position);
        // The cast makes this a floating-point ratio, e.g. 3 of 4 gives 0.75. A required count of
        // 0 yields infinity, which counts as complete. With 0 also done it yields NaN, which gives
        // a gray node and a zero-width bar.
        double time = (double)mBean.getDoneCount() / mBean.getDoCount();

        /** 设置是否结束的背景 */
        if((int)time >= 1){
            vEnd.setBackgroundResource(mResource);
        }else{
            vEnd.setBackgroundResource(R.mipmap.icon_schedule_node_gray);
        }
        vProgress.setBackgroundResource(mProResource);

        /** 设置动态的宽度 */
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParent.getLayoutParams();
        // Each cell gets an equal share, e.g. 600px over 3 missions gives 200px; integer division
        // drops any remainder.
        layoutParams.width = mWidth / getCount();
        layoutParent.setLayoutParams(layoutParams);

        /** 设置进度的属性 */
        if(time >= 0 && time < 1){
            ViewGroup.LayoutParams params = vProgress.getLayoutParams();
            // The bar width is the cell share times the ratio, e.g. 200px times 0.25 gives 50px.
            params.width = (int)(((double) mWidth/getCount()) * time);
            vProgress.setLayoutParams(params);
        }else if(time >= 1){

            // At or past completion, the bar takes the background view's layout params object, so
            // it matches the background's size.
            ViewGroup.LayoutParams params = vBg.getLayoutParams();
            vProgress.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams params = vProgress.getLayoutParams();
            params.width = 0;
            vProgress.setLayoutParams(params);
        }

        // Mission type 1 labels the count with one unit suffix and all other types use the other.
        // The level number is position + 1, passed through NumberUtils.
        if(mBean.getMissionType() == 1) {
            tvTimes.setText(NumberUtils.getStringNum(position + 1) + "级(" + mBean.getShowTime()+"次)");
        } else {
            tvTimes.setText(NumberUtils.getStringNum(position + 1) + "级(" + mBean.getShowTime()+"人)");
        }

        return convertView;
    }
}
