/*
 * Renders club activity search results as list rows and opens an activity's web detail page when
 * its row is tapped. Each row shows a poster, name, venue, club logo and name, price, time range,
 * distance, registration status and sport tag. getView reads one RespActivitySearch per row and
 * hands it to the show helpers, which format and style the individual views. The optional keyword,
 * set by the third constructor or by setKeyWord, is highlighted in the activity name. Status and
 * relative day labels are judged against the record's own getCurTime value rather than the device
 * clock.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.xclcharts.common.DensityUtil;

public class ActivityIndexAdapter
  extends BaseAdapter
{
  private Context context;
  private ArrayList<RespActivitySearch> list;
  /**
   * The two-argument constructor leaves this null, and it is passed as is to the name highlighter.
   */
  private String mKeyWord;
  
  public ActivityIndexAdapter(Context context, ArrayList<RespActivitySearch> list)
  {
    this.context = context;
    this.list = list;
  }
  
  public ActivityIndexAdapter(Context context, ArrayList<RespActivitySearch> list, String keyWord)
  {
    this.context = context;
    this.list = list;
    this.mKeyWord = keyWord;
  }
  
  /**
   * Zero or negative prices give "0". Otherwise the exact binary value of the float is rounded
   * half-up (mode 4) to two places. A whole result prints as an integer, so 30f becomes 30.00 and
   * then "30". Otherwise the two-place string loses one trailing zero: 12.3f, stored as
   * 12.30000019…, rounds to 12.30 and prints "12.3", while 12.34f stays "12.34".
   */
  public static String formatPriceStyle(float price)
  {
    String priceStr;
    if (price <= 0.0F)
    {
      priceStr = "0";
    }
    else
    {
      BigDecimal bd = new BigDecimal(price).setScale(2, 4);
      try
      {
        // This throws ArithmeticException whenever the scaled value has a non-zero fraction, which
        // is how whole prices are told apart from fractional ones.
        long value = bd.longValueExact();
        priceStr = String.valueOf(value);
      }
      catch (ArithmeticException e)
      {
        // not a whole number: keep the decimals, dropping one trailing zero
        priceStr = bd.toString();
        if (priceStr.endsWith("0")) {
          priceStr = priceStr.substring(0, priceStr.length() - 1);
        }
      }
    }
    return priceStr;
  }
  
  public int getCount()
  {
    return this.list.size();
  }
  
  public Object getItem(int position)
  {
    return null;
  }
  
  public long getItemId(int position)
  {
    return 0L;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    if (convertView == null) {
      convertView = LinearLayout.inflate(this.context, R.layout.club_all_activity_adapter, null);
    }
    // Every lookup and setter below runs on each bind, because a recycled row still carries the
    // previous activity's values.
    final RespActivitySearch respActivitySearch = this.list.get(position);
    ImageView imgBack = (ImageView)ViewFindUtils.find(convertView, R.id.img_background);
    TextView tvActivityName = (TextView)ViewFindUtils.find(convertView, R.id.tv_activity_name);
    TextView tvAddress = (TextView)ViewFindUtils.find(convertView, R.id.tv_address);
    TextView tvPrice = (TextView)ViewFindUtils.find(convertView, R.id.tv_price);
    TextView tvTime = (TextView)ViewFindUtils.find(convertView, R.id.tv_time);
    TextView tvStatus = (TextView)ViewFindUtils.find(convertView, R.id.tv_status);
    TextView tvDistance = (TextView)ViewFindUtils.find(convertView, R.id.tv_distance);
    TextView tvType = (TextView)ViewFindUtils.find(convertView, R.id.tv_tag_type);
    View line = ViewFindUtils.find(convertView, R.id.view_line);
    ImageView imgLogo = (ImageView)ViewFindUtils.find(convertView, R.id.img_logo);
    TextView tvClubName = (TextView)ViewFindUtils.find(convertView, R.id.tv_club_name);
    // The management controls in the shared row layout are hidden in this list.
    ViewFindUtils.find(convertView, R.id.view_line_manage).setVisibility(View.GONE);
    ViewFindUtils.find(convertView, R.id.layout_manage).setVisibility(View.GONE);
    // On API 21 and above the poster gets a rounded background behind the image.
    if (Build.VERSION.SDK_INT >= 21) {
      imgBack.setBackgroundResource(R.drawable.background_round_e8e8e8);
    }
    // Requests a 150×150 variant of the poster URL, with the activity placeholder shown while it
    // loads.
    Glide.with(this.context).load(ImageUtils.getNetWorkImageUrl(this.context, 150, 150, respActivitySearch.getActivityUrl())).placeholder(Constants.IMG_DEFAULT_ACTIVITY).centerCrop().dontAnimate().into(imgBack);
    tvActivityName.setText(LarkUtils.highLight(respActivitySearch.getActivityName(), this.mKeyWord, "#ed4d4d"));
    // A null venue becomes an empty string, so a recycled row does not keep the old address.
    if (respActivitySearch.getActivitySite() != null) {
      tvAddress.setText(respActivitySearch.getActivitySite());
    } else {
      tvAddress.setText("");
    }
    tvClubName.setText(respActivitySearch.getActivityClubName());
    ImageUtils.loadCircleImage(this.context, 40, 40, respActivitySearch.getLogoUrl(), Constants.IMG_DEFAULT_ROUND_CLUB, imgLogo);
    showPrice(respActivitySearch, tvPrice);
    showTime(respActivitySearch, tvTime);
    showDistance(respActivitySearch, tvDistance, line);
    showStatus(respActivitySearch, tvStatus);
    showType(respActivitySearch, tvType);
    LinearLayout layoutTurn = (LinearLayout)ViewFindUtils.find(convertView, R.id.bg);
    // A tap records a statistics event and opens the detail page with this row's activity id. The
    // context must be a BaseActivity.
    layoutTurn.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        StatisticsUtils.onEvent("activity_list_activityDetail");
        WebActivity.startWeb((BaseActivity)ActivityIndexAdapter.this.context, "club/activity-detail.html?activityId=" + respActivitySearch.getActivityId());
        NBSEventTraceEngine.onClickEventExit();
      }
    });
    return convertView;
  }
  
  public void setKeyWord(String keyWord)
  {
    this.mKeyWord = keyWord;
  }
  
  /**
   * Distances are treated as metres and checked from the largest threshold down. Above 2,000,000
   * both the distance and its separator line are hidden, and above 50,000 a fixed ">50km" is
   * shown. Above 1,000 it shows kilometres with one decimal, so 12345 becomes "12.3km". Otherwise
   * it shows whole metres with the fraction dropped, so 856.7 becomes "856m".
   */
  private void showDistance(RespActivitySearch respActivitySearch, TextView tvDistance, View line)
  {
    if (respActivitySearch.getActivityDist() > 2000000.0D)
    {
      line.setVisibility(View.GONE);
      tvDistance.setVisibility(View.GONE);
    }
    else if (respActivitySearch.getActivityDist() > 50000.0D)
    {
      line.setVisibility(View.VISIBLE);
      tvDistance.setVisibility(View.VISIBLE);
      tvDistance.setText(">50km");
    }
    else if (respActivitySearch.getActivityDist() > 1000.0D)
    {
      line.setVisibility(View.VISIBLE);
      tvDistance.setVisibility(View.VISIBLE);
      double dis = respActivitySearch.getActivityDist() / 1000.0D;
      // String.format uses the default locale, so the decimal separator follows the device
      // settings.
      tvDistance.setText(String.format("%.1f", dis) + "km");
    }
    else
    {
      tvDistance.setVisibility(View.VISIBLE);
      line.setVisibility(View.VISIBLE);
      tvDistance.setText((int)respActivitySearch.getActivityDist() + "m");
    }
  }
  
  /**
   * A price of exactly 0 shows the free label. Any other price becomes the formatted number plus a
   * two-character suffix, drawn in two text sizes.
   */
  private void showPrice(RespActivitySearch respActivitySearch, TextView tvPrice)
  {
    if (respActivitySearch.getActivityPrice() == 0.0D)
    {
      tvPrice.setText("免费");
      tvPrice.setTextColor(Color.parseColor("#ed4d4d"));
    }
    else
    {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.setLength(0);
      stringBuilder.append(formatPriceStyle((float)respActivitySearch.getActivityPrice())).append("元起");
      SpannableStringBuilder style = new SpannableStringBuilder(stringBuilder.toString());
      AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 13.0F));
      // The number, from index 0 up to the suffix, gets 13dp, and the suffix (always the last two
      // characters) gets 11dp. 33 is SPAN_EXCLUSIVE_EXCLUSIVE. For example, 25.5 gives "25.5元起"
      // with spans 0–4 and 4–6. Negative prices format as "0", so they show "0元起" rather than the
      // free label.
      style.setSpan(absoluteSizeSpan, 0, stringBuilder.toString().indexOf("元起"), 33);
      AbsoluteSizeSpan absoluteSizeSpanAfter = new AbsoluteSizeSpan(DensityUtil.dip2px(this.context, 11.0F));
      style.setSpan(absoluteSizeSpanAfter, stringBuilder.toString().length() - 2, stringBuilder.toString().length(), 33);
      tvPrice.setText(style);
      tvPrice.setTextColor(Color.parseColor("#ed4d4d"));
    }
  }
  
  /**
   * Branch order sets precedence. A deadline flag of 1 before the end time shows registration
   * closed, even when full. A time past the end shows ended, whatever the flag. A flag of 0 then
   * shows full when the signed count equals a non-zero limit, and open in red otherwise, so a
   * limit of 0 never counts as full. Other cases, such as flag 1 exactly at the end time, set
   * nothing, and the view keeps its previous text and style.
   */
  private void showStatus(RespActivitySearch respActivitySearch, TextView tvStatus)
  {
    if ((respActivitySearch.getActivityIsDeadline() == 1) && (respActivitySearch.getCurTime() < respActivitySearch.getActivityEndTime()))
    {
      tvStatus.setText("报名截止 " + respActivitySearch.getAlreadySignTotalNum() + "/" + respActivitySearch.getLimitNum() + "人");
      tvStatus.setTextColor(Color.parseColor("#828384"));
      tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
    }
    else if (respActivitySearch.getCurTime() > respActivitySearch.getActivityEndTime())
    {
      tvStatus.setText("已结束 " + respActivitySearch.getAlreadySignTotalNum() + "/" + respActivitySearch.getLimitNum() + "人");
      tvStatus.setTextColor(Color.parseColor("#828384"));
      tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
    }
    else if (respActivitySearch.getActivityIsDeadline() == 0)
    {
      if ((respActivitySearch.getLimitNum() == respActivitySearch.getAlreadySignTotalNum()) && (respActivitySearch.getLimitNum() != 0))
      {
        tvStatus.setText("已报满 " + respActivitySearch.getLimitNum() + "人");
        tvStatus.setTextColor(Color.parseColor("#828384"));
        tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_828384);
      }
      else
      {
        tvStatus.setText("报名中 " + respActivitySearch.getAlreadySignTotalNum() + "/" + respActivitySearch.getLimitNum() + "人");
        tvStatus.setBackgroundResource(R.drawable.bg_round_transparent_line_ed4d4d);
        tvStatus.setTextColor(Color.parseColor("#ed4d4d"));
      }
    }
  }
  
  /**
   * Builds "start - end" followed by the start's weekday. The start gets a today, tomorrow or
   * day-after label relative to getCurTime, or month.day otherwise. The end shows only its time
   * when it falls on the start's day, and otherwise uses the same relative labels or month.day.
   * For example, a start today at 09:00 and an end that day at 11:00 give "今天 09:00 - 11:00" plus
   * the weekday.
   */
  private void showTime(RespActivitySearch activityDetail, TextView tvTime)
  {
    String startDate;
    if (DateUtils.isToday(new Date(activityDetail.getActivityStartTime()), new Date(activityDetail.getCurTime()))) {
      startDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityStartTime()));
    } else if (DateUtils.isTomorrow(new Date(activityDetail.getActivityStartTime()), new Date(activityDetail.getCurTime()))) {
      startDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityStartTime()));
    } else if (DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getActivityStartTime()), new Date(activityDetail.getCurTime()))) {
      startDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityStartTime()));
    } else {
      startDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityStartTime()));
    }
    // Any 周 in the formatted weekday is replaced with 星期, and the leading space in the pattern
    // separates the weekday from the end time.
    String weekDate = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(activityDetail.getActivityStartTime())).replace("周", "星期");
    String endDate;
    if (DateUtils.isSameDay(activityDetail.getActivityStartTime(), activityDetail.getActivityEndTime())) {
      endDate = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityEndTime()));
    } else if (DateUtils.isSameDay(activityDetail.getCurTime(), activityDetail.getActivityEndTime())) {
      endDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityEndTime()));
    } else if (DateUtils.isTomorrow(new Date(activityDetail.getActivityEndTime()), new Date(activityDetail.getCurTime()))) {
      endDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityEndTime()));
    } else if (DateUtils.isTheDateAfterTomorrow(new Date(activityDetail.getActivityEndTime()), new Date(activityDetail.getCurTime()))) {
      endDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityEndTime()));
    } else {
      endDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(activityDetail.getActivityEndTime()));
    }
    tvTime.setText(startDate + " - " + endDate + weekDate);
  }
  
  /**
   * Maps category ids to sport labels, and ids not listed, such as 7, 8 or 13, fall to the default
   * label. Visibility is set on every bind.
   */
  private void showType(RespActivitySearch respActivitySearch, TextView tvType)
  {
    tvType.setVisibility(View.VISIBLE);
    switch (respActivitySearch.getCategoryId())
    {
    case 1: 
      tvType.setText("篮球");
      break;
    case 2: 
      tvType.setText("羽毛球");
      break;
    case 3: 
      tvType.setText("足球");
      break;
    case 4: 
      tvType.setText("网球");
      break;
    case 5: 
      tvType.setText("乒乓球");
      break;
    case 6: 
      tvType.setText("健身");
      break;
    case 9: 
      tvType.setText("游泳");
      break;
    case 10: 
      tvType.setText("户外");
      break;
    case 11: 
      tvType.setText("骑行");
      break;
    case 12: 
      tvType.setText("跑步");
      break;
    case 24: 
      tvType.setText("排球");
      break;
    default: 
      tvType.setText("其他");
      break;
    }
  }
}
