/*
 * Runs the first step of creating or editing a fixed-price reservation: the user picks a sport
 * category and label, a city and district, and enters price, optional headcount, address,
 * description and a personal introduction. onCreateView reads a ReserveInfo from the arguments,
 * fills the form through initView in edit mode, and sends a city request (only when no list is
 * cached) and a category-label request. Both responses arrive in onData, which builds the
 * two-level lists that the two wheel pickers need; a picker opened before its list arrives only
 * shows a toast. On submit, checkData validates the form, the values are copied into the static
 * mReserve, and the activity either moves to step two or receives an EventEditFixedPriceStep1
 * before finish() is called. The shared instance, the create flag and mReserve are all static, so
 * they outlive any single view.
 */
package com.galtetra.daren.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.commonlib.view.CustomMultiView;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.model.EventEditFixedPriceStep1;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.fixedprice.CategoryLabelInfo;
import com.galtetra.httplib.models.obj.RespCategory;
import com.galtetra.httplib.models.obj.RespCity;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.fixedprice.LabelInfo;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;
import com.galtetra.httplib.models.obj.venue.RespCityInfo;
import com.galtetra.httplib.models.venue.SearchElements;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.photomanager.view.PopupWheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both network callbacks come back through the single IApiCallback.onData, and the runtime type of
 * the result tells a category response from a city response.
 */
public class FixedPriceStep1Fragment extends BaseFragment implements IApiCallback {
    private CustomMultiView vCity;
    private Button bNext;
    /**
     * Each entry's item is a RespCity and its subItem holds one bean per RespDistrict; the list
     * stays null until a successful city response is received.
     */
    private List<LinkageDataBean> mCityList;
    /**
     * The current city and district, taken from the reserve in edit mode or from the city picker,
     * and written back into the reserve on submit.
     */
    private RespCity mRespCity;
    private RespDistrict mRespDistrict;
    private CustomEditText etPersonalIntro;
    /**
     * One shared instance is handed out by newInstance until it is destroyed, so fields filled by
     * an earlier use stay set until onCreateView and the pickers overwrite them.
     */
    private static FixedPriceStep1Fragment fixedPriceStep1Fragment;
    /**
     * Each entry's item is a RespCategory and its subItem holds LabelInfo beans; it is rebuilt on
     * every category response.
     */
    private List<LinkageDataBean> mCategoryList;
    private CustomMultiView vCategory;
    /**
     * The chosen label. It carries the primaryId and use copied from its RespCategoryLabelInfo
     * wrapper, and submit uses the primaryId as the wrapper id.
     */
    private LabelInfo mLabelBaseInfo;
    private RespCategory mRespCategory;
    private CustomMultiView vAddress;
    private CustomMultiView vDesc;
    private CustomMultiView vPirce;
    private CustomMultiView vNumber;
    /**
     * Set only by newInstance and never read back from the arguments, so the most recent call
     * decides the mode for whichever instance is showing.
     */
    private static boolean isCreateFixedPrice;
    private View view_line1;
    private FixedPriceCreateActivity mFixedPriceCreateActivity;
    /**
     * Replaced in every onCreateView by the "extra_fixed_price" argument; it may be null in create
     * mode and is then created on submit.
     */
    private static ReserveInfo mReserve;
    private View mRootView;
    public final static String CREATE_FIXED_PRICE = "create_fixed_price";
    public final static String EDIT_FIXED_PRICE_STEP = "edit_fixed_price_step";
    public final static String RESERVE_INFO_PRIMARY_ID = "reserve_info_primary_id";
    public final static String STEP_TITLE_SHOULD_SHOW = "step_title_should_show";

    /**
     * Reuses the shared instance. If that instance is already active, setArguments throws
     * IllegalStateException, which is swallowed, so the old arguments stay while the static create
     * flag is still updated.
     */
    public static FixedPriceStep1Fragment newInstance(boolean isCreateFixedPrice) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CREATE_FIXED_PRICE, isCreateFixedPrice);
        if (fixedPriceStep1Fragment == null) {
            fixedPriceStep1Fragment = new FixedPriceStep1Fragment();
        }
        try {
            fixedPriceStep1Fragment.setArguments(bundle);
        } catch (IllegalStateException ignored) {
        }
        FixedPriceStep1Fragment.isCreateFixedPrice = isCreateFixedPrice;
        return fixedPriceStep1Fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_create_fixed_price_basic_info, container, false);
        // The activity cast is required because initView and submit read its progress layout
        // visibility to choose between the next-step and edit-done behaviour.
        mFixedPriceCreateActivity = (FixedPriceCreateActivity) getActivity();
        // getArguments() must not be null here. A missing key gives a null reserve, which is the
        // expected case for a new reservation.
        mReserve = (ReserveInfo) getArguments().get("extra_fixed_price");
        initView(mRootView);

        // Because the instance is shared, a city list loaded for an earlier view is kept, and the
        // request is skipped.
        if (mCityList == null || mCityList.size() == 0) {
            try {
                JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                jsonObject.put("clientType", 1);

                VenueReqUtil.getSearchElements(getActivity(), this, null, new SearchElements(),
                        null, jsonObject, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The loading dialog is shown only in create mode; onData dismisses it when a category
        // response or a null result arrives.
        if (isCreateFixedPrice) {
            showLoadingDialog("正在加载数据...", false);
        }

        // Category labels are requested on every view creation, unlike cities, so labels whose use
        // changed are refreshed.
        FixedPriceReqUtil.loadLabesFixedPrice(getActivity(), this, null, new CategoryLabelInfo(),
                "CategoryLabelInfo", LarkUtils.jsonObjectReq(getActivity()), true);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fixedPriceStep1Fragment == this) {
            fixedPriceStep1Fragment = null;
        }
    }

    /**
     * The button text is set only for two combinations: create mode with visible progress tabs
     * gives "下一步" and edit mode without tabs gives "编辑完成"; otherwise the layout text stays. In
     * edit mode a null reserve returns early, which also skips attaching the button and picker
     * listeners further down.
     */
    private void initView(View view) {
        initContentUI(view);
        if (isCreateFixedPrice) {
            if (mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() == View.VISIBLE) {
                bNext.setText("下一步");
            }
        } else {
            if (mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() != View.VISIBLE) {
                bNext.setText("编辑完成");
            }

            if (null == mReserve) {
                return;
            }

            // The category is shown as the category name directly followed by the label name, with
            // no separator, the same format the category picker writes. The category is read
            // without a null check once a label is present.
            if (mReserve.getCategoryLabel() != null) {
                if (mReserve.getCategoryLabel().getLabel() != null) {
                    if (!TextUtils.isEmpty(mReserve.getCategoryLabel().getCategory().getName()) &&
                            !TextUtils.isEmpty(mReserve.getCategoryLabel().getLabel().getName()))
                        vCategory.setContent(mReserve.getCategoryLabel().getCategory().getName() +
                                mReserve.getCategoryLabel().getLabel().getName());
                }
            }

            // The district name alone is shown first and is then replaced by "city  district",
            // with two spaces, when both names are non-empty. The reserve's city must be non-null,
            // because its name is read directly.
            if (null != mReserve.getDistricts() && mReserve.getDistricts().size() > 0) {
                vCity.setContent(mReserve.getDistricts().get(0).getName());
            }

            mRespCity = mReserve.getCity();
            if (mReserve.getDistricts() != null && mReserve.getDistricts().size() > 0) {
                mRespDistrict = mReserve.getDistricts().get(0);
            }
            if (!TextUtils.isEmpty(mRespCity.getName()) && mRespDistrict != null &&
                    !TextUtils.isEmpty(mRespDistrict.getName())) {
                vCity.setContent(mRespCity.getName() + "  " + mRespDistrict.getName());
            }

            vAddress.setContent(mReserve.getDistrictDesc());
            vDesc.setContent(mReserve.getTheme());
            if (!TextUtils.isEmpty(mReserve.getIntroduce())) {
                etPersonalIntro.setText(mReserve.getIntroduce());
            }
            vPirce.setContent(String.valueOf(mReserve.getPrice()));
            RespCategoryLabelInfo labelInfo = mReserve.getCategoryLabel();
            mRespCategory = labelInfo != null ? labelInfo.getCategory() : null;
            LabelInfo baseInfo = labelInfo != null ? labelInfo.getLabel() : null;
            // Copies the wrapper's id and use onto the label so it matches the beans built in
            // onData; submit then rebuilds the wrapper id from getPrimaryId().
            if (baseInfo != null) {
                baseInfo.setPrimaryId(labelInfo.getId());
                baseInfo.setUse(labelInfo.getUse());
                mLabelBaseInfo = baseInfo;
            }
            // The headcount row and its divider appear only for cheerleading labels, whose names
            // contain "拉拉队" or "啦啦队". The category picker applies the same test to the combined
            // text.
            if (mLabelBaseInfo != null && (mLabelBaseInfo.getName().contains("拉拉队") || mLabelBaseInfo.getName().contains
                    ("啦啦队"))) {
                vNumber.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                vNumber.setContent(String.valueOf(mReserve.getTotal()));
            } else {
                vNumber.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
            }
        }

        // Submit handler. It validates, fills mReserve from the form, then advances or finishes.
        // Because mReserve is static, the values stay on the shared object after this fragment's
        // view is gone.
        bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkData()) {
                    return;
                }

                if (mReserve == null) {
                    mReserve = new ReserveInfo();
                }

                try {
                    // The price field allows decimals, so "12.5" is stored as 12.5f; input that
                    // does not parse, such as a lone ".", shows a toast and aborts before any
                    // other field is written.
                    mReserve.setPrice(Float.parseFloat(vPirce.getContent()));
                } catch (NumberFormatException e) {
                    ToastUtils.show(getActivity(), "请输入价格");
                    return;
                }
                mReserve.setTheme(vDesc.getContent());

                // A fresh wrapper is built from the current selection. checkData has already
                // ensured that mLabelBaseInfo and mRespCategory are non-null.
                RespCategoryLabelInfo respCategoryLabelInfo = new RespCategoryLabelInfo();
                respCategoryLabelInfo.setId(mLabelBaseInfo.getPrimaryId());
                respCategoryLabelInfo.setCategory(mRespCategory);
                respCategoryLabelInfo.setLabel(mLabelBaseInfo);

                mReserve.setCategoryLabel(respCategoryLabelInfo);
                mReserve.setCity(mRespCity);
                // The district list is replaced only when a district is selected; otherwise the
                // reserve keeps its existing list.
                if (mRespDistrict != null) {
                    ArrayList<RespDistrict> list = new ArrayList<>();
                    list.add(mRespDistrict);
                    mReserve.setDistricts(list);
                }
                mReserve.setDistrictDesc(vAddress.getContent());
                // The introduction is trimmed when saved, but checkData tests the untrimmed text,
                // so an introduction made only of spaces passes and is saved as an empty string.
                mReserve.setIntroduce(etPersonalIntro.getText().trim());

                // The visible count is parsed without a catch, unlike the price, so a count beyond
                // int range throws NumberFormatException. When the row is hidden the total is
                // fixed at 1.
                if (vNumber.getVisibility() == View.VISIBLE) {
                    mReserve.setTotal(Integer.parseInt(vNumber.getContent()));
                } else {
                    mReserve.setTotal(1);
                }

                // Visible progress tabs mean the multi-step create flow is active, so the activity
                // switches to step two. Otherwise the edited reserve is posted on EventBus and the
                // fragment finishes.
                if (mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() == View
                        .VISIBLE) {
                    ((FixedPriceCreateActivity) getActivity()).toCreateFixedPriceTwoFragment();
                } else {
                    bNext.setText("编辑完成");
                    EventBus.getDefault().post(new EventEditFixedPriceStep1(mReserve));
                    finish();
                }
            }
        });
        chooseSportCategory();
        chooseCity();
    }

    /**
     * Binds the views and sets their modes: category and city open pickers on click, the price
     * accepts decimals and shows the "元/小时" suffix, and the address and description are given
     * lengths of 200 and 50.
     */
    private void initContentUI(View view) {
        vCategory = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_category);
        vNumber = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_number);
        vPirce = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_price);
        vCity = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_city);
        vAddress = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_address);
        vDesc = (CustomMultiView) view.findViewById(R.id.create_auction_one_v_desc);
        etPersonalIntro = (CustomEditText) view.findViewById(R.id
                .create_auction_one_et_personal_intro);
        bNext = (Button) view.findViewById(R.id.create_auction_one_b_next);
        view_line1 = view.findViewById(R.id.view_line1);
        vCategory.setClickMode("分类", "去设置");
        vNumber.setInputMode("人数", "请输入人数", InputType.TYPE_CLASS_NUMBER);
        vPirce.setInputMode("价格", "请输入金额",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        vPirce.setInputModePromptContent("元/小时");
        vCity.setClickMode("地址", "去设置");
        vAddress.setInputMode("", "详细地址");
        vAddress.setEditTextLen(200);
        vDesc.setInputMode("描述", "请输入一句话描述");
        vDesc.setEditTextLen(50);

    }

    /**
     * The picker is two levels deep, city then district. onDataTransform supplies the label for
     * each row, and onResult receives the chosen items, with the city at index 0 and the district
     * at index 1.
     */
    private void chooseCity() {
        vCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当选择城市没有数据时，提示用户无法再次选择
                if (mCityList == null || mCityList.size() == 0) {
                    ToastUtils.show(getActivity(), "没有获取到城市信息");
                } else {
                    PopupWheelView wheelView = new PopupWheelView(getActivity(), vCity);
                    wheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {

                        @Override
                        public String onDataTransform(Object item) {
                            Object t = ((LinkageDataBean) item).item;
                            String result = "";
                            if (t instanceof RespCity) {
                                result = ((RespCity) t).getName();
                            } else if (t instanceof RespDistrict) {
                                result = ((RespDistrict) t).getName();
                            }
                            return result;
                        }

                        @Override
                        public void onResult(List result) {
                            if (result == null || result.size() < 1) {
                                return;
                            }
                            mRespCity = (RespCity) result.get(0);
                            mRespDistrict = (RespDistrict) result.get(1);
                            // Names are joined without a separator here, while edit mode inserts
                            // two spaces.
                            vCity.setContent(mRespCity.getName() + mRespDistrict.getName());
                        }
                    });
                    wheelView.setDataLinkage(mCityList, 2);
                    wheelView.togglePopupView();
                }
            }
        });
    }

    /**
     * A chosen label is accepted only if its use is 0 or it has the same category and label names
     * as the reserve being edited. For example, picking a label with use 1 that differs from the
     * reserve's label clears the selection and opens a one-button dialog, while re-picking the
     * reserve's own label is allowed.
     */
    private void chooseSportCategory() {
        vCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当选择分类没有数据时，提示用户无法再次选择
                if (mCategoryList == null || mCategoryList.size() == 0) {
                    ToastUtils.show(getActivity(), "没有获取到运动标签信息");
                } else {
                    PopupWheelView wheelView = new PopupWheelView(getActivity(), vCategory);
                    wheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {

                        @Override
                        public String onDataTransform(Object item) {
                            Object t = ((LinkageDataBean) item).item;
                            String result = "";
                            if (t instanceof RespCategory) {
                                result = ((RespCategory) t).getName();
                            } else if (t instanceof LabelInfo) {
                                result = ((LabelInfo) t).getName();
                            }
                            return result;
                        }

                        @Override
                        public void onResult(List result) {
                            if (result == null || result.size() < 1) {
                                return;
                            }
                            try {
                                // A result whose items are not a RespCategory and a LabelInfo in
                                // this order throws ClassCastException, which is caught and
                                // printed, leaving the selection fields as they were.
                                mRespCategory = (RespCategory) result.get(0);
                                mLabelBaseInfo = (LabelInfo) result.get(1);
                                if (mLabelBaseInfo != null && mRespCategory != null) {
                                    //标识当前标签是否与已有活定的标签相同，相同的话只更改活定内容，不需要提示
                                    boolean isOriginalLabel = false;
                                    if (mReserve != null && mReserve.getCategoryLabel() != null && mReserve.getCategoryLabel().getCategory() != null && mReserve.getCategoryLabel().getLabel() != null) {
                                        if ((mReserve.getCategoryLabel().getCategory().getName()).equals(mRespCategory.getName())
                                                && mReserve.getCategoryLabel().getLabel().getName().equals(mLabelBaseInfo.getName())
                                                ) {
                                            isOriginalLabel = true;
                                        } else {
                                            isOriginalLabel = false;
                                        }
                                    }

                                    Log.e("com.galtetra.lark", "❀❀❀❀❀❀❀❀❀❀❀  " + mLabelBaseInfo.getName() + " use   " + mLabelBaseInfo.getUse());

                                    // On rejection, the selection and the displayed text are both
                                    // cleared, so checkData then reports that no category is
                                    // chosen.
                                    if (mLabelBaseInfo.getUse() != 0 && !isOriginalLabel) {
                                        mRespCategory = null;
                                        mLabelBaseInfo = null;
                                        vCategory.setContent("");
                                        new CustomDialog(getActivity(), new CustomDialog.OnClickListener
                                                () {
                                            @Override
                                            public void onLeftClick() {

                                            }

                                            @Override
                                            public void onRightClick() {

                                            }
                                        }).setTitle("每个运动分类只允许发布一个活动\n请将当前在线的活动下架再发布新的活动").setOneBtn(true).show();
                                    } else {
                                        // Showing the combined names also decides whether the
                                        // headcount row is visible, using the same cheerleading
                                        // test as edit mode.
                                        vCategory.setContent(mRespCategory.getName() +
                                                mLabelBaseInfo.getName());
                                        if (vCategory.getContent().contains("拉拉队") || vCategory
                                                .getContent().contains("啦啦队")) {
                                            vNumber.setVisibility(View.VISIBLE);
                                            view_line1.setVisibility(View.VISIBLE);
                                        } else {
                                            vNumber.setVisibility(View.GONE);
                                            view_line1.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    wheelView.setDataLinkage(mCategoryList, 2);
                    wheelView.togglePopupView();
                }
            }
        });
    }

    /**
     * The checks run in a fixed order: category, count (only when visible), price, city, then
     * introduction. Only the first failure is reported; for example, with a category chosen and
     * both price and city empty, only the price toast appears.
     */
    private boolean checkData() {
        if (!(vCategory.getContent().isEmpty() || mRespCategory == null || mLabelBaseInfo ==
                null)) {
            if (vNumber.getVisibility() == View.VISIBLE && vNumber.getContent().isEmpty()) {
                ToastUtils.show(getActivity(), "请输入人数");
            } else {
                if (vPirce.getContent().isEmpty()) {
                    ToastUtils.show(getActivity(), "请输入价格");
                } else {
                    if (vCity.getContent().isEmpty()) {
                        ToastUtils.show(getActivity(), "请选择好城市");
                    } else {
                        if (etPersonalIntro.getText().isEmpty()) {
                            ToastUtils.show(getActivity(), "请输入个人介绍");
                        } else {
                            return true;
                        }
                    }
                }
            }
        } else {
            ToastUtils.show(getActivity(), "请选择分类");
        }
        return false;
    }

    @Override
    public void onData(Object result, Object input) {
        if (null == result) {
            dismissLoadingDialog();
            return;
        }
        if (result instanceof CategoryLabelInfo) {
            CategoryLabelInfo categoryLabelful = (CategoryLabelInfo) result;
            if (categoryLabelful.isRet()) {
                if (categoryLabelful.getErrcode() == 200) {
                    List<RespCategoryLabelInfo> categoryLabelInfoList = categoryLabelful.getData();
                    mCategoryList = new ArrayList<>();
                    // Rows are grouped by category id. For rows A/x, A/y, B/z, the result is two
                    // entries, A with labels x and y and B with label z. Each label gets the row's
                    // use and id before it is wrapped.
                    for (RespCategoryLabelInfo categoryLabelInfo : categoryLabelInfoList) {
                        RespCategory category = categoryLabelInfo.getCategory();
                        boolean isContins = false;
                        if (mCategoryList != null && mCategoryList.size() > 0) {
                            for (LinkageDataBean bean : mCategoryList) {
                                RespCategory tCategory = (RespCategory) bean.item;
                                if (category.getId() == tCategory.getId()) {
                                    List<LinkageDataBean> labelBaseInfoList = bean.subItem;
                                    if (labelBaseInfoList == null) {
                                        labelBaseInfoList = new ArrayList<>();
                                    }
                                    LinkageDataBean labelBaseInfoLinkageDataBean = new
                                            LinkageDataBean();
                                    LabelInfo baseInfo = categoryLabelInfo.getLabel();
                                    baseInfo.setUse(categoryLabelInfo.getUse());
                                    baseInfo.setPrimaryId(categoryLabelInfo.getId());
                                    labelBaseInfoLinkageDataBean.item = baseInfo;
                                    labelBaseInfoLinkageDataBean.subItem = null;
                                    labelBaseInfoList.add(labelBaseInfoLinkageDataBean);
                                    isContins = true;
                                }
                            }
                        }
                        if (!isContins) {
                            LinkageDataBean linkageDataBean = new LinkageDataBean();
                            List<LinkageDataBean> labelBaseInfoList = new ArrayList<>();
                            linkageDataBean.item = category;
                            linkageDataBean.subItem = labelBaseInfoList;
                            LinkageDataBean labelBaseInfoLinkageDataBean = new LinkageDataBean();
                            LabelInfo baseInfo = categoryLabelInfo.getLabel();
                            baseInfo.setUse(categoryLabelInfo.getUse());
                            baseInfo.setPrimaryId(categoryLabelInfo.getId());
                            labelBaseInfoLinkageDataBean.item = baseInfo;
                            labelBaseInfoList.add(labelBaseInfoLinkageDataBean);
                            mCategoryList.add(linkageDataBean);
                        }
                    }
                    // The loading dialog is dismissed on every category outcome; a failed response
                    // or a non-200 code also shows a toast and finishes.
                    dismissLoadingDialog();
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(getActivity(), "没有获取到您的达人运动标签");
                    finish();
                }
            } else {
                dismissLoadingDialog();
                ToastUtils.show(getActivity(), "没有获取到您的达人运动标签");
                finish();
            }
        }

        // Flattens each RespCityInfo into a city bean with one district bean per district. A
        // failed response or a non-200 code shows a toast and finishes; this branch never touches
        // the loading dialog.
        if (result instanceof SearchElements) {
            SearchElements searchElementsful = (SearchElements) result;
            if (searchElementsful.isRet()) {
                if (searchElementsful.getErrcode() == 200) {
                    List<RespCityInfo> respCityInfoList = searchElementsful.getData()
                            .getRespCityInfo();
                    mCityList = new ArrayList<>();
                    for (RespCityInfo respCityInfo : respCityInfoList) {
                        LinkageDataBean respCityInfoLinkageDataBean = new LinkageDataBean();
                        respCityInfoLinkageDataBean.item = respCityInfo.getRespCity();
                        List<LinkageDataBean> list = new ArrayList<>();
                        for (RespDistrict respDistrict : respCityInfo.getRespDistrict()) {
                            LinkageDataBean respDistrictLinkageDataBean = new LinkageDataBean();
                            respDistrictLinkageDataBean.item = respDistrict;
                            list.add(respDistrictLinkageDataBean);
                        }
                        respCityInfoLinkageDataBean.subItem = list;
                        mCityList.add(respCityInfoLinkageDataBean);
                    }
                } else {
                    ToastUtils.show(getActivity(), "没有获取到可用的场地信息");
                    finish();
                }
            } else {
                ToastUtils.show(getActivity(), "没有获取到可用的场地信息");
                finish();
            }
        }
    }
}
