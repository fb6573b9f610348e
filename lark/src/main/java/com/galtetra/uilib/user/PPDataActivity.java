/*
 * Lets the user set a nickname and an avatar picture, then sends them to the server with the dsn
 * and securityString read from the "Database" preferences. Tapping the face image or the grid
 * opens PictureGalleryActivity for one picture (request 11111), and onActivityResult shows the
 * choice in the grid. Save sends the profile at once when no picture is chosen and the nickname is
 * not empty. When a picture is chosen, Save uploads it first and calls reqData from the upload
 * callback. A successful reply stores the returned user entity, shows the reward count if an
 * avatar was sent, and finishes with result 5000.
 */
package com.galtetra.uilib.user;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.GridViewImageAdapter;
import com.utils.api.FileUploadHelper;
import com.utils.api.IApiCallback;
import com.utils.api.IUploadFileCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.ui.base.BaseActivity;
import com.galtetra.httplib.upyun.MUploadFile;

import java.util.ArrayList;

import lark.api.UserReqUtil;
import lark.model.UserRegist;
import lark.model.obj.RespUserEntity;

import org.json.JSONObject;

import picture.PictureGalleryActivity;

/**
 * 完善用户信息界面
 * 
 */
public class PPDataActivity extends BaseActivity implements IApiCallback {

	private EditText etNickname;

	private Button btnSave;

	private GridViewImageAdapter adapter;

	private GridView gridView;

	private ImageView imgFace;

	private SharedPreferences.Editor editor;

	private static final String UPYUN_URL = "http://images.app.example/";

	private int uid;

	/**
	 * Path returned by the upload; reqData puts the image host in front of it before sending.
	 */
	private String url;

	private String securityString;

	private String dsn;

	/**
	 * Reward count taken from the registration reply and shown in the success toast.
	 */
	private int countBackND;

	/**
	 * Name of the preferences file that holds dsn and securityString.
	 */
	private String NAME = "Database";

	/**
	 * Stays null until a picture is picked; null or empty makes Save send the profile without
	 * uploading.
	 */
	private ArrayList<String> imageList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ppdata);

		RespUserEntity userEntity = AppData.getInstance().getUserEntity();
		this.uid = userEntity.getId();
		SharedPreferences sp = getSharedPreferences(NAME,
				Context.MODE_PRIVATE);
		this.editor = sp.edit();
		this.dsn = sp.getString("dsn", "");
		// Both values default to empty strings when missing, and are always sent as they are.
		this.securityString = sp.getString("securityString", "");

		// 设置自定义的标题
		showActionBar(true);
		setActionBarName("完善自己");
		getActionBarRightTXT("不要鸟蛋").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ComponentName componentName = new ComponentName(
						"com.galtetra.lark.ui.activity",
						"com.galtetra.lark.ui.activity.MainActivity");
				Intent intent = new Intent();
				intent.setComponent(componentName);

				// Skipping returns the same 5000 code as a successful save, so the caller gets the
				// same result either way.
				setResult(5000);
				finish();

			}
		});
		// init must run before the grid listener below is set, because it is init that assigns
		// gridView.
		init();
		// 监听gridview点击
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

					// Same request as tapping the face image, so tapping the grid picks a picture
					// again and replaces the current one.
					startActivityForResult(new Intent(PPDataActivity.this,
							PictureGalleryActivity.class).putExtra("maxNum", 1),
							11111);
			}
		});
	}

	/**
	 * 请求数据
	 */
	private void reqData() {
		try {

			JSONObject obj = new JSONObject();
			// uid, dsn and securityString are always sent; avatar and nickName are added only when
			// they are not empty.
			obj.put("uid", uid);
			obj.put("dsn", dsn);
			obj.put("securityString", securityString);
			if (!TextUtils.isEmpty(url)) {
				// For example, an upload path "a/b.jpg" is sent as the image host followed by
				// "a/b.jpg".
				obj.put("avatar", "http://images.app.example/" + url);
			}
			if (!TextUtils.isEmpty(etNickname.getText().toString())) {
				obj.put("nickName", etNickname.getText().toString());
			}

			UserReqUtil.userRegist(this, this, null, new UserRegist(),
					"UserRegist", obj, true);


		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onData(Object output, Object input) {
		// Also closes the dialog that Save opens before uploading.
		this.dismissLoadingDialog();
		if (output != null) {
			if (output instanceof UserRegist) {
				UserRegist userRegist = (UserRegist) output;

				if (userRegist.isRet()) {
					if (userRegist.getData() != null) {
						AppData.getInstance().saveUserEntity(
								userRegist.getData().getRespUserEntity());
						this.countBackND = userRegist.getData()
								.getRespAccumulateUserInitSetting()
								.getHeadAccumulate();
						// The reward toast appears only when an avatar URL was sent; a
						// nickname-only save finishes without a toast.
						if (!TextUtils.isEmpty(url)) {
							EUtil.showToast("头像设置成功！鸟蛋+"+countBackND);
						}
						setResult(5000);
						finish();
					} else {
						EUtil.showToast("保存失败");
					}
				} else {
					EUtil.showToast("保存失败");
				}
			}
		} else {
			// A null reply and a failed reply both show the same failure message and leave the
			// screen open.
			EUtil.showToast("保存失败");
		}
	}

	/*
	 * 界面返回
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {// 表示返回的有图片信息
			switch (requestCode) {
			case 11111:
				// Each pick builds a new list, so an earlier choice is dropped instead of added
				// to.
				imageList = new ArrayList<>();
				imageList.addAll(data.getStringArrayListExtra("imageList"));
				if (imageList.size() != 0) {
					// The placeholder image is swapped for the grid only when at least one path
					// came back.
					imgFace.setVisibility(View.GONE);
					gridView.setVisibility(View.VISIBLE);
					adapter = new GridViewImageAdapter(PPDataActivity.this,
							imageList, 1, 0);
					adapter.notifyDataSetChanged();
					gridView.setAdapter(adapter);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 上传多张图片到又拍云
	 */
	private void UploadUpyunFile() {
		// Starts one upload per chosen path, and each callback calls reqData. The gallery is
		// opened with maxNum 1, so this normally means one upload and one request.
		for (int i = 0; i < imageList.size(); i++) {
			FileUploadHelper.startUploadFile(this, new IUploadFileCallback() {
				@Override
				public void onProgress(int percent) {
				}

				@Override
				public void onData(Object output, Object input) {
					// If the upload returns null, url keeps its old value and reqData still runs,
					// so the profile is sent with that value or without an avatar.
					if (output != null) {
						MUploadFile ret = (MUploadFile) output; // 上传成功返回的URL
						url = ret.getUrl();
					}
					// 通知服务器
					reqData();
				}
			}, null, new MUploadFile(".jpg"), null, imageList.get(i));
		}
	}

	// 点击事件
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			if (viewId == R.id.imgPPDataFace) {// 选取头像
				startActivityForResult(new Intent(PPDataActivity.this,
						PictureGalleryActivity.class).putExtra("maxNum", 1),
						11111);
			} else if (viewId == R.id.btnPPDataSave) {
				String name = etNickname.getText().toString();
				// With no picture and an empty nickname, Save does nothing.
				if (imageList == null || imageList.isEmpty()) {
					if (!TextUtils.isEmpty(name)) {
						reqData();
					}
				} else {
					// The loading dialog stays up until onData dismisses it.
					showLoadingDialog();
					UploadUpyunFile();
				}
			}
		}
	};

	private void init() {
		etNickname = (EditText) findViewById(R.id.etPPDataNickname);
		btnSave = (Button) findViewById(R.id.btnPPDataSave);
		gridView = (GridView) findViewById(R.id.imgPPDataFaces);
		imgFace = (ImageView) findViewById(R.id.imgPPDataFace);

		etNickname.addTextChangedListener(new EditTextWordLengthWatcher(20,
				etNickname,this));

		btnSave.setOnClickListener(listener);
		imgFace.setOnClickListener(listener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}

}
