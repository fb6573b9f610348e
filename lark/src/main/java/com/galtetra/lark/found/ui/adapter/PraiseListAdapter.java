/*
 * Lists users with a head image, nick name, gender icon and a relation button whose icon and
 * action follow each user's type. Tapping the head opens that user's personal home page through
 * FoundHelper. Tapping the relation button stores the row position in indexRelation and sends an
 * addOrDelFriend request with this adapter as the callback. onData then toggles that user's type
 * through freshUserBehaviorList and rebinds the list. indexRelation is the only link between a
 * click and its reply, so the reply is applied to whichever row was clicked last.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.found.helper.FoundHelper;
import com.galtetra.lark.found.ui.R;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.obj.RespUserIcon;

import org.json.JSONException;
import org.json.JSONObject;

public class PraiseListAdapter extends BaseAdapter implements IApiCallback{

    private Context context;
    private List<RespUserIcon> list;

    /**
     * Shared by all rows. Every row bound with type 0–3 clears it and gets a fresh relation
     * listener. A successful request sets this back to true.
     */
    private boolean controlClick = true;
    /**
     * Row position of the last relation click. freshUserBehaviorList reads it when the reply
     * arrives, so the list must not be reordered or shortened in between.
     */
    private int indexRelation;
    
    public PraiseListAdapter(Context context, List<RespUserIcon> list){
        super();
        this.context = context;
        this.list = list;
    }
    
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RespUserIcon getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        RoundImageView imgHead;
        ImageView imgRelation;
        ImageView imgSex;
        TextView tvUserName;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        
        final RespUserIcon respUserIcon = getItem(position);
        ViewHolder holder = null; 
        if(convertView == null){
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_praise_list, null);
            holder.imgHead=(RoundImageView)convertView.findViewById(R.id.head_img);
            holder.tvUserName = (TextView)convertView.findViewById(R.id.user_name);
            holder.imgRelation=(ImageView)convertView.findViewById(R.id.relation_img);
            holder.imgSex = (ImageView)convertView.findViewById(R.id.sex_img);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        
        holder.tvUserName.setText(respUserIcon.getNick());
        // A null image object shows the bundled default head. Any non-null image, even one with an
        // empty URL, goes to DisplayImage.displayHeadImage.
        if (respUserIcon.getImage() != null) {
            if(respUserIcon.getImage().getImageUrl() != null && !"".equals(respUserIcon.getImage().getImageUrl())){
                // The tag remembers the URL last requested for this recycled view. A match loads
                // the same URL again so the picture stays shown.
                if (holder.imgHead.getTag() != null
                        && holder.imgHead.getTag().equals(
                                respUserIcon.getImage().getImageUrl())) {
                    DisplayImage.displayHeadImage(
                            holder.imgHead,
                            respUserIcon.getImage().getImageUrl(),
                            DisplayImage.ThumbnailType.COLUMN3);
                } else {
                    holder.imgHead.setTag(respUserIcon.getImage().getImageUrl());
                    DisplayImage.displayHeadImage(
                            holder.imgHead,
                            respUserIcon.getImage().getImageUrl(),
                            DisplayImage.ThumbnailType.COLUMN3);
                }
            }else{
                DisplayImage.displayHeadImage(holder.imgHead, respUserIcon.getImage().getImageUrl(),
                        DisplayImage.ThumbnailType.COLUMN3);
            }
            
        } else {
            holder.imgHead.setImageResource(R.mipmap.icon_found_default_head);
        }
        
        
        // A new listener is attached on each bind and captures this row's user, so a recycled view
        // always opens the user it currently shows.
        holder.imgHead.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                FoundHelper.getInstance().intoPersonalHomPageActivity(context, respUserIcon.getId(), respUserIcon.getIsMaster());
            }
        });
        
        showRelationImg(position, respUserIcon, holder.imgRelation);
        // Gender 1 and 2 each show their own icon and 0 hides the icon. Any other value leaves the
        // icon and visibility the recycled view had before.
        if(respUserIcon.getGender() == 1){
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.icon_nan);
        }else if(respUserIcon.getGender() == 2){
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.icon_nv);
        }else if(respUserIcon.getGender() == 0){
            holder.imgSex.setVisibility(View.GONE);
        }
        
        return convertView;
    }
    
    @Override
    public void onData(Object data, Object parent) {
        
        // Only a successful AddOrDelFriend reply sets controlClick and refreshes. A failure leaves
        // controlClick false and the list unchanged.
        if (data != null) {
            if (data instanceof AddOrDelFriend) {
                AddOrDelFriend addOrDelFriend = (AddOrDelFriend) data;
                if (addOrDelFriend.isRet()) {
                    controlClick = true;
                    // 重新刷新列表
                    freshUserBehaviorList();
                }
            }
        }
        
        
    }

    /**
     * Types 0 and 3 show the add icon and send request type 1, types 1 and 2 show their own icons
     * and send type 2, and type 4 hides the button. Each of types 0–3 replaces the click listener
     * with one that captures this row's position and user id. A type outside 0–4 changes nothing,
     * so the recycled view keeps its last icon and listener.
     */
    private void showRelationImg(final int position,
                                 final RespUserIcon entity, ImageView imgRelation) {
        if(entity.getType() == 0){
            //非好友没有关注 显示关注按钮
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.find_friend_add_friend);
            controlClick = false;
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(entity.getId() , 1);
                }
            });
        }else if(entity.getType() == 1){
            //关注
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.button_yiguanzhu);
            controlClick = false;
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(entity.getId() , 2);
                }
            });
            
        }else if(entity.getType() == 2){
            //好友关系
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.button_huxiang);
            controlClick = false;
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(entity.getId() , 2);
                }
            });
            
        }else if (entity.getType() == 3) {
          //取消关注
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.find_friend_add_friend);
            controlClick = false;
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(entity.getId() , 1);
                }
            });
        } else if (entity.getType() == 4) {// 该用户是自己 不显示
            imgRelation.setVisibility(View.GONE);
        }
    }
    
    /**
     * 关注，取消关注 和 取消好友关系 操作
     * 
     * @param friendId
     * @param type
     *            1代表关注 2代表取消关注
     */
    private void doFriendRelation(int friendId, int type) {
        // The body carries the signed-in user's id from AppData, the target id and the request
        // type. A JSONException is only printed, and the request is still sent with whatever
        // fields were already put.
        JSONObject jsObject = new JSONObject();
        try {
            jsObject.put("uid", AppData.getInstance().getUserEntity().getId());
            jsObject.put("friendId", friendId);
            jsObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Passing this adapter as the callback routes the reply to onData. A new AddOrDelFriend is
        // passed on each call, and that is the type onData checks for.
        UserReqUtil.addOrDelFriend(
                context,
                this,
                null,
                new AddOrDelFriend(),
                "addOrDelFriend",
                jsObject, true);
    }

    /**
     * 刷新 用户点赞列表
     */
    private void freshUserBehaviorList() {
        // Toggles the clicked user's type: 0 or 3 becomes 1, anything else becomes 3. Example: a
        // type 2 user sends request type 2 and on success becomes 3, so the next bind shows the
        // add icon, which sends type 1.
        RespUserIcon respUserIcon = list.get(indexRelation);
        
        // With unique ids the first match is the clicked row itself, so remove and add put the
        // same object back at the same index before the rebind.
        for (int i = 0; i < list.size(); i++) {
            if (respUserIcon.getId() == list.get(i).getId()) {

                // 刷新状态
                if (respUserIcon.getType() == 0
                        || respUserIcon.getType() == 3) {
                    respUserIcon.setType(1);
                } else {
                    respUserIcon.setType(3);
                }
                
                list.remove(i);
                list.add(i, respUserIcon);
                
                notifyDataSetChanged();
                break;
            }
        }
    }

}
