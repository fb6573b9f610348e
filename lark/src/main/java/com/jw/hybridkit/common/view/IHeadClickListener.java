/*
 * Callback for HeadView clicks: onHeaderClick receives one of these codes, chosen by which header
 * view was clicked.
 */
package com.jw.hybridkit.common.view;

public interface IHeadClickListener {

    int Left_BTN_CLICKED = 4097;
    int Left_BTN_2_CLICKED = 8193;
    int Left_TEXT_CLICKED = 4098;
    int CENTER_BTN_CLICKED = 16385;
    int CENTER_TEXT_CLICKED = 16386;
    int RIGHT_BTN_1_CLICKED = 28673;
    int RIGHT_BTN_2_CLICKED = 32769;
    int RIGHT_TEXT_1_CLICKED = 28674;
    int RIGHT_TEXT_2_CLICKED = 32770;

    void onHeaderClick(int headerClick);

}
