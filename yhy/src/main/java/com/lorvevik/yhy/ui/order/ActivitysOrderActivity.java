/*
 * Builds an order form for a single activity item: it loads the item's order context through
 * OrderController by item id, shows each sales property as a row of selectable tags, and matches
 * the chosen values to a SKU to get its unit price and stock. The user then sets a quantity, picks
 * a contact and optionally a voucher, and submits a create-order request. Results from the
 * controller arrive as Messages in handleMessage. Results from the contact and voucher screens
 * arrive in onActivityResult. The total, the voucher and the bottom bar are kept in step: every
 * quantity or SKU change drops the voucher and shows the undiscounted total again.
 */
package com.lorvevik.yhy.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralderio.nb.camera.TimeUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.common.person.UserContact;
import com.lorvevik.yhy.net.model.tm.ItemSkuPVPairVO;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderContext;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderParam;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderResultTO;
import com.lorvevik.yhy.net.model.tm.TmItemSku;
import com.lorvevik.yhy.net.model.tm.TmItemSkuList;
import com.lorvevik.yhy.net.model.tm.TmValueVO;
import com.lorvevik.yhy.net.model.tm.VoucherResult;
import com.lorvevik.yhy.net.model.trip.SalesPropertyVO;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.order.controller.OrderController;
import com.lorvevik.yhy.ui.tab.homepage.order.DialogOrder;
import com.lorvevik.yhy.view.LabelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitysOrderActivity extends BaseActivity{
    @ViewInject(R.id.view_order_bottom)
    private HotelOrderBottomTabView view_order_bottom;
    @ViewInject(R.id.rl_coupon_layout)
    private RelativeLayout mRelCouponSelect;
    @ViewInject(R.id.scenic_othersrq_et)
    private EditText mRemark;
    @ViewInject(R.id.tv_coupon)
    private TextView tv_coupon;
    @ViewInject(R.id.select_linkman_layout)
    private RelativeLayout mSelectLinkman;
    @ViewInject(R.id.ll_select_linkman)
    private LinearLayout mSelectLinkmanLayout;
    @ViewInject(R.id.select_linkman_view)
    private View mSelectLinkmanView;
    @ViewInject(R.id.nc_num_select1)
    private NumberChooseView mNumSelect;
    @ViewInject(R.id.add_topic_popular_labels)
    private LabelLayout mCombo;
    private OrderTopView mOrderTopView;
    private Dialog mOrderCancelDialog;
    /**
     * While false, both the hardware back key and the title-bar back button open the cancel-order
     * dialog instead of closing the screen.
     */
    protected boolean isPayComplete=false;
    /**
     * Set only when the context load succeeds in handleMessage; the submit analytics, the details
     * view and TagClick all read its itemInfo.
     */
    private TmCreateOrderContext createOrderContext;
    private LayoutInflater mInflater;//viewLoader
    private OrderController mOrderController;
    /**
     * Read from the ORDERID extra in initView, defaulting to -1; used for the first load, for the
     * retry from the error view and as the order's itemId.
     */
    private long itemID;
    @ViewInject(R.id.order_parent_layout)
    private LinearLayout mPropertyLayout;
    @ViewInject(R.id.add_time)
    private LabelLayout mAddTime;
    @ViewInject(R.id.sa_iv_good)
    private ImageView mImageView;
    @ViewInject(R.id.sa_tv_good_currentprice)
    private TextView mPrice;
    @ViewInject(R.id.sa_tv_good_name)
    private TextView mTitle;
    @ViewInject(R.id.unit_price)
    private TextView mUnitPrice;
    //选择的联系人
    private long mContactID=-1;
    //选择的属性的值 跟上面的保持一致即可当筛选
    private Map<Long,Long> mSKUSelectedClue = new HashMap<>();
    //单价
    private long mPriceUnit;
    /**
     * Id of the matched SKU; it is 0 until a match is found, and submit requires it to be
     * positive.
     */
    private long mSkuID;
    /**
     * Stays -1 until the context loads; the coupon picker receives it.
     */
    private long sellerId=-1;
    /**
     * Set to true by the first click on a tag of the matching property type and never set back to
     * false in this class.
     */
    private boolean flag_choose_time;
    private boolean flag_choose_content;
    //判断是选择的时间还是内容
    private static final String PROPERTY_TYPE_TIME = "ACTIVITY_TIME";
    private static final String PROPERTY_TYPE_CONTENT = "ACTIVITY_CONTENT";
    /**
     * Intent extra key for the item id, written by gotoActivitysOrderActivity and read in
     * initView.
     */
    private static final String ORDERID="ORDERID";
    /**
     * The contact picker is started with the literal 18, so this constant must stay equal to it
     * for the result to reach its case.
     */
    private static final int CHOOSELINKMAN = 18;
    private static final int CHOOSECOUPON = 20;
    /**
     * Quantity times unit price, before any voucher; the bottom bar shows this minus the voucher
     * value when a voucher is chosen.
     */
    private long mTotalPrice=0;
    /**
     * Chosen voucher, or null when there is none; its id is sent with the order and its value is
     * subtracted only for display.
     */
    private VoucherResult voucherResult;
    /**
     * @param context context
     * @param id 商品的id
     */
    public static void gotoActivitysOrderActivity(Context context, long id) {
        // initView reads the id back under ORDERID, using -1 when it is missing.
        Intent intent = new Intent(context, ActivitysOrderActivity.class);
        intent.putExtra(ORDERID, id);
        context.startActivity(intent);
    }
    @Override
    public View onLoadContentView() {
        View root = View.inflate(this, R.layout.activity_activitysorder, null);
        return root;
    }

    @Override
    public View onLoadNavView() {
        mOrderTopView = new OrderTopView(this);
        mOrderTopView.setOrderTopTitle(getResources().getString(R.string.order_title));
        return mOrderTopView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case CHOOSELINKMAN:
                    // The picker returns the contact under the "data" extra; a null contact clears
                    // the selection and hides the contact row.
                    UserContact userContact=(UserContact) data.getSerializableExtra("data");
                    if(userContact!=null) {
                        // Clearing first keeps at most one contact row; INVISIBLE hides the hint
                        // but keeps its space in the layout.
                        mSelectLinkmanLayout.removeAllViews();
                        findViewById(R.id.scenicorder_entertime_tv).setVisibility(View.INVISIBLE);
                        mContactID=userContact.id;
                        View view=mInflater.inflate(R.layout.line_order_customer_item, null);
                        RelativeLayout email_layout=(RelativeLayout) view.findViewById(R.id.email_layout);
                        TextView order_addtourist_name_title=(TextView) view.findViewById(R.id.order_addtourist_name_title);
                        TextView order_addtourist_name=(TextView) view.findViewById(R.id.order_addtourist_name);
                        TextView order_addtourist_code_title=(TextView) view.findViewById(R.id.order_addtourist_code_title);
                        TextView order_addtourist_code=(TextView) view.findViewById(R.id.order_addtourist_code);
                        order_addtourist_name_title.setText("联系人");
                        order_addtourist_code_title.setText("手机");
                        email_layout.setVisibility(View.GONE);
                        if(!TextUtils.isEmpty(userContact.contactName)){
                            order_addtourist_name.setText(userContact.contactName);
                        }
                        if(!TextUtils.isEmpty(userContact.contactPhone)){
                            order_addtourist_code.setText(userContact.contactPhone);
                        }
                        mSelectLinkmanView.setVisibility(View.VISIBLE);
                        mSelectLinkmanLayout.addView(view);
                    }else{
                        mContactID=-1;
                        mSelectLinkmanLayout.removeAllViews();
                        mSelectLinkmanView.setVisibility(View.GONE);
                    }
                    break;
                // 优惠券的选择后的问题
                case CHOOSECOUPON:
                    if(data!=null){
                        // The voucher is kept until the quantity or the SKU changes. For example,
                        // a total of 7500 with a voucher value of 1000 shows 6500 at the bottom.
                        voucherResult=(VoucherResult)data.getSerializableExtra("data");
                        tv_coupon.setText("-"+ StringUtil.converRMb2YunWithFlag(this, voucherResult.value));
                        view_order_bottom.setDiscountLayout(voucherResult.value);
                        view_order_bottom.setBottomPrice(StringUtil.
                                converRMb2YunWithFlag(this, mTotalPrice-voucherResult.value));
                    }
                    break;

            }
        }else if(resultCode == RESULT_CANCELED){
            switch (requestCode) {
                case CHOOSECOUPON: //优惠券情况
                    // Cancelling the coupon picker clears any voucher and restores the
                    // undiscounted total.
                    voucherResult=null;
                    tv_coupon.setText("");
                    view_order_bottom.setBottomPrice(StringUtil.converRMb2YunWithFlag(this, mTotalPrice));
                    view_order_bottom.setDiscountLayout(0L);
                    break;

            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default finish never runs for it.
        if( KeyEvent.KEYCODE_BACK == keyCode ){//手机返回键
            if(!isPayComplete){
                this.mOrderCancelDialog=DialogOrder.cancelOrder(this);
            }else{
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the cancel dialog if it is still open when the activity stops.
        if(mOrderCancelDialog!=null)
            mOrderCancelDialog.dismiss();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before anything else, because every @ViewInject field is null until injection.
        ViewUtils.inject(this);
        // Hides the property, package and divider sections of the shared layout; they are not used
        // for this order type.
        findViewById(R.id.order_property_layout).setVisibility(View.GONE);
        findViewById(R.id.order_pack_layout).setVisibility(View.GONE);
        findViewById(R.id.order_line_view1).setVisibility(View.GONE);
        itemID=getIntent().getLongExtra(ORDERID, -1);
        mOrderController=new OrderController(this, mHandler);
        mInflater=LayoutInflater.from(this);
        view_order_bottom.setSubmitText(getResources().getString(R.string.order_submit_text));
        view_order_bottom.setDetailsLayoutGone();
        // mTotalPrice is still 0 here, so the bar shows zero until a SKU is matched.
        view_order_bottom.setBottomPrice(
                StringUtil.converRMb2YunWithFlag(this, mTotalPrice));
        // Starts the load without waiting for it; the result or error comes back through
        // handleMessage.
        mOrderController.getCreateOrderContext(this, itemID);
        initClick();
    }


    private void initClick() {
        mOrderTopView.setBackClickListener(new OrderTopView.BackClickListener() {
            @Override
            public void clickBack() {
                if(!isPayComplete){
                    mOrderCancelDialog=DialogOrder.cancelOrder(ActivitysOrderActivity.this);
                }else{
                    ActivitysOrderActivity.this.finish();
                }

            }
        });
        view_order_bottom.setSubmitClickListener(new HotelOrderBottomTabView.SubmitClick() {
            @Override
            public void submit() {
                // The analytics event is sent only when the context is loaded, but submitOrderInfo
                // always runs and does its own checks.
                if(createOrderContext!=null){
                    Map<String,String> params=new HashMap<>();
                    params.put("ptype", "CITY_ACTIVITY");
                    params.put("pname", createOrderContext.itemInfo.title);
                    params.put("pid", createOrderContext.itemInfo.id+"");
                    TCEventHelper.onEvent(ActivitysOrderActivity.this, "Submit_Order",params);
                }
                submitOrderInfo();
            }
            @Override
            public void gotoSalesDetails() {
                // Builds a one-SKU list from the current selection for the price-details screen,
                // passing the current voucher so it can show the discount.
                List<TmItemSku> tmItemSkus=new ArrayList<>();
                TmItemSku tmItemSku=new TmItemSku();
                tmItemSku.skuId=mSkuID;
                tmItemSku.num=mNumSelect.getNum();
                tmItemSku.price=mPriceUnit;
                tmItemSku.title=mTitle.getText().toString();
                tmItemSkus.add(tmItemSku);
                TmItemSkuList tmItemSkuList=new TmItemSkuList();
                tmItemSkuList.mSkuVOs=tmItemSkus;
                tmItemSkuList.hasBreakfast=createOrderContext.itemInfo.hasBreakfast;
                NavUtils.gotoHotelOrderDetailsActivity(ActivitysOrderActivity.this,tmItemSkuList,"","CITY_ACTIVITY",voucherResult);
            }
        });
        mSelectLinkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second rapid tap so the picker is not opened twice.
                if (TimeUtil.isFastDoubleClick()) {
                    return;
                }
                TCEventHelper.onEvent(ActivitysOrderActivity.this, "LINE_SUBMIT_SEL_CONTACTS");
                NavUtils.gotoCommonUseTouristActivity(ActivitysOrderActivity.this, 18, 3, null);
            }
        });
        mRelCouponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon screen receives the seller and the undiscounted total; its result
                // returns under CHOOSECOUPON.
                NavUtils.gotoOrderCouponActivity(ActivitysOrderActivity.this, sellerId, mTotalPrice, CHOOSECOUPON);
            }
        });
        mNumSelect.setNumberChooseListener(new NumberChooseView.NumberClickListener(){

            // The callbacks without a count are left empty; the variants that receive the new
            // count do the work.
            @Override
            public void onReduce() {

            }

            @Override
            public void onIncrease() {

            }

            @Override
            public void onReduce(int num) {
                // For example, a count of 3 at a unit price of 2500 gives 7500. The voucher is
                // dropped because it was chosen against the old total.
                mTotalPrice = num * mPriceUnit;
                voucherResult=null;
                tv_coupon.setText("");
                view_order_bottom.setDiscountLayout(0L);
                view_order_bottom.setBottomPrice(StringUtil.converRMb2YunWithFlag(ActivitysOrderActivity.this, mTotalPrice));
            }

            @Override
            public void onIncrease(int num) {
                mTotalPrice = num * mPriceUnit;
                voucherResult=null;
                tv_coupon.setText("");
                view_order_bottom.setDiscountLayout(0L);
                view_order_bottom.setBottomPrice(StringUtil.converRMb2YunWithFlag(ActivitysOrderActivity.this, mTotalPrice));
            }
        });
    }

    // 下单时，检测必填项(联系人， 日期， skuid， units)的合法性
    private void submitOrderInfo() {
        if(!flag_choose_time){
            ToastUtil.showToast(ActivitysOrderActivity.this,getString(R.string.error_order_activity_choose_time));
        }else if(!flag_choose_content){
            ToastUtil.showToast(ActivitysOrderActivity.this,getString(R.string.error_order_activity_choose_content));
        }else if (mContactID <= 0) {
            ToastUtil.showToast(ActivitysOrderActivity.this, getString(R.string.error_order_activity_choose_contact));
        }else if(mNumSelect.getNum()<1){
            ToastUtil.showToast(ActivitysOrderActivity.this, getString(R.string.error_order_no_stock));
        } else if (mPriceUnit<=0||mSkuID<=0) {
            ToastUtil.showToast(ActivitysOrderActivity.this, getString(R.string.error_order_activity_invalid_params));
        } else {
            final TmCreateOrderParam tmCreateOrderParam = new TmCreateOrderParam();
            tmCreateOrderParam.itemId = itemID;
            tmCreateOrderParam.contactId = mContactID;
            // The same item type string is used for analytics, the details screen and the confirm
            // screen.
            tmCreateOrderParam.itemType = "CITY_ACTIVITY";
            // 备注
            String otherMess = mRemark.getText().toString();
            if (!TextUtils.isEmpty(otherMess)) {
                tmCreateOrderParam.otherInfo = otherMess;
            }
            // sku列表
            List<TmItemSku> tmItemSkus=new ArrayList<>();
            TmItemSku tmItemSku=new TmItemSku();
            tmItemSku.skuId=mSkuID;
            tmItemSku.num=mNumSelect.getNum();
            tmItemSku.price=mPriceUnit;
            tmItemSkus.add(tmItemSku);
            tmCreateOrderParam.skuList =tmItemSkus;
            // Only the voucher id is sent with the order; the discount shown on this screen is
            // computed locally.
            if(voucherResult!=null) {
                tmCreateOrderParam.voucherId = voucherResult.id;
            }
            // The outcome is delivered to handleMessage.
            mOrderController.doCreateOrder(ActivitysOrderActivity.this, tmCreateOrderParam);
        }
    }
    @Override
    public void handleMessage(Message message) {
        // The loading view is hidden for every message, including the one that follows a retry
        // from the error view.
        super.handleMessage(message);
        hideLoadingView();
        switch (message.what){
            case 131093:
                hideErrorView(null);
                // This branch casts the payload to the order context, stores it for later steps
                // and builds the form from it.
                createOrderContext=(TmCreateOrderContext)message.obj;
                resolveSku(createOrderContext);
                break;
            case 131094:
                // arg1 carries the error code used to choose the error view type.
                showNetErrorView(null,message.arg1);
                break;
            case 393218:
                TmCreateOrderResultTO result=(TmCreateOrderResultTO)message.obj;
                // A result with success set to false is treated the same as a null result.
                if(result!=null&&result.success) {
                    NavUtils.gotoOrderConfigActivity(this, "CITY_ACTIVITY", result, 0L, 0L, null);
                    // Finishing here means going back from the confirm screen does not return to
                    // this filled-in form.
                    this.finish();
                }else{
                    ToastUtil.showToast(ActivitysOrderActivity.this, getString(R.string.line_order_tips_failure));
                }
                break;
            case 393219:
                ToastUtil.showToast(ActivitysOrderActivity.this,StringUtil.handlerErrorCode(getApplicationContext(),message.arg1));
                break;
        }
    }
        //主要是属性的联动
    private void resolveSku(TmCreateOrderContext createOrderContext) {
        // Nothing is shown when the context or its itemInfo is null, and no property rows are
        // added then.
        if(createOrderContext!=null&&createOrderContext.itemInfo!=null){
            if(!TextUtils.isEmpty(createOrderContext.itemInfo.title)){
                mTitle.setText(createOrderContext.itemInfo.title);
            }
            mPrice.setText(StringUtil.converRMb2YunWithFlag(this,createOrderContext.itemInfo.marketPrice));
            if(!TextUtils.isEmpty(createOrderContext.itemInfo.itemPic)) {
                ImageLoadManager.loadImage(createOrderContext.itemInfo.itemPic
                        , R.mipmap.icon_default_215_215, 215,215
                        , mImageView);
            }else{
                mImageView.setImageResource(R.mipmap.icon_default_215_215);
            }
            // 刷新商家Id
            sellerId = createOrderContext.itemInfo.sellerId;
            resolveSalesProperty(createOrderContext.itemInfo.salesPropertyList);
        }
    }

    /**
     * Adds one row per property at index i, so the rows keep list order ahead of any children
     * already in the layout.
     */
    private void resolveSalesProperty(List<SalesPropertyVO> salesPropertyVOList) {
        if(salesPropertyVOList!=null&&salesPropertyVOList.size()!=0){
            for(int i=0;i<salesPropertyVOList.size();i++){
                View view=View.inflate(this, R.layout.layout_order_property_cell, null);
                handlePropertyLayout(view, salesPropertyVOList.get(i));
                mPropertyLayout.addView(view, i);
            }
        }
    }

    private void handlePropertyLayout(View view, SalesPropertyVO salesPropertyVO) {
        // A null property still gets its inflated row added by the caller, but the row is left
        // blank.
        if(salesPropertyVO!=null){
            TextView textTitle=(TextView)view.findViewById(R.id.order_property_cell_title);
            textTitle.setText(salesPropertyVO.text);
            if(salesPropertyVO.valueVOList!=null){
                LabelLayout labelLayout=(LabelLayout)view.findViewById(R.id.order_property_cell_layout);
                setTimePack(salesPropertyVO.id,salesPropertyVO.type,salesPropertyVO.valueVOList,labelLayout);
            }
        }
    }
    // 处理时间套餐(价格属性)的问题
    private void setTimePack(long id,String type,List<TmValueVO> itemList,LabelLayout labelLayout) {
        // Adds one tag per value that has non-empty text. Positions count only the tags actually
        // added, so for the values "A", "" and "B", tag B gets position 1.
        if(itemList==null||itemList.size()==0)
            return;
        // One LayoutParams instance is shared by every tag in this row.
        LabelLayout.LayoutParams layoutParams = new LabelLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        layoutParams.rightMargin = 20;
        layoutParams.leftMargin = 20;
        List<TextView> textViews = new ArrayList<TextView>();
        textViews.clear();
        for (int i = 0; i < itemList.size(); i++) {
            if(!TextUtils.isEmpty(itemList.get(i).text)) {
                TextView textView = new TextView(getApplicationContext());
                textView.setText(itemList.get(i).text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(15);
                textView.setPadding(40, 10, 40, 10);
                textView.setBackgroundResource(R.drawable.line_order_combo_normal);
                textView.setTextColor(getResources().getColor(R.color.tv_color_gray3));
                // Every tag in a row shares that row's textViews list, so a click only changes
                // highlights within its own property.
                textView.setOnClickListener(new TagClick(textViews.size(),textViews,id,type,itemList.get(i)));
                textViews.add(textView);
                labelLayout.addView(textView,layoutParams);
            }
        }
    }
    // 处理删选
    private class TagClick implements View.OnClickListener {
        private int mCurrentPosition;
        private List<TextView> mTextViews;
        private TmValueVO valueVO;
        private long mPropertyId;
        private String mType;
        public TagClick(int clickPos, List<TextView> mList, long id,String type,TmValueVO valueVO) {
            this.mCurrentPosition = clickPos;
            this.mTextViews = mList;
            this.valueVO=valueVO;
            this.mPropertyId=id;
            this.mType=type;
        }

        @Override
        public void onClick(View v) {
            // Highlighting happens before the map is updated, so it shows even when no SKU match
            // follows.
            resertTextView();
            if(PROPERTY_TYPE_TIME.equals(mType)){
                flag_choose_time=true;
            }else if(PROPERTY_TYPE_CONTENT.equals(mType)){
                flag_choose_content=true;
            }
            // Putting the value again under the same property id replaces the earlier choice.
            mSKUSelectedClue.put(mPropertyId,valueVO.id);
            // A match is tried only when the map has one entry per property. With two properties,
            // the first click does nothing more, and every later click, including a changed
            // choice, re-matches.
            if(mSKUSelectedClue.size()==createOrderContext.itemInfo.salesPropertyList.size()){
                mPriceUnit=filterDateSku(mSKUSelectedClue);
            }
        }

        private void resertTextView() {
            // Resets every tag in the row to the normal look, then marks only the clicked position
            // as pressed.
            for (int i = 0; i < mTextViews.size(); i++) {
                mTextViews.get(i).setBackgroundResource(R.drawable.line_order_combo_normal);
                mTextViews.get(i).setTextColor(
                        ActivitysOrderActivity.this.getResources().getColor(R.color.tv_color_gray3));
            }
            mTextViews.get(mCurrentPosition).setBackgroundResource(R.drawable.line_order_combo_pressed);
            mTextViews.get(mCurrentPosition).setTextColor(
                    ActivitysOrderActivity.this.getResources().getColor(R.color.main));
        }
    }
    /**
     * Scans skuList for the SKU whose pId-to-vId pairs, as a map, equal the selection. HashMap
     * equality ignores order, so the selection {10=101, 11=205} matches pairs (11,205),(10,101).
     * Returns that SKU's price, or 0 when none matches.
     */
    private long filterDateSku(Map<Long,Long> skuSelectedClue) {
        if(createOrderContext!=null&&createOrderContext.itemInfo!=null&&createOrderContext.itemInfo.skuList!=null){
            int size=createOrderContext.itemInfo.skuList.size();
            for(int i=0;i<size;i++){
                List<ItemSkuPVPairVO> itemSkuPVPairVOs=createOrderContext.itemInfo.skuList.get(i).itemSkuPVPairList;
                //刷选出来的属性是一样的,说明就是选择的属性
                if(itemSkuPVPairVOs!=null&&itemSkuPVPairVOs.size()==skuSelectedClue.size()){
                    Map<Long,Long> longLongMap=new HashMap<>();
                    for( int skuIndex=0;skuIndex<itemSkuPVPairVOs.size();skuIndex++){
                        longLongMap.put(itemSkuPVPairVOs.get(skuIndex).pId,itemSkuPVPairVOs.get(skuIndex).vId );
                    }
                    if(skuSelectedClue.equals(longLongMap)){
                        int num=createOrderContext.itemInfo.skuList.get(i).stockNum;
                        // Stock becomes the chooser's first argument, and the next two are 1 when
                        // stock is positive and 0 otherwise. For example, stock 5 gives (5,1,1)
                        // and stock 0 gives (0,0,0), which fails the quantity check on submit.
                        mNumSelect.initCheckValue(num, num < 1 ? 0 : 1, num < 1 ? 0 : 1);
                        mSkuID=createOrderContext.itemInfo.skuList.get(i).id;
                        mUnitPrice.setText(StringUtil.converRMb2YunWithFlag(this,createOrderContext.itemInfo.skuList.get(i).price));
                        // The total is reset to one unit's price, in step with the chooser
                        // starting again at 1. A voucher already chosen is dropped, as on a quantity change.
                        mTotalPrice=createOrderContext.itemInfo.skuList.get(i).price;
                        voucherResult=null;
                        tv_coupon.setText("");
                        view_order_bottom.setDiscountLayout(0L);
                        if (voucherResult == null) {
                            view_order_bottom.setBottomPrice(StringUtil.converRMb2YunWithFlag(this, mTotalPrice));
                        } else {
                            view_order_bottom.setBottomPrice(StringUtil.converRMb2YunWithFlag(this, mTotalPrice - voucherResult.value));
                        }
                        // The caller stores this as mPriceUnit, which later quantity changes
                        // multiply.
                        return createOrderContext.itemInfo.skuList.get(i).price;
                    }
                }
            }
        }
        // With no match, mSkuID and the unit price label keep their values from any earlier match,
        // while the caller stores 0 as the unit price.
        return 0;
    }

    /**
     * Shows the network-unavailable view for ERROR_NET_UNAVAILABLE and a general network error for
     * any other code. Its retry reloads the context and shows the loading view, which
     * handleMessage hides again.
     */
    protected void showNetErrorView(ViewGroup view, int errorCode) {
        showErrorView(view, errorCode == StringUtil.ERROR_NET_UNAVAILABLE ?
                IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET
                , "", "", "", new ErrorViewClick() {
            @Override
            public void onClick(View view) {
                mOrderController.getCreateOrderContext(ActivitysOrderActivity.this, itemID);
                showLoadingView(getResources().getString(R.string.scenic_loading_notice));
            }
        });
    }
}
