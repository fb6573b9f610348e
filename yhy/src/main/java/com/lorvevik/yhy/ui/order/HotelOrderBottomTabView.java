package com.lorvevik.yhy.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;

/**
 * The bottom bar of an order form: the sum to pay, the discount when a voucher is used, a link
 * to the price details, and the submit button.
 */
public class HotelOrderBottomTabView extends LinearLayout {

    /** What the submit button and the price details link do. */
    public interface SubmitClick {
        void submit();

        void gotoSalesDetails();
    }

    private final TextView mPrice;
    private final TextView mDiscount;
    private final TextView mDetails;
    private final TextView mSubmit;
    private SubmitClick mSubmitClick;

    public HotelOrderBottomTabView(Context context) {
        this(context, null);
    }

    public HotelOrderBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = ScreenSize.convertDIP2PX(context, 10);
        LinearLayout prices = new LinearLayout(context);
        prices.setOrientation(VERTICAL);
        prices.setPadding(padding, 0, padding, 0);
        mPrice = new TextView(context);
        mPrice.setTextColor(Color.rgb(255, 90, 0));
        mPrice.setTextSize(18);
        prices.addView(mPrice);
        mDiscount = new TextView(context);
        mDiscount.setVisibility(GONE);
        prices.addView(mDiscount);
        addView(prices, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDetails = new TextView(context);
        mDetails.setText("明细");
        mDetails.setPadding(padding, padding, padding, padding);
        mDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubmitClick != null) {
                    mSubmitClick.gotoSalesDetails();
                }
            }
        });
        addView(mDetails);
        mSubmit = new TextView(context);
        mSubmit.setBackgroundColor(Color.rgb(255, 175, 0));
        mSubmit.setTextColor(Color.WHITE);
        mSubmit.setGravity(Gravity.CENTER);
        mSubmit.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
        mSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubmitClick != null) {
                    mSubmitClick.submit();
                }
            }
        });
        addView(mSubmit);
    }

    public void setSubmitText(String text) {
        mSubmit.setText(text);
    }

    public void setSubmitClickListener(SubmitClick submitClick) {
        mSubmitClick = submitClick;
    }

    /** The sum to pay, as shown (with its currency sign). */
    public void setBottomPrice(String price) {
        mPrice.setText(price);
    }

    /** The voucher's value in fen; 0 hides the discount line. */
    public void setDiscountLayout(long discountFen) {
        if (discountFen > 0) {
            mDiscount.setText("已优惠" + StringUtil.converRMb2YunWithFlag(getContext(), discountFen));
            mDiscount.setVisibility(VISIBLE);
        } else {
            mDiscount.setVisibility(GONE);
        }
    }

    public void setDetailsLayoutGone() {
        mDetails.setVisibility(GONE);
    }
}
