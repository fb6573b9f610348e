/*
 * Drives an expandable list in which each group is a place and each child is one of that place's
 * products. Group and child rows are inflated once per position, kept in groupMap and
 * groupchildMap, and rebound from respPlaceAndProductInfoList on every getGroupView or
 * getChildView call. Child binding fills times, price, sign-up status, counts and organizer
 * details, and setStart supplies the organizer's star row. Click listeners on parts of each child
 * row open the order screen, the signed-up list, the organizer's home screen or the phone dialer,
 * or show a toast instead.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.EnsureOrderActivity;
import com.galtetra.lark.ui.activity.SingleHaveSignedActivity;
import com.galtetra.lark.utils.DateTimeUtil;
import com.galtetra.uilib.user.MasterHomeActivity;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespPlaceAndProductInfo;
import lark.model.obj.RespProductEntity;

/**
 * Views are cached by group and child position in the maps below, and the list's recycled
 * convertView is never used. Call clearMap when the data list changes so rows are built again for
 * their new positions.
 */
public class SelectLocationAdapter  extends BaseExpandableListAdapter{
    /**
     * Used to inflate rows, start every activity launched from a click, build the star views in
     * setStart and read the score text colour.
     */
    private Context mContext;
    /**
     * Held by reference and read on every call, so changes the caller makes to it appear on the
     * next bind. Each place's getProductEntities list supplies that group's children.
     */
    private List<RespPlaceAndProductInfo> respPlaceAndProductInfoList;
    private LayoutInflater inflater;
    /**
     * The outer key is the group position and the inner key is the child position. The value is
     * the inflated child row, with its ChildViewHolder as its tag.
     */
    private Map<Integer,Map<Integer,View>> groupchildMap = new HashMap<Integer, Map<Integer, View>>();
    /**
     * Maps a group position to its inflated group row, whose tag is the GroupViewHolder.
     */
    private Map<Integer,View> groupMap = new HashMap<Integer, View>();
    public  SelectLocationAdapter(Context context, List<RespPlaceAndProductInfo> respPlaceAndProductInfoList){
        this.mContext = context;
        this.respPlaceAndProductInfoList = respPlaceAndProductInfoList;
        // The inflater is created once here and reused for every row inflation.
        inflater = LayoutInflater.from(mContext);
    }

    public void clearMap(){
        // Only the cached views are cleared. The list is not notified here, so the caller still
        // has to signal the data change before rows are requested again.
        groupchildMap.clear();
        groupMap.clear();
    }

    @Override
    public int getGroupCount() {
        // There is one group per place in the list, so an empty list gives no groups.
        return respPlaceAndProductInfoList.size();
    }

    @Override
    public int getChildrenCount(int gp) {
        // Each group's product list must be non-null, since size is called on it directly.
        return respPlaceAndProductInfoList.get(gp).getProductEntities().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return respPlaceAndProductInfoList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change whenever items move. hasStableIds below reports
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is returned, so children at the same index in different groups
        // share an id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Holds the views looked up once when a group row is inflated. It is stored on the row as its
     * tag, so a cached row skips findViewById.
     */
    class GroupViewHolder{
        private TextView tvName;
        private TextView tvAddress;
        private ImageView imgFenge;
        private TextView tvArea;
        private TextView tvDistance;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A cached row is rebound on every call. Any visibility set on it below stays in effect
        // for later binds of the same position.
        if (null == groupMap.get(groupPosition)) {
            groupViewHolder = new GroupViewHolder();
            // Inflated with a null parent, so layout_ attributes on the layout's root element are
            // not applied.
            convertView = inflater.inflate(R.layout.select_place_list_groud_item, null);
            groupViewHolder.tvName = (TextView) convertView.findViewById(R.id.select_place_name);
            groupViewHolder.tvAddress = (TextView) convertView.findViewById(R.id.select_place_address);
            groupViewHolder.imgFenge = (ImageView) convertView.findViewById(R.id.select_place_fengedian);
            groupViewHolder.tvArea = (TextView) convertView.findViewById(R.id.select_place_area);
            groupViewHolder.tvDistance = (TextView) convertView.findViewById(R.id.select_place_distance);
            // The tag is read back when the same position is later served from the cache.
            convertView.setTag(groupViewHolder);
            groupMap.put(groupPosition,convertView);
        }else{
            // A cached row, whose holder is recovered from the tag set when it was inflated.
            convertView = groupMap.get(groupPosition);
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
            // Binding runs for both fresh and cached rows, using the place at this group position.
            RespPlaceAndProductInfo mRespPlaceAndProductInfo = respPlaceAndProductInfoList.get(groupPosition);
            groupViewHolder.tvName.setText(mRespPlaceAndProductInfo.getBizPlaceName());
            // Empty and whitespace-only addresses both hide the field. Nothing here makes it
            // visible again, so a cached row keeps it hidden.
            if (!TextUtils.isEmpty(mRespPlaceAndProductInfo.getAddress())) {
                if (!TextUtils.isEmpty(mRespPlaceAndProductInfo.getAddress().trim())){
                    groupViewHolder.tvAddress.setText(mRespPlaceAndProductInfo.getAddress());
                }else {
                    groupViewHolder.tvAddress.setVisibility(View.GONE);
                }
            }else {
                groupViewHolder.tvAddress.setVisibility(View.GONE);
            }
            // Only a non-null subName shows the divider and area. An empty string still shows
            // them.
            if (mRespPlaceAndProductInfo.getSubName() != null) {
                // No branch here hides these views, so when subName is null they keep whatever
                // visibility the row already has.
                groupViewHolder.imgFenge.setVisibility(View.VISIBLE);
                groupViewHolder.tvArea.setVisibility(View.VISIBLE);
                groupViewHolder.tvArea.setText(mRespPlaceAndProductInfo.getSubName());
            }
            // The cast happens before dividing so the fraction is kept. For example, 1234 becomes
            // 1.234 and shows as "1.23km". 50000 shows as "50.00km", and 50001 shows as ">50km".
            double distance = mRespPlaceAndProductInfo.getDistance() / 1000;
            if (distance > 50) {
                groupViewHolder.tvDistance.setText(">50km");
            } else {
                // Always at least one integer digit and exactly two decimals, so 0.5 shows as
                // "0.50".
                DecimalFormat df = new DecimalFormat("#0.00");
                groupViewHolder.tvDistance.setText(df.format(distance) + "km");
            }
            // The returned view is the cached row, so the same View object comes back for this
            // position until clearMap runs.
            return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The listeners below capture this entity, so each click acts on the product bound at this
        // position.
        final RespProductEntity respProductEntity = respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition);
        ChildViewHolder childViewHolder;
        // Child rows are looked up by group position and then child position, and inflated when
        // either level is missing.
        if (groupchildMap.get(groupPosition) == null){
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.select_place_list_child_item, null);
            childViewHolder.layoutTime = (LinearLayout) convertView.findViewById(R.id.select_place_time_layout);
            childViewHolder.layout = (LinearLayout) convertView.findViewById(R.id.select_place_divider);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.select_place_time);
            childViewHolder.tvTimeEnd = (TextView) convertView.findViewById(R.id.select_place_time_end);
            childViewHolder.tvPrice = (TextView) convertView.findViewById(R.id.select_place_price);
            childViewHolder.tvLeave = (TextView) convertView.findViewById(R.id.select_place_leave);
            childViewHolder.tvBaoming = (TextView) convertView.findViewById(R.id.select_place_baoming);
            childViewHolder.layoutBaoming = (LinearLayout) convertView.findViewById(R.id.select_place_baoming_layout);
            childViewHolder.tvCount = (TextView) convertView.findViewById(R.id.tv_unsign_signId);
            childViewHolder.imgDaren = (ImageView) convertView.findViewById(R.id.select_place_daren_photo);
            childViewHolder.imgPhone = (ImageView) convertView.findViewById(R.id.select_place_phone);
            childViewHolder.layoutDaren = (RelativeLayout) convertView.findViewById(R.id.select_place_daren_layout);
            childViewHolder.extraLayout = (LinearLayout) convertView.findViewById(R.id.select_place_extra_layout);
            childViewHolder.tvExtra = (TextView) convertView.findViewById(R.id.select_place_extra);
            childViewHolder.layoutDarenOut = (RelativeLayout) convertView.findViewById(R.id.select_place_daren_out_layout);
            childViewHolder.tvDarenName = (TextView) convertView.findViewById(R.id.select_place_daren_name);
            childViewHolder.layoutDarenScore = (LinearLayout) convertView.findViewById(R.id.select_place_ratingbar_layout);
            convertView.setTag(childViewHolder);
            // A fresh inner map is started for a group seen for the first time, and it holds this
            // child row.
            Map<Integer, View> map = new HashMap<Integer, View>();
            map.put(childPosition, convertView);
            groupchildMap.put(groupPosition, map);
        }else if (groupchildMap.get(groupPosition).get(childPosition) == null){
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.select_place_list_child_item, null);
            childViewHolder.layoutTime = (LinearLayout) convertView.findViewById(R.id.select_place_time_layout);
            childViewHolder.layout = (LinearLayout) convertView.findViewById(R.id.select_place_divider);
            childViewHolder.tvTime = (TextView) convertView.findViewById(R.id.select_place_time);
            childViewHolder.tvTimeEnd = (TextView) convertView.findViewById(R.id.select_place_time_end);
            childViewHolder.tvPrice = (TextView) convertView.findViewById(R.id.select_place_price);
            childViewHolder.tvLeave = (TextView) convertView.findViewById(R.id.select_place_leave);
            childViewHolder.tvBaoming = (TextView) convertView.findViewById(R.id.select_place_baoming);
            childViewHolder.layoutBaoming = (LinearLayout) convertView.findViewById(R.id.select_place_baoming_layout);
            childViewHolder.tvCount = (TextView) convertView.findViewById(R.id.tv_unsign_signId);
            childViewHolder.imgDaren = (ImageView) convertView.findViewById(R.id.select_place_daren_photo);
            childViewHolder.imgPhone = (ImageView) convertView.findViewById(R.id.select_place_phone);
            childViewHolder.layoutDaren = (RelativeLayout) convertView.findViewById(R.id.select_place_daren_layout);
            childViewHolder.extraLayout = (LinearLayout) convertView.findViewById(R.id.select_place_extra_layout);
            childViewHolder.tvExtra = (TextView) convertView.findViewById(R.id.select_place_extra);
            childViewHolder.layoutDarenOut = (RelativeLayout) convertView.findViewById(R.id.select_place_daren_out_layout);
            childViewHolder.tvDarenName = (TextView) convertView.findViewById(R.id.select_place_daren_name);
            childViewHolder.layoutDarenScore = (LinearLayout) convertView.findViewById(R.id.select_place_ratingbar_layout);
            convertView.setTag(childViewHolder);
            Map<Integer, View> map = new HashMap<>();
            map.put(childPosition, convertView);
            groupchildMap.put(groupPosition, map);
        } else{
            // A cached child row, whose holder is recovered from the tag set when it was inflated.
            convertView = groupchildMap.get(groupPosition).get(childPosition);
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
            // Only the last child of a group shows the bottom divider.
            if (isLastChild) {
                childViewHolder.layout.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind and replace the previous ones, so a cached row
            // always acts on the entity bound last.
            childViewHolder.layoutTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These checks run in order: already joined, then full, then past the
                    // deadline. Only when none applies does the order screen open.
                    if (respProductEntity.getIsJoin() == 1){
                        EUtil.showToast("您已报名此活动");
                    }else if (respProductEntity.getLimitNum()-respProductEntity.getMemberNum() <= 0) {
                        EUtil.showToast("报名人数已达上限");
                    }else if (respProductEntity.getSignDeadLine()<respProductEntity.getCurrentTime()){
                    EUtil.showToast("该活动已截止报名");
                }else {
                        Intent intent = new Intent(mContext, EnsureOrderActivity.class);
                        // The order screen receives the product id under the "productId" extra
                        // key.
                        intent.putExtra("productId", respProductEntity.getId());
                        mContext.startActivity(intent);
                    }
                }
            });
            childViewHolder.layoutDarenOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Both times are formatted by DateTimeUtil.getMonthDayHourMinute, and each is prefixed
            // with its label.
            childViewHolder.tvTime.setText("开始：" + DateTimeUtil.getMonthDayHourMinute(respProductEntity.getStartTime()));
            childViewHolder.tvTimeEnd.setText("结束：" + DateTimeUtil.getMonthDayHourMinute(respProductEntity.getEndTime()));
            // The price is appended after the currency sign in its default string form, with no
            // number formatting applied.
            childViewHolder.tvPrice.setText("￥" + respProductEntity.getSellPrice());
            // 报名状态的设置
            if (respProductEntity.getIsJoin() == 1) {
                childViewHolder.tvBaoming.setText("已报名");
                childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_no_back);
            } else if (respProductEntity.getLimitNum()-respProductEntity.getMemberNum() <= 0){
                    childViewHolder.tvBaoming.setText("已报满");
                    childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_baoman);
            } else if (respProductEntity.getSignDeadLine() < respProductEntity.getCurrentTime()){
                    childViewHolder.tvBaoming.setText("已截止");
                    childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_no_back);
            }
            // Opens the signed-up list for this product only when at least one member has joined.
            // With memberNum at 0 it shows a toast instead.
            childViewHolder.layoutBaoming.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                if (respProductEntity.getMemberNum()>0){
                    Intent intent = new Intent(mContext, SingleHaveSignedActivity.class);
                    intent.putExtra("productId", respProductEntity.getId());
                    mContext.startActivity(intent);
                }else {
                        EUtil.showToast("还没有人报名哦~");
                }
                }
            });
            // Shows members over limit, for example "3/10人报名".
            childViewHolder.tvCount.setText(respProductEntity.getMemberNum()+"/"+respProductEntity.getLimitNum()+"人报名");
            // A full product shows "(0人可报)" before any gender rule is checked. Both gender limits
            // at 0 means no per-gender split, so the label is empty.
            if (respProductEntity.getLimitNum()-respProductEntity.getMemberNum() <= 0){
                childViewHolder.tvLeave.setText("(0人可报)");
            } else if (respProductEntity.getLimitFemaleNum() == 0 && respProductEntity.getLimitMaleNum() == 0){
                childViewHolder.tvLeave.setText("");
            }else if (respProductEntity.getLimitFemaleNum() != 0 && respProductEntity.getLimitMaleNum() == 0){
                childViewHolder.tvLeave.setText("(限女生)");
            }else if (respProductEntity.getLimitFemaleNum() == 0 && respProductEntity.getLimitMaleNum() != 0){
                childViewHolder.tvLeave.setText("(限男生)");
            }else {
                // Both gender limits are set, so the remaining places are shown per gender. For
                // example, limits 5 and 3 with 2 and 3 members give "(3男0女可报)".
                childViewHolder.tvLeave.setText("(" + (respProductEntity.getLimitMaleNum() - respProductEntity.getMaleMemberNum()) + "男" + (respProductEntity.getLimitFemaleNum() - respProductEntity.getFemaleMemberNum()) +"女可报)");
            }
            // The organizer icon loads as a COLUMN3 thumbnail, and the same default avatar
            // resource is passed for both fallback arguments.
            DisplayImage.displayImage(childViewHolder.imgDaren, respProductEntity.getStationMasterIcon(),
                    DisplayImage.ThumbnailType.COLUMN3, R.mipmap.defualt_touxiang, R.mipmap.defualt_touxiang);
            // Tapping the organizer area opens MasterHomeActivity for the organizer's uid.
            childViewHolder.layoutDaren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MasterHomeActivity.invokeStartActivity(mContext, respProductEntity.getStationMasterUid());
                }
            });
            // The name comes from getContactName, not from the station master fields used for the
            // icon and the home screen.
            childViewHolder.tvDarenName.setText("组织者：" + respProductEntity.getContactName());
            // The cached row still holds the star row from its last bind. It must be removed first
            // or rows would pile up.
            if (childViewHolder.layoutDarenScore.getChildCount() > 0) {
                childViewHolder.layoutDarenScore.removeAllViews();
            }
            // getStationMasterStars must be non-null here, because doubleValue is called on it
            // directly.
            childViewHolder.layoutDarenScore.addView(setStart(respProductEntity.getStationMasterStars().doubleValue()
            ));
            // ACTION_DIAL only places the number in the dialer, so the user still confirms the
            // call and no call permission is needed. An empty number shows a toast instead.
            childViewHolder.imgPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(respProductEntity.getContactMobile())) {
                        Intent consultPhoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + respProductEntity.getContactMobile()));
                        mContext.startActivity(consultPhoneIntent);
                    } else {
                        EUtil.showToast("该达人未留联系方式");
                    }
                }
            });
            // Both branches set visibility, so a cached row always matches the current tips.
            if (TextUtils.isEmpty(respProductEntity.getTips())) {
                childViewHolder.extraLayout.setVisibility(View.GONE);
            }else {
                childViewHolder.extraLayout.setVisibility(View.VISIBLE);
                childViewHolder.tvExtra.setText(respProductEntity.getTips());
            }

        // Returns the cached row for this group and child position.
        return convertView;
    }

    /**
     * Holds every view bound in getChildView. The views are looked up once at inflation and stored
     * as the row's tag.
     */
    class ChildViewHolder {
        private LinearLayout layout;
        private TextView tvTime;
        private TextView tvPrice;
        private TextView tvBaoming;
        private TextView tvLeave;
        private TextView tvTimeEnd;
        private LinearLayout layoutTime;
        private TextView tvCount;
        private LinearLayout layoutBaoming;
        private ImageView imgDaren;
        private TextView tvDarenName;
        private ImageView imgPhone;
        private LinearLayout extraLayout;
        private TextView tvExtra;
        private RelativeLayout layoutDaren;
        private RelativeLayout layoutDarenOut;
        private LinearLayout layoutDarenScore;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is reported as selectable, whatever its data.
        return true;
    }




    /**
     * Builds a horizontal row of five star icons followed by the score as text, for stars between
     * 0 and 5. Tenths are truncated, not rounded. Above 5, the count of grey stars goes negative,
     * its loop is skipped, and more than five icons are shown.
     */
    private View setStart(double stars) {
        // The cast truncates. For example, 3.5 gives 35, and 2.99 gives 29.
        int magicNum = (int) (10 * stars); // 10,15,23,20格式
        // 动态创建自定义的星星控件
        LinearLayout layout = new LinearLayout(mContext);
        // 设置方向
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // 设置为垂直居中
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Wrap-content params with a 10 px top margin place the star row slightly below the
        // element above it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, 10, 0, 0);
        layout.setLayoutParams(linearParams);
        layout.setPadding(0, 0, 0, 0);
        // 开始添加星星
        if (magicNum >= 10) {
            // 先添加整数部分
            for (int i = 0; i < magicNum / 10; i++) {
                ImageView star = new ImageView(mContext);
                star.setImageResource(R.mipmap.star_on);
                layout.addView(star);
            }
        }
        // 再添加小数部分：不小于0.5为半颗星，否则为灰星
        int remainder = magicNum % 10;
        if (remainder >= 5) {
            ImageView star = new ImageView(mContext);
            star.setImageResource(R.mipmap.star_half);
            layout.addView(star);
        } else if (remainder < 5 && remainder > 0) {
            ImageView star = new ImageView(mContext);
            star.setImageResource(R.mipmap.star_off);
            layout.addView(star);
        }
        // The tenths left up to 50 become grey stars by floor division. Since any nonzero
        // remainder has already added one icon, the total stays at five. For example, 35 leaves
        // 15, giving 1; 23 leaves 27, giving 2; 40 leaves 10, giving 1; and 0 leaves 50, giving 5.
        int noHightItemNum = 5 * 10 - magicNum;
        if (noHightItemNum >= 10) {
            // 剩余的非高亮星星
            for (int i = 0; i < noHightItemNum / 10; i++) {
                ImageView star = new ImageView(mContext);
                star.setImageResource(R.mipmap.star_off);
                layout.addView(star);
            }
        }
        // 添加文本star
        double doubleResult = new BigDecimal(stars).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        TextView star = new TextView(mContext);
        star.setText("" + doubleResult);
        // The score text uses the txt_orange colour resource.
        star.setTextColor(mContext.getResources().getColor(R.color.txt_orange));
        LinearLayout.LayoutParams linearParamsT = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 10 px left margin separates the score text from the last star.
        linearParamsT.setMargins(10,0,0,0);
        star.setLayoutParams(linearParamsT);
        layout.addView(star);

        // The caller adds this row to layoutDarenScore after removing any older one.
        return layout;
    }

}
