/*
 * Shows the seller's paged list of fixed-price orders, with pull-to-refresh and load-more, and
 * formats each order into a list row. The list listeners set the shared pageNum and isLoadMore
 * fields before loadOrderList sends a request, and onData reads the same fields when the reply
 * arrives. A successful reply passes through onResultOrderList, which replaces or extends the kept
 * list, sorts it and toggles the empty view. fillAdapter then builds the adapter once or refreshes
 * it. The adapter renders buyer, category, avatar, rating, hourly price, duration and a status
 * line derived from several order flags.
 */
package com.galtetra.daren.fragment;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.daren.activity.OrderDetailActivity;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.OrderList;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;
import com.galtetra.larkutillib.Constants;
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

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.xclcharts.common.DensityUtil;

public class OrderListFragment extends BaseFragment implements IApiCallback {

  private XListView mOrderListview;
  private UniversalAdapter<ReserveInfo> mOrderAdapter;
  /**
   * Set true by load-more and false by refresh; onData uses it to pick which spinner to stop,
   * whether to roll back pageNum and whether to append or replace items.
   */
  private boolean isLoadMore = false;

  private RelativeLayout mEmptyView;
  private View mRootView;
  /**
   * Page index sent with a fixed page size of 10; refresh resets it to 0 and load-more increments
   * it before the request goes out.
   */
  private int pageNum = 0;
  /**
   * Holds every page received so far and outlives view recreation; the adapter is built on this
   * same list, and later refreshes pass it again through setData.
   */
  private List<ReserveInfo> mOrderList;
  /**
   * Created once in fillAdapter at 17dp and shared by the price text of every row.
   */
  private AbsoluteSizeSpan absoluteSizeSpan;
  /**
   * Both transformations are created lazily on the first row with an avatar URL and then reused
   * for all later rows.
   */
  private CropCircleTransformation mCropCircleTransformation;
  private CenterCrop mCenterCrop;
  private LinearLayout mLLCreateFixedPirce;


  public static OrderListFragment newInstance() {
    return new OrderListFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.fragment_order_manager, container, false);
    initUI();
    // A list view made again gets the adapter kept from an earlier view creation.
    if (mOrderAdapter != null) {
      mOrderListview.setAdapter(mOrderAdapter);
    }
    return mRootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs each time the fragment starts; fetchOrderList decides whether this needs a network
    // request or can reuse kept data.
    fetchOrderList();
  }

  private void initUI() {
    mOrderListview = (XListView) mRootView.findViewById(R.id.listview_goods_shelf);
    mEmptyView = (RelativeLayout) mRootView.findViewById(R.id.rl_empty_view);
    // Stays hidden until a result shows whether the list is empty.
    mEmptyView.setVisibility(View.GONE);
    Button mBtnCreateFixedPrice = (Button) mRootView.findViewById(R.id.btn_create_fixed_price);
    mBtnCreateFixedPrice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The enter and exit calls wrap the handler body for the tracing engine. Both create
        // buttons do the same thing.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The cast assumes the host is this activity type; the null check covers a click after the
        // fragment has been detached.
        GoodsShelfAndOrderManagerActivity activity = (GoodsShelfAndOrderManagerActivity) getActivity();
        if (activity != null) {
          activity.getDefaultConfig();
        }
        NBSEventTraceEngine.onClickEventExit();
      }
    });
    mLLCreateFixedPirce = (LinearLayout) mRootView.findViewById(R.id.ll_create_fixed_price);
    mLLCreateFixedPirce.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        GoodsShelfAndOrderManagerActivity activity = (GoodsShelfAndOrderManagerActivity) getActivity();
        if (activity != null) {
          activity.getDefaultConfig();
        }
        NBSEventTraceEngine.onClickEventExit();
      }
    });


    mOrderListview.setPullRefreshEnable(new IXListViewRefreshListener() {
      @Override
      public void onRefresh() {
        pageNum = 0;
        isLoadMore = false;
        loadOrderList();
      }
    });
    mOrderListview.setPullLoadEnable(new IXListViewLoadMore() {
      @Override
      public void onLoadMore() {
        pageNum = pageNum + 1;
        isLoadMore = true;
        loadOrderList();
      }
    });

  }


  /**
   * Requests only when nothing is kept or no adapter exists. Otherwise it rebinds the kept list
   * without a request, so pageNum keeps its value and the next load-more continues from the last
   * page loaded.
   */
  private void fetchOrderList() {
    if (mOrderList == null || mOrderList.size() == 0 || mOrderAdapter == null) {
      loadOrderList();
    } else {
      mOrderAdapter.setData(mOrderList);
      mOrderAdapter.notifyDataSetChanged();
      mOrderListview.setEmptyView(mEmptyView);
    }

  }

  private void loadOrderList() {
    MJsonObject jsonObj = MJsonObject.getInstance();
    try {
      // If put fails, the stack trace is printed and the request is still sent with whatever the
      // object holds.
      jsonObj.put("pageNum", pageNum);
      jsonObj.put("pageSize", 10);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // This fragment is passed as the callback, so the reply arrives in onData.
    FixedPriceReqUtil.loadOrderFixedPrice(KeelApplication.getApplicationConext(), this, null, new OrderList(), "OrderList", jsonObj, true);
  }


  @Override
  public void onData(Object output, Object input) {

    // Only the spinner for the action that started this request is stopped.
    if (isLoadMore) {
      mOrderListview.stopLoadMore();
    } else {
      mOrderListview.stopRefresh(new Date());
    }
    // A load-more page that did not arrive is requested again by the next load-more.
    if (isLoadMore && pageNum > 0 && (output == null || !((BaseModel) output).isRet() || ((BaseModel) output).getErrcode() != 200)) {
      // For example, a failed load-more of page 3 sets pageNum back to 2, so the next pull asks
      // for page 3 again.
      pageNum = pageNum - 1;
    }
    // A null output shows no message and leaves the list untouched.
    if (output != null) {
      BaseModel result = (BaseModel) output;
      // Success needs both isRet true and errcode 200; either failure shows the server message and
      // keeps the current items.
      if (!result.isRet()) {
        ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
        return;
      }
      if (result.getErrcode() != 200) {
        ToastUtils.show(KeelApplication.getApplicationConext(), result.getErrMsg());
        return;
      }
      // Only OrderList replies reach the list; other model types are ignored.
      if (output instanceof OrderList) {
        onResultOrderList((OrderList) output);
        return;
      }

    }
  }

  private void onResultOrderList(OrderList output) {
    // The first reply creates the list in either mode. Later refreshes clear it so page 0 replaces
    // the earlier content, and they also reset the footer.
    if (mOrderList == null) {
      mOrderList = new ArrayList<>();
    } else if (!isLoadMore) {
      mOrderList.clear();
      mOrderListview.showPullLoadDisableFooter();
    }

    // An empty page during load-more turns off further load-more.
    if (output.getData().getItems().size() == 0 && isLoadMore) {
      mOrderListview.disablePullLoadShowFooter();
    }
    mOrderList.addAll(output.getData().getItems());
    // Sorts the whole merged list by order id, largest first, so page order does not matter; ids
    // 5, 9, 7 end up as 9, 7, 5.
    Collections.sort(mOrderList, new Comparator<ReserveInfo>() {
      @Override
      public int compare(ReserveInfo lhs, ReserveInfo rhs) {
        return lhs.getOrder().getId() < rhs.getOrder().getId() ? 1 : (lhs.getOrder().getId() == rhs.getOrder().getId() ? 0 : -1);
      }
    });
    // An empty result hides the create entry and shows the empty view instead.
    if (null == mOrderList || mOrderList.size() == 0) {
      mLLCreateFixedPirce.setVisibility(View.GONE);
      mEmptyView.setVisibility(View.VISIBLE);
    } else {
      mLLCreateFixedPirce.setVisibility(View.VISIBLE);
      mEmptyView.setVisibility(View.GONE);
    }


    fillAdapter();

  }

  /**
   * The first call builds the adapter on mOrderList and sets a 10dp divider. Later calls only hand
   * over the list and notify, so the view and divider are set up once.
   */
  private void fillAdapter() {
    if (mOrderAdapter == null) {
      if (absoluteSizeSpan == null) {
        absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(KeelApplication.getApplicationConext(), 17));
      }
      mOrderAdapter = new UniversalAdapter<ReserveInfo>(KeelApplication.getApplicationConext(), mOrderList, R.layout.item_fixed_price_order_manager) {
        @Override
        public void convert(ViewHolder vh, final ReserveInfo item, int position) {
          if (item != null) {

            // Prefixes the nick name with the word for buyer.
            vh.setText(R.id.tv_buyer_name, "买家" + item.getOrder().getUser().getNick_name());


            final RespCategoryLabelInfo categoryLabel = item.getCategoryLabel();
            // The name is the category name followed by the label name, and both are needed;
            // otherwise the text is set to empty.
            if (categoryLabel != null && categoryLabel.getCategory() != null && categoryLabel.getLabel() != null) {
              vh.setText(R.id.tv_name, categoryLabel.getCategory().getName() + item.getCategoryLabel().getLabel().getName());

            } else {
              vh.setText(R.id.tv_name, "");
            }

            // Loads the avatar only for a non-empty URL, sized 68 by 68 through ImageUtils,
            // center-cropped then circle-cropped, with the default avatar as placeholder and error
            // image.
            if (item.getOrder() != null && item.getOrder().getUser() != null && item.getOrder().getUser().getIcon() != null && !TextUtils.isEmpty(item.getOrder().getUser().getIcon().getImageUrl())) {
              if (mCenterCrop == null) {
                mCenterCrop = new CenterCrop(context);
              }
              if (mCropCircleTransformation == null) {
                mCropCircleTransformation = new CropCircleTransformation(context);
              }
              Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 68, 68, item.getOrder().getUser().getIcon().getImageUrl())).bitmapTransform(mCenterCrop, mCropCircleTransformation).placeholder(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).error(Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON).into((ImageView) vh.getView(R.id.img_avatar));
            } else {
              vh.setImageResource(R.id.img_avatar, Constants.IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON);
            }
            vh.setRating(R.id.ratingBar, item.getOrder().getOrderGrade());

            final String lowestPrice;
            // Keeps at most two decimals and drops needless zeros: 0 or less gives "0", and 50f
            // gives 50.00, for which longValueExact succeeds, giving "50".
            final float rowPrice = item.getPrice();
            String lowestPriceStr = "";
            if (rowPrice <= 0) {
              lowestPriceStr = "0";
            } else {
              // BigDecimal of a float takes its exact binary value, so 12.34f (12.340000152...)
              // rounds half-up to 12.34.
              BigDecimal bd = new BigDecimal(rowPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
              try {
                long lowestPriceValue = bd.longValueExact();
                lowestPriceStr = String.valueOf(lowestPriceValue);
              } catch (ArithmeticException e) {
                lowestPriceStr = bd.toString();
                if (lowestPriceStr.endsWith("0")) {
                  lowestPriceStr = lowestPriceStr.substring(0, lowestPriceStr.length() - 1);
                }
              }
            }
            lowestPrice = "¥" + lowestPriceStr + "/小时";
            SpannableStringBuilder style = new SpannableStringBuilder(lowestPrice);
            // The span runs from index 1 to length minus 3, skipping the currency sign and the
            // three-character per-hour suffix: in "¥12.5/小时" (length 8) it covers indices 1 to 5,
            // the "12.5".
            style.setSpan(absoluteSizeSpan, 1, lowestPrice.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.setText(R.id.tv_price, style);


            // Shows the booked duration in hours.
            vh.setText(R.id.tv_reservation_duration, "预约时间 "+ item.getOrder().getTime() + " 小时");
            vh.setOnClickListener(R.id.rl_info, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(KeelApplication.getApplicationConext(), OrderDetailActivity.class);
                // The detail screen receives the order id, with the edit icon turned off and opt
                // set to 2.
                intent.putExtra("reserve_info_primary_id", item.getOrder().getId());
                intent.putExtra("shouldShowEditIcon",false);
                intent.putExtra("opt", 2);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
              }
            });


            // Statuses 2 and 4 show the same text. For 2, 4, 5 and 6, isAfterService equal to 1
            // replaces the text with the complaint-in-progress message. Status 6 otherwise chooses
            // by isComment: 2 for auto-evaluated, 1 for buyer reviewed, anything else for awaiting
            // review. A status outside 1 to 8 leaves the text unset.
            switch (item.getOrder().getStatus()) {
              case 1:
                vh.setText(R.id.tv_order_status_info, "等待买家支付");
                break;
              case 2:

                vh.setText(R.id.tv_order_status_info, "活动即将开始,请提前准备");

                if (item.getOrder().getIsAfterService() == 1) {
                  vh.setText(R.id.tv_order_status_info, "投诉处理中,请耐心等待");
                }

                break;
              case 3:
                vh.setText(R.id.tv_order_status_info, "买家超时未支付");
                break;
              case 4:
                vh.setText(R.id.tv_order_status_info, "活动即将开始,请提前准备");

                if (item.getOrder().getIsAfterService() == 1) {
                  vh.setText(R.id.tv_order_status_info, "投诉处理中,请耐心等待");

                }
                break;
              case 5:
                vh.setText(R.id.tv_order_status_info, "活动进行中");
                if (item.getOrder().getIsAfterService() == 1) {
                  vh.setText(R.id.tv_order_status_info, "投诉处理中,请耐心等待");
                }
                break;
              case 6:


                if (item.getOrder().getIsAfterService() == 1) {
                  //已结束并且申请了售后
                  vh.setText(R.id.tv_order_status_info, "投诉处理中,请耐心等待");
                } else {
                  if (item.getOrder().getIsComment() == 2) {
                    //系统已处理
                    vh.setText(R.id.tv_order_status_info, "系统已自动评价");
                  } else if (item.getOrder().getIsComment() == 1) {
                    //已评价
                    vh.setText(R.id.tv_order_status_info, "买家已评价");
                  } else {
                    //未评价并且未申请售后
                    vh.setText(R.id.tv_order_status_info, "活动已结束,等待评价");
                  }

                }


                break;
              case 7:
                vh.setText(R.id.tv_order_status_info, "投诉处理中,请耐心等待");
                break;
              case 8:
                vh.setText(R.id.tv_order_status_info, "投诉处理完成");
                break;


            }

          }
        }
      };
      mOrderListview.setAdapter(mOrderAdapter);
      mOrderListview.setDividerHeight(DisplayUtil.dip2px(KeelApplication.getApplicationConext(), 10));
    } else {
      mOrderAdapter.setData(mOrderList);
      mOrderAdapter.notifyDataSetChanged();


    }
    // Runs on both paths, so the list view always has the empty view attached after each fill.
    mOrderListview.setEmptyView(mEmptyView);
  }


}
