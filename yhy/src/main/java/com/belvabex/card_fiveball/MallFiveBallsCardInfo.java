/*
 * Holds the parsed state of the five-ball card: its title, its page code and the list of balls
 * that MallFiveBallsCard.wrapperCardInfo builds and onAttach reads back. getPageCode and
 * setPageCode are overridden to use this class's own field.
 */
package com.belvabex.card_fiveball;

import com.belvabex.libcard.CardInfo;

import java.util.List;

public class MallFiveBallsCardInfo extends CardInfo {

    private String title;
    private List<Ball> balls;
    private String pageCode;

    public MallFiveBallsCardInfo(CardInfo cardInfo) {
        super(cardInfo);
    }

    public List<Ball> getBalls() {
        return balls;
    }

    @Override
    public String getPageCode() {
        return pageCode;
    }

    @Override
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBalls(List<Ball> balls) {
        this.balls = balls;
    }
}
