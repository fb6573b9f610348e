/*
 * Collects a group name, a group type and a head image, then creates a private group through the
 * EaseMob group manager and opens the completion screen. The type comes from a picker activity
 * started for result, and the image comes from the camera or the gallery chosen in a popup. All
 * three results return through onActivityResult, told apart by request code. onClickNext copies
 * the trimmed name and type into fields before doCreateGroup starts its worker thread, which reads
 * those fields. The blocking create call runs off the UI thread, and both its success and failure
 * paths post their UI work back with runOnUiThread.
 */
package com.galtetra.lark.im.ui;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;
import com.galtetra.lark.im.ui.view.SelectPicturePopupWindow;
import com.galtetra.lark.im.utils.ImageUtils;
import com.utils.ui.base.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

public class IMCreateGroupActivity extends BaseActivity {

	/**
	 * Divisor for each side of a gallery image, so 2000x1500 becomes 400x300.
	 */
	private static final int SCALE = 5;// 图片压缩比

	/**
	 * The three request codes must stay distinct, because onActivityResult picks its branch by
	 * comparing against them.
	 */
	private static int REQUEST_CODE_CAMERA = 1;
	private static int REQUEST_CODE_LOCAL = 2;
	private static int REQUEST_CODE_TYPE = 3;

	private ImageView imgGroupHead;
	private EditText etGroupName, edGroupType;
	private ProgressDialog progressDialog;
	private SelectPicturePopupWindow popupWindow = null;

	private String name, type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creategroup);

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnRight = (Button) findViewById(R.id.personalhome_button);
		titleName.setText("创建群");
		btnRight.setVisibility(View.GONE);

		imgGroupHead = (ImageView) findViewById(R.id.head_img);
		etGroupName = (EditText) findViewById(R.id.group_name_edittext);
		edGroupType = (EditText) findViewById(R.id.group_type_edittext);
		// The field takes no typing; in this class its text is set only from the REQUEST_CODE_TYPE
		// result.
		edGroupType.setFocusable(false);

		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so the head image and type field keep their earlier
		// values.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_CAMERA) {// 拍照
				// A capture intent without an output URI returns only a small bitmap under the
				// "data" extra, which is why this branch is not scaled.
				Bitmap photo = (Bitmap) data.getExtras().get("data");
				imgGroupHead.setImageBitmap(photo);
			} else if (requestCode == REQUEST_CODE_LOCAL) {// 图库
				ContentResolver resolver = getContentResolver();
				Uri originalUri = data.getData(); // 获得图片的uri
				try {
					// 使用ContentProvider通过URI获取原始图片
					Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
					if (photo != null) {
						// Gallery images are decoded at full size and then shrunk with integer
						// division, so a 1001-pixel side becomes 200.
						Bitmap smallBitmap = ImageUtils.zoomBitmap(photo, photo.getWidth() / SCALE, photo.getHeight() / SCALE);// 缩小图片
						// Recycling only after the small copy exists frees the large pixel buffer;
						// photo must not be drawn or read after this.
						photo.recycle();// 释放较大的bitmap对象，节省空间
						imgGroupHead.setImageBitmap(smallBitmap);
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
				}
			} else if (requestCode == REQUEST_CODE_TYPE) {
				// Joins the picker's two extras with a dash, so parent "A" and child "B" give
				// "A-B"; that joined text is what gets submitted as the type.
				edGroupType.setText(data.getStringExtra("parentType") + "-" + data.getStringExtra("childType"));
			}
		}
	}

	public void onClickGroupType(View v) {
		Intent intent = new Intent(IMCreateGroupActivity.this, IMCreateGroupExerciseTypeActivity.class);
		startActivityForResult(intent, REQUEST_CODE_TYPE);
	}

	public void onClickNext(View view) {
		name = etGroupName.getText().toString().trim();
		type = edGroupType.getText().toString().trim();
		// Both values are trimmed first, so a name of only spaces counts as empty and blocks
		// creation.
		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(type)) {
			doCreateGroup();
		} else {
			Toast.makeText(this, "群组名字/群类型不能为空！", Toast.LENGTH_SHORT).show();
		}
	}

	public void onClickHeadImg(View view) {
		// 实例化SelectPicturePopupWindow
		popupWindow = new SelectPicturePopupWindow(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup closes before any branch runs, so a tap on any of its buttons
				// dismisses it.
				popupWindow.dismiss();
				int i = v.getId();
				if (i == R.id.btn_take_photo) {
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(intent, REQUEST_CODE_CAMERA);

				} else if (i == R.id.btn_pick_photo) {
					// Intent.setType clears the data URI set by this constructor, so the request
					// is matched by the image MIME type alone.
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(intent, REQUEST_CODE_LOCAL);
				}
			}
		});
		// 显示窗口
		popupWindow.showAtLocation((View) findViewById(R.id.createGroup), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

	private void doCreateGroup() {
		// 进度条
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在创建...");
		// Touches outside do not close the dialog; it is dismissed in both callbacks below.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		new Thread(new Runnable() {
			public void run() {
				try {
					// Blocking network call, passing the type as the second argument, no initial
					// member list, true and 200; failures arrive as EaseMobException.
					EMGroup group = EMGroupManager.getInstance().createPrivateGroup(name, type, null, true, 200);
					runOnUiThread(new Runnable() {
						public void run() {
							// 创建群组成功
							progressDialog.dismiss();
							// 跳转至创建完成页面
							Intent intent = new Intent(IMCreateGroupActivity.this, IMCreateGroupCompleteActivity.class);
							intent.putExtra("groupName", name);
							// The new group's id travels on so the completion screen can open its
							// chat.
							intent.putExtra("groupId", group.getGroupId());
							startActivity(intent);
							// Finishing means Back from the completion screen does not return to
							// this form.
							finish();
						}
					});
				} catch (EaseMobException e) {
					// 创建失败，提示用户
					runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							Toast.makeText(IMCreateGroupActivity.this, "创建失败！", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		}).start();
	}

}
