/*
 * Shows a success screen for either a bird-egg recharge or a clothing payment. init reads two
 * required int extras and picks the branch. The chosen initializer fills its own section of the
 * shared layout and makes that section's root visible. Any other result code, or a missing extra,
 * makes init throw IllegalArgumentException.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.customView.XTextView;

/**
 * Description : 充值成功，支付服装成功。
 */
public class PayClothActivity extends BaseActivity {

    public static final String WHICH_RESULT = "whichResult";
    public static final String EGG_VALUE = "eggValue";

    public static final int RESULT_RECHARGE_BIRD_EGG = 1;
    public static final int RESULT_PAY_CLOTH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_cloth_layout, true);
        init();
    }

    private void init() {
        // -1 marks a missing value for both extras, so a caller cannot pass -1 as a real value.
        int whichResult = getIntent().getIntExtra(WHICH_RESULT, -1);// 1: 鸟蛋充值成功；2: 服装支付成功
        if(-1 == whichResult){
            throw new IllegalArgumentException("---参数缺失 at PayClothActivity.init()---");
        }
        int eggValue = getIntent().getIntExtra(EGG_VALUE, -1);
        if(-1 == eggValue){
            throw new IllegalArgumentException("---参数缺失 at PayClothActivity.init()---");
        }
        switch (whichResult){
            case RESULT_RECHARGE_BIRD_EGG:// 鸟蛋充值成功了
                initRechargeEggResult(eggValue);
                break;
            case RESULT_PAY_CLOTH:// 服装支付成功了
                initPayClothResult(eggValue);
                break;
            default:
                throw new IllegalArgumentException("---参数错误 at PayClothActivity.init()---");
        }
    }

    private void initRechargeEggResult(int eggValue) {
        setTitle("鸟蛋充值");

        View viewRoot = findViewById(R.id.recharge_bird_egg_success_root);

        XTextView btnBirdEggValue = (XTextView) findViewById(R.id.bird_egg_value_tv);// 鸟蛋的兑换关系展示
        // The amount is the egg count divided by 10 as a double; for example, 50 eggs shows
        // ￥5.0(兑换50鸟蛋).
        SpannableString ss = new SpannableString("￥" + eggValue/10.0d + "(兑换" + eggValue + "鸟蛋)");
        // The first character, the currency sign, is drawn 10 pixels smaller than the view's text
        // size; the whole string then gets one gray color.
        ss.setSpan(new AbsoluteSizeSpan((int)btnBirdEggValue.getTextSize() - 10), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(0xFF505058),0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        btnBirdEggValue.setTexts("充值金额", ss);

        // Both confirmation buttons only finish this screen.
        findViewById(R.id.back_to_choose_cloth_btn).setOnClickListener(new View.OnClickListener() {// 回到换装界面
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the EGG_VALUE extra. A value of 0 drops the sentence naming an amount; any other
     * value is inserted as the egg count, so 20 yields a sentence saying 20 eggs were sent.
     */
    private void initPayClothResult(int clothID) {
        setTitle("支付结果");

        View viewRoot = findViewById(R.id.pay_cloth_success_root);

        TextView tvPayClothContent = (TextView) findViewById(R.id.pay_cloth_success_content);
        String s = clothID == 0 ? "TA将为你精心打扮。" +
                "\n百灵鸟，让运动更有趣。" :
                "你成功送给TA" + clothID + "鸟蛋，TA将为你精心打扮。" +
                        "\n百灵鸟，让运动更有趣。";
        tvPayClothContent.setText(s);

        findViewById(R.id.confirm_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewRoot.setVisibility(View.VISIBLE);
    }
}
