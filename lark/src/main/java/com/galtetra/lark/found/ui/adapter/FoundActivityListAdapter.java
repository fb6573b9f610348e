/*
 * Binds a list of activity records into rows that show the poster's head image, a status line,
 * title, time, address, venue, distance, price, organizer, sign-up count and optional remarks.
 * getView reuses rows through a ViewHolder kept in the row's tag. It then tags each clickable area
 * with its row position, or the map area with a place object, and makes the adapter itself the
 * listener for all of them. onClick reads that tag back, looks the record up in activityList and
 * starts an explicit Activity or the dialer. userType, set by the constructor or refreshList,
 * chooses the status text and whether a star rating built by setStars is shown.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.found.helper.FoundHelper;
import com.galtetra.lark.found.ui.R;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.image.RoundImageView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import lark.model.obj.RespDynamicActivity;
import lark.model.obj.RespPlaceAndProductInfo;

public class FoundActivityListAdapter extends BaseAdapter implements
        View.OnClickListener {

    private Context                   context        = null;
    /**
     * The list is held by reference, so changes the caller makes to it appear after the next
     * notifyDataSetChanged. It must be non-null because getCount reads its size directly.
     */
    private List<RespDynamicActivity> activityList   = null;

    // 0: 正在参加的活动, 1: 发布的活动
    private int                       userType       = 0;

    /**
     * Position of the last clicked row. onClick writes it from the clicked view's tag and reads it
     * only within that same call.
     */
    private int                       index;

    public FoundActivityListAdapter(Context context, int userType,
                                    List<RespDynamicActivity> activityList) {
        super();
        this.context = context;
        this.userType = userType;
        this.activityList = activityList;
    }

    /**
     * Replaces context, mode and list together and asks the ListView to rebind every visible row,
     * so a new userType also changes the status text and stars of rows already on screen.
     */
    public void refreshList(Context context, int userType,
                            List<RespDynamicActivity> activityList) {
        this.context = context;
        this.userType = userType;
        this.activityList = activityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return activityList.size();
    }

    @Override
    public RespDynamicActivity getItem(int position) {
        return activityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views so a recycled row skips findViewById; one instance is stored in
     * each inflated row's tag.
     */
    class ViewHolder {        
        RoundImageView  imgUserHead;
        TextView        tvUserName;
        TextView        tvActivityStatus;
        TextView        tvActivityTitle;
        TextView        tvTime;
        TextView        tvAddress;
        TextView        tvVenu;
        TextView        tvDistance;
        TextView        tvPrice;
        Button          btnSignUp;
        TextView        tvOrganizerName;
        TextView        tvSignUpNum;
        TextView        tvRemarks;
        LinearLayout    layoutUser;
        RelativeLayout  layoutActivityDetail;
        LinearLayout    layoutMap;
        RelativeLayout  layoutSignUpList;
        RelativeLayout  layoutOrganizer;
        LinearLayout    layoutStars;
        LinearLayout    layoutRemarks;
        RelativeLayout  viewStars;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RespDynamicActivity respDynamicActivity = getItem(position);
        ViewHolder holder = null;
        // A null convertView means no row is free for reuse, so a row is inflated and its holder
        // is built once. Otherwise the holder stored in the tag at the end of this branch is read
        // back.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(
                    R.layout.item_found_activity_list,
                    null);
            holder.imgUserHead = (RoundImageView) convertView
                    .findViewById(R.id.head_img);
            holder.tvUserName = (TextView) convertView
                    .findViewById(R.id.user_name);
            holder.tvActivityStatus = (TextView) convertView
                    .findViewById(R.id.activity_status);
            holder.tvActivityTitle = (TextView) convertView
                    .findViewById(R.id.activity_textview);
            holder.tvTime = (TextView) convertView
                    .findViewById(R.id.time_textview);
            holder.tvAddress = (TextView) convertView
                    .findViewById(R.id.address_textview);
            holder.tvVenu = (TextView) convertView
                    .findViewById(R.id.venue_textview);
            holder.tvDistance = (TextView) convertView
                    .findViewById(R.id.distance_textview);
            holder.tvPrice = (TextView) convertView
                    .findViewById(R.id.price_textview);
            holder.btnSignUp = (Button) convertView
                    .findViewById(R.id.sign_up_button);
            holder.tvOrganizerName = (TextView) convertView
                    .findViewById(R.id.organizer_textview);
            holder.tvSignUpNum = (TextView) convertView
                    .findViewById(R.id.sign_up_textview);
            holder.tvRemarks = (TextView) convertView
                    .findViewById(R.id.remarks_textview);
            holder.layoutUser = (LinearLayout) convertView
                    .findViewById(R.id.user_layout);
            holder.layoutActivityDetail = (RelativeLayout) convertView
                    .findViewById(R.id.actvity_detail_layout);
            holder.layoutMap = (LinearLayout) convertView
                    .findViewById(R.id.map_layout);
            holder.layoutSignUpList = (RelativeLayout) convertView
                    .findViewById(R.id.sign_up_layout);
            holder.layoutOrganizer = (RelativeLayout) convertView
                    .findViewById(R.id.organizer_layout);
            holder.viewStars = (RelativeLayout) convertView
                    .findViewById(R.id.stars_view);
            holder.layoutStars = (LinearLayout) convertView
                    .findViewById(R.id.stars_layout);
            holder.layoutRemarks = (LinearLayout) convertView
                    .findViewById(R.id.remarks_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null icon shows the bundled default head. Any non-null icon, even an empty string,
        // goes to DisplayImage.displayHeadImage with the COLUMN3 thumbnail type.
        if (respDynamicActivity.getIcon() != null) {
            if (respDynamicActivity.getIcon() != null
                    && !"".equals(respDynamicActivity.getIcon())) {
                // The tag remembers the URL last requested for this recycled head view. A matching
                // tag loads the same URL again into the head view without changing the tag.
                if (holder.imgUserHead.getTag() != null
                        && holder.imgUserHead.getTag().equals(
                                respDynamicActivity.getIcon())) {
                    DisplayImage.displayHeadImage(
                            holder.imgUserHead,
                            respDynamicActivity.getIcon(),
                            DisplayImage.ThumbnailType.COLUMN3);
                } else {
                    holder.imgUserHead.setTag(respDynamicActivity.getIcon());
                    DisplayImage.displayHeadImage(
                            holder.imgUserHead,
                            respDynamicActivity.getIcon(),
                            DisplayImage.ThumbnailType.COLUMN3);
                }
            }else{
                DisplayImage.displayHeadImage(holder.imgUserHead, respDynamicActivity
                        .getIcon(), DisplayImage.ThumbnailType.COLUMN3);
            }
            
        } else {
            holder.imgUserHead
                    .setImageResource(R.mipmap.icon_found_default_head);
        }

        // Any userType other than 0 gets the published-activity status text, while the star area
        // below is only changed for exactly 0 or 1.
        if (userType == 0) {
            holder.tvActivityStatus.setText("正在参加的活动");
        } else {
            holder.tvActivityStatus.setText("发布了新活动");
        }

        if (userType == 0) {
            holder.viewStars.setVisibility(View.INVISIBLE);
        } else if (userType == 1) {
            holder.viewStars.setVisibility(View.VISIBLE);
            // removeAllViews comes first because a recycled row still holds the star strip from
            // its previous item; without it the strips would pile up.
            holder.layoutStars.removeAllViews();
            holder.layoutStars.addView(setStars(respDynamicActivity.getOrganizerScore()));
        }

        // A new place object per bind carries the address, venue name and coordinates for the map
        // click. Address and venue are copied only when non-empty, while lat and lng are always
        // copied.
        RespPlaceAndProductInfo respPlaceAndProductInfo = new RespPlaceAndProductInfo();
        if (respDynamicActivity.getAddress() != null
                && !"".equals(respDynamicActivity.getAddress())) {
            respPlaceAndProductInfo.setAddress(respDynamicActivity
                    .getAddress());
        }
        if (respDynamicActivity.getExtendName() != null
                && !"".equals(respDynamicActivity.getExtendName())) {
            respPlaceAndProductInfo.setBizPlaceName(respDynamicActivity
                    .getExtendName());
        }
        respPlaceAndProductInfo.setLat(respDynamicActivity.getLat());
        respPlaceAndProductInfo.setLng(respDynamicActivity.getLng());

        // The map area's tag is the place object, not a position, so its click branch casts the
        // tag instead of indexing activityList.
        holder.layoutMap.setTag(respPlaceAndProductInfo);
        holder.tvUserName.setText(respDynamicActivity.getNick());
        holder.tvActivityTitle.setText(respDynamicActivity.getTitle());
        holder.tvTime
                .setText(DateTimeFormateUtil.getShareTime(respDynamicActivity.getCreateTime(),
                        respDynamicActivity.getEndTime()));
        holder.tvAddress.setText(respDynamicActivity.getAddress());
        holder.tvVenu.setText(respDynamicActivity.getExtendName());
        // Example: a distance of 1234 becomes 1.234, which formats as 1.23km. For values under 1
        // the #.00 pattern writes no digit before the point, so 500 gives .50km.
        DecimalFormat df = new DecimalFormat("#.00");
        holder.tvDistance.setText(df.format(respDynamicActivity
                .getDistance() / 1000.0) + "km");
        holder.tvPrice.setText("¥" + respDynamicActivity.getPrice());
        holder.tvOrganizerName.setText(respDynamicActivity.getOrganizer());
        // Current count over limit, then the sign-up suffix; for example 3 and 10 give 3/10
        // followed by the suffix.
        holder.tvSignUpNum.setText(respDynamicActivity.getCurNum() + "/"
                + respDynamicActivity.getLimitNum() + "人报名");

        // Both branches set visibility explicitly because a recycled row may still carry the
        // previous item's remarks state.
        if (respDynamicActivity.getTips() != null
                && !"".equals(respDynamicActivity.getTips())) {
            holder.layoutRemarks.setVisibility(View.VISIBLE);
            holder.tvRemarks.setText(respDynamicActivity.getTips());
        } else {
            holder.layoutRemarks.setVisibility(View.GONE);
        }

        // Positions are tagged again on every bind because recycled rows move between positions,
        // and onClick relies on these tags to find the record.
        holder.layoutUser.setTag(position);
        holder.layoutActivityDetail.setTag(position);
        holder.btnSignUp.setTag(position);
        holder.layoutSignUpList.setTag(position);
        holder.layoutOrganizer.setTag(position);

        // All six areas share this adapter as their listener, and onClick tells them apart by view
        // id.
        holder.layoutUser.setOnClickListener(this);
        holder.layoutActivityDetail.setOnClickListener(this);
        holder.layoutMap.setOnClickListener(this);
        holder.btnSignUp.setOnClickListener(this);
        holder.layoutSignUpList.setOnClickListener(this);
        holder.layoutOrganizer.setOnClickListener(this);

        return convertView;
    }

    /**
     * Dispatches on the clicked view's id. Every branch except the map branch reads a position tag
     * and fetches the record from activityList, so the list must still hold that position when the
     * click arrives.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.user_layout) {
            index = (Integer) v.getTag();
            RespDynamicActivity respDynamicActivity = activityList.get(index);
            FoundHelper.getInstance().intoPersonalHomPageActivity(context,
                    respDynamicActivity.getUid(),
                    respDynamicActivity.getIsmaster());
        } else if (vId == R.id.actvity_detail_layout) {
            // 进入活动详情
            index = (Integer) v.getTag();
            RespDynamicActivity entity = activityList.get(index);
            // Explicit component in the com.galtetra.lark package. No FLAG_ACTIVITY_NEW_TASK is
            // added, so context is expected to be an Activity.
            ComponentName componentName = new ComponentName("com.galtetra.lark",
                    "com.galtetra.lark.ui.activity.GameDetailActivity");
            Intent intent = new Intent();
            intent.putExtra("activityId", entity.getActivityId());
            intent.putExtra("isIntroduction", true);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } else if (vId == R.id.map_layout) {
            RespPlaceAndProductInfo respPlaceAndProductInfo = (RespPlaceAndProductInfo) v
                    .getTag();
            // 地图定位
            ComponentName componentName = new ComponentName("com.galtetra.lark",
                    "com.galtetra.lark.ui.activity.LocationMapActivity");
            Intent intent = new Intent();
            // The place object travels as an Intent extra, so its class must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("respPlaceAndProductInfo", respPlaceAndProductInfo);
            intent.putExtra("index", 9);
            intent.setComponent(componentName);
            context.startActivity(intent);
        } else if (vId == R.id.sign_up_button) {
            // 报名
            index = (Integer) v.getTag();
            // The sign-up button and the sign-up list area each pass only the product id, each to
            // a different screen.
            RespDynamicActivity entity = activityList.get(index);
            ComponentName componentName = new ComponentName("com.galtetra.lark",
                    "com.galtetra.lark.ui.activity.EnsureOrderActivity");
            Intent intent = new Intent();
            intent.putExtra("productId", entity.getProductId());
            intent.setComponent(componentName);
            context.startActivity(intent);
        } else if (vId == R.id.sign_up_layout) {
            // 显示报名列表
            index = (Integer) v.getTag();
            RespDynamicActivity entity = activityList.get(index);
            ComponentName componentName = new ComponentName("com.galtetra.lark",
                    "com.galtetra.lark.ui.activity.SingleHaveSignedActivity");
            Intent intent = new Intent();
            intent.putExtra("productId", entity.getProductId());
            intent.setComponent(componentName);
            context.startActivity(intent);
        } else if (vId == R.id.organizer_layout) {
            index = (Integer) v.getTag();
            RespDynamicActivity entity = activityList.get(index);
            String tel = entity.getPhone();
            // A null or empty phone shows a toast instead of starting the dialer.
            if (tel == null || "".equals(tel)) {
                EUtil.showToast("该达人未留联系方式");
            } else {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + tel));
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds a horizontal strip of star images followed by the score text. The score is scaled to
     * tenths: one full star for each whole ten, one half or empty star for the remainder, then
     * empty stars for the tens left up to 50. Example: 4.5 gives con 45, four full stars and a
     * half star for remainder 5; 50−45=5 adds no further empty star, and the text reads 4.5.
     */
    private View setStars(double count) {
        // The int cast truncates, so a score of 3.99 gives 39, not 40.
        int con = (int) (count * 10);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 10, 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setPadding(50, 0, 0, 0);
        if (con >= 10) {
            // 满星
            for (int i = 0; i < con / 10; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.found_star_on);
                linearLayout.addView(imageView);
            }
        }
        // A remainder of 5 to 9 draws a half star, 1 to 4 an empty star, and 0 adds nothing. For
        // 3.2 the remainder 2 adds an empty star after three full ones.
        int starMod = con % 10;
        if (starMod >= 5) {
            // 半星
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.found_star_half);
            linearLayout.addView(imageView);
        } else if (starMod < 5 && starMod > 0) {
            // 空星
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.found_star_off);
            linearLayout.addView(imageView);
        }
        // For 3.2, 50−32=18 adds one more empty star, giving five images in total. A score above
        // 5.0 makes this negative, so no empty stars are added.
        int surplusStar = 50 - con;
        if (surplusStar >= 10) {
            // 空星
            for (int j = 0; j < surplusStar / 10; j++) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.found_star_off);
                linearLayout.addView(imageView);
            }
        }

        // The text rounds the original score half up to one decimal, independently of the
        // truncated stars. For example, 3.96 draws three full stars, a half star and one empty
        // star, but the text shows 4.0.
        BigDecimal b   =   new BigDecimal(count);
        double f1 =   b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue();
        TextView textView = new TextView(context);
        textView.setText("" + f1);
        textView.setTextColor(context.getResources().getColor(
                R.color.txt_orange));
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(10, 0, 0, 0);
        textView.setLayoutParams(params2);
        linearLayout.addView(textView);
        return linearLayout;
    }
}
