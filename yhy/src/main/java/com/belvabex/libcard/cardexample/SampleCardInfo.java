/*
 * Card info for the sample card that adds a loading flag, the text to display and the background
 * loading thread. The card updates the text from that thread and interrupts it on destroy. The
 * only constructor copies an existing info.
 */
package com.belvabex.libcard.cardexample;

import com.belvabex.libcard.CardInfo;

public class SampleCardInfo extends CardInfo {

    /**
     * 是否正在加载 true为正在加载
     */
    private boolean isLoading;
    private String text;
    private Thread loadThread;


    public SampleCardInfo(CardInfo cardInfo) {
        super(cardInfo);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Thread getLoadThread() {
        return loadThread;
    }

    public void setLoadThread(Thread loadThread) {
        this.loadThread = loadThread;
    }
}
