package com.belvabex.card_fiveball;

import com.belvabex.card_commodity_advantage.AdvantageCardBean;

/**
 * 首页五球导航的数据（cardData）: a card head and its items, as the mall picture card reads them
 */
public class FiveBallsCardBean extends AdvantageCardBean {
}
