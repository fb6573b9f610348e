/*
 * Shows the detail screen for one ticket item passed in the launching Intent: its title, seller,
 * market price and a list of text properties, plus a close button, a chat-with-seller button and a
 * booking button. initView reads both Intent extras first, and the click handlers and
 * onActivityResult then read the ItemVO and ScenicDetail held in fields. Booking is disabled and
 * greyed when the item has no stock or the logged-in user is its seller. In the seller case the
 * seller panel and the chat button are hidden as well. Properties are added as expandable rows
 * below the fixed layout.
 */
package com.lorvevik.yhy.ui.scenichoteldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.ProductCardModel;
import com.lorvevik.yhy.net.model.trip.ItemVO;
import com.lorvevik.yhy.net.model.trip.PropertyVO;
import com.lorvevik.yhy.net.model.trip.ScenicDetail;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.view.ExpandableTextView;

import java.util.List;

public class TicketInfoDetail extends BaseActivity {

    /**
     * Container that addCellView appends property rows to; it is set in initView before any row is
     * added.
     */
    private LinearLayout mLinearLayout;
    private ScenicDetail mScenicDetail;
    /**
     * Item shown on this screen, read from the "data" extra; when it is null, initView fills none
     * of the item views and attaches no chat or booking handlers.
     */
    private ItemVO mItemSkuVO;

    @Override
    public void finish() {
        super.finish();
        // Every way this screen closes, including the close button and the finish after starting
        // an order, plays the fade transition instead of the default one.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled. With RESULT_OK the same stock and seller checks as
        // initView run again against the current user id; they can only disable booking, never
        // re-enable it.
        switch (requestCode) {
            case 10:
                if(Activity.RESULT_OK == resultCode){
                    TextView bookingLayout = (TextView) findViewById(R.id.ac_ticket_info_booking);
                    if(mItemSkuVO.stockNum == 0 || SPUtils.getUid(getApplicationContext()) == mItemSkuVO.sellerId){
                        if(SPUtils.getUid(getApplicationContext()) == mItemSkuVO.sellerId){
                            findViewById(R.id.ac_ticket_info_agent_view).setVisibility(View.GONE);
                            findViewById(R.id.ac_ticket_info_agent_chat).setVisibility(View.GONE);
                        }
                        bookingLayout.setEnabled(false);
                        bookingLayout.setBackgroundColor(getResources().getColor(R.color.tc_e1e1e1));
                        bookingLayout.invalidate();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBarBackground(0);
        // The item comes from the "data" extra and the scenic spot from the SPUtils.EXTRA_TITLE
        // extra; both casts require the sender to have put exactly these Serializable types.
        mItemSkuVO = (ItemVO) getIntent().getSerializableExtra("data");
        mScenicDetail = (ScenicDetail) getIntent().getSerializableExtra(SPUtils.EXTRA_TITLE);
        mLinearLayout = (LinearLayout) findViewById(R.id.ac_ticket_info_layout);
        findViewById(R.id.ac_ticket_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (mItemSkuVO != null) {
            TextView title = (TextView) findViewById(R.id.ac_ticket_info_title);
            title.setText(TextUtils.isEmpty(mItemSkuVO.title) ? "" : mItemSkuVO.title);

            TextView agentName = (TextView) findViewById(R.id.ac_ticket_info_agent_name);
            agentName.setText(TextUtils.isEmpty(mItemSkuVO.sellerName) ? "" : mItemSkuVO.sellerName);

            TextView agentMoney = (TextView) findViewById(R.id.ac_ticket_info_agent_money);
            // The market price is formatted through StringUtil rather than printed raw.
            agentMoney.setText(StringUtil.convertPriceNoSymbolExceptLastZero(mItemSkuVO.marketPrice));
            findViewById(R.id.ac_ticket_info_agent_chat).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Chat opens only when the scenic detail extra was given. The product card
                    // carries the item's first picture, or an empty string when it has none, and
                    // the conversation is opened with the seller id narrowed to int.
                    if (mScenicDetail != null) {
                        ProductCardModel model = new ProductCardModel(1,
                                "SCENIC", mItemSkuVO.title,
                                mItemSkuVO.outerId, mItemSkuVO.picUrls
                                        != null
                                        && mItemSkuVO.picUrls.size()
                                        > 0 ? mItemSkuVO.picUrls.get(0) : "",
                                mItemSkuVO.description,
                                mItemSkuVO.marketPrice, mItemSkuVO.id);
                        NavUtils.gotoMessageActivity(TicketInfoDetail.this, (int) mItemSkuVO.sellerId, model);
                    }
                }
            });
            TextView bookingLayout = (TextView) findViewById(R.id.ac_ticket_info_booking);
            // Booking is blocked when stock is exactly 0 or the logged-in uid equals the seller
            // id. For example, stockNum 3 with a different seller leaves the button enabled and
            // gives it the click handler below.
            if(mItemSkuVO.stockNum == 0 || SPUtils.getUid(getApplicationContext()) == mItemSkuVO.sellerId){
                // A seller viewing their own item also loses the seller panel and the chat button.
                if(SPUtils.getUid(getApplicationContext()) == mItemSkuVO.sellerId){
                    findViewById(R.id.ac_ticket_info_agent_view).setVisibility(View.GONE);
                    findViewById(R.id.ac_ticket_info_agent_chat).setVisibility(View.GONE);
                }
                bookingLayout.setEnabled(false);
                bookingLayout.setBackgroundColor(getResources().getColor(R.color.tc_e1e1e1));
                bookingLayout.invalidate();
            } else {
                bookingLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A guest is sent to login and nothing else happens on this tap. Once
                        // logged in, the order screen opens with the "SPOTS" type and this screen
                        // closes.
                        if (!SPUtils.isLogin(TicketInfoDetail.this)) {
                            NavUtils.gotoLoginActivity(TicketInfoDetail.this);
                            return;
                        }
                        if (mScenicDetail != null) {
                            if (mItemSkuVO != null) {
                                NavUtils.gotoScenicOrderActivity(TicketInfoDetail.this,
                                        mItemSkuVO.id, "SPOTS",
                                        mItemSkuVO.ticketTitle, mScenicDetail.name);
                                finish();
                            }
                        }
                    }
                });
            }
            // Property rows are added only when the list exists; addCellView itself skips entries
            // that lack a label or a value.
            if (mItemSkuVO.propertyList != null) {
                addCellView(mItemSkuVO.propertyList);
            }
        }
    }
    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_ticket_info_detail, null);
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return true;
    }
    /**
     * Appends one inflated row per property whose text and value are both non-empty, in list
     * order, after any children the container already holds. For example, three properties where
     * the second has an empty value give two rows.
     */
    private void addCellView(List<PropertyVO> property) {
        for (int i = 0; i < property.size(); i++){

            final String title = property.get(i).text;
            final String content = property.get(i).value;

            if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)){
                View view = View.inflate(this, R.layout.layout_ticket_info_detail, null);
                TextView titleView = (TextView) view.findViewById(R.id.ac_ticket_info_title);
                titleView.setText(TextUtils.isEmpty(title) ? "" : title);
                final ExpandableTextView expandableTextView = (ExpandableTextView) view.findViewById(R.id.ac_ticket_info_content);
                // Whenever the text is expanded or collapsed, the row's expand control is hidden
                // through setExpandGone.
                expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
                    @Override
                    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                        expandableTextView.setExpandGone();
                    }
                });
                expandableTextView.setText(TextUtils.isEmpty(content) ? "" : content);
                mLinearLayout.addView(view, mLinearLayout.getChildCount());
            }

        }
    }

}
