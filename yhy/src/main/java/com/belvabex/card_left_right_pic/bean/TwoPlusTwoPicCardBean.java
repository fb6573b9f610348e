package com.belvabex.card_left_right_pic.bean;

/**
 * 二加二图片卡片的数据（cardData）: the same as the 1+1 picture card's
 */
public class TwoPlusTwoPicCardBean extends OnePlusOnePicCardBean {
}
