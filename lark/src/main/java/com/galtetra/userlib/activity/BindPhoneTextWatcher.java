/*
 * Limits the phone field of the binding screen to 11 counted characters and enables the code
 * button only when the field holds exactly 11. Only afterTextChanged does any work.
 */
package com.galtetra.userlib.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.userlib.R;

class BindPhoneTextWatcher implements TextWatcher {

	final BindPhoneActivity activity;

	BindPhoneTextWatcher(BindPhoneActivity activity) { this.activity = activity; }

	@Override
	public void beforeTextChanged(CharSequence s,int start,int count,int after){
	}

	@Override
	public void onTextChanged(CharSequence s,int start,int before,int count){
	}

	@Override
	public void afterTextChanged(Editable s){
		int editStart=activity.etResPhone.getSelectionStart();
		int editEnd=activity.etResPhone.getSelectionEnd();
		// The watcher is detached while it trims the text and moves the cursor, so those edits do
		// not call back into this method; it is re-attached afterwards.
		activity.etResPhone.removeTextChangedListener(this);
		boolean trimmed=false;
		// 截取用户初始化输入的信息不能超过11位
		while(LarkUtils.getWordCount(s.toString())>11){
			// Each pass deletes the character just before the cursor. For example, with a 12th
			// digit typed at the end, start and end are 12, so index 11 is removed and the cursor
			// drops to 11.
			s.delete(editStart - 1, editEnd);
			editStart--;
			editEnd--;
			trimmed=true;
		}
		if(trimmed){
			// 用于限制输入字数后软键盘仍继续显示
			InputMethodManager imm= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);//保持软键盘显示
			imm.showSoftInput(activity.etResPhone, 0);
		}
		activity.etResPhone.setSelection(editStart);
		activity.etResPhone.addTextChangedListener(this);
		// This check uses the raw String length, not getWordCount, to decide whether the button is
		// clickable and dark or unclickable and grey.
		if(activity.etResPhone.getText().toString().length()==11){
			activity.btnResCode.setClickable(true);
			activity.btnResCode.setBackgroundResource(R.drawable.background_round_2d2d37);
		}else{
			activity.btnResCode.setClickable(false);
			activity.btnResCode.setBackgroundResource(R.drawable.background_round_b5b4b9);
		}
	}

}
