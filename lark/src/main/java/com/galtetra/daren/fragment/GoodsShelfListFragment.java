/*
 * Shows the user's fixed-price listings in a pull-to-refresh, load-more list and lets the user
 * open, edit, publish, take down or delete each one. Paged list requests, publish, take-down and
 * delete requests all report back through the same onData callback. That callback tells them apart
 * by the response model class and uses the echoed input to find the affected row. Fetched rows are
 * kept in mFixedPriceList, sorted by descending id and bound through one adapter that is created
 * on the first list response. EventBus events from other screens patch that same list in place, so
 * the list and adapter must exist before such an event arrives.
 */
package com.galtetra.daren.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.daren.activity.GoodsShelfDetailActivity;
import com.galtetra.daren.event.UpdateReserveInfoByDeleteSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByEditSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByIssueSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoBySoldoutSuccessEvent;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.DeleteFixedPrice;
import com.galtetra.httplib.models.fixedprice.IssueFixedPrice;
import com.galtetra.httplib.models.fixedprice.ReserveDetail;
import com.galtetra.httplib.models.fixedprice.ShelfList;
import com.galtetra.httplib.models.fixedprice.SoldoutFixedPrice;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.xclcharts.common.DensityUtil;

/**
 * Implements IApiCallback so that the list, publish, take-down and delete requests below can pass
 * this as their callback.
 */
public class GoodsShelfListFragment extends BaseFragment  implements IApiCallback{


    private View mRootView;
    private XListView mGoodsShelfListView;
    private RelativeLayout mEmptyView;
    private Button mBtnCreateFixedPrice;
    private UniversalAdapter<ReserveInfo> mGoodsShelfAdapter;
    /**
     * Fetched rows, kept in descending id order; the adapter is given this same list, so changes
     * here need a notifyDataSetChanged to show.
     */
    private List<ReserveInfo> mFixedPriceList;
    /**
     * Zero-based page index sent as pageNum; refresh resets it to 0, load-more increments it, and
     * a failed load-more decrements it back.
     */
    private int mPageNum = 0;
    /**
     * True while the most recent list request was a load-more; it decides both which indicator
     * onData stops and whether a list response appends or replaces.
     */
    private boolean isLoadMore = false;
    private LinearLayout mLLCreateFixedPrice;
    /**
     * A single size span, created once at 17dp converted to px, reused for the number in every
     * row's price text.
     */
    private AbsoluteSizeSpan mAbsoluteSizeSpan;

    /**
     * Takes no arguments; all state starts empty and is filled by the first list response.
     */
    public static GoodsShelfListFragment newInstance() {
        GoodsShelfListFragment fragment = new GoodsShelfListFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_goods_shelf_manager,container,false);

        // initUI must run before the adapter is reattached because it looks up mGoodsShelfListView
        // from the newly inflated root.
        initUI();
        // A list view made again gets the adapter kept from an earlier view creation.
        if (mGoodsShelfAdapter != null) {
            mGoodsShelfListView.setAdapter(mGoodsShelfAdapter);
        }
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times while the fragment stays registered until onDestroy, so the
        // check stops a second register call.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // Sends a new request only when no data or adapter exists yet; otherwise the cached rows
        // are shown again without a network call.
        fetchShelfData();

    }

    private void initUI() {
        mGoodsShelfListView = (XListView) mRootView.findViewById(R.id.listview_goods_shelf);
        mEmptyView= (RelativeLayout) mRootView.findViewById(R.id.rl_empty_view);
        mEmptyView.setVisibility(View.GONE);
        mBtnCreateFixedPrice = (Button)mRootView.findViewById(R.id.btn_create_fixed_price);
        // The button and the layout below both lead to the same createFixedPrice path.
        mBtnCreateFixedPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                createFixedPrice();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mLLCreateFixedPrice = (LinearLayout)mRootView.findViewById(R.id.ll_create_fixed_price);
        mLLCreateFixedPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                createFixedPrice();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mGoodsShelfListView.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 0 and marks the request as a replace, so the response
                // clears the old rows before adding the new ones.
                mPageNum = 0;
                isLoadMore = false;
                loadShelf();
            }
        });

        mGoodsShelfListView.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {

                // Page advances before the request; if the response fails, onData steps it back so
                // the same page is asked for again.
                mPageNum++;
                isLoadMore = true;
                loadShelf();
            }
        });
    }

    /**
     * Creation is handed to the host activity, which this cast requires to be a
     * GoodsShelfAndOrderManagerActivity; a detached fragment (null activity) does nothing.
     */
    private void createFixedPrice() {
       GoodsShelfAndOrderManagerActivity activity = (GoodsShelfAndOrderManagerActivity)getActivity();
        if(activity != null) {
            activity.getDefaultConfig();
        }
    }



    /**
     * loadShelf sends whatever mPageNum and isLoadMore currently hold, because nothing here resets
     * them.
     */
    private void fetchShelfData() {
        if (mFixedPriceList == null || mFixedPriceList.size()  == 0 || mGoodsShelfAdapter  == null) {
            loadShelf();
        }
        else {

            if (mFixedPriceList == null || mFixedPriceList.size() == 0) {
                mBtnCreateFixedPrice.setVisibility(View.GONE);
            }
            // Rebinds the kept list to the kept adapter, which matters after onCreateView has
            // built a new list view.
            mGoodsShelfAdapter.setData(mFixedPriceList);
            mGoodsShelfAdapter.notifyDataSetChanged();
            mGoodsShelfListView.setEmptyView(mEmptyView);
        }
    }


    @Override
    public void onData(Object output, Object input) {
        // isLoadMore belongs to the last list request, so publish, take-down and delete responses
        // also stop whichever indicator matches that flag.
        if(isLoadMore) {
            mGoodsShelfListView.stopLoadMore();
        }
        else {
            mGoodsShelfListView.stopRefresh(new Date());
        }

        // A load-more page that did not arrive is requested again by the next load-more.
        if(isLoadMore && "ShelfList".equals(input) && (output == null || !((BaseModel)output).isRet() || ((BaseModel)output).getErrcode() != 200)) {
            // Example: page 2 is shown, load-more asks for 3, the reply fails, this sets 2, and
            // the next load-more asks for 3 again.
            mPageNum--;
        }

        if(output != null) {
            BaseModel result = (BaseModel)output;
            // A response whose ret flag is false is dropped silently; only a ret-true response
            // with a non-200 code shows its message.
            if(result.isRet()) {
                if(result.getErrcode() != 200) {
                    ToastUtils.show(getActivity(), result.getErrMsg());
                }
                else {

                    // The request type is identified by the model class of the response. For
                    // issue, sold-out and delete, input is the ReserveInfo passed when the request
                    // was sent; for ShelfList it is the tag "ShelfList".
                    if(output instanceof IssueFixedPrice) {
                        onResultIssueFixedPrice((IssueFixedPrice)output, (ReserveInfo)input);
                    }
                    if(output instanceof SoldoutFixedPrice) {
                        onResultSoldoutFixedPrice((SoldoutFixedPrice)output,(ReserveInfo)input);

                    }
                    if(output instanceof DeleteFixedPrice) {
                        onResultDeleteFixedPrice((DeleteFixedPrice)output,(ReserveInfo)input);
                    }
                    if(output instanceof ShelfList) {
                        onResultListOfFixedPrice((ShelfList)output);
                    }
                }
            }
        }

    }

    /**
     * A first response creates the list; a later refresh clears it. In both cases the list then
     * takes this page's items and is re-sorted.
     */
    private void onResultListOfFixedPrice(ShelfList output) {
        if(mFixedPriceList == null) {
            mFixedPriceList = new ArrayList<ReserveInfo>();
        }
        else if(isLoadMore == false){
            mFixedPriceList.clear();
            // A refresh resets the footer, so load-more can work again after an earlier empty page
            // disabled it.
            mGoodsShelfListView.showPullLoadDisableFooter();
        }

        // An empty page on load-more means no more pages, so pulling to load is turned off.
        if(output.getData().getItems().size() == 0 && isLoadMore) {
            mGoodsShelfListView.disablePullLoadShowFooter();
        }


        mFixedPriceList.addAll(output.getData().getItems());

        // Sorting after appending keeps the whole list in descending id order, even if pages
        // overlap or arrive out of order.
        sortFixedPriceList();


        //设置空状态图
        if(mFixedPriceList == null || mFixedPriceList.size() == 0) {
            mLLCreateFixedPrice.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        else {
            mLLCreateFixedPrice.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }

        // The adapter is built only once; on later responses the else branch just rebinds the same
        // list.
        if(mGoodsShelfAdapter == null) {
            if(mAbsoluteSizeSpan == null) {
                mAbsoluteSizeSpan = new AbsoluteSizeSpan(DisplayUtil.dip2px(KeelApplication.getApplicationConext(),17));
            }

            mGoodsShelfAdapter = new UniversalAdapter<ReserveInfo>(getActivity(),mFixedPriceList,R.layout.item_fixed_price_goods_shelf_manager) {
                @Override
                public void convert(ViewHolder vh, ReserveInfo item, int position) {

                    // convert fills every field on each call because row views are reused, so any
                    // field left unset would keep the previous item's value.
                    if(item != null) {

                        //1 商品名称
                        RespCategoryLabelInfo categoryLabel = item.getCategoryLabel();
                        // The name is cleared first and set only when both category and label
                        // exist; their names are joined with no separator.
                        vh.setText(R.id.tv_category_name, "");
                        if (categoryLabel != null) {
                            if (categoryLabel.getCategory() != null && categoryLabel.getLabel() != null) {
                                vh.setText(R.id.tv_category_name, categoryLabel.getCategory().getName() + categoryLabel.getLabel().getName());
                            }
                        }

                        //2 商品创建时间
                        vh.setText(R.id.tv_create_time, "创建于" + DateUtils.getDate4(item.getCreate_time() * 1000L));

                        //3 商品上架状态
                        setShelfStatus(vh, item);

                        //4 商品icon
                        if (item.getUser() != null) {
                            // A 68x68 circular image is loaded only for a non-empty icon URL; a
                            // missing user, missing icon or empty URL gets the default avatar.
                            if (item.getUser() .getIcon() != null && !TextUtils.isEmpty(item.getUser().getIcon().getImageUrl()) ) {
                                ImageUtils.loadCircleImage(GoodsShelfListFragment.this, 68, 68, item.getUser().getIcon().getImageUrl(),
                                        Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON, (ImageView) vh.getView(R.id.img_avatar));
                            } else {

                                vh.setImageResource(R.id.img_avatar, Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                            }

                        } else {
                            vh.setImageResource(R.id.img_avatar, Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
                        }

                        //5 星级评价
                        vh.setRating(R.id.ratingBar, item.getGrade());

                        //6最低价格
                        float price = item.getPrice();
                        String priceStr;
                        // Zero and negative prices both display as 0.
                        if (price <= 0) {
                            priceStr = "0";
                        } else {

                            // Rounds to two decimals half-up. Example: 12.0 becomes 12.00, and
                            // longValueExact gives "12". For 12.5, which becomes 12.50,
                            // longValueExact throws, so toString gives "12.50" and one trailing
                            // zero is cut to "12.5".
                            BigDecimal bd = new BigDecimal(price);
                            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                            try {
                                priceStr = String.valueOf(bd.longValueExact());
                            } catch (ArithmeticException ex) {
                                priceStr = bd.toString();
                                if (priceStr.endsWith("0")) {
                                    priceStr = priceStr.substring(0, priceStr.length() - 1);
                                }
                            }
                        }

                        String lowestPrice = "¥" + priceStr+ "/小时";
                        SpannableStringBuilder style = new SpannableStringBuilder(lowestPrice);
                        // The span covers the characters between the leading currency sign and the
                        // three-character per-hour suffix. Example: for "¥12/小时" (length 6),
                        // indexes 1 to 3 enlarge just "12".
                        style.setSpan(mAbsoluteSizeSpan, 1, lowestPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        vh.setText(R.id.tv_price, style);

                        //7主题
                        if(!TextUtils.isEmpty(item.getTheme())) {
                            vh.setText(R.id.tv_desc, item.getTheme());
                        } else {
                            vh.setText(R.id.tv_desc, "");
                        }
                        // Click listeners are set again on each bind so that they capture the item
                        // now shown in this row.
                        setListener(vh, item);
                    } //if

                }

                // Maps state to a status label, label background, delete visibility and action
                // text with icon. States 1, 3, 4 and 6 offer edit with delete shown, state 2
                // offers take-down with delete hidden, and state 5 offers publish with delete
                // shown.
                private void setShelfStatus(ViewHolder vh, ReserveInfo item) {

                    TextView tv_right_action = (TextView) vh.getView(R.id.tv_right_action);
                    TextView tv_status = (TextView) vh.getView(R.id.tv_status);
                    LinearLayout ll_delete = (LinearLayout) vh.getView(R.id.ll_delete);
                    switch (item.getState()) {
                        case 1: //正在审核
                            tv_status.setText("审核中");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_black);
                            ll_delete.setVisibility(View.VISIBLE);
                            tv_right_action.setText("编辑");
                            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_item_edit);
                            BitmapDrawable leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                        case 2: //已上架
                            tv_status.setText("已上架");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_green);
                            ll_delete.setVisibility(View.GONE);
                            tv_right_action.setText("确认下架");
                            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_offshelf);
                            leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                        case 3: //已下架
                            tv_status.setText("已下架");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_red);
                            ll_delete.setVisibility(View.VISIBLE);
                            tv_right_action.setText("编辑");
                            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_item_edit);
                            leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                        case 4: //审核不通过
                            tv_status.setText("审核不通过");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_red);
                            ll_delete.setVisibility(View.VISIBLE);
                            tv_right_action.setText("编辑");
                            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_item_edit);
                            leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                        case 5: //审核通过
                            tv_status.setText("审核通过");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_green);
                            ll_delete.setVisibility(View.VISIBLE);
                            tv_right_action.setText("发布");
                            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_item_submit);
                            leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                        case 6: //已下架
                            tv_status.setText("已下架");
                            tv_status.setBackgroundResource(R.drawable.bg_jingpai_label_red);
                            ll_delete.setVisibility(View.VISIBLE);
                            tv_right_action.setText("编辑");
                            bitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.icon_item_edit);
                            leftDrawable = new BitmapDrawable(getResources(),bitmap);
                            tv_right_action.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
                            break;
                    }

                }
            };

            // This runs after the rows have been set, so the new adapter shows the current list at
            // once.
            mGoodsShelfListView.setAdapter(mGoodsShelfAdapter);
            try {
                // A NullPointerException while setting the 10dp divider is caught and ignored, so
                // the rest of the method still runs.
                mGoodsShelfListView.setDividerHeight(DensityUtil.dip2px(getActivity(), 10));
            }catch (NullPointerException ex) {

            }

        }
        else  {
            mGoodsShelfAdapter.setData(mFixedPriceList);
            mGoodsShelfAdapter.notifyDataSetChanged();

        }
        // Set on every list response so the list view can switch to the empty view when no rows
        // remain.
        mGoodsShelfListView.setEmptyView(mEmptyView);

    } //onResultList

    private void sortFixedPriceList() {
        // Sorts by id, largest first. Example: ids 3, 7, 5 become 7, 5, 3.
        Collections.sort(mFixedPriceList, new Comparator<ReserveInfo>() {
            @Override
            public int compare(ReserveInfo lhs, ReserveInfo rhs) {
                if (lhs.getId() < rhs.getId()) {
                    return 1;
                } else if (lhs.getId() == rhs.getId()) {
                    return 0;
                } else {
                    return -1;
                }

            }
        });
    }

    private void onResultDeleteFixedPrice(DeleteFixedPrice output,ReserveInfo input) {

        // onData already requires code 200 before calling here, so this check repeats that
        // condition.
        if(output.getErrcode() == 200) {
            ToastUtils.show(getActivity(),"删除成功");
            // Walks backwards so that removing index i does not shift the indexes still to be
            // visited; every row with the matching id is removed.
            for(int i = mFixedPriceList.size()-1;i >= 0;i--) {
                ReserveInfo shelf = mFixedPriceList.get(i);
                if(shelf.getId() == input.getId()) {
                    mFixedPriceList.remove(i);
                }
            }
            // Only the create bar is hidden here; the empty view is left to the list view's
            // empty-view binding.
            if (mFixedPriceList == null  || mFixedPriceList.size() == 0) {
                mLLCreateFixedPrice.setVisibility(View.GONE);
            }
            mGoodsShelfAdapter.setData(mFixedPriceList);
            mGoodsShelfAdapter.notifyDataSetChanged();
        }

    }

    private void onResultSoldoutFixedPrice(SoldoutFixedPrice output,ReserveInfo input) {
        if(output.getErrcode() == 200) {
            ToastUtils.show(getActivity(),"下架成功");
            // Marks the row as state 3 locally instead of reloading, which switches its action to
            // edit and shows delete again.
            for( ReserveInfo shelf: mFixedPriceList) {

                if(shelf.getId() == input.getId()) {
                    shelf.setState(3);
                }
            }
            mGoodsShelfAdapter.notifyDataSetChanged();
        }
    }

    private void onResultIssueFixedPrice(IssueFixedPrice output,ReserveInfo input) {
        if(output.getErrcode() == 200) {
            ToastUtils.show(getActivity(),"发布成功");
            // Marks the row as state 2 locally, so it now shows the take-down action and hides
            // delete.
            for( ReserveInfo shelf: mFixedPriceList) {

                if(shelf.getId() == input.getId()) {
                    shelf.setState(2);
                }
            }
            mGoodsShelfAdapter.notifyDataSetChanged();
        }


    }

    private void setListener(ViewHolder vh, final ReserveInfo item) {
        onClickDelete(vh, item);
        onClickEdit(vh, item);
        onClickInfo(vh, item);
    }

    /**
     * Opens the detail screen, passing only the id as reserve_info_primary_id.
     */
    private void onClickInfo(ViewHolder vh, final ReserveInfo item) {
        vh.setOnClickListener(R.id.rl_info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(getActivity(),GoodsShelfDetailActivity.class);
                intent.putExtra("reserve_info_primary_id",item.getId());
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void onClickEdit(ViewHolder vh, final ReserveInfo item) {
        vh.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The action button does different things by state: state 2 takes the item down,
                // state 5 publishes it, and any other state loads its details to edit.
                switch(item.getState()) {
                    case 2:  //已上架
                        soldoutFixedPrice(item);
                        break;
                    case 5:  //审核通过
                        issueFixedPrice(item);
                        break;
                    default:
                        goToEditFixedPrice(item);
                        break;
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void onClickDelete(ViewHolder vh, final ReserveInfo item) {
        vh.setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Deletion is sent only from the dialog's right button; the left button just
                // closes the dialog without a request.
                CustomDialog customDialog = new CustomDialog(getActivity(),new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                        deleteFixedPrice(item);
                    }
                });
                customDialog.setTitle("确定删除这条活动吗?");
                customDialog.setRight("删除");
                customDialog.setLeft("取消");
                customDialog.show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    private void  loadShelf() {
        // The request body carries a zero-based page number with a fixed page size of 10.
        MJsonObject jsonObj = MJsonObject.getInstance();
        try {
            jsonObj.put("pageNum", mPageNum);
            jsonObj.put("pageSize",10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag "ShelfList" comes back as input in onData, where it marks list responses for the
        // page rollback.
        FixedPriceReqUtil.loadShelf(getActivity(), this, null, new ShelfList(), "ShelfList", jsonObj, true);
    }


    private void deleteFixedPrice(final ReserveInfo item) {
        MJsonObject jsonObj = MJsonObject.getInstance();
        try {
            jsonObj.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The item itself is sent as input so that onResultDeleteFixedPrice can find its row by
        // id.
        FixedPriceReqUtil.deleteFixedPrice(getActivity(), this, null, new DeleteFixedPrice(), item, jsonObj, true);
    }

    private void goToEditFixedPrice(ReserveInfo item) {
        fetchReserveDetailInfo(item.getId());
    }

    /**
     * Uses its own callback, so this response does not stop the list indicators, change the page
     * number or reach the fragment's onData.
     */
    private void fetchReserveDetailInfo(final long id) {

        MJsonObject jsonObject = MJsonObject.getInstance();

        try {
            jsonObject.put("id",id);
            // opt is sent as 1 with the id; its meaning lies with the server.
            jsonObject.put("opt",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.reserveDetailFixedPrice(getActivity(), new IApiCallback() {
                    @Override
                    public void onData(Object output, Object input) {
                        if(output != null) {
                            BaseModel result = (BaseModel)output;
                            if(result.isRet()) {
                                if(result.getErrcode() != 200) {
                                    ToastUtils.show(getActivity(),result.getErrMsg());

                                }
                                else {

                                    RespReserveDetail reserveDetailData = ((ReserveDetail)output).getData();

                                    if(reserveDetailData != null) {
                                        // The editor gets the detail both through
                                        // FixedPriceGlobalParams.reserve and as an extra, and
                                        // videoLocalUrl is cleared first so no earlier local video
                                        // is carried over.
                                        FixedPriceGlobalParams.reserve = reserveDetailData.getInfo();

                                        Intent intent = new Intent(getActivity(),FixedPriceCreateActivity.class);
                                        // Passing false sends the editor into edit mode for the
                                        // given id instead of creating a new listing.
                                        intent.putExtra("create_fixed_price",false);
                                        intent.putExtra("reserve_info_primary_id", id);
                                        intent.putExtra("extra_fixed_price",FixedPriceGlobalParams.reserve);
                                        FixedPriceGlobalParams.videoLocalUrl = null;
                                        startActivity(intent);
                                    }

                                    else {
                                        ToastUtils.show(getActivity(), result.getErrMsg());
                                    }
                                } //else
                            } //if
                        } //output
                    }
                },
                null,
                new ReserveDetail(),
                "ReserveDetail",
                jsonObject,
                true
        );
    }

    private void soldoutFixedPrice(final ReserveInfo item) {
        MJsonObject jsonObj = MJsonObject.getInstance();
        try {
            jsonObj.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The item is sent as input so onResultSoldoutFixedPrice can mark the matching row as
        // state 3.
        FixedPriceReqUtil.soldoutFixedPrice(getActivity(), this, null, new SoldoutFixedPrice(), item, jsonObj, true);
    }

    private void issueFixedPrice(final ReserveInfo item) {
        MJsonObject jsonObj = MJsonObject.getInstance();
        try {
            jsonObj.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The item is sent as input so onResultIssueFixedPrice can mark the matching row as state
        // 2.
        FixedPriceReqUtil.issueFixedPrice(getActivity(), this, null, new IssueFixedPrice(), item, jsonObj, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only in onDestroy, so events posted while the fragment is stopped
        // but not destroyed are still handled here.
        EventBus.getDefault().unregister(this);
    }


    /**
     * This handler and the three below read mFixedPriceList and mGoodsShelfAdapter directly, so
     * they need a list response to have arrived first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReserveInfoByEditSuccessEvent event) {
        ReserveInfo updateInfo =  event.getEvent();
        // Each row with the edited id is replaced by the event's object, which is appended at the
        // end; the sort afterwards moves it back into id order.
        for(int i = mFixedPriceList.size()-1;i >= 0; i--) {
            if (mFixedPriceList.get(i).getId() == updateInfo.getId()) {
                mFixedPriceList.remove(i);
                mFixedPriceList.add(updateInfo);
            }
        }

        sortFixedPriceList();
        mGoodsShelfAdapter.setData(mFixedPriceList);
        mGoodsShelfAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReserveInfoByDeleteSuccessEvent event) {

        // Removes every row whose id matches the event's id, walking backwards so the indexes stay
        // valid.
        for(int i = mFixedPriceList.size()-1;i >= 0; i--) {
            if (mFixedPriceList.get(i).getId() == event.getReserveInfoId()) {
                mFixedPriceList.remove(i);
            }
        }

        sortFixedPriceList();
        mGoodsShelfAdapter.setData(mFixedPriceList);
        mGoodsShelfAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReserveInfoByIssueSuccessEvent event) {
        ReserveInfo updateInfo =  event.getEvent();
        // Same replace-then-sort as for edits, so the published row takes the new data sent in the
        // event, including its state.
        for(int i = mFixedPriceList.size()-1;i >= 0; i--) {
            if (mFixedPriceList.get(i).getId() == updateInfo.getId()) {
                mFixedPriceList.remove(i);
                mFixedPriceList.add(updateInfo);
            }
        }

        sortFixedPriceList();
        mGoodsShelfAdapter.setData(mFixedPriceList);
        mGoodsShelfAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateReserveInfoBySoldoutSuccessEvent event) {

        // Unlike the edit and publish events, this one carries only an id, so the existing row is
        // changed in place to state 3.
        for(int i = mFixedPriceList.size()-1;i >= 0; i--) {
            if (mFixedPriceList.get(i).getId() == event.getId()) {
               mFixedPriceList.get(i).setState(3);
            }
        }

        sortFixedPriceList();
        mGoodsShelfAdapter.setData(mFixedPriceList);
        mGoodsShelfAdapter.notifyDataSetChanged();
    }
}
