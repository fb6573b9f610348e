/*
 * Builds one form row from an inflated layout holding a title, an edit field, a read-only text
 * view and a trailing text view, and switches it between display, input and click modes by
 * changing which children are visible. Call a mode method before the content, hint-color or
 * single-line methods, because those pick their target from the edit field's current visibility.
 * The edit field can be limited in one of two ways: setEditTextLen caps its length, or
 * setEditTextMaxNum restricts it to a two-decimal number no larger than a maximum. Each replaces
 * the other's filters.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.commonlib.CashierInputFilter;
import com.galtetra.commonlib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 统一输入框样式的widget
 */
public class CustomMultiView extends LinearLayout {

    private TextView tvTitle;
    private EditText etContent;
    private TextView tvContent;
    private TextView tvImage;
    private Context mContext;

    public CustomMultiView(Context context) {
        // Both shorter constructors chain to the three-argument one with null attributes and a
        // zero style, so every path runs initView once.
        this(context, null);
    }

    public CustomMultiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept for the toasts and the InputMethodManager lookups made later inside the filter and
        // the watcher.
        mContext = context;
        initView();
    }

    /**
     * Unified input row. The mode methods choose which children are visible, and the content
     * methods route to etContent or tvContent depending on whether etContent is visible.
     */
    private void initView() {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // findViewById calls below search those children.
        LayoutInflater.from(getContext()).inflate(R.layout.custom_multi_view, this);

        tvTitle = (TextView) findViewById(R.id.custom_multi_view_tv_title);
        etContent = (EditText) findViewById(R.id.custom_multi_view_et_content);
        tvContent = (TextView) findViewById(R.id.custom_multi_view_tv_content);
        // tvImage is a TextView. setInputModePromptContent clears its compound drawables so that
        // it shows only text.
        tvImage = (TextView) findViewById(R.id.custom_multi_view_iv_image);
    }

    /**
     * 展示模式，只有title和content
     */
    public void setOnlyShowMode(String title, String content) {
        // With etContent gone, later setContent and getContent calls go to tvContent until an
        // input mode is chosen again.
        etContent.setVisibility(GONE);
        tvContent.setVisibility(VISIBLE);
        tvImage.setVisibility(GONE);

        tvTitle.setTextColor(getResources().getColor(R.color.txt_828385));
        tvTitle.setText(title);

        tvContent.setTextColor(getResources().getColor(R.color.txt_2d2d37));
        tvContent.setGravity(Gravity.LEFT);
        tvContent.setText(content);
    }

    /**
     * 输入模式,title左，内容左对齐的编辑框
     */
    public void setInputMode(String title, String hint) {
        // Input type and filters are left alone, so limits set earlier through setEditTextLen or
        // setEditTextMaxNum remain.
        tvImage.setVisibility(GONE);
        tvContent.setVisibility(GONE);
        etContent.setVisibility(VISIBLE);

        tvTitle.setTextColor(getResources().getColor(R.color.txt_2d2d37));
        tvTitle.setText(title);

        etContent.setHintTextColor(getResources().getColor(R.color.txt_b5b4ba));
        etContent.setTextColor(getResources().getColor(R.color.txt_828385));
        etContent.setGravity(Gravity.LEFT | Gravity.CENTER);
        etContent.setHint(hint);
    }

    /**
     * 输入模式,title左，内容左对齐的编辑框，并设置输入类型
     */
    public void setInputMode(String title, String hint, int type) {
        // The type is set before setInputMode, which does not touch the input type, so it
        // survives.
        etContent.setInputType(type);
        setInputMode(title, hint);
    }

    /**
     * 输入模式,title左，内容右对齐的编辑框
     */
    public void setInputModeContentRight(String title, String hint) {
        // Runs after setInputMode because that call resets the gravity to LEFT | CENTER.
        setInputMode(title, hint);
        etContent.setGravity(Gravity.RIGHT | Gravity.CENTER);
    }

    /**
     * 输入模式,title左，内容右对齐的编辑框，并设置输入类型
     */
    public void setInputModeContentRight(String title, String hint, int type) {
        // setInputMode leaves the input type alone, so setting it afterwards gives the same result
        // as setting it first.
        setInputMode(title, hint);
        etContent.setInputType(type);
        etContent.setGravity(Gravity.RIGHT | Gravity.CENTER);
    }

    /**
     * 点击模式
     * title左显示文字
     * content右显示文字
     */
    public void setClickMode(String title, String hint) {
        // This method sets no click listener. A caller that wants the row to respond to taps must
        // attach one itself.
        tvImage.setVisibility(VISIBLE);
        etContent.setVisibility(GONE);
        tvContent.setVisibility(VISIBLE);

        tvTitle.setTextColor(getResources().getColor(R.color.txt_2d2d37));
        tvTitle.setText(title);

        tvContent.setTextColor(getResources().getColor(R.color.txt_828385));
        tvContent.setHintTextColor(getResources().getColor(R.color.txt_b5b4ba));
        tvContent.setGravity(Gravity.RIGHT);
        tvContent.setHint(hint);
    }

    public void setInputModePromptContent(String prompt) {
        // Removes the drawables on all four sides so only the prompt text is drawn. The visibility
        // of the other children is not changed, so this can follow setInputMode.
        tvImage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvImage.setVisibility(VISIBLE);
        tvImage.setText(prompt);
    }

    public void setContent(String content) {
        // etContent visibility decides the active mode: visible means input mode, otherwise the
        // text view holds the content.
        if (etContent.getVisibility() == VISIBLE) {
            etContent.setText(content);
        } else {
            tvContent.setText(content);
        }
    }

    /**
     * getText returns only the typed or set text, never the hint, so an untouched field gives an
     * empty string.
     */
    public String getContent() {
        if (etContent.getVisibility() == VISIBLE) {
            return etContent.getText().toString();
        } else {
            return tvContent.getText().toString();
        }
    }

    /**
     * Listeners or filters added through this reference act on the same field that the methods
     * here change.
     */
    public EditText getEditText() {
        return etContent;
    }

    public void setTitleColor(int id) {
        // The argument goes straight to setTextColor, so it must be a resolved color value such as
        // one from getResources().getColor, not a resource id.
        tvTitle.setTextColor(id);
    }

    public void setContentHintColor(int id) {
        // The same rule applies here: the argument is a color value, and the target view depends
        // on the current mode.
        if (etContent.getVisibility() == VISIBLE) {
            etContent.setHintTextColor(id);
        } else {
            tvContent.setHintTextColor(id);
        }
    }

    /**
     * 设置EditText的最大长度
     */
    public void setEditTextLen(final int maxLen) {
        // Returning null keeps the source unchanged, and "" rejects it. Length counts UTF-16
        // chars, so an emoji counts as 2.
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                CharSequence s;
                // Room left after the replaced range is removed. For example, with maxLen 10, 8
                // chars present and a plain insert, the room is 2.
                int destMaxLen = maxLen - (dest.length() - (dend - dstart));
                // For example, with maxLen 10, 10 chars present and no selection, the room is 0,
                // so the whole insert is dropped.
                if (destMaxLen <= 0)//dest is full
                {
                    s = "";
                    ToastUtils.show(mContext, "已到达最大输入长度");
                    InputMethodManager inputManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is toggled once for each rejected or trimmed input.
                    inputManager.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } else if (destMaxLen >= end - start)//加不加maxLen都不超长
                {
                    // For example, with room 2 and a single typed char, 2 >= 1, so the input
                    // passes unchanged.
                    s = null;
                } else if (Character.isHighSurrogate(source.charAt(start + destMaxLen - 1)) && --destMaxLen == 0)//加半个就超长
                {
                    // The condition above checks whether the last char that would fit is a high
                    // surrogate. If it is, destMaxLen is decremented so a surrogate pair is not
                    // split, and when nothing is left the insert is dropped. The decrement runs
                    // only when the surrogate test is true.
                    s = "";
                } else//超长
                {
                    ToastUtils.show(mContext, "已到达最大输入长度");
                    InputMethodManager inputManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Keeps only the part that fits. For example, pasting "abcdef" with room 3
                    // keeps "abc". If the third char is a high surrogate, the room drops to 2 and
                    // "ab" is kept.
                    s = source.subSequence(start, start + destMaxLen);
                }
                return s;
            }
        };
        // Only this one filter is used.
        InputFilter[] inputFilters = {lengthfilter};
        // setFilters replaces every existing filter, including one from setEditTextMaxNum or an
        // XML maxLength.
        etContent.setFilters(inputFilters);
    }

    /**
     * 设置EditText的最大数
     */
    public void setEditTextMaxNum(final int max) {
        // This also replaces any length filter. Each call adds another watcher, so call it once.
        etContent.setFilters(new InputFilter[]{new CashierInputFilter(mContext)});
        // The checks run in order: empty text, a lone point, too many decimals, then the maximum.
        // The first check that applies ends the pass.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed before setText to stop this watcher from re-entering itself. Every
                // return path re-adds it.
                etContent.removeTextChangedListener(this);
                String str = s.toString();
                // An empty field, for example after everything is deleted, is left as it is.
                if (TextUtils.isEmpty(str)) {
                    etContent.addTextChangedListener(this);
                    return;
                }
                // 只输入了"."时不处理
                if (".".equals(str)) {
                    etContent.addTextChangedListener(this);
                    return;
                }
                // 若小数点后有2位以上，则自动截取
                if (str.contains(".")) {
                    // indexOf finds the first point. The decimals are counted from there.
                    int index = str.indexOf(".");
                    // For example, "12.345" has its point at index 2 and 6 - 2 = 4 > 3, so it is
                    // cut to "12.34".
                    if ((str.length() - index) > 3) {
                        ToastUtils.show(KeelApplication.getApplicationConext(), "小数点后精确到0.01");
                        InputMethodManager inputManager = (InputMethodManager) mContext
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The watcher is detached during this setText and the method returns right
                        // after, so the trimmed value is not checked against max until the next
                        // edit.
                        etContent.setText(str.substring(0, index + 3));
                        etContent.addTextChangedListener(this);
                        return;
                    }
                }
                // 大于最大值时改为最大值
                if (Double.parseDouble(s.toString()) > max) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "最大能输入的数为" + max);
                    InputMethodManager inputManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // max is an int, so the field is reset to a whole number with no decimals. For
                    // example, "150.5" with max 100 becomes "100".
                    etContent.setText(max + "");
                    etContent.addTextChangedListener(this);
                } else {
                    etContent.addTextChangedListener(this);
                }
            }
        });

    }

    /**
     * 输入框是否单行展示
     */
    public void setContentSingleLine(boolean isSingle) {
        // The choice between etContent and tvContent follows the same visibility rule as
        // setContent, so the mode must be chosen before this call.
        if (etContent.getVisibility() == VISIBLE) {
            etContent.setSingleLine(isSingle);
        } else {
            tvContent.setSingleLine(isSingle);
        }
    }
}
