package com.belvabex.module_ui_common.view

/**
 * @describe 评星View的分数回调
 */
interface OnStarChangeListener {
    /**
     * 分数变化
     */
    fun onStarChange(mark: Float)
}
