/*
 * Lets the signed-in user edit their profile (avatar, nickname, gender, birthday and city),
 * starting from the user entity cached in AppData. onCreate fills the views from that entity. The
 * face image and grid open PictureGalleryActivity, the city row opens MPDataPlaceActivity, and
 * both results return through onActivityResult keyed by request code. Saving either uploads the
 * picked image first, whose callback then calls updateUserInfo, or calls updateUserInfo directly.
 * The server reply reaches onData, which stores the new user entity, refreshes the HX copy and
 * closes the screen, while fields such as gender, addressId, url, isUrl and isSaving carry state
 * between these steps.
 */
package com.galtetra.uilib.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.GridViewImageAdapter;
import com.galtetra.uilib.user.popwindow.SelectPopupWindow;
import com.utils.api.FileUploadHelper;
import com.utils.api.IApiCallback;
import com.utils.api.IUploadFileCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;
import com.galtetra.httplib.upyun.MUploadFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.DefaultConfig;
import lark.model.ReqAPPUserUpdateInfo;
import lark.model.UserCity;
import lark.model.obj.HXUserEntity;
import lark.model.obj.RespUserEntity;

import org.json.JSONObject;

import picture.PictureGalleryActivity;

/**
 * 我的资料
 */
public class MPDataActivity extends BaseActivity implements IApiCallback {

    private EditText etName;
    private ImageView imgFace;
    private GridViewImageAdapter adapter;
    private ArrayList<String> imageList;
    private GridView gridView;
    private TextView tvNDNum;
    private TextView tvGender;
    private TextView tvBirthday;
    private TextView tvAddress;
    private Button btnSave;
    private RelativeLayout layoutGender;
    private RelativeLayout layoutBirth;
    private RelativeLayout layoutPlace;
    private SelectPopupWindow menuWindow;
    /**
     * Gender code to send: 1 or 2 once picked from the popup, 0 otherwise. It is not loaded from
     * the cached user, so an unchanged gender is left out of the update request.
     */
    private int gender = 0;
    /**
     * City id returned by MPDataPlaceActivity under request code 1001; it is sent only when
     * non-empty.
     */
    private String addressId;
    private String name;
    private RespUserEntity userEntity;
    private int uid;
    /**
     * Set true once a picture comes back from the gallery; it makes the save path upload first,
     * adds the icon key to the update, and selects the reward toast in onData.
     */
    private boolean isUrl = false;
    /**
     * Birthday in epoch milliseconds, filled by changeLong from the birthday text just before each
     * update.
     */
    private long birth;
    private String IMAGEURL;
    private boolean isFirst = false;
    private int countBackND;
    /**
     * Path returned by the last successful upload, appended to UPYUN_URL for the icon key.
     */
    private String url;
    /**
     * Set on save so that a null reply in onData is reported as a failed save; null replies before
     * any save, such as those of the requests started in onCreate, show no toast.
     */
    private boolean isSaving = false;
    private static final String UPYUN_URL = "http://upload-cdn.example/";
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata);
        showActionBar(true);
        setActionBarName("个人资料");
        userEntity = AppData.getInstance().getUserEntity();
        uid = userEntity.getId();

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取InputMethodManager对象
        init();
        // An empty image URL and this fixed URL are handled alike: the tvNDNum hint is shown and
        // no face is loaded. Otherwise the face is displayed and its URL kept in IMAGEURL.
        if (TextUtils.isEmpty(userEntity.getImage().getImageUrl()) || userEntity.getImage().getImageUrl().equals("http://static-cdn.example/20151125480692.jpg")) {
            tvNDNum.setVisibility(View.VISIBLE);
            isFirst = true;
        } else {
            tvNDNum.setVisibility(View.GONE);
            isFirst = false;
            DisplayImage.displayImage(imgFace, userEntity.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
            IMAGEURL = userEntity.getImage().getImageUrl();
        }
        // The literal 匿名用户 nickname is shown as an empty field, so saving without typing sends an
        // empty nickName.
        if (!TextUtils.isEmpty(userEntity.getNick()) && !userEntity.getNick().equals("匿名用户")) {
            etName.setText(userEntity.getNick());
        } else {
            etName.setText("");
        }
        CharSequence text = etName.getText();
        // Moves the cursor to the end of the prefilled nickname; the cast is guarded so it only
        // happens when the text really is Spannable.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        // Codes 1 and 2 map to the two labels, 0 clears the text, and any other code leaves the
        // label unchanged.
        if (userEntity.getGender() == 0) {
            tvGender.setText("");
        } else if (userEntity.getGender() == 1) {
            tvGender.setText("男");
        } else if (userEntity.getGender() == 2) {
            tvGender.setText("女");
        }
        // A birthday of 0 shows nothing; any other value is formatted by
        // DateTimeFormateUtil.getYear, and changeLong later parses that text as yyyy-MM-dd.
        if (userEntity.getBirthday() == 0) {
            tvBirthday.setText("");
        } else {
            tvBirthday.setText(DateTimeFormateUtil.getYear(userEntity.getBirthday()));
        }
        if (TextUtils.isEmpty(userEntity.getAddress())) tvAddress.setText("");
        else tvAddress.setText(userEntity.getAddress());

        // This is the same gender row that init gives a click listener. Returning false leaves the
        // touch unconsumed, so the keyboard is hidden and the click still opens the gender popup.
        RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.layoutMPDataGender);
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (inputMethodManager.isActive()) {//触摸时隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return false;
            }
        });

        // Once a picture is picked the grid replaces the face image, so tapping it reopens the
        // gallery with the same request code 11111 and a limit of one image.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(MPDataActivity.this, PictureGalleryActivity.class).putExtra("maxNum", 1), 11111);
            }
        });

        // Replies to these two requests reach onData, which only dismisses the loading dialog for
        // them because neither is a ReqAPPUserUpdateInfo.
        ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(), "default", true);
        UserReqUtil.homeStationMasterList(this, this, null, new UserCity(), "UserCity", true);
    }

    @Override
    public void onData(Object output, Object input) {
        dismissLoadingDialog();
        if (output != null) {
            if (output instanceof ReqAPPUserUpdateInfo) {
                ReqAPPUserUpdateInfo userUpdateInfo = (ReqAPPUserUpdateInfo) output;
                if (userUpdateInfo.isRet()) {
                    if (userUpdateInfo.getData() != null) {
                        // Reward count from the reply. With a new avatar the toast appears only
                        // when it is above 1, e.g. 2 shows 鸟蛋+2 while 1 shows nothing; without a
                        // new avatar the plain saved toast is used.
                        countBackND = userUpdateInfo.getData().getRespAccumulateUserInitSetting().getHeadAccumulate();
                        if (isUrl) {
                            if (countBackND > 1)
                                EUtil.showToast("头像设置成功！鸟蛋+" + countBackND);

                        } else EUtil.showToast("保存成功");
                        AppData.getInstance().saveUserEntity(userUpdateInfo.getData().getRespUserEntity());
                        // The HX entity is rebuilt only when one already exists, keeping its inner
                        // RespHXUserEntity and taking uid, nick and icon from the updated user.
                        if (AppData.getInstance().getHxUserEntity().getRespHXUserEntity() != null) {
                            HXUserEntity hxUserEntity = new HXUserEntity();
                            hxUserEntity.setRespHXUserEntity(AppData.getInstance().getHxUserEntity().getRespHXUserEntity());
                            hxUserEntity.setUid(userUpdateInfo.getData().getRespUserEntity().getId());
                            hxUserEntity.setNick(userUpdateInfo.getData().getRespUserEntity().getNick());
                            hxUserEntity.setIcon(userUpdateInfo.getData().getRespUserEntity().getImage());
                            AppData.getInstance().saveHXUserEntity(hxUserEntity);
                        }

                        finish();
                    }
                } else {
                    EUtil.showToast(userUpdateInfo.getErrmsg());
                }
            }
        } else if (isSaving) {
            EUtil.showToast("保存失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or city screen changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 11111) {
                if (data != null) {
                    // A fresh list is built from the returned imageList extra; an empty selection
                    // returns early and leaves the face view and isUrl as they were.
                    imageList = new ArrayList<String>();
                    imageList.addAll(data.getStringArrayListExtra("imageList"));
                    if (imageList.size() == 0) return;
                    imgFace.setVisibility(View.GONE);
                    gridView.setVisibility(View.VISIBLE);
                    adapter = new GridViewImageAdapter(this, imageList, 1, 0);
                    adapter.notifyDataSetChanged();
                    gridView.setAdapter(adapter);
                    isUrl = true;
                } else EUtil.showToast("无数据");
            } else if (requestCode == 1001) {
                // Reads the addressId and name extras that MPDataPlaceActivity puts in its result.
                addressId = data.getStringExtra("addressId");
                name = data.getStringExtra("name");
                tvAddress.setText(name);
            }
        }
    }

    /**
     * 上传图片到又拍
     */
    private void UploadUpyunFile() {
        // Each upload that worked calls updateUserInfo; a failed one (no output, or no result)
        // reports the save as failed and nothing is updated.
        for (int i = 0; i < imageList.size(); i++) {
            FileUploadHelper.startUploadFile(this, new IUploadFileCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onData(Object output, Object input) {
                    // The returned path is kept in the url field because updateUserInfo reads it
                    // from there rather than taking a parameter.
                    if (output != null && ((MUploadFile) output).isResult()) {
                        MUploadFile ret = (MUploadFile) output;
                        url = ret.getUrl();
                        updateUserInfo();
                    } else {
                        // This failure branch also closes the loading dialog that the save click
                        // opened.
                        MPDataActivity.this.dismissLoadingDialog();
                        EUtil.showToast("保存失败");
                    }
                }
            }, null, new MUploadFile(".jpg"), null, imageList.get(i));
        }
    }

    private void showDialog() {
        PersonalInfoBirthdayTimePicker personalInfoBirthdayTimePicker = new PersonalInfoBirthdayTimePicker(
                tvBirthday);
        personalInfoBirthdayTimePicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        personalInfoBirthdayTimePicker.setCanceledOnTouchOutside(true);
        personalInfoBirthdayTimePicker.show();
        tvBirthday.getTag();
    }

    /**
     * 将String转化成Long
     */
    void changeLong() {
        try {
            // Appends midnight and parses in the device's default time zone, e.g. 1990-05-12
            // becomes 1990-05-12 00:00:00 and then its epoch milliseconds. Empty or differently
            // formatted text throws ParseException, which is caught and leaves birth unchanged;
            // updateUserInfo skips the birthday key when the text is empty.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strBirth = tvBirthday.getText().toString() + " 00:00:00";
            birth = sdf.parse(strBirth).getTime();
            Log.e("xy", strBirth + "  -  ,     -  " + birth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户资料 接口
     */
    private void updateUserInfo() {
        // changeLong runs first so that birth matches the current birthday text.
        changeLong();
        try {
            JSONObject obj = new JSONObject();
            // uid and nickName are always present in the body; the other keys appear only when set
            // in this session or non-empty.
            obj.put("uid", uid);
            if (gender != 0) {
                obj.put("gender", gender);
            }
            if (TextUtils.isEmpty(etName.getText().toString())) {
                obj.put("nickName", "");
            } else {
                obj.put("nickName", etName.getText().toString());
            }
            if (!TextUtils.isEmpty(tvBirthday.getText().toString())) {
                obj.put("birthday", birth);
            }
            if (isUrl) {
                // The icon is the upload base URL followed by the path from the upload callback.
                obj.put("icon", UPYUN_URL + url);
            }
            if (!TextUtils.isEmpty(addressId)) {
                obj.put("addressId", addressId);
            }
            // The reply comes back through onData as a ReqAPPUserUpdateInfo.
            UserReqUtil.updateUserInfo(this, this, null,
                    new ReqAPPUserUpdateInfo(), "ReqAPPUserUpdateInfo", obj, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        imgFace = (ImageView) findViewById(R.id.imgMPDateFace);
        gridView = (GridView) findViewById(R.id.imgMPDateFaces);
        etName = (EditText) findViewById(R.id.etMPDataName);
        tvNDNum = (TextView) findViewById(R.id.tvMPDataNDNum);
        tvGender = (TextView) findViewById(R.id.tvMPDateGender);
        tvBirthday = (TextView) findViewById(R.id.tvMPDataBirthday);
        tvAddress = (TextView) findViewById(R.id.tvMPDateAddress);
        layoutGender = (RelativeLayout) findViewById(R.id.layoutMPDataGender);
        layoutBirth = (RelativeLayout) findViewById(R.id.layoutMPDataBirthday);
        layoutPlace = (RelativeLayout) findViewById(R.id.layoutMPDataPlace);
        btnSave = (Button) findViewById(R.id.btnMPDataSave);

        // Watches the nickname length, with 20 passed as the limit.
        etName.addTextChangedListener(new EditTextWordLengthWatcher(20, etName, this));
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        imgFace.setOnClickListener(onClickListener);
        etName.setOnClickListener(onClickListener);
        layoutGender.setOnClickListener(onClickListener);
        layoutBirth.setOnClickListener(onClickListener);
        layoutPlace.setOnClickListener(onClickListener);
        btnSave.setOnClickListener(onClickListener);
    }

    /**
     * Id of the most recently clicked view. The same listener is passed to SelectPopupWindow, so
     * it also handles the popup's two gender options.
     */
    private int view;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view = v.getId();
            if (view == R.id.imgMPDateFace) {
                startActivityForResult(new Intent(MPDataActivity.this, PictureGalleryActivity.class).putExtra("maxNum", 1), 11111);
            } else if (view == R.id.etMPDataName) {
                // 昵称直接在输入框中编辑
            } else if (view == R.id.layoutMPDataGender) {
                menuWindow = new SelectPopupWindow(MPDataActivity.this, onClickListener);
                menuWindow.showAtLocation((View) findViewById(R.id.imgMPDateFace), Gravity.BOTTOM
                        | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else if (view == R.id.layoutMPDataBirthday) {
                showDialog();
            } else if (view == R.id.layoutMPDataPlace) {
                startActivityForResult(new Intent(MPDataActivity.this, MPDataPlaceActivity.class),
                        1001);
            } else if (view == R.id.btnMPDataSave) {
                String edName = etName.getText().toString();
                // isSaving is set before either request so that a null reply counts as a failed
                // save. With a new picture the upload runs first and its callback calls
                // updateUserInfo; otherwise the update goes out at once. The loading dialog shown
                // next is dismissed in onData or in the upload failure branch.
                isSaving = true;
                if (isUrl) {
                    UploadUpyunFile();
                } else updateUserInfo();
                MPDataActivity.this.showLoadingDialog();
            } else if (view == R.id.tvPopuwindowONE) {
                // Each popup choice sets both the label and the gender code that updateUserInfo
                // sends.
                tvGender.setText("男");
                gender = 1;
                menuWindow.dismiss();
            } else if (view == R.id.tvPopuwindowTWO) {
                tvGender.setText("女");
                gender = 2;
                menuWindow.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.finish();
    }

}
