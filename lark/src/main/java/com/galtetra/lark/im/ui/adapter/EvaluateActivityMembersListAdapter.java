/*
 * Displays a list of users to be rated, each row with avatar, nickname, a relation icon, a gender
 * icon and three label buttons, and sends the server requests that change those rows. A tap on an
 * unchecked label goes through onClick to userGrade, and a tap on the relation icon goes to
 * doFriendRelation. Both requests answer through onData, which on success calls freshListUserGrade
 * or freshListAddOrDelFriend to change the stored RespGradeUser and redraw. The clicked row and
 * label travel from click to refresh in indexUserGrade, indexLable and indexRelation, which each
 * request's callback copies at send time and restores before calling onData.
 */
package com.galtetra.lark.im.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.im.ui.R;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.UserGrade;
import lark.model.obj.RespCategoryLabel;
import lark.model.obj.RespGradeUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows come from the list reference passed to the constructor, and the refresh methods replace
 * entries in that same list, so the holder of the list sees the changed types and label states.
 */
public class EvaluateActivityMembersListAdapter extends BaseAdapter implements IApiCallback,View.OnClickListener{

    private Context context;
    private List<RespGradeUser> list;
    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder
    {
        RoundImageView imgHead;
        ImageView imgRelation;
        ImageView imgSex;
        TextView tvUserName;
        Button btnOne;
        Button btnTwo;
        Button btnThree;
    }

    
    /**
     * Values of each label's getState(): 0 means not chosen and clickable, 1 means already chosen.
     */
    private static final int STATE_NO_CHECK = 0;
    private static final int STATE_CHECK = 1;
    /**
     * Grade payload built by onClick: the key is the target uid as a string and the value is the
     * chosen label id; it is cleared on each click, so it holds one entry.
     */
    private Map<String, Integer> toUsers;
    /**
     * Row of the last label click, put back by userGrade's callback before freshListUserGrade
     * reads it.
     */
    private int indexUserGrade;
    /**
     * Row of the last relation icon click, read by freshListAddOrDelFriend.
     */
    private int indexRelation;
    /**
     * Which of the three labels (0, 1 or 2) was clicked; it picks the label that
     * freshListUserGrade marks as checked.
     */
    private int indexLable;
    
    public EvaluateActivityMembersListAdapter(Context context, List<RespGradeUser> list){
        this.context = context;
        this.list = list;
        toUsers = new HashMap<String,Integer>();
    }
    
    
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RespGradeUser getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are removed or inserted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RespGradeUser respGradeUser = getItem(position);
        ViewHolder holder;
        // A new row inflates the layout once and stores its ViewHolder as the tag; a recycled row
        // reads it back.
        if (convertView == null){
            holder = new ViewHolder();   
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_avtivitymember_list, null);
            holder.imgHead = (RoundImageView) convertView.findViewById(R.id.head_img);
            holder.tvUserName = (TextView) convertView.findViewById(R.id.user_name);
            holder.imgRelation = (ImageView) convertView.findViewById(R.id.relation_img);
            holder.imgSex = (ImageView) convertView.findViewById(R.id.sex_img);
            holder.btnOne = (Button) convertView.findViewById(R.id.one_button);
            holder.btnTwo = (Button) convertView.findViewById(R.id.two_button);
            holder.btnThree = (Button) convertView.findViewById(R.id.three_button);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        // 头像
        if(respGradeUser.getIcon() != null){
            if(respGradeUser.getIcon().getImageUrl() != null && !"".equals(respGradeUser.getIcon().getImageUrl())){
                // When the view's tag equals the URL, the image is cleared to no resource;
                // otherwise the icon object is stored as the tag and the head image is loaded at
                // COLUMN3 size.
                if(holder.imgHead.getTag() != null && holder.imgHead.getTag().equals(respGradeUser.getIcon().getImageUrl())){
                    holder.imgHead.setImageResource(0); 
                }else{
                    holder.imgHead.setTag(respGradeUser.getIcon());
                    DisplayImage.displayHeadImage(holder.imgHead, respGradeUser.getIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3); 
                }
            }else{
                // A null or empty URL is still handed to displayHeadImage.
                DisplayImage.displayHeadImage(holder.imgHead, respGradeUser.getIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3); 
            } 
        }else{
            // A user with no icon object gets the default head image.
            holder.imgHead.setImageResource(R.mipmap.icon_message_default_head); 
        }
        // 用户名
        holder.tvUserName.setText(respGradeUser.getNickName());
        // 关系
        showRelationImg(position,respGradeUser, holder.imgRelation);
        // 标签
        holder.btnOne.setText(respGradeUser.getLables().get(0).getLabelName());
        holder.btnTwo.setText(respGradeUser.getLables().get(1).getLabelName());
        holder.btnThree.setText(respGradeUser.getLables().get(2).getLabelName());
        // 性别       
        if(respGradeUser.getGender() == 1){ // 男：1；女：2；未知：0
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.icon_male);
        }else if(respGradeUser.getGender() == 2){
            holder.imgSex.setVisibility(View.VISIBLE);
            holder.imgSex.setImageResource(R.mipmap.icon_female);
        }else if(respGradeUser.getGender() == 0){
            holder.imgSex.setVisibility(View.GONE);
        }
        // 状态
        setCheckedLabel(respGradeUser.getLables().get(0).getState(),holder.btnOne);
        setCheckedLabel(respGradeUser.getLables().get(1).getState(),holder.btnTwo);
        setCheckedLabel(respGradeUser.getLables().get(2).getState(),holder.btnThree);
        
        // 设置标签图片
        holder.btnOne.setCompoundDrawables(getLabelIcon(respGradeUser,0), null, null, null);
        holder.btnTwo.setCompoundDrawables(getLabelIcon(respGradeUser,1), null, null, null);
        holder.btnThree.setCompoundDrawables(getLabelIcon(respGradeUser,2), null, null, null);

        // The row position stored as the tag is how onClick finds which RespGradeUser was tapped.
        holder.btnOne.setTag(position);
        holder.btnTwo.setTag(position);
        holder.btnThree.setTag(position);
        
        // setOnClickListener makes a view clickable again, so only unchecked labels get the
        // listener; a checked label stays unclickable after setCheckedLabel.
        if(respGradeUser.getLables().get(0).getState() == STATE_NO_CHECK){
            holder.btnOne.setOnClickListener(this);
        }
        if(respGradeUser.getLables().get(1).getState() == STATE_NO_CHECK){
            holder.btnTwo.setOnClickListener(this);
        }
        if(respGradeUser.getLables().get(2).getState() == STATE_NO_CHECK){
            holder.btnThree.setOnClickListener(this);
        }
        return convertView;
    }


    @Override
    public void onData(Object resp, Object request) {
        // Only successful (isRet) responses of the two known types change the list; null, failed
        // or other responses are ignored.
        if(resp != null){
            if(resp instanceof AddOrDelFriend){
                AddOrDelFriend addOrDelFriend = (AddOrDelFriend)resp;
                if(addOrDelFriend.isRet()){
                    freshListAddOrDelFriend();
                }
            }else if(resp instanceof UserGrade){
                UserGrade userGrade = (UserGrade)resp;
                if(userGrade.isRet()){
                    freshListUserGrade();
                }
            }
        }
    }
    
    /**
     * 根据关系类型显示关系图标：
     * 0、3 加好友；1 已关注；2 互相关注；4 隐藏；自己则不可见
     */
    private void showRelationImg(final int position, final RespGradeUser respGradeUser, final ImageView imgRelation) {
        // Compares the row with the logged-in user's id; the user's own row keeps its space
        // (INVISIBLE) but shows no icon.
        if(respGradeUser.getUid() == AppData.getInstance().getUserEntity().getId()){
            imgRelation.setVisibility(View.INVISIBLE);
        }else if(respGradeUser.getType() == 0 || respGradeUser.getType() == 3){
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.im_button_add_friend);
            imgRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request carries no row, so doFriendRelation keeps this click's
                    // indexRelation and restores it when its own response arrives.
                    indexRelation = position;
                    doFriendRelation(respGradeUser.getUid(),1);
                }
            });
        }else if(respGradeUser.getType() == 1){
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.im_button_yiguanzhu);
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(respGradeUser.getUid(),2);
                    
                }
            });
        }else if(respGradeUser.getType() == 2){
            imgRelation.setVisibility(View.VISIBLE);
            imgRelation.setImageResource(R.mipmap.im_button_huxiang);
            imgRelation.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    indexRelation = position;
                    doFriendRelation(respGradeUser.getUid(),2);
                    
                }
            });
        }else if(respGradeUser.getType() == 4){
            imgRelation.setVisibility(View.GONE);
        }
     
        
    }
    /**
     * 添加或删除好友
     * @param friendId 好友的id
     * @param type 1:添加 2 删除
     */
    private void doFriendRelation(int friendId,int type) {
        // The body sent is {"uid": own id, "friendId": friendId, "type": 1 or 2}, and the response
        // is parsed into AddOrDelFriend.
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("friendId", friendId);
            obj.put("type", type);
            final int row = indexRelation;
            UserReqUtil.addOrDelFriend(context, new IApiCallback() {
                @Override
                public void onData(Object resp, Object request) {
                    // Putting this request's row back before delegating means a later click that
                    // moved indexRelation does not send the refresh to the wrong row.
                    indexRelation = row;
                    EvaluateActivityMembersListAdapter.this.onData(resp, request);
                }
            }, null, new AddOrDelFriend(), "addOrDelFriend", obj, true);
        } catch (JSONException e) {
            // If building the JSON fails, the request is never sent and the list stays unchanged.
            e.printStackTrace();
        }
    }
    
    /**
     * 给用户打分
     * @param toUsers touid 用户id ; integer 标签id
     */
    private void userGrade(Map<String, Integer> toUsers, int productId) {
        JSONObject objMap = new JSONObject();
        Set<String> keySet = toUsers.keySet();
        Collection<Integer> values = toUsers.values();
        // toArray is given a one-slot array, and only element 0 is sent; this matches toUsers
        // holding a single entry after onClick.
        String[] keyResult = keySet.toArray(new String[1]);
        Integer[] valueResult = values.toArray(new Integer[1]);
        try {
            // Example: clicking the second label (id 7) of user 42 gives touid {"42": 7}.
            objMap.put(String.valueOf(keyResult[0]), valueResult[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", AppData.getInstance().getUserEntity().getId());
            obj.put("touid", objMap);
            obj.put("productId", productId);
            // The request also carries the row's productId and a constant type 0; the response is
            // parsed into UserGrade.
            obj.put("type", 0);
            final int row = indexUserGrade;
            final int label = indexLable;
            UserReqUtil.userGrade(context, new IApiCallback() {
                @Override
                public void onData(Object resp, Object request) {
                    indexUserGrade = row;
                    indexLable = label;
                    EvaluateActivityMembersListAdapter.this.onData(resp, request);
                }
            }, null, new UserGrade(), "userGrade", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 关注和申请加好友刷新数据
     */
    private void freshListAddOrDelFriend() {
        // Starting from the row at indexRelation, the loop finds the first row with the same uid
        // and puts the changed object back at that same index, so list order is kept.
        RespGradeUser respGradeUser = list.get(indexRelation);
        for(int i = 0; i < list.size(); i++){
            if(respGradeUser.getUid() == list.get(i).getUid()){
                // The type flips after a successful request: an add (0 or 3) becomes 1, following,
                // and a removal from 1 or 2 becomes 3, which shows the add icon again; for
                // example, a mutual row (2) becomes 3.
                if(respGradeUser.getType() == 0 || respGradeUser.getType() == 3){
                    respGradeUser.setType(1);
                }else{
                    respGradeUser.setType(3);
                }
                list.remove(i);
                list.add(i, respGradeUser);
                // notifyDataSetChanged reruns getView, so the new icon and its click action
                // appear.
                this.notifyDataSetChanged();
                break;
            }
        }
    }
    
    /**
     * 打分刷新界面
     */
    private void freshListUserGrade() {
        // indexUserGrade and indexLable are the values from the onClick that sent this grade,
        // restored by userGrade's callback, because the grade response carries no row.
        RespGradeUser respGradeUser = list.get(indexUserGrade);
        for(int i = 0; i < list.size(); i++){
            if(respGradeUser.getUid() == list.get(i).getUid()){
                // Clears the other two labels and then checks the chosen one; for example,
                // indexLable 1 sets labels 0 and 2 to 0 and label 1 to 1.
                if(indexLable == 0){
                    respGradeUser.getLables().get(1).setState(STATE_NO_CHECK);
                    respGradeUser.getLables().get(2).setState(STATE_NO_CHECK);
                }else if(indexLable == 1){
                    respGradeUser.getLables().get(0).setState(STATE_NO_CHECK);
                    respGradeUser.getLables().get(2).setState(STATE_NO_CHECK);
                }else{
                    respGradeUser.getLables().get(0).setState(STATE_NO_CHECK);
                    respGradeUser.getLables().get(1).setState(STATE_NO_CHECK);
                }
                respGradeUser.getLables().get(indexLable).setState(STATE_CHECK);
                list.remove(i);
                list.add(i, respGradeUser);
                this.notifyDataSetChanged();
                break;
                
            }
        }
    }

    /**
     * 获取标签图片
     */
    private Drawable getLabelIcon(RespGradeUser respGradeUser, int j) {
        // Inflates view_label_image on every call only to read its image's drawable; j picks the
        // image: 0 gives label_three, 1 gives label_two and 2 gives label_first.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_label_image, null);
        ImageView imgLabelIcon = (ImageView) inflate.findViewById(R.id.label_icon);
        if(j == 0){
            imgLabelIcon.setImageResource(R.mipmap.label_three);
        }else if(j == 1){
            imgLabelIcon.setImageResource(R.mipmap.label_two);
        }else if(j == 2){
            imgLabelIcon.setImageResource(R.mipmap.label_first);
        }
        Drawable drawable = imgLabelIcon.getDrawable(); 
        // The bounds are set to the minimum size because setCompoundDrawables draws only within a
        // drawable's existing bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 用户点击给别人打分
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The tag is the Integer position set in getView.
        indexUserGrade = (int)v.getTag();
        RespGradeUser respGradeUser = list.get(indexUserGrade);
        // The map is cleared first, so only this click's user and label are sent.
        toUsers.clear();
        if(id == R.id.one_button){
            indexLable = 0;
            toUsers.put(respGradeUser.getUid()+"", respGradeUser.getLables().get(0).getId());
        }else if(id == R.id.two_button){
            indexLable = 1;
            toUsers.put(respGradeUser.getUid()+"", respGradeUser.getLables().get(1).getId());
        }else if(id == R.id.three_button){
            indexLable = 2;
            toUsers.put(respGradeUser.getUid()+"", respGradeUser.getLables().get(2).getId());
        }
        // The button stays unchecked until the grade response succeeds and freshListUserGrade
        // redraws the row.
        userGrade(toUsers,respGradeUser.getProductId());
    }
    
    /**
     * 根据标签状态设置背景
     */
    private void setCheckedLabel(int status,Button button){
        // An unchecked label gets the plain background and gray text. A checked label gets the
        // selected background and white text, and clicking is turned off; this branch never turns
        // clicking back on, which happens through setOnClickListener in getView.
        if(status == STATE_NO_CHECK){
            button.setBackgroundResource(R.mipmap.pingji_lable_bg_d);
            button.setTextColor(context.getResources().getColor(R.color.message_gray_c));
        }else{
            button.setBackgroundResource(R.mipmap.pingji_lable_bg_s);
            button.setTextColor(context.getResources().getColor(R.color.im_main_table_textview_white));
            button.setClickable(false);
        }
    }

}
