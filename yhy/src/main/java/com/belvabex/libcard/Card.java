/*
 * Base class for one kind of card. CardCenter keeps a single registered instance per type, and
 * every CardInfo of that type shares it, so per-item state (adapter, RecyclerView, activity,
 * refresh layout, index) lives in the CardInfo passed to each method. CardAdapter calls
 * onCreateView and onCreateViewHolder when it creates a holder for this card's typeIndex, calls
 * onAttach on each bind, and calls onDestroy when an item leaves its list. The helper methods
 * change the owning adapter's list through the CardInfo. handleJump resolves page codes to screens
 * through YhyRouter and the mall service's category tree.
 */
package com.belvabex.libcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvabex.common.utils.LogUtils;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.belvabex.service.IMallService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 卡片基类
 */
public class Card {
    /**
     * Shared by all Card instances, starting at 1000, so the first Card constructed takes 1001,
     * the next 1002, and so on.
     */
    static AtomicInteger atomicInteger = new AtomicInteger(1000);

    public static final int TYPE_UNKNOWN = -1;

    /**
     * Page kinds returned by getCardPageType.
     */
    public static final int TYPE_HOME = 0; //首页
    public static final int TYPE_MY = 1; //我的页
    public static final int TYPE_MALL_FIRST = 2; //商城一级页
    public static final int TYPE_MALL_SECOND = 3; //商城二级页

    /** 卡片类型 */
    private int type;

    /** 卡片名字 */
    private String name;

    /**
     * Unique per instance. CardAdapter returns it as the RecyclerView view type, and CardCenter
     * maps it back to this instance in getCardByTypeIndex.
     */
    private int typeIndex = atomicInteger.incrementAndGet();

    public int getTypeIndex() {
        return typeIndex;
    }

    /**
     * 返回一个卡片视图
     * 
     * @param context Context
     * @param parent View
     * @return View 一个卡片视图
     */
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // CardAdapter adds the returned view into the item's content container, so any card that
        // is displayed has to return a view here.
        return null;
    }

    /**
     * 获得一个卡片视图相关信息的类，主要用来复用View
     * 
     * @param parent View
     * @return VH
     */
    public CardAdapter.VH onCreateViewHolder(@NonNull View parent) {
        // The parent here is the whole inflated card_item root, not the content container;
        // CardAdapter fills in the holder's top, content and bottom fields after this returns.
        return new CardAdapter.VH(parent);
    }

    /**
     * 刷新一个卡片
     * 
     * @param cardInfo CardInfo
     */
    public void onLoadFirst(CardInfo cardInfo) {
    }

    /**
     * 上拉加载下一页
     *
     * @param cardInfo
     */
    public void onLoadMore(@NonNull CardInfo cardInfo) {
        // By default paging ends at once with more data still allowed, so the footer stops
        // loading; paging cards override this and call finishLoadMore themselves.
        finishLoadMore(cardInfo, false);
    }

    /**
     * 关联和VH
     * 
     * @param cardInfo CardInfo
     * @param vh VH
     */
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
    }

    /**
     * 销毁一个卡片
     * 
     * @param cardInfo CardInfo
     */
    public void onDestroy(@NonNull CardInfo cardInfo) {
        // Drops the view and adapter references so the removed item holds no views; afterwards the
        // helpers below that need the adapter return without doing anything.
        cardInfo.setCardAdapter(null);
        cardInfo.setRecyclerView(null);
        cardInfo.setActivity(null);
        cardInfo.setSmartRefreshLayout(null);
    }


    /**
     * 对本CardInfo及其所对应的View整体进行刷新
     *
     * @param cardInfo
     */
    public void refresh(CardInfo cardInfo) {
        // The adapter and index are read inside the posted runnable, not now, so a reindex that
        // happens before it runs is picked up. Posting also keeps the notify out of any bind or
        // layout pass in progress.
        RecyclerView recyclerView = cardInfo.getRecyclerView();
        if (recyclerView != null) {
            recyclerView.post(() -> {
                CardAdapter cardAdapter = cardInfo.getCardAdapter();
                if (cardAdapter != null) {
                    cardAdapter.notifyItemChanged(cardInfo.getIndex());
                }
            });
        }
    }

    /**
     * 加载更多结束
     *
     * @param cardInfo
     * @param isNoMoreData
     */
    public void finishLoadMore(@NonNull CardInfo cardInfo, boolean isNoMoreData) {
        // Without an attached refresh layout, nothing happens.
        SmartRefreshLayout smartRefreshLayout = cardInfo.getSmartRefreshLayout();
        if (smartRefreshLayout != null) {
            if (isNoMoreData) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    public void removeCardInfoList(CardInfo cardInfo, List<CardInfo> cardInfoList) {
        CardAdapter cardAdapter = cardInfo.getCardAdapter();
        if (cardAdapter == null) {
            return;
        }
        // The cardInfo only supplies the adapter; the removed items can be any cards in that
        // adapter.
        cardAdapter.removeAll(cardInfoList);
    }

    public void addCardInfoList(CardInfo cardInfo, List<? extends CardInfo> cardInfoList, boolean isInsertAfter) {
        CardAdapter cardAdapter = cardInfo.getCardAdapter();
        if (cardAdapter == null) {
            return;
        }
        if (isInsertAfter) {
            // Inserts directly after this card: a card at index 3 puts the new items at positions
            // 4 onward. Otherwise they go to the end of the list.
            cardAdapter.addAll(cardInfo.getIndex() + 1, cardInfoList);
        } else {
            cardAdapter.addAll(cardInfoList);
        }
    }

    public void addAndRemoveCardInfoList(CardInfo cardInfo, List<CardInfo> addCardInfoList, List<CardInfo> removeCardInfoList, boolean isInsertAfter) {
        CardAdapter cardAdapter = cardInfo.getCardAdapter();
        if (cardAdapter == null) {
            return;
        }
        if (isInsertAfter) {
            // The insert position is taken from the current index before anything is removed;
            // addAndRemoveAll removes first and then inserts at that fixed position. -1 makes it
            // append.
            cardAdapter.addAndRemoveAll(cardInfo.getIndex() + 1, addCardInfoList, removeCardInfoList);
        } else {
            cardAdapter.addAndRemoveAll(-1, addCardInfoList, removeCardInfoList);
        }
    }

    public int getCardInRecyclerViewIndex(CardInfo cardInfo) {
        CardAdapter cardAdapter = cardInfo.getCardAdapter();
        if (cardAdapter == null) {
            return 0;
        }
        // Position among the card rows, not counting the header count: index 5 with 2 headers
        // gives 3. With no adapter the result is 0.
        return cardInfo.getIndex() - cardAdapter.getHeadCount();
    }

    /**
     * 包装并填充一些数据
     *
     * @return
     */
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        // Returns its input unchanged; subclasses may fill in data here and may throw.
        return cardInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 跳转处理
     *
     * @param context 上下文
     * @param pageCode 页面ID 内置页面使用 ‘_APP_INDEX’ 之类的常量
     * @param redirectUrl
     */
    public void handleJump(Context context, String pageCode, String redirectUrl) {
        // Any exception is caught and printed, so a failed jump does nothing. This includes a null
        // pageCode, which makes the string switch throw.
        try {
            LogUtils.d("handleJump", pageCode + "," + redirectUrl);
            IMallService iMallService = ARouter.getInstance().navigation(IMallService.class);
            switch (pageCode) {
                //首页
                case "_APP_INDEX":
                    // The home tab is opened with an empty redirect, while SPORT and CIRCLE pass
                    // redirectUrl through.
                    YhyRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, "_APP_INDEX", "");
                    break;
                case "SPORT":
                    YhyRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, "SPORT", redirectUrl);
                    break;
                case "CIRCLE":
                    YhyRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, "CIRCLE", redirectUrl);
                    break;
                default:
                    // Codes starting with an underscore are looked up in the two-level mall
                    // category tree. A top-level match opens the MALL tab, and a child match opens
                    // the second-level mall page under its parent's code.
                    if (pageCode.startsWith("_")) {
                        //是商城页
                        boolean isFind = false;
                        List<GetShopPageListResp.Companion.PageNode> mallAllCategory = iMallService.getMallAllCategory();
                        // The break after a child match leaves only the inner loop, so the search
                        // continues over the later top-level categories.
                        for (GetShopPageListResp.Companion.PageNode item : mallAllCategory) {
                            if (pageCode.equals(item.getPageCode())) {
                                YhyRouter.getInstance().startMainActivity(context, MainActivityFromType.START_FROM_UNKNOWN, "MALL", pageCode);
                                isFind = true;
                                break;
                            }
                            if (item.getChildren() != null) {
                                for (GetShopPageListResp.Companion.PageNode item2 : item.getChildren()) {
                                    if (pageCode.equals(item2.getPageCode())) {
                                        // The share URL is passed only when the share flag is
                                        // non-null and not 0 and the URL is non-empty; otherwise
                                        // an empty string is passed.
                                        if (item2.getShareFlag() != null
                                                && !item2.getShareFlag().equals(0)
                                                && !TextUtils.isEmpty(item2.getShareURL())) {
                                            YhyRouter.getInstance().startMallSecondActivity(item.getPageCode(), pageCode,
                                                    item2.getPageName(), item2.getShareURL());
                                        } else {
                                            YhyRouter.getInstance().startMallSecondActivity(item.getPageCode(), pageCode,
                                                    item2.getPageName(), "");
                                        }
                                        isFind = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // If no category matches, the code opens the card list screen for that
                        // page code.
                        if (!isFind) {
                            //跳转到卡片专区列表
                            YhyRouter.getInstance().startCardListActivity(context, pageCode, "", "");
                        }
                    } else {
                        //其它类型页面
                        Intent intent = NativeUtilsProxy.getIntent(pageCode, redirectUrl, context, false);
                        // A null intent means the code could not be resolved, and the jump is
                        // dropped without error.
                        if (intent == null) {
                            return;
                        }
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Classifies the CardInfo's page code. An empty code gives TYPE_UNKNOWN, the home and "my"
     * codes give their types, and an underscore code gives a mall type by its level in the
     * category tree, where the first match in tree order wins. Every other code gives
     * TYPE_UNKNOWN.
     */
    protected int getCardPageType(CardInfo cardInfo) {
        String pageCode = cardInfo.getPageCode();
        if (TextUtils.isEmpty(pageCode)) {
            return TYPE_UNKNOWN;
        }
        switch (pageCode) {
            case "_APP_INDEX":
                return TYPE_HOME;
            case "LOCAL_PAGE_CODE_APP_MY":
                return TYPE_MY;
        }
        // "_APP_INDEX" also starts with an underscore, but the switch above has already returned
        // for it.
        if (pageCode.startsWith("_")) {
            //商城
            IMallService iMallService = (IMallService) ARouter.getInstance().navigation(IMallService.class);
            List<GetShopPageListResp.Companion.PageNode> mallAllCategory = iMallService.getMallAllCategory();
            for (GetShopPageListResp.Companion.PageNode item : mallAllCategory) {
                if (pageCode.equals(item.getPageCode())) {
                    return TYPE_MALL_FIRST;
                }
                if (item.getChildren() != null) {
                    for (GetShopPageListResp.Companion.PageNode item2 : item.getChildren()) {
                        if (pageCode.equals(item2.getPageCode())) {
                            return TYPE_MALL_SECOND;
                        }
                    }
                }
            }
        }
        return TYPE_UNKNOWN;
    }
}
