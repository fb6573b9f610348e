/*
 * Binds club search results to rows showing the logo, the name with the search keyword
 * highlighted, member count, rating and city with district. For club types 1 to 4, a row also
 * shows a resident place and a distance. setRecentActivity builds a weekday line that lists the
 * days with activities and names today specially. Tapping the row opens the club's index screen,
 * and tapping the weekday line opens its list of sign-up activities when any are going; both taps
 * first call the optional keyboard callback. setKeyWord only changes the highlight for later
 * binds, so rows already shown need a notifyDataSetChanged call to redraw.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubIndexActivity;
import com.galtetra.clublib.activity.ClubSignActivityListActivity;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.StringUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClubSearchAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RespClubDetail> list;
    private String keyWord;

    /**
     * This is null when the three-argument constructor is used, and the click handlers check for
     * null before calling it.
     */
    private OnCloseKeybord closeKeybord;

    public ClubSearchAdapter(Context context, ArrayList<RespClubDetail> list, String keyWord) {
        this.context = context;
        this.list = list;
        this.keyWord = keyWord;
    }

    public ClubSearchAdapter(Context context, ArrayList<RespClubDetail> list, String keyWord, OnCloseKeybord closeKeybord) {
        this.context = context;
        this.list = list;
        this.keyWord = keyWord;
        this.closeKeybord = closeKeybord;
    }

    /**
     * The owner supplies this callback, and it is called on every row tap before any navigation
     * starts.
     */
    public interface OnCloseKeybord{
        void closeKeybord();
    }

    /**
     * Only rows bound after this call use the new keyword. Existing rows keep their old highlight
     * until the list is redrawn.
     */
    public void setKeyWord(String keyword){
        this.keyWord = keyword;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_search_item, null);
        }
        LinearLayout layTurn = ViewFindUtils.hold(convertView, R.id.lay_turn);

        ImageView imgLogo = ViewFindUtils.hold(convertView, R.id.img_logo);
        TextView tvClubName = ViewFindUtils.hold(convertView, R.id.tv_club_name);
        TextView tvCity = ViewFindUtils.hold(convertView, R.id.tv_city);
        TextView tvPoint = ViewFindUtils.hold(convertView, R.id.tv_point);
        TextView tvSportType = ViewFindUtils.hold(convertView, R.id.tv_sport_type);
        TextView tvActivity = ViewFindUtils.hold(convertView, R.id.tv_activity);
        TextView mTvMemberNum = ViewFindUtils.hold(convertView, R.id.tv_member_num);
        TextView mTvAddress = ViewFindUtils.hold(convertView, R.id.tv_address);
        ImageView imgAuth = ViewFindUtils.hold(convertView, R.id.img_is_real_name_mark);
        TextView mTvDistance = ViewFindUtils.hold(convertView, R.id.tv_distance);

        TextView tvTitle = ViewFindUtils.find(convertView, R.id.tv_point_title);

        final RespClubDetail respClubDetail = list.get(position);
        // The logo is requested at 60 by 60, with the default round club image as a placeholder.
        ImageUtils.loadCircleImage(context, 60, 60, respClubDetail.getClubLogo(), Constants.IMG_DEFAULT_ROUND_CLUB, imgLogo);
        if(respClubDetail.isRealNameAuth()){
            imgAuth.setVisibility(View.VISIBLE);
        }else{
            imgAuth.setVisibility(View.GONE);
        }
        // 设置搜索到的关键字高亮
        if(!TextUtils.isEmpty(keyWord)){
            SpannableStringBuilder textString1 = StringUtils.highlight(respClubDetail.getClubName(), keyWord);
            tvClubName.setText(textString1);
        }else{
            tvClubName.setText(respClubDetail.getClubName());
        }
        mTvMemberNum.setText(""+respClubDetail.getMemberCount());
        //顯示地址，离我的距离
        if(respClubDetail.getClubType() == 1 || respClubDetail.getClubType() == 3 ||
                respClubDetail.getClubType() == 2 || respClubDetail.getClubType() == 4){

            // Types 1 to 4 show the place and distance. Any other type hides them and the divider
            // line1 with INVISIBLE, which keeps their space in the layout.
            mTvAddress.setVisibility(View.VISIBLE);
            mTvDistance.setVisibility(View.VISIBLE);

            // An empty place name clears the address text, and a distance of 0 below clears the
            // distance text.
            if(!TextUtils.isEmpty(respClubDetail.getResidentPlaceName()))
                mTvAddress.setText(respClubDetail.getResidentPlaceName());
            else
                mTvAddress.setText("");

            // The suffixes treat dist as metres. For example, 850 gives "850m", 12345 divides to
            // 12.345 and gives "12km", 1500 rounds half up to "2km", and anything above 50000
            // gives ">50km".
            if(respClubDetail.getDist() != 0){
                if(respClubDetail.getDist() < 1000){
                    mTvDistance.setText(String.format("%.0fm", respClubDetail.getDist()));
                }else if(respClubDetail.getDist() > 50000){
                    mTvDistance.setText(">50km");
                }else if(respClubDetail.getDist() > 2000000){
                    mTvDistance.setText("");
                }else{
                    mTvDistance.setText(String.format("%.0fkm", respClubDetail.getDist() / 1000));
                }
            }else{
                mTvDistance.setText("");
            }

            ViewFindUtils.find(convertView, R.id.line1).setVisibility(View.VISIBLE);
        }else{
            mTvAddress.setVisibility(View.INVISIBLE);
            mTvAddress.setText("-");
            mTvDistance.setVisibility(View.INVISIBLE);

            ViewFindUtils.find(convertView, R.id.line1).setVisibility(View.INVISIBLE);
        }

        // Stars are rounded to one decimal in Locale.US before the test, so any rating under 0.05
        // counts as no rating and hides the score. For example, 0.04 formats to "0.0".
        if("0.0".equals(String.format(Locale.US, "%.1f", respClubDetail.getStar()))){
            tvTitle.setText("暂无评分");
            tvPoint.setVisibility(View.GONE);
        }else{
            tvPoint.setVisibility(View.VISIBLE);
            tvTitle.setText("综合评分");
            tvPoint.setText(String.format("%.1f", respClubDetail.getStar()));
        }
        tvSportType.setText(respClubDetail.getSportName());
        // Both city and district must be present. If either one is null, the row shows "未知".
        if(respClubDetail.getDistrict() != null && respClubDetail.getCity() != null){
            tvCity.setText(String.format("%s %s", respClubDetail.getCity().getName(), respClubDetail.getDistrict().getName()));
        }else{
            tvCity.setText("未知");
        }

        tvActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(closeKeybord != null){
                    closeKeybord.closeKeybord();
                }
                // The keyboard callback runs even when there is no going activity and nothing
                // opens.
                if(respClubDetail.getGoingActivityCount() > 0){
                    context.startActivity(new Intent(context, ClubSignActivityListActivity.class)
                            .putExtra("clubId", respClubDetail.getClubId()));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        layTurn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(closeKeybord != null){
                    closeKeybord.closeKeybord();
                }

                // The club type is passed under the key "categoryId", alongside the club id.
                context.startActivity(new Intent(context, ClubIndexActivity.class)
                        .putExtra("clubId", respClubDetail.getClubId())
                        .putExtra("categoryId", respClubDetail.getClubType()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // This runs last and sets the weekday line's visibility and text on every bind, so a
        // reused row never keeps a previous club's days.
        setRecentActivity(respClubDetail, tvActivity);
        return convertView;
    }

    /**
     * The line is shown only for a non-null, non-empty weekday list, and is GONE otherwise. For
     * example, entries [1, 3] on a Wednesday give week 3, so the text becomes "周" plus
     * getStringNum(1), then "丨今天 有活动". "丨" goes between entries but not after the last one.
     */
    private void setRecentActivity(RespClubDetail respClubDetail, TextView tvActivity) {
        if(respClubDetail.getActivityWeekDays() != null && respClubDetail.getActivityWeekDays().size() != 0){
            tvActivity.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so week is 1 for Monday through 6
            // for Saturday and 7 for Sunday. An entry equal to it prints "今天" instead of its weekday.
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if(week == 0)
                week = 7;

            StringBuffer stringBuffer = new StringBuffer();
            for(int i = 0; i < respClubDetail.getActivityWeekDays().size(); i++){
                if(respClubDetail.getActivityWeekDays().get(i) == week){
                    stringBuffer.append("今天");
                    if(i != respClubDetail.getActivityWeekDays().size() - 1)
                        stringBuffer.append("丨");
                }else{
                    stringBuffer.append("周");
                    stringBuffer.append(NumberUtils.getStringNum(respClubDetail.getActivityWeekDays().get(i)));
                    if(i != respClubDetail.getActivityWeekDays().size() - 1)
                        stringBuffer.append("丨");
                }
            }
            stringBuffer.append(" 有活动");
            // Every "七" in the built text is replaced by "日", wherever it came from.
            String result = stringBuffer.toString().replace("七", "日");
            tvActivity.setText(result);
        }else{
            tvActivity.setVisibility(View.GONE);
        }
    }

}
