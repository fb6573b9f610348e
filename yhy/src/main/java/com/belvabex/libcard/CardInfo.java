/*
 * Holds the state for one card: its type, raw data string, parsed data map, paging flags, and the
 * adapter, list, refresh layout and activity that a Card implementation works with.
 * CardFragment.makeCard fills one from each server card bean, and that Card's wrapperCardInfo may
 * return it or a replacement, which the adapter then holds. CardFragment's load-more listener
 * reads hasNext on the last card in the adapter, and its scroll code reads index on the recommend
 * card. Equality and hashing look at content only, not at position or view references.
 */
package com.belvabex.libcard;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @Description : Card封装类，分装了Card可能用到的属性和可用的其他资源
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CardInfo {
    /**
     * Card类型
     */
    private Integer cardType;
    /**
     * cardName
     */
    private String cardName;
    /**
     * Card数据
     */
    private String cardData;
    /**
     * 额外字段
     */
    private String expandInfo;
    /**
     * 父容器Card
     */
    private CardInfo parent;
    /**
     * 对CardAdapter的引用
     */
    private CardAdapter cardAdapter;
    /**
     * 对RecyclerView的引用
     */
    private RecyclerView recyclerView;
    /**
     * 对Activity的引用
     */
    private Activity activity;
    /**
     * 对SmartRefreshLayout的引用
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 当前卡片Index
     */
    private int index;
    /**
     * 当前卡片position
     */
    private int position;
    /**
     * 是否还有下个分页
     */
    private boolean hasNext = false;
    /**
     * 是否无数据
     */
    private boolean noData = false;
    /**
     * 额外字段
     */
    private HashMap<String, Object> cardDataMap;
    /**
     * 当前卡片底部空白距离
     */
    private Float bottomMargin;
    /**
     * 当前页面code
     */
    private String pageCode;

    /**
     * 构造方法
     */
    public CardInfo() {

    }

    // This is a shallow copy: cardDataMap and all view, adapter and activity references are shared
    // with the source.
    public CardInfo(@NonNull CardInfo cardInfo) {
        // All sixteen fields are copied here, so a field added to the class must also be added to
        // this list, or copies will silently lose its value.
        this.cardType = cardInfo.cardType;
        this.cardName = cardInfo.cardName;
        this.cardData = cardInfo.cardData;
        this.expandInfo = cardInfo.expandInfo;
        this.activity = cardInfo.activity;
        this.cardAdapter = cardInfo.cardAdapter;
        this.recyclerView = cardInfo.recyclerView;
        this.index = cardInfo.index;
        this.cardDataMap = cardInfo.cardDataMap;
        this.smartRefreshLayout = cardInfo.smartRefreshLayout;
        this.hasNext = cardInfo.hasNext;
        this.pageCode = cardInfo.pageCode;
        this.position = cardInfo.position;
        this.bottomMargin = cardInfo.bottomMargin;
        this.noData = cardInfo.noData;
        this.parent = cardInfo.parent;
    }

    // The isRegistered check lets repeated calls be harmless. EventBus rejects a second
    // registration of the same subscriber. Pair this with unRegisterEvBus, or EventBus keeps this
    // card and its activity alive.
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Does nothing when this card is not registered, so teardown code may call it even if
    // registerEventBus never ran.
    public void unRegisterEvBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Returns the stored map itself, so a change made through one card shows in every copy that
    // shares it. It is null until a setter runs, and CardFragmentTopBarCard reads "title" from it
    // with no null check.
    public HashMap<String, Object> getCardDataMap() {
        return cardDataMap;
    }

    // Java picks this overload over the Map one for any HashMap argument, so the map is stored as
    // given.
    public void setCardDataMap(HashMap<String, Object> cardDataMap) {
        this.cardDataMap = cardDataMap;
    }

    /**
     * Kept as a HashMap (the cards read it back as one); a map of another kind is copied.
     */
    public void setCardDataMap(Map<String, Object> cardDataMap) {
        // A null or HashMap argument is stored as is. Any other Map, such as a TreeMap, is copied,
        // so later changes to that source map do not show here.
        this.cardDataMap = cardDataMap == null || cardDataMap instanceof HashMap
                ? (HashMap<String, Object>) cardDataMap : new HashMap<>(cardDataMap);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public CardAdapter getCardAdapter() {
        return cardAdapter;
    }

    public void setCardAdapter(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    // CardFragment treats this as the card's adapter position. scrollToRecommend scrolls to it,
    // and the idle-scroll check compares it with the last visible position.
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // An Integer rather than an int, so an unset type stays null. fillPage drops any card whose
    // type is null.
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardData() {
        return cardData;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getExpandInfo() {
        return expandInfo;
    }

    public void setExpandInfo(String expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }

    // Defaults to false, so paging stops unless a Card sets it.
    public boolean isHasNext() {
        return hasNext;
    }

    // Paging in CardFragment looks only at the last card in the adapter, so setting this on an
    // earlier card does not change load-more there.
    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public Float getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(Float bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    // There is no setter, so position is 0 except when copied by the copy constructor.
    public int getPosition() {
        return position;
    }

    public boolean isNoData() {
        return noData;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    // java.util.Objects requires API 19.
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CardInfo cardInfo = (CardInfo) o;
        // Only these four fields count. Two cards that differ only in index, hasNext, map or view
        // references are equal, for example the copy-constructor result after setIndex.
        return Objects.equals(cardType, cardInfo.cardType) &&
                Objects.equals(cardName, cardInfo.cardName) &&
                Objects.equals(cardData, cardInfo.cardData) &&
                Objects.equals(pageCode, cardInfo.pageCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal cards get equal hashes. A
        // change to one method must be made in the other as well.
        return Objects.hash(cardType, cardName, cardData, pageCode);
    }

    // The prefix comes from the runtime class, so a subclass shows its own name before
    // "CardInfo{".
    @Override
    public String toString() {
        // The output includes the activity, adapter and view references.
        return getClass()
                + "CardInfo{" +
                "cardType=" + cardType +
                ", cardName='" + cardName + '\'' +
                ", cardData='" + cardData + '\'' +
                ", bottomMargin=" + bottomMargin +
                ", pageCode='" + pageCode + '\'' +
                ", cardDataMap=" + cardDataMap +
                ", expandInfo='" + expandInfo + '\'' +
                ", activity=" + activity +
                ", cardAdapter=" + cardAdapter +
                ", recyclerView=" + recyclerView +
                ", smartRefreshLayout=" + smartRefreshLayout +
                ", index=" + index +
                ", position=" + position +
                ", hasNext=" + hasNext +
                ", noData=" + noData +
                '}';
    }

    // Neither makeCard nor fillPage sets a parent, so it stays null unless a Card sets one. The
    // copy constructor keeps the same parent reference.
    public CardInfo getParent() {
        return parent;
    }

    public void setParent(CardInfo parent) {
        this.parent = parent;
    }
}
