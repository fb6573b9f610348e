/*
 * Shows reservation offers as rows with a cover image, theme, user nickname and hourly price. The
 * adapter keeps its own copy of the entries, filled in the constructor and replaced by refresh,
 * which also triggers a redraw. Each getView call sets the image through showFixedPriceImage and
 * the styled price through showFixedPricePirce, then sets the text fields. The price size span and
 * image transformations are created on first use and reused across all rows.
 */
package com.galtetra.daren.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.xclcharts.common.DensityUtil;

public class FixedPriceListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A private copy: the constructor and refresh copy the caller's entries, so later changes to
     * the caller's list do not show here until refresh is called.
     */
    private ArrayList<ReserveInfo> mList = new ArrayList<>();
    private AbsoluteSizeSpan mAbsoluteSizeSpan;
    private CenterCrop mCenterCrop;
    private RoundedCornersTransformation mRoundedCornersTransformation;

    public FixedPriceListAdapter(Context context, ArrayList<ReserveInfo> mList) {
        this.context = context;
        this.mList.addAll(mList);
    }

    @Override
    public int getCount() {
        if (mList == null || mList.size() == 0) {
            return 0;
        } else {

            return mList.size();
        }
    }

    public void refresh(ArrayList<ReserveInfo> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_recycler_fixed_price_other, null);
        }
        ImageView img_pic = ViewFindUtils.hold(convertView, R.id.img_pic);
        TextView tv_theme = ViewFindUtils.hold(convertView, R.id.tv_theme);
        TextView tv_nickName = ViewFindUtils.hold(convertView, R.id.tv_realName);
        TextView tv_price = ViewFindUtils.hold(convertView, R.id.tv_price);
        ReserveInfo fixedPrice = mList.get(position);
        showFixedPriceImage(img_pic, fixedPrice);
        showFixedPricePirce(tv_price, fixedPrice);
        // Missing themes and nicknames are shown as empty text so a recycled row does not keep old
        // values.
        tv_theme.setText(!TextUtils.isEmpty(fixedPrice.getTheme()) ? fixedPrice.getTheme() : "");
        tv_nickName.setText(TextUtils.isEmpty(fixedPrice.getUser().getNick_name()) ? "" : fixedPrice.getUser().getNick_name());
        return convertView;
    }

    private void showFixedPricePirce(TextView tv_price, ReserveInfo fixedPrice) {
        if (mAbsoluteSizeSpan == null) {
            // 17dp converted to pixels once; the same span object is reused for every row.
            mAbsoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(KeelApplication.getApplicationConext(), 17));
        }
        // 691元/小时
        String lowestPrice;//最低价格
        float price = fixedPrice.getPrice();
        // Traced outcomes: 0 or less gives "0"; 691 rounds to 691.00, which longValueExact
        // accepts, giving "691"; 12.5 rounds to 12.50, longValueExact throws, and one trailing
        // zero is dropped to give "12.5"; 12.34 stays "12.34".
        if (price <= 0) {
            lowestPrice = "0";
        } else {
            // Building from the float carries its binary error, so 12.3 becomes 12.3000001907...;
            // rounding to 2 places yields 12.30 and then "12.3".
            BigDecimal bd = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
            try {
                long l = bd.longValueExact();
                lowestPrice = String.valueOf(l);
            } catch (java.lang.ArithmeticException e) {
                lowestPrice = bd.toString();
                if (lowestPrice.endsWith("0")) {
                    lowestPrice = lowestPrice.substring(0, lowestPrice.length() - 1);
                }
            }

        }
        lowestPrice = String.format("¥%s/小时", lowestPrice);
        SpannableStringBuilder style = new SpannableStringBuilder(lowestPrice);
        // Enlarges only the number between the currency sign and the slash: for "¥691/小时" the span
        // covers indices 1 to 4, i.e. "691".
        style.setSpan(mAbsoluteSizeSpan, 1, lowestPrice.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_price.setText(style);
    }

    private void showFixedPriceImage(ImageView img_pic, ReserveInfo fixedPrice) {
        // With no image, or an empty URL on the first one, the method shows the placeholder and
        // returns before any load is started.
        if (fixedPrice.getImages() == null || fixedPrice.getImages().size() <= 0 || TextUtils.isEmpty(((Image) fixedPrice.getImages().get(0)).getImageUrl())) {
            Glide.clear(img_pic);
            img_pic.setImageResource(R.drawable.shape_corners_4dp_c4c4c4_top);
            return;
        }
        // Created on first image load and shared by all later rows.
        if (mCenterCrop == null) {
            mCenterCrop = new CenterCrop(context);
        }
        if (mRoundedCornersTransformation == null) {
            // 4dp radius, zero margin, rounding only the top corners.
            mRoundedCornersTransformation = new RoundedCornersTransformation(context, DisplayUtil.dip2px(context, 4), 0, RoundedCornersTransformation.CornerType.TOP);
        }
        // Loading, error and no-image cases all show the same gray top-rounded shape, so a failed
        // load looks the same as a missing image.
        Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 0, 150, ((Image) fixedPrice.getImages().get(0)).getImageUrl())).dontAnimate().bitmapTransform(mCenterCrop, mRoundedCornersTransformation).placeholder(R.drawable.shape_corners_4dp_c4c4c4_top).error(R.drawable.shape_corners_4dp_c4c4c4_top).into(img_pic);
    }
}
