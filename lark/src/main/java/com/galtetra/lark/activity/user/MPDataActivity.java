package com.galtetra.lark.activity.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.view.MyScrollView;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.FileUploadHelper;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.models.UserInfoGet;
import com.galtetra.httplib.models.UserModify;
import com.galtetra.httplib.models.obj.Born;
import com.galtetra.httplib.models.obj.ReqUserInfo;
import com.galtetra.httplib.models.obj.UserAreaSet;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.lark.R;
import com.galtetra.lark.popwindow.SelectWheelViewwindow;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * 我的资料: the signed-in user's own data. Name, gender, icon and lark code come from the stored
 * user; birthday, place, job, sign, height, weight and the sign-up date from the server's
 * "my basic data" (UserInfoGet). Each row opens its editor (gender and job screens, the wheel
 * popup for birthday, place, height and weight, a text box for name and sign); 保存 sends all
 * of it at once (UserModify, which may reward eggs). The title bar fades in as the header
 * scrolls away (MPDataActivityScrollViewListener).
 */
public class MPDataActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    static final int REQUEST_GENDER = 1010;
    static final int REQUEST_JOB = 1015;
    static final int REQUEST_ICON = 1016;
    private static final String IMAGE_SUFFIX = ".jpg";
    private static final String MEDIA_URL = "http://media.example/";

    TextView tvSave;
    ImageView imgBackIcon;
    ImageView imgIcon;
    TextView tvBF;
    TextView tvName;
    TextView tvGender;
    TextView tvBirthday;
    TextView tvPlace;
    TextView tvJob;
    TextView tvProState;
    TextView tvSign;
    TextView tvHeight;
    TextView tvWeight;
    TextView tvBMI;
    TextView tvBMIState;
    TextView tvlarkcode;
    TextView tvRegTime;
    RelativeLayout layoutIcon;
    RelativeLayout layoutER;
    RelativeLayout layoutCertification;
    RelativeLayout layoutName;
    RelativeLayout layoutGender;
    RelativeLayout layoutBirthday;
    RelativeLayout layoutPlace;
    RelativeLayout layoutJob;
    RelativeLayout layoutSign;
    RelativeLayout layoutHeight;
    RelativeLayout layoutWeight;
    RelativeLayout layoutBMI;
    RelativeLayout layoutUserId;
    RelativeLayout layoutRegTime;
    ImageButton imgMPDataBack;
    ImageView imgArrow;
    RelativeLayout layoutTitle;
    MyScrollView scrollView;

    int gender;
    /** What the job screens handed back (or the server had): industry heading, trade, job, firm. */
    String industry;
    String secondIndustry;
    String profession;
    String company;
    /** The picked icon's local path until it is uploaded, then its address. */
    String iconPath;
    String iconUrl;
    ReqUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpdata_user);
        ButterKnife.bind(this);
        scrollView.setScrollViewListener(new MPDataActivityScrollViewListener(this));
        setUser(dbManager.getUser());
        reqData();
    }

    /** The stored user: icon, name, gender, lark code and sign. */
    private void setUser(User user) {
        if (user == null) {
            return;
        }
        tvName.setText(TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName());
        gender = user.getGender() == null ? 0 : user.getGender();
        tvGender.setText(genderText(gender));
        tvlarkcode.setText(user.getLarkCode());
        tvSign.setText(user.getSign());
        iconUrl = user.getIcon();
        ImageUtils.loadCircleImage(this, 80, 80, iconUrl, R.mipmap.ic_launcher, imgIcon);
        showFilled();
    }

    private void reqData() {
        showLoadingDialog("正在加载...");
        UserReqUtil.get(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                if (output instanceof UserInfoGet && ((UserInfoGet) output).isRet()) {
                    if (((UserInfoGet) output).getData() != null) {
                        setInfo(((UserInfoGet) output).getData());
                    }
                } else if (output instanceof UserInfoGet) {
                    ToastUtils.show(MPDataActivity.this, ((UserInfoGet) output).getErrmsg());
                } else {
                    ToastUtils.show(MPDataActivity.this, "获取资料失败");
                }
            }
        }, null, new UserInfoGet(), "UserInfoGet", null, true);
    }

    void setInfo(ReqUserInfo info) {
        userInfo = info;
        if (info.getBorn() != 0) {
            tvBirthday.setText(DateUtils.longToString(info.getBorn(), "yyyy-MM-dd")
                    + (TextUtils.isEmpty(info.getZodiac()) ? "" : "(" + info.getZodiac() + ")"));
        }
        if (!TextUtils.isEmpty(info.getAreaName())) {
            tvPlace.setText(info.getProvinceName() + "  " + info.getAreaName());
        }
        industry = info.getIndustry();
        secondIndustry = info.getSecondIndustry();
        profession = info.getProfession();
        company = info.getCompany();
        showJob();
        if (!TextUtils.isEmpty(info.getSign())) {
            tvSign.setText(info.getSign());
        }
        if (info.getHeight() != 0) {
            tvHeight.setText(String.valueOf(info.getHeight()));
        }
        if (info.getWeight() != 0) {
            tvWeight.setText(String.valueOf(info.getWeight()));
        }
        if (info.getRegTime() != 0) {
            tvRegTime.setText(DateUtils.longToString(info.getRegTime(), "yyyy-MM-dd"));
        }
        showFilled();
    }

    /** Job text as the user home shows it: firm-job, trade-job, or the trade alone; the heading goes to 认证. */
    private void showJob() {
        if (TextUtils.isEmpty(industry)) {
            tvProState.setText("");
            return;
        }
        if (!TextUtils.isEmpty(company)) {
            tvJob.setText(company + "-" + profession);
        } else if (!TextUtils.isEmpty(profession) && !"教".equals(industry)) {
            tvJob.setText(secondIndustry + "-" + profession);
        } else {
            tvJob.setText(secondIndustry);
        }
        tvProState.setText(industry.split("-")[0]);
    }

    /** BMI from the height and weight rows, then how much of the data is filled in (tvBF). */
    void showFilled() {
        int height = number(tvHeight);
        int weight = number(tvWeight);
        if (height > 0 && weight > 0) {
            float bmi = weight / ((height / 100f) * (height / 100f));
            tvBMI.setText(String.format(Locale.US, "%.1f", bmi));
            tvBMIState.setText(bmi < 18.5f ? "偏瘦" : bmi < 24f ? "正常" : bmi < 28f ? "偏胖" : "肥胖");
        } else {
            tvBMI.setText("");
            tvBMIState.setText("");
        }
        TextView[] rows = {tvName, tvGender, tvBirthday, tvPlace, tvJob, tvSign, tvHeight, tvWeight};
        int filled = TextUtils.isEmpty(iconUrl) && iconPath == null ? 0 : 1;
        for (TextView row : rows) {
            if (!TextUtils.isEmpty(row.getText())) {
                filled++;
            }
        }
        tvBF.setText("资料完善度" + filled * 100 / (rows.length + 1) + "%");
    }

    private static int number(TextView textView) {
        try {
            return Integer.parseInt(textView.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String genderText(int gender) {
        return gender == MPDATAGenderActivity.GENDER_MALE ? "男"
                : gender == MPDATAGenderActivity.GENDER_FEMALE ? "女" : "";
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgMPDataBack) {
            finish();
        } else if (id == R.id.tvMPDataSave) {
            save();
        } else if (id == R.id.imgMPDataIcon || id == R.id.imgMPDataBackIcon) {
            startActivityForResult(new Intent(this, com.wq.photo.GalleryActivity.class).putExtra("maxNum", 1), REQUEST_ICON);
        } else if (id == R.id.layoutMPDataER) {
            startActivity(new Intent(this, MyERCardActivity.class));
        } else if (id == R.id.layoutMPDataCertification || id == R.id.layoutMPDataJob) {
            startActivityForResult(new Intent(this, MPDataProfessionActivity.class), REQUEST_JOB);
        } else if (id == R.id.layoutMPDataName) {
            editText("昵称", tvName, 20);
        } else if (id == R.id.layoutMPDataSign) {
            editText("签名", tvSign, 30);
        } else if (id == R.id.layoutMPDataGender) {
            startActivityForResult(new Intent(this, MPDATAGenderActivity.class).putExtra("gender", gender), REQUEST_GENDER);
        } else if (id == R.id.layoutMPDataBirthday) {
            showWheel(tvBirthday, 1011);
        } else if (id == R.id.layoutMPDataPlace) {
            showWheel(tvPlace, 1014);
        } else if (id == R.id.layoutMPDataHeight) {
            showWheel(tvHeight, 1012);
        } else if (id == R.id.layoutMPDataWeight) {
            showWheel(tvWeight, 1013);
        }
    }

    private void showWheel(TextView textView, int index) {
        SelectWheelViewwindow window = new SelectWheelViewwindow(this, textView, index);
        window.setOnDismissListener(this);
        window.showAtLocation(scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /** A wheel closed: its row may hold a new height or weight. */
    @Override
    public void onDismiss() {
        showFilled();
    }

    private void editText(String title, final TextView textView, int maxLength) {
        final EditText editText = new EditText(this);
        editText.setFilters(new android.text.InputFilter[]{LarkUtils.getLengthFilter(maxLength)});
        editText.setText(textView.getText());
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        textView.setText(editText.getText().toString().trim());
                        showFilled();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_GENDER) {
            gender = data.getIntExtra("gender", gender);
            tvGender.setText(genderText(gender));
        } else if (requestCode == REQUEST_JOB) {
            industry = data.getStringExtra("top");
            secondIndustry = data.getStringExtra("job");
            profession = data.getStringExtra("profession");
            company = data.getStringExtra("company");
            showJob();
        } else if (requestCode == REQUEST_ICON) {
            ArrayList<String> images = data.getStringArrayListExtra("imageList");
            if (images == null || images.isEmpty()) {
                return;
            }
            iconPath = images.get(0);
            ImageUtils.loadCircleImage(this, 80, 80, iconPath, R.mipmap.ic_launcher, imgIcon);
        }
        showFilled();
    }

    /** 保存: a newly picked icon is uploaded first, then everything shown is sent. */
    void save() {
        showLoadingDialog("正在保存...");
        if (iconPath == null) {
            update();
            return;
        }
        FileUploadHelper.startUploadFile(this, new IUploadFileCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onData(Object output, Object input) {
                if (output instanceof MUploadFile && ((MUploadFile) output).isResult()) {
                    iconUrl = MEDIA_URL + ((MUploadFile) output).getUrl();
                    iconPath = null;
                    update();
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(MPDataActivity.this, "头像上传失败");
                }
            }
        }, null, new MUploadFile(IMAGE_SUFFIX), null, iconPath);
    }

    private void update() {
        JSONObject obj = LarkUtils.jsonObjectReq(this);
        try {
            obj.put("uid", dbManager.getUserId());
            obj.put("nickName", tvName.getText().toString());
            if (gender != 0) {
                obj.put("gender", gender);
            }
            if (!TextUtils.isEmpty(iconUrl)) {
                obj.put("icon", iconUrl);
            }
            if (tvBirthday.getTag() instanceof Born) {
                Born born = (Born) tvBirthday.getTag();
                obj.put("born", born.getBirthday());
                obj.put("zodiac", birthdayZodiac());
            } else if (userInfo != null && userInfo.getBorn() != 0) {
                obj.put("born", userInfo.getBorn());
                obj.put("zodiac", userInfo.getZodiac());
            }
            if (tvPlace.getTag() instanceof UserAreaSet) {
                UserAreaSet area = (UserAreaSet) tvPlace.getTag();
                obj.put("provinceName", area.getProvince().getProvinceName());
                obj.put("areaName", area.getCity().getCityName());
            } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getAreaName())) {
                obj.put("provinceName", userInfo.getProvinceName());
                obj.put("areaName", userInfo.getAreaName());
            }
            if (!TextUtils.isEmpty(industry)) {
                obj.put("industry", industry);
                obj.put("secondIndustry", secondIndustry);
                obj.put("profession", profession);
                obj.put("company", company);
            }
            obj.put("sign", tvSign.getText().toString());
            if (number(tvHeight) > 0) {
                obj.put("height", number(tvHeight));
            }
            if (number(tvWeight) > 0) {
                obj.put("weight", number(tvWeight));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.update(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                if (!(output instanceof UserModify)) {
                    ToastUtils.show(MPDataActivity.this, "保存失败");
                    return;
                }
                UserModify modify = (UserModify) output;
                if (!modify.isRet()) {
                    ToastUtils.show(MPDataActivity.this, modify.getErrmsg());
                    return;
                }
                if (modify.getData() != null && modify.getData().getAccumulate() > 0) {
                    ToastUtils.show(MPDataActivity.this, "保存成功！鸟蛋+" + modify.getData().getAccumulate());
                } else {
                    ToastUtils.show(MPDataActivity.this, "保存成功");
                }
                saveUser();
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, null, new UserModify(), "UserModify", obj, true);
    }

    /** The zodiac the wheel put in brackets after the birthday. */
    private String birthdayZodiac() {
        String text = tvBirthday.getText().toString();
        int open = text.indexOf('(');
        return open < 0 ? "" : text.substring(open + 1, text.length() - 1);
    }

    /** Keeps the saved name, gender, icon and sign on the stored user. */
    private void saveUser() {
        User user = dbManager.getUser();
        if (user == null) {
            return;
        }
        user.setNickName(tvName.getText().toString());
        if (gender != 0) {
            user.setGender(gender);
        }
        user.setIcon(iconUrl);
        user.setSign(tvSign.getText().toString());
        dbManager.updateUser(user);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
