/*
 * Shows the rules for one medal in a dialog 80% of the screen wide. The constructor only stores
 * the medal id. onCreate binds three rating-bar and description pairs, plus the icon and name
 * views, then sends the id to ClubManager.medalRule. On success the response data is stored in
 * respClubMedalRule and setMedalRule fills every view from it. On error a toast shows the
 * exception message and the views keep whatever the layout gives them.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.MedalRule;
import com.galtetra.httplib.models.obj.club.RespClubMedalRule;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class MedalDialog extends Dialog {

    private TextView tvDesc2;
    private TextView tvDesc1;
    private TextView tvDesc3;
    private RatingBar ratingBar2;
    private RatingBar ratingBar1;
    private RatingBar ratingBar3;
    /**
     * Assigned only in the success callback, so it stays null until the request returns;
     * setMedalRule reads it and must run after that assignment.
     */
    private RespClubMedalRule respClubMedalRule;
    private ImageView imgMedal;
    private TextView tvMedalName;
    private int medalId;
    private Context context;


    public MedalDialog(Context context, int medalId) {
        super(context, R.style.dialog);
        this.context = context;
        this.medalId = medalId;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medal);
        // The width is 80% of the screen width from DBManager, truncated to an int: a 1080-pixel
        // screen gives 864.
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        ratingBar1 = (RatingBar) findViewById(R.id.rating_bar1);
        ratingBar2 = (RatingBar) findViewById(R.id.rating_bar2);
        ratingBar3 = (RatingBar) findViewById(R.id.rating_bar3);
        tvDesc1 = (TextView) findViewById(R.id.tv_desc1);
        tvDesc2 = (TextView) findViewById(R.id.tv_desc2);
        tvDesc3 = (TextView) findViewById(R.id.tv_desc3);
        imgMedal = (ImageView) findViewById(R.id.img_medal);
        tvMedalName = (TextView) findViewById(R.id.tv_medal);
        // The request body carries only the medal id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("medalId", medalId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback runs after the request completes, so the views stay unfilled until then.
        ClubManager.getInstance().medalRule(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object response, Object obj) {
                // The response is cast straight to MedalRule, and its data becomes the state that
                // setMedalRule reads.
                MedalRule medalRule = (MedalRule) response;
                respClubMedalRule = medalRule.getData();
                setMedalRule();
            }

            @Override
            public void onError(int code, Exception ex) {
                ToastUtils.show(context, ex.getMessage());
            }
        });
    }

    /**
     * Rule list entries 0, 1 and 2 map to bars and descriptions 1, 2 and 3. A list shorter than
     * three throws IndexOutOfBoundsException at the first missing index, and entries past the
     * third are not shown.
     */
    private void setMedalRule() {
        // Records an analytics event that uses the medal name as its label.
        MobclickAgent.onEvent(context, "club_medal_detail_info", respClubMedalRule.getName());
        // The star value is used as both the bar's maximum and its rating, so every star shows
        // filled: a star value of 4 gives 4 of 4.
        ratingBar1.setNumStars(respClubMedalRule.getRuleList().get(0).getStar());
        ratingBar1.setRating(respClubMedalRule.getRuleList().get(0).getStar());
        tvDesc1.setText(respClubMedalRule.getRuleList().get(0).getDesc());
        ratingBar2.setNumStars(respClubMedalRule.getRuleList().get(1).getStar());
        ratingBar2.setRating(respClubMedalRule.getRuleList().get(1).getStar());
        tvDesc2.setText(respClubMedalRule.getRuleList().get(1).getDesc());
        ratingBar3.setNumStars(respClubMedalRule.getRuleList().get(2).getStar());
        ratingBar3.setRating(respClubMedalRule.getRuleList().get(2).getStar());
        tvDesc3.setText(respClubMedalRule.getRuleList().get(2).getDesc());
        tvMedalName.setText(respClubMedalRule.getName());
        // Glide loads the icon asynchronously, center-cropped into the image view.
        Glide.with(context).load(respClubMedalRule.getIcon()).centerCrop().into(imgMedal);
    }


}
