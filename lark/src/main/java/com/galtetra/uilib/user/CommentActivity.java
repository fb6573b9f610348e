/*
 * Lets the user rate an activity they took part in, then submit the rating. onCreate reads the
 * user id and the "productId" extra, and reqData loads the activity's details. Both that response
 * and the submit response come back through onData, which tells them apart by their class. The
 * loaded details fill the header, set categoryId and isComment, and select the earlier choice if
 * the activity was already rated. onClick checks isComment, isFirst and count before commintData
 * sends the choice and the two scores. The submit response shows a reward toast and, for some
 * categories, moves on to rating teammates.
 */
package com.galtetra.uilib.user;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.ActivityAccess;
import lark.model.ShowCommentActivity;

import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements IApiCallback,View.OnClickListener{

    private ImageView imgPic;
    private TextView  tvName;
    private TextView  tvTime;
    private TextView  tvAddress;
    private TextView  tvSubmit;
    private RatingBar darenRating,changguanRating;
    /**
     * Set by the radio group listener: 0 for get_simle, 1 for no_simle; it is sent as "accessType"
     * on submit.
     */
    private int accessType = 0;
    private int productId;
    private int uid;
    /**
     * categoryId and isComment stay 0 until the details response sets them; stationMasterId is
     * read from the intent but no request here sends it.
     */
    private int stationMasterId,categoryId ,isComment;
    private RadioGroup radioGroup;
    private RadioButton simleButton,tiButon;
    /**
     * These hold the latest value of each rating bar and are read only when commintData builds the
     * request.
     */
    private float darenScore,changguanScore;
    /**
     * count and isFirst together control repeat submission in onClick; count becomes 1 only after
     * a submit response that has data.
     */
    private int count = 0;
    private boolean isFirst  = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        showActionBar(true);
        setActionBarName("评价达人");
        // Views are looked up and listeners attached before any request, so onData can fill them
        // whenever a response arrives.
        initData();
        uid = AppData.getInstance().getUserEntity().getId();
        Intent intent = getIntent();
        productId = intent.getIntExtra("productId",0);
        stationMasterId = intent.getIntExtra("stationMasterId",0);
        reqData();
    }

    private void initData() {
        imgPic = (ImageView) findViewById(R.id.imageViewId);
        tvName = (TextView) findViewById(R.id.nameId);
        tvTime = (TextView) findViewById(R.id.timeId);
        tvAddress = (TextView) findViewById(R.id.addressId);
        tvSubmit = (TextView) findViewById(R.id.submitId);
        tvSubmit.setOnClickListener(this);
        darenRating = (RatingBar)findViewById(R.id.daren_ratingBar);
        changguanRating = (RatingBar) findViewById(R.id.changguan_ratingBar);
        // Seeding the scores from the bars' starting ratings means a submit without touching a bar
        // still sends the layout's starting value.
        darenScore = darenRating.getRating();
        changguanScore = changguanRating.getRating();
        darenRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                darenScore = rating;
            }
        });
        changguanRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                changguanScore = rating;
            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.radio_group_comment);
        simleButton = (RadioButton) findViewById(R.id.get_simle);
        tiButon = (RadioButton) findViewById(R.id.no_simle);
        // Besides setting accessType, the listener sets both buttons' checked states explicitly so
        // exactly one stays selected.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if(checkedId == R.id.get_simle){
                    accessType = 0;
                    simleButton.requestFocus();
                    simleButton.setChecked(true);
                    tiButon.setChecked(false);
                }else if(checkedId== R.id.no_simle){
                    accessType = 1;
                    tiButon.requestFocus();
                    simleButton.setChecked(false);
                    tiButon.setChecked(true);
                }
            }
        });
    }

    /**
     * Asks for the activity details for this user and product; the reply reaches onData as a
     * ShowCommentActivity.
     */
    private void reqData() {
        showLoadingDialog();
        try{
            JSONObject obj= new JSONObject();
            obj.put("uid",uid);
            obj.put("productId",productId);
            ActivityReqUtil.showCommnet(this,this,null,new ShowCommentActivity(),"commentActivity",obj,true);
            showLoadingDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the user's choice and scores; the reply reaches onData as an ActivityAccess.
     */
    private void commintData(){
        showLoadingDialog();
        try{
            JSONObject obj= new JSONObject();
            obj.put("uid",uid);
            obj.put("productId",productId);
            obj.put("accessType",accessType);
            // The int cast truncates fractional stars; for example, a rating of 3.5 is sent as 3.
            obj.put("masterScore",(int)darenScore);
            obj.put("unitScore",(int)changguanScore);
            UserReqUtil.activityAccess(this,this,null,new ActivityAccess(),"activityAccess",obj,true);
            showLoadingDialog();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The two instanceof checks are independent ifs, and each response type matches only its own
     * branch.
     */
    @Override
    public void onData(Object output, Object input) {
        if (output == null) {
            return;
        }
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }
            if (output instanceof ActivityAccess){
                ActivityAccess activityAccess = (ActivityAccess)output;
                if(activityAccess.getData() != null){
                    // A positive accumulate is the reward shown in the toast; zero or less gets
                    // the no-reward message instead.
                    if(activityAccess.getData().getAccumulate()>0){
                                // For category ids 1, 2, 3, 4, 11, 12 and 22 the user goes on to
                                // the teammate rating screen with this productId, and this screen
                                // closes; other categories stay here.
                                if(categoryId==1||categoryId==2||categoryId==3||categoryId==4 ||categoryId==11 ||categoryId==12||categoryId==22){
                                    EUtil.showToast("成功评价 +"+activityAccess.getData().getAccumulate()+"鸟蛋\n去评价一下队友吧！");
                                    ComponentName componentName = new ComponentName(this,"com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity");
                                    Intent intent=new Intent();
                                    intent.putExtra("productId",this.productId);
                                    intent.setComponent(componentName);
                                    startActivity(intent);
                                    finish();
                                }else{
                                    EUtil.showToast("成功评价 +"+activityAccess.getData().getAccumulate()+"鸟蛋");
                                }

                    }else{
                        if(categoryId==1||categoryId==2||categoryId==3||categoryId==4 ||categoryId==11 ||categoryId==12||categoryId==22){
                            EUtil.showToast("成功评价!超过7天不送鸟蛋哦~\n去评价一下队友吧！");
                            ComponentName componentName = new ComponentName(this,"com.galtetra.lark.im.ui.EvaluateActivityMembersListActivity");
                            Intent intent=new Intent();
                            intent.putExtra("productId",this.productId);
                            intent.setComponent(componentName);
                            startActivity(intent);
                            finish();
                        }else{
                            EUtil.showToast("成功评价!超过7天不送鸟蛋哦~");
                        }
                    }
                    // After any submit response with data, isFirst is false and count is 1, so
                    // onClick answers later taps with the already-rated toast.
                    isFirst = false;
                    count = 1;
                }else{
                    EUtil.showToast(""+activityAccess.getErrmsg());
                }

            } if (output instanceof ShowCommentActivity){
                ShowCommentActivity showCommentActivity = (ShowCommentActivity)output;
                if(showCommentActivity.getData() != null){
                    Log.i("info=info",showCommentActivity.toString());
                    DisplayImage.displayImage(imgPic,showCommentActivity.getData().getImage().getImageUrl(),DisplayImage.ThumbnailType.COLUMN3);
                    tvName.setText(showCommentActivity.getData().getTitle());
                    tvAddress.setText(showCommentActivity.getData().getAddress());
                    tvTime.setText(DateTimeFormateUtil.getSignedTime(showCommentActivity.getData().getCreateTime(),showCommentActivity.getData().getEndTime()));
                    // categoryId decides the follow-up screen after submitting; if the user
                    // submits before this response arrives, the check sees 0.
                    categoryId =showCommentActivity.getData().getCategoryId();
                    isComment = showCommentActivity.getData().getIsComment();
                    // When the activity is already rated, type 0 selects get_simle and any other
                    // type selects no_simle; the radio listener then sets accessType to match.
                    if(isComment==1){
                            if(showCommentActivity.getData().getType() == 0){
                                simleButton.setChecked(true);
                                isFirst = false;
                            }else{
                                tiButon.setChecked(true);
                                isFirst = false;
                             }
                        }
                }else{
                    EUtil.showToast(""+showCommentActivity.getErrmsg());
                }

            }

    }

    /**
     * Decision order: isComment 1 greys the button and refuses. Otherwise, if isFirst is false,
     * only count 0 submits. If isFirst is still true, it submits.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submitId) {
                if(isComment == 1){
                    tvSubmit.setBackgroundColor(getResources().getColor(R.color.button_gray));
                    EUtil.showToast("该活动已经点评，不可再评");
                }else if(!isFirst){
                    if(count == 0){
                        commintData();
                    }else {
                        EUtil.showToast("已经点评，不可再评");
                    }
                }else{
                commintData();
                }
        }
    }
}
