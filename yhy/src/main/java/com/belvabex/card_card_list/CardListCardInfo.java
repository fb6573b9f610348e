/*
 * Holds the runtime state of one card-list instance: its current child cards, the in-flight
 * request, a main-thread handler for retries, the bizCode and the pending retry runnable.
 * CardListCard reads and replaces these fields during loading and clears the handler on destroy.
 * onEvent reloads the group 800 ms after an EvBusVenueCollect event by calling the registered
 * Card's onLoadFirst with this info.
 */
package com.belvabex.card_card_list;

import android.os.Handler;
import android.os.Looper;

import com.belvabex.common.eventbus.event.EvBusVenueCollect;
import com.belvabex.libcard.CardCenter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.network.YhyCaller;

import java.util.ArrayList;
import java.util.List;

public class CardListCardInfo extends CardInfo {

    /**
     * The list object is never replaced; fillPage clears it and refills it in place.
     */
    private List<CardInfo> cardInfos = new ArrayList<>();
    private YhyCaller getCardListByCardCall;
    /**
     * Bound to the main looper, so retry runnables run on the UI thread; onDestroy sets it to null
     * to stop further retries.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String bizCode;
    private Runnable reloadRunnable;

    public CardListCardInfo(CardInfo ownerCardInfo) {
        super(ownerCardInfo);
    }

    public YhyCaller getGetCardListByCardCall() {
        return getCardListByCardCall;
    }

    public void setGetCardListByCardCall(YhyCaller getCardListByCardCall) {
        this.getCardListByCardCall = getCardListByCardCall;
    }

    public List<CardInfo> getCardInfos() {
        return cardInfos;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public Runnable getReloadRunnable() {
        return reloadRunnable;
    }

    public void setReloadRunnable(Runnable reloadRunnable) {
        this.reloadRunnable = reloadRunnable;
    }

    public void onEvent(EvBusVenueCollect event) {
        // new Handler() binds to the looper of the thread delivering the event, so that thread
        // must have a looper; the 800 ms delay runs the reload later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CardCenter.getInstance().getCardByType(getCardType()).onLoadFirst(CardListCardInfo.this);
            }
        }, 800);


    }

}
