/*
 * Limits the mobile field on the password-recovery screen to 11 counted characters. It shades the
 * get-code button dark at exactly 11 characters and grey otherwise. Unlike the bind-phone watcher,
 * it changes only the background, not whether the button is clickable.
 */
package com.galtetra.userlib.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.userlib.R;

class FindPasswordTextWatcher implements TextWatcher {

	final FindPasswordActivity activity;

	FindPasswordTextWatcher(FindPasswordActivity activity) { this.activity = activity; }

	@Override
	public void beforeTextChanged(CharSequence s,int start,int count,int after){
	}

	@Override
	public void onTextChanged(CharSequence s,int start,int before,int count){
	}

	@Override
	public void afterTextChanged(Editable s){
		int editStart=activity.mEtMobile.getSelectionStart();
		int editEnd=activity.mEtMobile.getSelectionEnd();
		// The watcher is removed during trimming so that its own delete and setSelection calls do
		// not trigger it again.
		activity.mEtMobile.removeTextChangedListener(this);
		// 截取用户初始化输入的信息不能超过11位
		while(LarkUtils.getWordCount(s.toString())>11){
			// Each pass removes the character before the cursor. For example, pasting text that
			// leaves the cursor at 13 runs two passes, removing indexes 12 and then 11. The
			// keyboard is re-shown on every pass.
			s.delete(editStart - 1, editEnd);
			editStart--;
			editEnd--;
			// 用于限制输入字数后软键盘仍继续显示
			InputMethodManager imm= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);//保持软键盘显示
			imm.showSoftInput(activity.mEtMobile, 0);
		}
		activity.mEtMobile.setSelection(editStart);
		activity.mEtMobile.addTextChangedListener(this);
		/*
		 * 当EditText输入满11位手机号码的时候，设置按钮背景为深色，否则为灰色
		 */
		if(activity.mEtMobile.getText().toString().length()==11){
			activity.mTvGetCode.setBackgroundResource(R.drawable.background_round_2d2d37);
		}else{
			activity.mTvGetCode.setBackgroundResource(R.drawable.background_round_b5b4b9);
		}
	}

}
