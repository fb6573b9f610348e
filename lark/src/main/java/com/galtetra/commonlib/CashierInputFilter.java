/*
 * Filters an amount field so it holds only digits and decimal points. Typing is limited to four
 * digits before the point and two after, and a second point is refused once one exists. A rejected
 * edit returns an empty string so nothing is inserted; breaking a length limit also shows a toast
 * and toggles the soft keyboard. An accepted edit is returned unchanged, except that a lone point
 * typed into an empty field becomes "0.".
 */
package com.galtetra.commonlib;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收银器输入框的输入过滤
 */
public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int MAX_VALUE = 10000;  //输入的最大值
    private static final int POINTER_LEFT_LENGTH = 4;   //小数点左侧可输入长度
    private static final int POINTER_RIGHT_LENGTH = 2;   //小数点右侧可输入长度
    Pattern mPattern;
    private Context mContext;

    public CashierInputFilter(Context context) {
        mContext = context;
        // Matches any run of digits and points, including an empty one. The checks below then
        // enforce the limits on how many are allowed.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }

        //首位输入小数点
        if (POINTER.equals(sourceText) && TextUtils.isEmpty(destText)) {
            return "0.";
        }
        //已经存在小数点的情况下
        if (destText.contains(POINTER)) {

            if (POINTER.equals(sourceText)) {
                return "";
            }
            //小数点后两位处理
            int index = destText.indexOf(".");
            int mlength = destText.length() - index;
            if (mlength > POINTER_RIGHT_LENGTH && index < dstart) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "小数点后精确到0.01");
                InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return "";
            }
            //小数点前位数处理
            if (index >= POINTER_LEFT_LENGTH && index > dstart) {
                ToastUtils.show(KeelApplication.getApplicationConext(), "小数点前只能输入4位数字");
                InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return "";
            }

        } else if (!sourceText.contains(POINTER)
                && destText.length() - (dend - dstart) + sourceText.length() > POINTER_LEFT_LENGTH) {
            ToastUtils.show(KeelApplication.getApplicationConext(), "小数点前只能输入4位数字");
            InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            return "";
        }

        return source;
    }
}
