/*
 * Builds a dialog showing the user's sport card plus a QR code, from data handed to the
 * constructor: avatar, name, gender, grade, match counts, win rate, an optional position and a
 * radar chart. All views are filled in onCreate, except the radar view, which a posted task fills
 * half a second later. getBitmap exposes the drawing cache of the layout_bitmap container, which
 * onCreate enables.
 */
package com.galtetra.lark.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.commonlib.view.RadarData;
import com.galtetra.commonlib.view.RadarView;
import com.galtetra.commonlib.zxing.activity.CreateERCard;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RadarChartPoint;
import com.galtetra.httplib.models.obj.RespUserRadarChart;
import com.galtetra.httplib.models.obj.RespUserSportCardDetail;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;

import java.util.ArrayList;

public class ShareSportCardDialog extends Dialog {
    private Context context;
    private static final String ZXINGURL = "https://share.example";
    private String categoryStr="";
    CircleImageView imgAvatar;
    ImageView imgQr;
    TextView tvPointScore;
    TextView tvPersonalRank;
    RelativeLayout layoutMyRecord;
    LinearLayout llPointScore;
    LinearLayout llPersonalRank;
    LinearLayout llClubRank;
    LinearLayout layoutRadar;
    LinearLayout layoutProfile;
    TextView tvProfile;
    TextView tvSport;
    TextView tvGradePoint;
    ImageView imgProfile;
    TextView tvClubRank;
    ImageView imgLevel;
    TextView tvName;
    TextView tvArea;
    LinearLayout layoutBitmap;
    private RadarView radarView;
    private RespUserRadarChart radarChart;
    private RespUserSportCardDetail sportCard;
    private String zxingCode;

    /**
     * qrStr is the content encoded into the QR image, and categoryStr is the sport name inserted
     * into the headline. onCreate reads respUserRadarChart and sportCard without null checks.
     */
    public ShareSportCardDialog(Context context, RespUserRadarChart respUserRadarChart, RespUserSportCardDetail sportCard,String qrStr,String categoryStr) {
        super(context, R.style.dialog);
        this.context = context;
        this.radarChart = respUserRadarChart;
        this.sportCard = sportCard;
        this.zxingCode=qrStr;
        this.categoryStr=categoryStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_sport_card);
        imgAvatar= (CircleImageView) findViewById(R.id.img_avatar);
        imgQr= (ImageView) findViewById(R.id.img_qr);
        tvPointScore= (TextView) findViewById(R.id.tv_point_score);
        tvPersonalRank= (TextView) findViewById(R.id.tv_personal_rank);
        layoutRadar= (LinearLayout) findViewById(R.id.layout_radar);
        layoutProfile= (LinearLayout) findViewById(R.id.layout_profile);
        tvProfile= (TextView) findViewById(R.id.tv_profile);
        tvSport= (TextView) findViewById(R.id.tv_sport);
        tvGradePoint= (TextView) findViewById(R.id.grade_point);
        imgProfile= (ImageView) findViewById(R.id.img_profile);
        tvClubRank= (TextView) findViewById(R.id.tv_club_rank);
        imgLevel= (ImageView) findViewById(R.id.img_level);
        tvName= (TextView) findViewById(R.id.tv_name);
        tvArea= (TextView) findViewById(R.id.tv_area);
        radarView= (RadarView) findViewById(R.id.radar_view);
        layoutBitmap= (LinearLayout) findViewById(R.id.layout_bitmap);
        layoutBitmap.setDrawingCacheEnabled(true);
        // Only the football category gets a different verb in the headline; every other category,
        // including an empty one, uses the second wording.
        if("足球".equals(categoryStr)){
            tvSport.setText("我在百灵鸟踢"+categoryStr);
        }else{
            tvSport.setText("我在百灵鸟打"+categoryStr);
        }

        // Avatar, nickname and gender come from the locally stored user, not from sportCard. Icon
        // URLs containing "galtetra" get "!avatarplus" appended; other URLs load unchanged.
        if (TextUtils.isEmpty(DBManager.getInstance().getUser().getIcon())) {
            imgAvatar.setBackgroundResource(R.mipmap.icon_default_head);
        } else {
            Glide.with(context)
                    .load(DBManager.getInstance().getUser().getIcon() +
                            (DBManager.getInstance().getUser().getIcon().contains("galtetra") ? "!avatarplus" : ""))
                    .dontAnimate()
                    .centerCrop()
                    .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                    .into(imgAvatar);
        }

        tvName.setText(DBManager.getInstance().getUser().getNickName());
        // Gender 1 puts a male icon to the left of the area text and 2 a female icon; any other
        // value clears the drawables.
        if(DBManager.getInstance().getUser().getGender() == 1){
            tvArea.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_male_small, 0, 0, 0);
        } else if(DBManager.getInstance().getUser().getGender() == 2){
            tvArea.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.icon_female_small, 0, 0, 0);
        } else{
            tvArea.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0);
        }

        try {
            // Encodes zxingCode into a QR bitmap of size 200. If encoding throws, the stack trace
            // is printed and imgQr stays empty.
            imgQr.setImageBitmap(CreateERCard.createQRCode(zxingCode, 200));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        // Dialog width is 80 percent of the screen width stored in DBManager; for example, 1080 px
        // gives 864.
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        Glide.with(context).load(sportCard.getGradeIcon())
                .placeholder(Constants.IMG_DEFAULT_BADGE)
                .dontAnimate()
                .into(imgLevel);
        // Go by the values, not the view names: tvPersonalRank shows the match count, tvPointScore
        // the win count and tvClubRank the win rate.
        tvGradePoint.setText(sportCard.getIntegral() + "");
        tvPersonalRank.setText(sportCard.getGameScheduleNum() + "");
        tvClubRank.setText(NumberUtils.getPersents(sportCard.getWinRate(), 1));
        tvPointScore.setText(sportCard.getWinGameScheduleNum() + "");
        // 只有gameCategory为1或3时才显示位置模块
        if (sportCard.getGameCategory() == 1 || sportCard.getGameCategory() == 3) {
            if (!TextUtils.isEmpty(radarChart.getLocationName())) {
                tvProfile.setText(radarChart.getLocationName());
            }
            // Location codes 1 to 5 each choose one of five position icons; any other code uses
            // the default icon.
            switch (radarChart.getLocation()) {
                case 1:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_c);
                    break;
                case 2:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pf);
                    break;
                case 3:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sf);
                    break;
                case 4:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pg);
                    break;
                case 5:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sg);
                    break;
                default:
                    imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_default);
                    break;
            }
        } else {
            layoutProfile.setVisibility(View.GONE);
        }


        final ArrayList<RadarData> list = new ArrayList<RadarData>();
        RadarData data = null;
        // Each chart point becomes one radar axis, with getInitValue used as that axis's maximum.
        // An empty item list gives the radar view an empty list.
        for (RadarChartPoint radarItem : radarChart.getUserItems()) {
            data = new RadarData();
            data.setTitle(radarItem.getCategoryName());
            data.setValue(radarItem.getPointValue());
            data.setMaxValue(radarItem.getInitValue());
            list.add(data);
        }
        Handler handler = new Handler();
        // The Handler is bound to the looper of the thread running onCreate. After 500 ms the task
        // shows the radar view, hands it the axis list and calls dismiss again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                radarView.setVisibility(View.VISIBLE);
                radarView.setList1(list, true);
                dismiss();
            }
        }, 500);

        dismiss();
    }

    /**
     * Valid only after onCreate has run, because layoutBitmap is assigned there and its drawing
     * cache is enabled there.
     */
    public Bitmap getBitmap() {
        return layoutBitmap.getDrawingCache();
    }
}
