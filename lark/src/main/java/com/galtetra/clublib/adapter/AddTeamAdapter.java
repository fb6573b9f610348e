/*
 * Horizontal RecyclerView adapter that shows club members as circular avatars. onBindViewHolder
 * sets each item's margins by its place in the list, loads the avatar, and forwards taps on it to
 * OnItemClick with that member. The holder caches the avatar view and the outer layout whose
 * margins are adjusted.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;

public class AddTeamAdapter extends RecyclerView.Adapter<AddTeamAdapter.MyViewHolder>{

    private Context context;
    private ArrayList<RespClubMember> list;
    private OnItemClick onItemClick;

    public AddTeamAdapter(Context context, ArrayList<RespClubMember> list,OnItemClick onItemClick){
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }


    @Override
    public AddTeamAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddTeamAdapter.MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.add_team_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(AddTeamAdapter.MyViewHolder holder, final int position) {
        // 首项左侧和末项右侧留出较大边距
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.lay.getLayoutParams();
        // Every branch writes both margins because holders are recycled and could keep values from
        // another position. A one-item list takes this first branch, so its right margin is 6dp
        // rather than 12dp. In a two-item list, the second item takes the last-item branch.
        if(position == 0){
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.value_12dp);
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.value_6dp);
            holder.lay.setLayoutParams(layoutParams);
        }else if(position == list.size()-1){
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.value_12dp);
            holder.lay.setLayoutParams(layoutParams);
        }else{
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.value_6dp);
            holder.lay.setLayoutParams(layoutParams);
        }

        // Declared final so the click listener below gets the member bound to this row.
        final RespClubMember member = list.get(position);
        ImageUtils.loadCircleImage(context,36,36, member.getAvatar(),Constants.IMG_DEFAULT_ROUND_AVATAR,holder.imgAvatar);

        holder.imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onItemClick.onItemClick(member);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two views once per inflated item, so binds don't search the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView imgAvatar;
        LinearLayout lay;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgAvatar = (ImageView) itemView.findViewById(R.id.img_avatar);
            lay = (LinearLayout) itemView.findViewById(R.id.lay);
        }
    }

    /**
     * Receives the member object of the tapped avatar rather than its position.
     */
    public interface OnItemClick{
        public void onItemClick(RespClubMember respClubMember);
    }


}
