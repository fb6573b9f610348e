/*
 * Lets the user rate and comment on a fixed-price reservation, filling in the template hooks of
 * CommentBaseActivity2. initCommentTitleView reads a ReserveInfo from the launching intent into
 * the reserveInfo field and fills the header with the avatar, the category and label, and the
 * order details. The other overrides set up the base screen: one rating bar, image attachments and
 * a complaint entry. commitComment builds a JSON body from that same reserveInfo plus the rating,
 * text and image URLs, and sends it with FixedPriceReqUtil. On success it marks the order as
 * commented, posts an UpdateReserveInfoByCommentSuccessEvent, returns RESULT_OK and finishes, so
 * the header must have been initialised before a commit or a complaint.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galtetra.commonlib.base.CommentBaseActivity2;
import com.galtetra.daren.R;
import com.galtetra.daren.event.UpdateReserveInfoByCommentSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class FixedPriceCommentStartActivity extends CommentBaseActivity2 {

    /**
     * Set only from the "reserveInfo" intent extra in initCommentTitleView; commitComment and
     * onComplain read its id, order and user directly.
     */
    private ReserveInfo reserveInfo;

    @Override
    protected int getCommentTitleView() {
        return R.layout.activity_give_comment;
    }

    @Override
    protected void initCommentTitleView(View view) {
        Intent extras = getIntent();
        if (extras != null) {
            // Callers must pass a ReserveInfo under "reserveInfo" that has a user with an icon,
            // because the Glide call below reads them without checks.
            reserveInfo = (ReserveInfo) extras.getSerializableExtra("reserveInfo");
            ImageView comment_title_icon = (ImageView) view.findViewById(R.id.comment_title_icon);
            TextView tv_category_name = (TextView) view.findViewById(R.id.tv_category_name);
            TextView tv_order_basic_info = (TextView) view.findViewById(R.id.tv_order_basic_info);

            // The "!avatar" suffix is appended to the raw image URL; if the load fails, Glide
            // shows bg_default_badge instead.
            Glide.with(this)
                    .load(reserveInfo.getUser().getIcon().getImageUrl() + "!avatar")
                    .error(R.mipmap.bg_default_badge)
                    .into(comment_title_icon);

            // The text is set only when both the category and the label exist and have non-empty
            // names; otherwise the view keeps its layout text. The two names are joined with no
            // separator, so "A" and "B" show as "AB".
            if (reserveInfo.getCategoryLabel() != null &&
                    reserveInfo.getCategoryLabel().getCategory() != null &&
                    reserveInfo.getCategoryLabel().getLabel() != null &&
                    !TextUtils.isEmpty(reserveInfo.getCategoryLabel().getCategory().getName()) &&
                    !TextUtils.isEmpty(reserveInfo.getCategoryLabel().getLabel().getName())) {
                tv_category_name.setText(reserveInfo.getCategoryLabel().getCategory().getName() + reserveInfo.getCategoryLabel().getLabel().getName());
            }

            if (reserveInfo!=null){
                // Builds three lines: nickname, formatted order date, and the first district or a
                // "none" placeholder. The date is multiplied by 1000L so the arithmetic is done in
                // long milliseconds, e.g. 1600000000 seconds becomes 1600000000000.
                if (reserveInfo.getDistricts()!=null&& reserveInfo.getDistricts().size()>0){
                    tv_order_basic_info.setText(reserveInfo.getUser().getNick_name() + "\n" +
                            DateUtils.getTaskCenterList2(reserveInfo.getOrder().getDate() * 1000L) + "\n" +
                            reserveInfo.getDistricts().get(0).getName());
                }else {
                    tv_order_basic_info.setText(reserveInfo.getUser().getNick_name() + "\n" +
                            DateUtils.getTaskCenterList2(reserveInfo.getOrder().getDate() * 1000L) + "\n" +
                            "地区 : 无");
                }

            }
        }
        // Runs even when there is no intent, so the tip and button labels are always set.
        updateTipText(getString(R.string.comment_tip));
        updateCommitText(getString(R.string.comment_commit));
    }

    @Override
    protected boolean useDefaultActionbar() {
        return true;
    }

    @Override
    protected CharSequence getActionbarTitle() {
        return "评价";
    }

    @Override
    protected String[] getRatingbarTag() {
        // With a single tag, getRatingbarValue()[0] in commitComment is the only star value sent.
        return new String[]{getString(R.string.comment)};
    }

    @Override
    protected boolean enableAddImage() {
        return true;
    }

    /**
     * Each URL in imgList becomes an Image with only imageUrl set; a null list sends an empty
     * "images" array.
     */
    @Override
    protected void commitComment(List<String> imgList) {
        try {
            List<Image> image = new ArrayList<>();
            if (imgList != null) {
                for (String str : imgList) {
                    Image img = new Image();
                    img.setImageUrl(str);
                    image.add(img);
                }
            }

            // A JSONException from any put skips the request entirely, but the analytics event
            // below still fires.
            MJsonObject jsonObject = MJsonObject.getInstance();
            jsonObject.put("id", reserveInfo.getId());
            jsonObject.put("orderId", reserveInfo.getOrder().getId());
            jsonObject.put("stars", getRatingbarValue()[0]);
            jsonObject.put("desc", getCommentText());
            Gson gson = new Gson();
            // The Image list is serialised to a JSON string by Gson and parsed back into a
            // JSONArray, so "images" is nested as an array, not as a string.
            jsonObject.put("images", new JSONArray(gson.toJson(image)));

            FixedPriceReqUtil.comment(KeelApplication.getApplicationConext(),
                    new IApiCallback() {
                        @Override
                        public void onData(Object output, Object input) {

                            // A null output only closes the loading dialog and shows no message.
                            if (output == null) {
                                dismissLoadingDialog();
                                return;
                            } else {
                                BaseModel data = (BaseModel) output;
                                // Success needs errcode 200 and ret true together. A non-200 code
                                // shows the server's message, while 200 with ret false shows the
                                // generic failure text.
                                if (data.getErrcode() == 200) {
                                    if (((BaseModel) output).isRet()) {
                                        ToastUtils.show(getApplicationContext(), R.string.comment_success);
                                        setResult(RESULT_OK);
                                        // The shared ReserveInfo is updated before the event is
                                        // posted, so subscribers receive it already marked as
                                        // commented.
                                        reserveInfo.getOrder().setIsComment(1);
                                        EventBus.getDefault().post(new UpdateReserveInfoByCommentSuccessEvent(reserveInfo));
                                        finish();
                                    } else {
                                        dismissLoadingDialog();
                                        ToastUtils.show(getApplicationContext(), R.string.comment_faild);
                                    }
                                } else {
                                    dismissLoadingDialog();
                                    ToastUtils.show(FixedPriceCommentStartActivity.this, data.getErrMsg());
                                }
                            }
                        }
                    }, null, new BaseModel(), "fixedPriceComment", jsonObject, true);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sits outside the callback, so it is recorded on every submit attempt, whatever the
        // server replies.
        MobclickAgent.onEvent(this, "fixedPriceDetail_comment_action");

    }

    @Override
    protected void onCommitCancel() {
        ToastUtils.show(getApplicationContext(), "提交取消");
    }

    @Override
    protected boolean supportComplain() {
        return true;
    }

    @Override
    protected void onComplain(View v) {
        // Passes the order id, plus the fixed-price order id forwarded from this activity's own
        // intent (0 when absent), and starts the complaint screen with request code 100.
        Intent intent = new Intent(this, BuyerComplaintStartActivity.class);
        intent.putExtra("orderId", reserveInfo.getOrder().getId());
        intent.putExtra("extra_fixed_price_order_id", getIntent().getLongExtra("extra_fixed_price_order_id", 0));
        startActivityForResult(intent, 100);
    }
}
