/*
 * Two counts form a back-navigation instruction, both zero by default: web activities to close
 * first, then pages to step back, as toString reports.
 */
package com.fenmero.framework.hybrid.entity;

/**
 * native调用H5的onBack, 根据各方规则，结合当前页面栈的实际情况计算得出的指令信息
 */
public class BackAction {
    public int actionCloseWebSteps = 0;// 关闭WebActivity的个数

    public int backSteps = 0;// 再回退N个页面

    public BackAction() {}

    public BackAction(int actionCloseWebSteps, int backSteps) {
        this.actionCloseWebSteps = actionCloseWebSteps;
        this.backSteps = backSteps;
    }

    @Override
    public String toString() {
        return "关闭" + actionCloseWebSteps + "个WebActivity，再回退" + backSteps + "个页面";
    }

}
