package com.galtetra.lark.messagebean;

/**
 * 消息元素点击事件监听
 */
public interface OnMessageElementClickListener {
    /**
     * 消息元素点击
     * @param id 消息视图ID
     */
    void onElementClick(int id);

    /**
     * 自定义按钮点击(卡片消息)
     * @param id
     * @param index
     * @param text
     */
    void onCustomButtonClick(int id, int index, String text);
}
