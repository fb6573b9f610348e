/*
 * Builds and validates one entrant's form on the order screen. initInformationView must run first.
 * It reads the activity's type, inflates one of five layouts, binds the fields that layout has and
 * adds the entrant to the activity's per-sex counts. isWrite then checks the fields in a fixed
 * order, returns the first failure code and caches the trimmed values. The string getters return
 * whatever the last isWrite reached, or null before any call. The sex buttons' click handler
 * checks the activity's quotas before switching and updates the counts when it switches.
 */
package com.galtetra.lark.ui.customView;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.EnsureOrderActivity;
import com.utils.common.EUtil;

public class OrderInfoUserInformationView implements View.OnClickListener{
	/**设置报名人信息单个用户的view*/
	private View view;
	/**选择男女单选组*/
	private RadioGroup radioGroup;
	private RadioButton isMan;//是否是男性
	/**
	 * Sex codes kept in sex and returned by getSex: 1 for male, 2 for female.
	 */
	private static int MAM = 1;
	private static int WOMAN = 2;
	private int sex;
	private RadioButton isWoman;
	private EnsureOrderActivity activity;
	private EditText etUrgentPhone, etUrgentperson;
	private boolean isWrite = true;
	
	private TextView delete;//删除该用户
	
	private String bloodStr, clothesStr, nationnalityStr;
	private String urgentNameStr, urgentPhoneStr;
	private String phoneNumStr;//注册手机号
	private String idCardStr;//身份证号码
	private String nickStr;//昵称
	private String nameStr;//真实姓名
	/**花名*/
	private EditText nick;
	/**注册手机号*/
	private EditText phoneNum;
	/**身份证*/
	private EditText idCard;
	/**血型*/
	private Spinner bloodSpinner;
	/**衣服尺寸*/
	private Spinner clothesSpinner;
	/**国籍*/
	private Spinner nationnalitySpinner;
	/**真实姓名*/
	private EditText name;
	
	
	
	/**
	 * 初始化view
	 * @param activity
	 * @return 单个报名人信息的view
	 */
	public View initInformationView(EnsureOrderActivity activity){
		this.activity = activity;
		// The type decides which layout and fields exist. idCard, name, the spinners and the
		// urgent-contact fields stay null for types whose branch does not bind them, so their
		// getters can return null.
		if(activity.getType() == activity.getALL()){
			view = LayoutInflater.from(activity).inflate(R.layout.order_info_item_three, null);
			idCard = (EditText) view.findViewById(R.id.ensure_order_user_id);
			name = (EditText) view.findViewById(R.id.ensure_order_user_name);
			initSex();
		}else if(activity.getType() == activity.getNO_IDCARD()){
			view = LayoutInflater.from(activity).inflate(R.layout.order_info_item_two, null);
			initSex();
		}else if(activity.getType() == activity.getNO_IDCARD_NO_SEX()){
			view = LayoutInflater.from(activity).inflate(R.layout.order_info_item_one, null);
			// Layouts without a sex choice still count the entrant, as male, through
			// addEntryManNum(false).
			activity.addEntryManNum(false);
		}else if(activity.getType() == activity.getNO_SEX()){
			view = LayoutInflater.from(activity).inflate(R.layout.order_info_item_four, null);
			idCard = (EditText) view.findViewById(R.id.ensure_order_user_id);
			name = (EditText) view.findViewById(R.id.ensure_order_user_name);
			activity.addEntryManNum(false);
		}else if (activity.getType() == activity.getOTHER_REQ()){
			view = LayoutInflater.from(activity).inflate(R.layout.order_info_item_five, null);
			idCard = (EditText) view.findViewById(R.id.ensure_order_user_id);
			name = (EditText) view.findViewById(R.id.ensure_order_user_name);

			bloodSpinner = (Spinner) view.findViewById(R.id.bloodType);
			clothesSpinner = (Spinner) view.findViewById(R.id.clothesType);
			nationnalitySpinner = (Spinner) view.findViewById(R.id.nationnality);

			etUrgentperson = (EditText) view.findViewById(R.id.ensure_order_urgentperson_name);
			etUrgentPhone = (EditText) view.findViewById(R.id.ensure_order_urgentperson_phone);

			initSex();
		}
		
		// Looked up after the type branches, so every layout must contain the nick, phone and
		// delete views.
		nick = (EditText) view.findViewById(R.id.ensure_order_user_nick);
		phoneNum = (EditText) view.findViewById(R.id.ensure_order_user_phone);
		
		delete = (TextView) view.findViewById(R.id.deleteItemId);
		
		return view;
	}
	
	/**
	 * 判断是否填写完整
	 * @return 0：填写完整；1：花名未填写；2：手机号未填写；3：身份证未填写；4：真实姓名未填写；5：紧急联系人姓名未填写；7：紧急联系人手机号未正确填写；
	 */
	public int isWrite(){
		// Checks run in the order nick, urgent contact, real name, ID card, phone. An entry with
		// an empty nick and a bad phone returns 1, not 2.
		nickStr = nick.getText().toString().trim();
		if(nickStr == null || "".equals(nickStr)){
			return 1;
		}else if(activity.getType() == activity.getOTHER_REQ()){
			urgentNameStr = etUrgentperson.getText().toString().trim();
			urgentPhoneStr = etUrgentPhone.getText().toString().trim();
			if (TextUtils.isEmpty(urgentNameStr)) {
				return 5;
			}else if(TextUtils.isEmpty(urgentPhoneStr)|| urgentPhoneStr.length()!=11){
				return 7;
			}
		}
		
		if(activity.getType() == activity.getALL() || activity.getType() == activity.getNO_SEX() || activity.getType() == activity.getOTHER_REQ()){
			idCardStr = idCard.getText().toString().trim();
			nameStr = name.getText().toString().trim();
			if (TextUtils.isEmpty(nameStr)) {
				return 4;
			}else if(idCardStr == null || "".equals(idCardStr)){
				return 3;
			}
		}
		
		phoneNumStr = phoneNum.getText().toString().trim();
		// The registration phone follows the same 11-character rule, and any failure returns 2.
		if(phoneNumStr == null || "".equals(phoneNumStr) || phoneNumStr.length() != 11){
			return 2;
		}
		
		// For types with a sex choice, the sex is read again from the man button, so the stored
		// value matches what is checked on screen.
		if(activity.getType() == activity.getNO_IDCARD() || activity.getType() == activity.getALL() || activity.getType() == activity.getOTHER_REQ()){
			if(isMan.isChecked()){
				sex = MAM;
			}else {
				sex = WOMAN;
			}
		}
		
		return 0;
	} 
	
	/**
	 * 初始化性别的选择单选框
	 */
	private void initSex(){

		isMan = (RadioButton) view.findViewById(R.id.ensure_order_sex_man);
		isWoman = (RadioButton) view.findViewById(R.id.ensure_order_sex_woman);
		radioGroup = (RadioGroup) view.findViewById(R.id.ensure_order_sex_radio_group);
		
		isMan.setOnClickListener(this);
		isWoman.setOnClickListener(this);
		
		//根据已报名的男女情况来设置
		if(activity.isManFull()){
			radioGroup.check(isWoman.getId());
			activity.addEntryWomanNum(false);//新加的用户预设性别为女
			sex = WOMAN;
		}else {
			radioGroup.check(isMan.getId());
			activity.addEntryManNum(false);//新加的用户预设性别为男
			sex = MAM;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ensure_order_sex_man:
			// Acts only when switching from woman, so clicking the already selected man button
			// does nothing. If the male quota is full, the group is forced back to woman and a
			// toast says either that only women may join (male limit 0) or that male places are
			// full.
			if(sex == WOMAN){
				if(activity.isManFull()){
					if(activity.limitMaleNum == 0){
						EUtil.showToast(activity, "仅女生可参加");
						radioGroup.check(isWoman.getId());
					}else {
						EUtil.showToast(activity, "男性用户报名人数已满");
						radioGroup.check(isWoman.getId());
					}
				}else{
					radioGroup.check(isMan.getId());
					activity.addEntryManNum(true);
					sex = MAM;
				}
			}
			break;
		case R.id.ensure_order_sex_woman:
			// Mirror of the male case with the roles swapped: a full female quota keeps man
			// selected and explains why.
			if(sex == MAM){
				if(activity.isWomanFull()){
					if(activity.limitFemaleNum == 0){
						EUtil.showToast(activity, "仅男生可参加");
						radioGroup.check(isMan.getId());
					}else {
						EUtil.showToast(activity, "女性用户报名人数已满");
						radioGroup.check(isMan.getId());
					}
				}else{
					radioGroup.check(isWoman.getId());
					activity.addEntryWomanNum(true);
					sex = WOMAN;
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * No listener is set on the delete view here; the caller attaches one.
	 */
	public TextView getDelete() {
		return delete;
	}

	public int getSex() {
		return sex;
	}

	public String getPhoneNumStr() {
		return phoneNumStr;
	}

	public String getIdCardStr() {
		return idCardStr;
	}

	public String getNickStr() {
		return nickStr;
	}

	public String getNameStr() {
		return nameStr;
	}
	
	public String getUrgentName() {
		return urgentNameStr;
	}

	public String getUrgentPhone() {
		return urgentPhoneStr;
	}

	
	public View getView() {
		return view;
	}

	public EditText getNickEd() {
		return nick;
	}

	public EditText getPhoneNumEd() {
		return phoneNum;
	}

	public EditText getIdCard() {
		return idCard;
	}

	public Spinner getBloodSpinner() {
		return bloodSpinner;
	}

	public Spinner getClothesSpinner() {
		return clothesSpinner;
	}

	public Spinner getNationnalitySpinner() {
		return nationnalitySpinner;
	}

	public EditText getEtUrgentperson() {
		return etUrgentperson;
	}

	public EditText getEtUrgentPhone() {
		return etUrgentPhone;
	}
	
	
}
