package com.belvabex.card_left_right_pic.bean;

/**
 * 一加二图片卡片的数据（cardData）: the same as the 1+1 picture card's
 */
public class OnePlusTwoPicCardBean extends OnePlusOnePicCardBean {
}
