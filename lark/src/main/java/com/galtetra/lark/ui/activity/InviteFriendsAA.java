/*
 * Lets a user who has placed an order invite friends to split its cost. It loads the order by
 * number and fills in the activity's image, title, time and address, then shows the fee divided by
 * a headcount that the user changes with plus and minus buttons. onCreate reads the activity
 * detail and order number from the intent and calls reqData, and the reply reaches onData, which
 * stores the order and its fee and calls setData. The invite button packs the shown values into a
 * query string. generateShortUrl then shortens the full link on a background thread and opens
 * ShareActivity with the result.
 */
package com.galtetra.lark.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.PayReqUtil;
import lark.model.DefaultConfig;
import lark.model.OrderDetail;
import lark.model.obj.RespActiveDetail;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IApiCallback so the order request started in reqData reports back through onData.
 */
public class InviteFriendsAA extends BaseActivity implements View.OnClickListener,IApiCallback {

    private ImageView imageView;
    private TextView tvName;
    private OrderDetail orderDetail;
    /**
     * Total order fee, set in onData from the loaded order; every per-person amount is derived
     * from it.
     */
    private double money;
    private TextView tvAddress,etCountNum,tvPrice,tvAllMoney;
    private TextView tvTime,tvAdd,tvDelete,inviteFriendAA;
    private EditText etPublishName;
    /**
     * Headcount for the split. It starts at 1 and the minus button never takes it below 1, so
     * setPersonMoney always divides by at least 1.
     */
    private int personNum = 1;

    //分享需要的url
    private String url ;
    /**
     * Reused on every invite press and emptied with setLength(0) first, so parameters from earlier
     * presses don't pile up.
     */
    private StringBuilder shareUrl= new StringBuilder();
    /**
     * Order number from the intent, sent by reqData with uid.
     */
    private long orderNo;
    private int uid;
    /**
     * Activity detail passed in by the caller. generateShortUrl writes the final link into it and
     * forwards it to ShareActivity.
     */
    private RespActiveDetail respActiveDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend_aa);
        showActionBar(true);
        setActionBarName("一起去玩吧");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras are read without a null check, so the launching intent must carry a bundle
        // with this serializable entry; a missing orderNo reads as 0.
        respActiveDetail = (RespActiveDetail) bundle.getSerializable("respActivityDetail");
        orderNo = bundle.getLong("orderNo");
        // uid stays 0 when nobody is logged in, and reqData then sends that 0.
        if(AppData.getInstance().hasLogin()){
            uid = AppData.getInstance().getUserEntity().getId();
        }
        inviteFriendAA = (TextView) findViewById(R.id.inviteFriendAA);
        inviteFriendAA.setOnClickListener(this);
        imageView = (ImageView) findViewById(R.id.activity_imageId);
        tvName = (TextView) findViewById(R.id.activity_nameId);
        tvAddress = (TextView) findViewById(R.id.activity_address);
        tvTime = (TextView) findViewById(R.id.activity_time);
        tvPrice = (TextView) findViewById(R.id.invite_aa_price);
        etPublishName = (EditText)findViewById(R.id.publish_aa_name);
        tvAllMoney = (TextView)findViewById(R.id.invite_all_money);
        etCountNum = (TextView)findViewById(R.id.invite_aa_count);
        tvAdd = (TextView) findViewById(R.id.addCountId);
        tvDelete = (TextView) findViewById(R.id.deleteCountId);
        tvAdd.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        reqData();
    }

    /**
     * Sends the JSON body {orderNo, uid} to load the order detail. The loading dialog shown here
     * is dismissed in onData once a non-null reply arrives.
     */
    private void reqData() {
        showLoadingDialog();
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("orderNo",orderNo);
            obj.put("uid",uid);
            PayReqUtil.orderDetail(this, this, null, new OrderDetail(), "orderDetail",obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs from onData after orderDetail and money are set, and every getter chain here expects
     * those nested objects to be present. The count display is reset to "1" and the whole fee is
     * shown as both the per-person and the total amount.
     */
    private void setData() {
        DisplayImage.displayImage(imageView, orderDetail.getData().getRespProductEntity().getActiveEntity().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN1);
        tvName.setText(orderDetail.getData().getRespProductEntity().getActiveEntity().getTitle());
        String timeDescribeStr = DateTimeFormateUtil.getSignedTime(orderDetail.getData().getRespProductEntity().getStartTime(), orderDetail.getData().getRespProductEntity().getEndTime());
        tvTime.setText(" "+timeDescribeStr);
        tvAddress.setText(" " + orderDetail.getData().getRespProductEntity().getUnitBaseInfo().getPlaceBaseInfo().getAddress());
        if(AppData.getInstance().hasLogin()) {
            if (!TextUtils.isEmpty(AppData.getInstance().getUserEntity().getNick())) {
                etPublishName.setText(AppData.getInstance().getUserEntity().getNick());
                // Moves the cursor to the end of the prefilled nickname.
                etPublishName.setSelection(etPublishName.getText().length());
            }
        }
        etCountNum.setText("1");
        // Plain double concatenation, so a fee of 120 shows as 120.0元, unlike the two-decimal
        // format that setPersonMoney uses.
        tvPrice.setText(money+"元");
        tvAllMoney.setText(money+"元");
        // The returned config is used directly, and its user-activity AA URL becomes the base of
        // the share link. url stays null until this line has run.
        DefaultConfig defaultConfig = (DefaultConfig) ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(), "defaultConfig", false);
        url = defaultConfig.getData().getRespAndroidDefaultConfig().getUserActivityAAUrl();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addCountId:
                // Each change of the count updates its display and recomputes the per-person
                // price.
                personNum++;
                etCountNum.setText(""+personNum);
                setPersonMoney(personNum);
                break;
            case R.id.deleteCountId:
                if(personNum>1){
                    personNum--;
                    etCountNum.setText(""+personNum);
                    setPersonMoney(personNum);
                }
                break;
            case R.id.inviteFriendAA:
                // A share needs a non-empty initiator name; otherwise only a toast is shown.
                if(!TextUtils.isEmpty(etPublishName.getText().toString())){
                    shareUrl.setLength(0);
                    // Values go in as they are, including the display texts with their leading
                    // space and 元 suffix, e.g. averageMoney=33.33元. The whole query is URL-encoded
                    // once and attached after '?' as a single string.
                    shareUrl.append("imageUrl=" + orderDetail.getData().getRespProductEntity().getActiveEntity().getImage().getImageUrl())
                            .append("&name=" + orderDetail.getData().getRespProductEntity().getActiveEntity().getTitle())
                            .append("&address=" + tvAddress.getText().toString())
                            .append("&time=" + tvTime.getText().toString())
                            .append("&publishName=" + etPublishName.getText())
                            .append("&totalMoney=" + money)
                            .append("&personCount=" + etCountNum.getText())
                            .append("&averageMoney=" + tvPrice.getText());
                    Log.i("info-info",url+"?"+ URLEncoder.encode(""+shareUrl));
                    showLoadingDialog();
                    // The short-link request is a blocking network call, so it runs off the main
                    // thread. The loading dialog stays up until the share screen opens.
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            generateShortUrl(url+"?"+ URLEncoder.encode(""+shareUrl));
                        }
                    }.start();
                }else{
                    Toast.makeText(this,"发起人姓名不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Divides the total fee by the headcount and formats it to two decimals: 100 over 3 gives
     * 33.33元. A count of zero or less shows the whole fee instead.
     */
    private void setPersonMoney(int count) {
        if(count>0) {
            Double personMoney = money / count;
            tvPrice.setText(new DecimalFormat("#0.00").format(personMoney) + "元");
        }else{
            tvPrice.setText(money + "元");
        }
    }

    @Override
    public void onData(Object output, Object input) {

        // A null reply is ignored and leaves the loading dialog showing.
        if (output != null) {
            if(isLoadingDialogShowing())
                dismissLoadingDialog();
            if (output instanceof OrderDetail) {
                orderDetail = (OrderDetail) output;
                // The order fee's doubleValue becomes the total that the split is based on.
                money = orderDetail.getData().getOrderFee().doubleValue();
                setData();
            }
        }
    }
    /**
     * Holds the client of the latest generateShortUrl call, which is shut down when that call
     * ends.
     */
    public DefaultHttpClient httpclient;

    /**
     * Runs on the worker thread started in onClick. It posts the long link as the form field url
     * to a short-link service and reads tinyurl from the JSON reply. If that value is empty or the
     * request fails, the long link is used. Either way the link then goes to ShareActivity.
     */
    public void generateShortUrl(String url){
        //创建HttpClient对象
        DefaultHttpClient client = new DefaultHttpClient();
        httpclient = client;
        String urlStr = url;
        try {
            HttpPost httpost = new HttpPost("http://dwz.cn/create.php");
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("url", url));
            httpost.setEntity(new UrlEncodedFormEntity(params, "utf-8"));
            HttpResponse response = client.execute(httpost);
            String jsonStr = EntityUtils.toString(response.getEntity(), "utf-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString throws when "tinyurl" is absent. That and any network or parse failure is
            // only printed, and the share goes on with the full link.
            String tinyUrl = jsonObject.getString("tinyurl");
            if(!TextUtils.isEmpty(tinyUrl)){
                urlStr = tinyUrl;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection manager is shut down on success and failure alike, so each client
            // serves a single request.
            client.getConnectionManager().shutdown();
        }
        Log.i("info-info", urlStr);
        dismissLoadingDialog();
        // The link reaches ShareActivity inside the activity detail that the caller passed in.
        respActiveDetail.setShareUrl(urlStr);
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("respActivityDetail",respActiveDetail);
        intent.putExtra("invite",-1);
        startActivity(intent);
        // The share screen enters with share_pop_in, and this screen gets no exit animation.
        overridePendingTransition(R.anim.share_pop_in, 0);

    }

}
