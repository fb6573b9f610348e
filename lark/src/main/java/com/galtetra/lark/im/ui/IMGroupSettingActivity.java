/*
 * Edits a group's settings (name, card text and avatar) and opens report and exit-group actions.
 * Editing either text field turns the two title buttons from icons into save and cancel labels,
 * and onClick picks its action from whether the button text is empty, so that text is the screen's
 * edit state. The avatar comes either from the camera thumbnail or from a gallery image scaled
 * down by SCALE; both return through onActivityResult, told apart by the two request codes.
 */
package com.galtetra.lark.im.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.im.ui.view.GroupReportPopupWindow;
import com.galtetra.lark.im.ui.view.GroupReportTypeListPopupWindow;
import com.galtetra.lark.im.ui.view.SelectPicturePopupWindow;
import com.galtetra.lark.im.utils.ImageUtils;
import com.utils.ui.base.BaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 群聊天设置
 *
 */
public class IMGroupSettingActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Kept in a field so its own click listener can dismiss it.
	 */
	private SelectPicturePopupWindow popupWindow;// 选择图片弹出窗口
	/**
	 * Codes 1 and 2 let onActivityResult tell a camera result from a gallery result.
	 */
	private static int REQUEST_CODE_CAMERA = 1;
	private static int REQUEST_CODE_LOCAL = 2;
	private ImageView imgGroupHead;
	
	private EditText etGroupName;
	private EditText etGroupCard;
	/**
	 * Original values from the intent; used to detect edits and to restore the fields on cancel.
	 */
	private String groupName;//群名称
	private String groupCard;//群名片
	private Button btnRight, btnBack;
	private GroupReportPopupWindow reportPopupWindow;
	private GroupReportTypeListPopupWindow reportListPopupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupsetting);

		groupName = getIntent().getStringExtra("groupName");
		groupCard = getIntent().getStringExtra("groupCard");

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		btnBack = (Button) findViewById(R.id.back_button);
		btnRight = (Button) findViewById(R.id.personalhome_button);

		titleName.setText("设置");
		btnRight.setBackgroundResource(R.mipmap.im_add);
		btnBack.setOnClickListener(this);
		btnRight.setOnClickListener(this);
		
		RelativeLayout groupHeadLayput = (RelativeLayout) findViewById(R.id.group_head_layout);
		groupHeadLayput.setOnClickListener(this);
		
		imgGroupHead = (ImageView) findViewById(R.id.head_img);
		
		TextView groupId = (TextView) findViewById(R.id.group_id);
		groupId.setText(getIntent().getStringExtra("groupId"));
		
		etGroupName = (EditText) findViewById(R.id.group_nick_name);
		etGroupCard = (EditText) findViewById(R.id.group_card);
		etGroupName.setText(groupName);
		etGroupCard.setText(groupCard);
		
		// Each watcher compares the trimmed text with the original, so typing "abc " over "abc"
		// counts as unchanged; they only switch into edit mode and never switch back when the text
		// is typed back to the original.
		etGroupName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!groupName.equals(s.toString().trim())){
					// Clearing the background and setting a label is what marks edit mode; onClick
					// reads the non-empty label as that state.
					btnRight.setBackgroundResource(0);
					btnRight.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					btnRight.setText("保存");
					btnBack.setBackgroundResource(0);
					btnBack.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					btnBack.setText("取消");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
		etGroupCard.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!groupCard.equals(s.toString().trim())){
					btnRight.setBackgroundResource(0);
					btnRight.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					btnRight.setText("保存");
					btnBack.setBackgroundResource(0);
					btnBack.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					btnBack.setText("取消");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE_CAMERA) {// 拍照返回
				// A camera capture started without an output location returns a small thumbnail
				// bitmap in the "data" extra.
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");
				imgGroupHead.setImageBitmap(bitmap);// 将图片显示在ImageView里
			} else if (requestCode == REQUEST_CODE_LOCAL) {// 相册图片返回
				ContentResolver resolver = getContentResolver();
		         //照片的原始资源地址
		         Uri originalUri = data.getData();
		         
		         try {
		        	 //使用ContentProvider通过URI获取原始图片
		        	 Bitmap photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
		        	 if (photo != null) {
		        		 //压缩图片
		        		 Bitmap smallBitmap = ImageUtils.zoomBitmap(photo, photo.getWidth() / SCALE,
		        				 photo.getHeight() / SCALE);
						//释放原始图片占用的内存，防止out of memory异常发生
		        		photo.recycle();
		        		imgGroupHead.setImageBitmap(smallBitmap);
		        	 }
		         } catch (FileNotFoundException e) {
		        	 e.printStackTrace();
		        	 Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
		         } catch (IOException e) {
		        	 e.printStackTrace();
		        	 Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * Divisor applied to both the width and the height of gallery images.
	 */
	private static final int SCALE = 5;// 照片缩小比例

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_button) {
			// Non-empty back text means edit mode: cancel restores both fields, then puts the
			// icons back. Restoring fires the watchers, but the text then equals the originals, so
			// they leave the buttons alone.
			if(!"".equals(btnBack.getText())){
				etGroupName.setText(groupName);
				etGroupCard.setText(groupCard);
				
				btnBack.setBackgroundResource(R.mipmap.im_chat_back_btn);
				btnBack.setText("");
				btnRight.setBackgroundResource(R.mipmap.im_add);
				btnRight.setText("");
			}else{
				finish();
			}
		} else if (v.getId() == R.id.personalhome_button) {
			// Non-empty right text means save; in icon mode the same button opens the group action
			// popup instead.
			if(!"".equals(btnRight.getText())){
				//保存群设置
				Toast.makeText(this, "调用“保存群设置”的接口！", Toast.LENGTH_SHORT).show();
			}else{
				reportPopupWindow = new GroupReportPopupWindow(this, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissed first whichever button was tapped; report then opens a second
						// popup listing report types.
						reportPopupWindow.dismiss();
						if(v.getId() == R.id.btn_report){
							//举报群
							reportListPopupWindow = new GroupReportTypeListPopupWindow(IMGroupSettingActivity.this, new View.OnClickListener(){

								@Override
								public void onClick(View v) {
									reportListPopupWindow.dismiss();
									if(v.getId() == R.id.item01){
										
									}else if(v.getId() == R.id.item02){
										
									}else if(v.getId() == R.id.item03){
										
									}else if(v.getId() == R.id.item04){
										
									}
								}
								
							});
							// Both popups are anchored to the bottom centre of the root view with
							// id setting.
							reportListPopupWindow.showAtLocation((View) findViewById(R.id.setting), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						}else if(v.getId() == R.id.btn_exit_group){
							Toast.makeText(IMGroupSettingActivity.this, "调用退群的接口！", Toast.LENGTH_SHORT).show();
						}
					}
				});

				reportPopupWindow.showAtLocation((View) findViewById(R.id.setting),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		} else if(v.getId() == R.id.group_head_layout){
			//修改群头像
			popupWindow = new SelectPicturePopupWindow(this,
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							popupWindow.dismiss();
							// Camera and gallery each start for a result with their own request
							// code, handled in onActivityResult.
							if(v.getId() == R.id.btn_take_photo){
							// 拍照
							Intent intent = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							startActivityForResult(intent,
									REQUEST_CODE_CAMERA);
						}else if(v.getId() == R.id.btn_pick_photo){
							// 从相册中获取照片
							Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							// Limits the picker to image types; the returned URI is read in the
							// REQUEST_CODE_LOCAL branch.
							intent.setType("image/*");
							startActivityForResult(intent,
									REQUEST_CODE_LOCAL);
						}
						}
					});
			popupWindow.showAtLocation((View) findViewById(R.id.setting),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

}
